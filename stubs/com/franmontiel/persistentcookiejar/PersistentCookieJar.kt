// Stand-in for com.franmontiel.persistentcookiejar.PersistentCookieJar (not served): an OkHttp
// cookie jar over a memory cache, whose persistent cookies are also kept by the persistor, so they
// outlive the process.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val expired = cache.all().filter { it.expiresAt < System.currentTimeMillis() }
        cache.all().removeAll(expired)
        persistor.removeAll(expired)
        return cache.all().filter { it.matches(url) }
    }
}
