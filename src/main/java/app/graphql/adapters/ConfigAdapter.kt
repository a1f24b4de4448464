/*
 * Converts the top-level config object between JSON and Config, leaving the surrounding braces to
 * an obj() wrapper at the call site. It reads the seven fields into locals and then builds the
 * result, handing each nested value to another adapter in this package. The nested config field
 * goes through AppSettingsAdapter, so a complete Config1 is built before it is placed inside
 * Config. When reading, only config is required; the other six stay null if they are absent.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery.AdConfig
import app.brackets.GetConfigQuery.AndroidTv
import app.brackets.GetConfigQuery.Config
import app.brackets.GetConfigQuery.MsoList
import app.brackets.GetConfigQuery.PlayerConfig
import app.brackets.GetConfigQuery.Config1
import app.brackets.GetConfigQuery.UniversalSearch
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfigAdapter: Adapter<Config> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config {
    var config: Config1? = null
    var adConfig: AdConfig? = null
    var playerConfig: List<PlayerConfig>? = null
    var msoList: List<MsoList>? = null
    var adobePassTokenUrl: String? = null
    var androidTv: AndroidTv? = null
    var universalSearch: UniversalSearch? = null

    while (true) {
      // The branch numbers must match the positions in RESPONSE_NAMES. Inserting a name in the
      // middle of the list without renumbering would send values to the wrong adapter.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Because obj() is used without nullable(), a JSON null is not accepted here. A missing
        // field fails later at config!!.
        0 -> config = AppSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> adConfig = AdTargetingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> playerConfig = ConfigAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> msoList = ChannelAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        4 -> adobePassTokenUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> androidTv = BackgroundImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> universalSearch = BrandCatalogAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Config(
        config = config!!,
        adConfig = adConfig,
        playerConfig = playerConfig,
        msoList = msoList,
        adobePassTokenUrl = adobePassTokenUrl,
        androidTv = androidTv,
        universalSearch = universalSearch
    )
  }

  /**
   * Every field is written, with explicit nulls for empty optional ones, so the output always
   * holds all seven names in RESPONSE_NAMES order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Config) {
    writer.name("config")
    AppSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.config)
    writer.name("adConfig")
    AdTargetingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adConfig)
    writer.name("playerConfig")
    ConfigAdapter2.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.playerConfig)
    writer.name("msoList")
    ChannelAdapter.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.msoList)
    writer.name("adobePassTokenUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.adobePassTokenUrl)
    writer.name("androidTv")
    BackgroundImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.androidTv)
    writer.name("universalSearch")
    BrandCatalogAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.universalSearch)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "config",
      "adConfig",
      "playerConfig",
      "msoList",
      "adobePassTokenUrl",
      "androidTv",
      "universalSearch"
  )
}
