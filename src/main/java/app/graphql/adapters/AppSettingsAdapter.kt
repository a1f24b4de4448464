/*
 * Converts one settings object between JSON and Config1, field by field, without reading or
 * writing the enclosing braces. fromJson stores each field in a local variable as the reader
 * reaches its name, then builds Config1 once no matching name remains. Nested objects and lists go
 * to other adapters in this package through the obj(), list() and nullable() wrappers. toJson
 * writes all seven fields in a fixed order, nulls included. The positions in RESPONSE_NAMES are
 * the numbers matched in fromJson, and that is what links the two.
 */
package app.graphql.adapters

import app.brackets.GetConfigQuery.Config1
import app.brackets.GetConfigQuery.SponsorGroup
import app.brackets.GetConfigQuery.TempAccessSettings
import app.brackets.GetConfigQuery.TrendingSettings
import app.brackets.GetConfigQuery.DeviceSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the fields of one Config1 object. The surrounding braces come from the obj()
 * wrapper at the call site.
 */
object AppSettingsAdapter: Adapter<Config1> {
    /**
     * Fields may arrive in any order. Each local stays null until its name is seen, and a repeated
     * name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Config1 {
        var ratingsDialogText: String? = null
        var ratingsSessionOffset: String? = null
        var ratingsReminderDays: String? = null
        var deviceSettings: List<DeviceSetting>? = null
        var tempAccessSettings: TempAccessSettings? = null
        var trendingSettings: TrendingSettings? = null
        var sponsorGroups: List<SponsorGroup>? = null
      
        while (true) {
          // selectName gives the position of the next field name in RESPONSE_NAMES, for example 4
          // for tempAccessSettings. Any result without a branch here ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ratingsDialogText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> ratingsSessionOffset = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> ratingsReminderDays = StringAdapter.fromJson(reader, customScalarAdapters)
            // nullable() lets the whole list be JSON null, but each element must be an object read
            // by VersionInfoAdapter.
            3 -> deviceSettings = VersionInfoAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // There is no nullable() wrapper here, so this field and trendingSettings must be
            // objects, never JSON null.
            4 -> tempAccessSettings = MvpdAdapter.obj().fromJson(reader, customScalarAdapters)
            5 -> trendingSettings = RankingConfigAdapter.obj().fromJson(reader, customScalarAdapters)
            6 -> sponsorGroups = SectionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The !! on the four required fields throws NullPointerException if one of them never
        // appeared, so no Config1 is built with a required value missing.
        return Config1(
            ratingsDialogText = ratingsDialogText,
            ratingsSessionOffset = ratingsSessionOffset!!,
            ratingsReminderDays = ratingsReminderDays!!,
            deviceSettings = deviceSettings,
            tempAccessSettings = tempAccessSettings!!,
            trendingSettings = trendingSettings!!,
            sponsorGroups = sponsorGroups
        )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Config1) {
        writer.name("ratingsDialogText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingsDialogText)
        writer.name("ratingsSessionOffset")
        StringAdapter.toJson(writer, customScalarAdapters, value.ratingsSessionOffset)
        writer.name("ratingsReminderDays")
        StringAdapter.toJson(writer, customScalarAdapters, value.ratingsReminderDays)
        writer.name("deviceSettings")
        VersionInfoAdapter.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.deviceSettings)
        writer.name("tempAccessSettings")
        MvpdAdapter.obj().toJson(writer, customScalarAdapters, value.tempAccessSettings)
        writer.name("trendingSettings")
        RankingConfigAdapter.obj().toJson(writer, customScalarAdapters, value.trendingSettings)
        writer.name("sponsorGroups")
        SectionAdapter.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.sponsorGroups)
    }
  
    private val RESPONSE_NAMES: List<String> = listOf(
        "ratingsDialogText",
        "ratingsSessionOffset",
        "ratingsReminderDays",
        "deviceSettings",
        "tempAccessSettings",
        "trendingSettings",
        "sponsorGroups"
    )
  }
