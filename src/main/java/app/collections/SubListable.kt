package app.collections

import app.checks.IndexChecks

/**
 * Simple interface exposing subListView, which returns a view of a range of the list.
 * The default implementation returns a [SubList] view backed by this list.
 */
interface SubListable<E> : List<E>, BaseCollection<E> {
  /**
   * Same as [subList], but returns a [SubListable] view backed by this list.
   */
  fun subListView(fromIndex: Int, toIndex: Int): SubListable<E> = SubList(this, fromIndex, toIndex)
}

/**
 * A read-only view of a [source], restricted to the entries starting from [offset] up to the
 * [end] index.
 */
private class SubList<E>(
  private val source: SubListable<E>,
  private val offset: Int,
  private val end: Int
) : AbstractList<E>(), SubListable<E> {
  override val size = end - offset

  init {
    // The range is validated against the source size only at creation time.
    IndexChecks.checkRangeIndexes(offset, end, source.size)
  }

  override fun get(index: Int): E {
    // Checked against this view's size, so an index past the end fails even when the source has
    // that element.
    IndexChecks.checkElementIndex(index, size)
    return source[offset + index]
  }

  override fun subList(fromIndex: Int, toIndex: Int) = subListView(fromIndex, toIndex)
  override fun subListView(fromIndex: Int, toIndex: Int): SubListable<E> {
    IndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
    // Nested views point straight at the source with offsets added: a view over 2 until 8,
    // narrowed to 1 until 3, covers source 3 until 5.
    return SubList(source, offset + fromIndex, offset + toIndex)
  }
}
