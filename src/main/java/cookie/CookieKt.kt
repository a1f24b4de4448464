package cookie

/** The value of a Set-Cookie header such as "ca=TOKEN; Path=/": the text after the first '=' up to the first ';'. */
fun extractCookieValue(setCookie: String): String = setCookie.substringAfter('=').substringBefore(';')
