package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/*
 * Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (served only by JitPack): keeps cookies in the
 * "CookiePersistence" shared preferences as Set-Cookie text, keyed by their url and name.
 */
class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        key.substringBeforeLast('|').toHttpUrlOrNull()?.let { Cookie.parse(it, value as String) }
    }

    fun saveAll(cookies: Collection<Cookie>) =
        prefs.edit().apply { cookies.forEach { putString(key(it), it.toString()) } }.apply()

    fun removeAll(cookies: Collection<Cookie>) = prefs.edit().apply { cookies.forEach { remove(key(it)) } }.apply()

    private fun key(c: Cookie) = (if (c.secure) "https://" else "http://") + c.domain + c.path + "|" + c.name
}
