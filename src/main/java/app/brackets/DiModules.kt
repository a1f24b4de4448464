/*
 * Registers the app's Room database, JSON parser and HTTP client as Koin singletons, plus three
 * service providers built from them. databaseModule opens one Room database with its migration
 * list. networkModule builds one Moshi instance and one OkHttpClient. The providers take those
 * objects through get(), so both modules must be loaded into the same Koin context before a
 * provider is first requested.
 */
package app.brackets

import androidx.room.Room
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.migrations
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.core_data.network.ApolloClientProvider
import com.belvavo.android.core_data.network.FcmServiceProvider
import com.belvavo.android.core_data.network.OffsetDateTimeConverter
import com.belvavo.android.core_data.network.QueryOrderInterceptor
import com.belvavo.android.core_data.network.VodBundleTypeConverter
import com.belvavo.android.core_data.network.models.calendar.EventCalendarAdapter
import com.belvavo.android.core_data.network.models.eventcontext.BaseballEventContextData
import com.belvavo.android.core_data.network.models.eventcontext.BasketballEventContextData
import com.belvavo.android.core_data.network.models.eventcontext.DefaultEventContextData
import com.belvavo.android.core_data.network.models.eventcontext.EventContextData
import com.belvavo.android.core_data.network.models.eventcontext.FootballEventContextData
import com.belvavo.android.core_data.network.models.eventcontext.SupportedEventTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import tls.tlsConfig
import java.util.Date

val databaseModule: Module = module {
    single {
        // The spread operator passes the migrations array as varargs. Room applies the matching
        // steps when it opens an older on-disk version, and throws if no path reaches the current
        // version.
        Room
                .databaseBuilder(androidApplication(), Pac12AppDatabase::class.java, "pac12-db-room")
                .addMigrations(*migrations)
                .build()
    }
}

val networkModule: Module = module {
    single {
        // Moshi tries adapters in the order they are added, so the reflective
        // KotlinJsonAdapterFactory goes last and handles only types none of the earlier adapters
        // claims. Both the baseball and softball labels decode into the same baseball class. The
        // fallback adapter comes from a fresh, bare Moshi, so it ignores the custom date and type
        // adapters registered here. nullSafe lets a JSON null become a null Date.
        Moshi.Builder()
                // Event context payloads are resolved by their "_type" field; unknown types use the default adapter.
                .add(PolymorphicJsonAdapterFactory
                        .of(EventContextData::class.java, "_type")
                        .withSubtype(BasketballEventContextData::class.java, SupportedEventTypes.BASKETBALL.type)
                        .withSubtype(BaseballEventContextData::class.java, SupportedEventTypes.BASEBALL.type)
                        .withSubtype(BaseballEventContextData::class.java, SupportedEventTypes.SOFTBALL.type)
                        .withSubtype(FootballEventContextData::class.java, SupportedEventTypes.FOOTBALL.type)
                        .withFallbackJsonAdapter(Moshi.Builder().build().adapter(DefaultEventContextData::class.java) as JsonAdapter<Any>))
                .add(EventCalendarAdapter())
                .add(OffsetDateTimeConverter())
                .add(VodBundleTypeConverter())
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .add(KotlinJsonAdapterFactory())
                .build()
    }

    single {
        val logger = HttpLoggingInterceptor()
        // At level NONE the interceptor stays in the chain but writes nothing.
        logger.level = HttpLoggingInterceptor.Level.NONE

        // The response cache is capped at 10 × 1024 × 1024 = 10,485,760 bytes in the app cache
        // directory. Application interceptors run in the order added: query ordering, then
        // logging, then Chucker. Stetho is a network interceptor, so it sees only calls that reach
        // the network. Chucker keeps up to 250,000 bytes of content per call. Cookies are
        // persisted in shared preferences, so they survive restarts.
        OkHttpClient.Builder()
                .sslSocketFactory(tlsConfig().sslSocketFactory(), tlsConfig().trustManager())
                .cache(Cache(androidApplication().cacheDir, 10L * 1024 * 1024))
                .addInterceptor(QueryOrderInterceptor())
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(logger)
                .addInterceptor(ChuckerInterceptor.Builder(androidApplication())
                        .collector(ChuckerCollector(androidApplication()))
                        .maxContentLength(250000L).redactHeaders(emptySet<String>())
                        .alwaysReadResponseBody(false)
                        .build())
                .cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(androidApplication())))
                .build()
    }

    // Koin resolves each get() by the constructor's parameter type.
    single { ApiServiceProvider(get(), get(), get()) }
    single { ApolloClientProvider(get(), get()) }
    single { FcmServiceProvider(get(), get()) }
}
