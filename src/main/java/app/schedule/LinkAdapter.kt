package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.JsonReader
import w8.JsonWriter

public object LinkAdapter : b_2<Alerts.Fire> {
  /**
   * Positions 0 to 3 must match the when branches below, or reordering one side assigns values to
   * the wrong fields.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "label",
    "text",
    "url",
    "displayCount",
  )

  public override fun b(reader: JsonReader, customScalarAdapters: m_2): Alerts.Fire {
    var label: String? = null
    var text: String? = null
    var url: String? = null
    var displayCount: Int? = null
    while (true) {
      when (reader.l1(RESPONSE_NAMES)) {
        0 -> label = d_2.a.b(reader, customScalarAdapters)
        1 -> text = d_2.a.b(reader, customScalarAdapters)
        // url is the only optional field and uses a different adapter from label and text.
        2 -> url = d_2.i.b(reader, customScalarAdapters)
        3 -> displayCount = d_2.b.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // label, text and displayCount throw NullPointerException when missing, while an absent url
    // stays null.
    return Alerts.Fire(
      label = label!!,
      text = text!!,
      url = url,
      displayCount = displayCount!!
    )
  }

  public override fun a(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alerts.Fire,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alerts.Fire,
  ) {
    writer.w0("label")
    d_2.a.a(writer, customScalarAdapters, value.label)
    writer.w0("text")
    d_2.a.a(writer, customScalarAdapters, value.text)
    writer.w0("url")
    d_2.i.a(writer, customScalarAdapters, value.url)
    writer.w0("displayCount")
    d_2.b.a(writer, customScalarAdapters, value.displayCount)
  }
}
