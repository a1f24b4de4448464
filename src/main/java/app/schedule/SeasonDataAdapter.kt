package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.JsonReader
import w8.JsonWriter

public object SeasonDataAdapter : b_2<WatchCard.Show2> {
  /**
   * A name's position here is its when-branch index in b, so reorder both together.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "__typename",
  )

  public override fun b(reader: JsonReader, customScalarAdapters: m_2): WatchCard.Show2 {
    var typename: String? = null
    while (true) {
      // Stops at the first result other than 0, and ShowAdapter2 then reads the rest from the same
      // reader.
      when (reader.l1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.w()
    val show = ShowAdapter2.b(reader, customScalarAdapters)
    // Throws NullPointerException if "__typename" was never read.
    return WatchCard.Show2(
      typename = typename!!,
      show = show
    )
  }

  public override fun a(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: WatchCard.Show2,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: WatchCard.Show2,
  ) {
    writer.w0("__typename")
    d_2.a.a(writer, customScalarAdapters, value.typename)
    ShowAdapter2.writeShow(writer, customScalarAdapters, value.show)
  }
}
