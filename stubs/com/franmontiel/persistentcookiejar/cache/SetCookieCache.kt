package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

/*
 * Stand-in for PersistentCookieJar's SetCookieCache (served only by JitPack): the cookies in memory, one per
 * name, domain and path; a newer cookie replaces the older one.
 */
class SetCookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    val all: List<Cookie> get() = cookies.values.toList()

    fun addAll(newCookies: Collection<Cookie>) = newCookies.forEach { cookies[key(it)] = it }

    fun removeAll(old: Collection<Cookie>) = old.forEach { cookies.remove(key(it)) }

    private fun key(c: Cookie) = "${c.name}|${c.domain}|${c.path}"
}
