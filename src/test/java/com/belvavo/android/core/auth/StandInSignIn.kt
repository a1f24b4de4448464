package com.belvavo.android.core.auth

import android.content.Context
import com.adobe.adobepass.accessenabler.api.AccessEnabler
import com.adobe.adobepass.accessenabler.models.Mvpd
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.provider.Pac12Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/** The whole-app tests' sign-in: only test code signs the Adobe Pass stand-in in, to the provider "mvpd". */
object StandInSignIn {
    private val signedInMvpd = AccessEnabler::class.java.getDeclaredField("signedInMvpd").apply { isAccessible = true }

    /** Stores the provider, makes an AdobePassAuthManager the app's auth manager (the build's clientless one stays signed out) and signs it in. */
    fun signIn(context: Context): AdobePassAuthManager {
        runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<Pac12AppDatabase>().providerDao().insert(Pac12Provider("mvpd", "Cable", false, true, false, null, null, null, null,
                null, null, false, false, false, false, null, null, null, null, null, false, null, null, null, "", null))
        }
        val auth = AdobePassAuthManager(context)
        loadKoinModules(module { single<AbstractAuthManager> { auth } })
        signedInMvpd.set(null, Mvpd("mvpd"))
        runBlocking { auth.refresh() }
        return auth
    }

    fun signOut() = signedInMvpd.set(null, null)
}
