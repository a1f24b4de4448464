/*
 * tail drops the first element; second returns null below two.
 */
package app.mapping

fun <T> List<T>.tail(): List<T> {
    return if (count() <= 1) listOf() else subList(1, size)
}

fun <T> List<T>.second(): T? {
    return if (count() < 2) null else get(1)
}
