package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportRefAdapter : Adapter<ShowAdapter.Images2> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowAdapter.Images2 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The image fields are read again from the start of the same object.
    reader.rewind()
    val videoImage = ImagesAdapter.fromJson(reader, customScalarAdapters)

    return ShowAdapter.Images2(__typename!!, videoImage)
  }
  override fun toJson(writer : JsonWriter , customScalarAdapters : CustomScalarAdapters , value : ShowAdapter.Images2){
    writer.name("__typename")
    StringAdapter.toJson(writer,customScalarAdapters,value.typename)
    ImagesAdapter.toJson(writer,customScalarAdapters,value.videoImage)
  }
}
