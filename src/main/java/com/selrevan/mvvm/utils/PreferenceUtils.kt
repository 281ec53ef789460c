/*
 * Wraps one private SharedPreferences file, named after the package, for typed reads and writes of
 * language, API bases, server time, text scale and user fields. init must run before any accessor,
 * since all of them use the lateinit prefs. Reads pass through getValue, and writes pass through
 * putValue, which hands the editor to EditorCommitter.
 */
package com.selrevan.mvvm.utils

import android.content.Context
import android.content.SharedPreferences
import com.netease.nim.highavailable.LogUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

object PreferenceUtils {

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        (context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)).let {
            prefs = it
        }
    }

    /**
     * 上次设置的语言是否是从接口下来的
     */
    private fun markApiLanguageSet() {
        putValue("SET_API_DEF_LANGUAGE", true)
    }

    /**
     * 接口下来的默认语言
     */
    fun setDefLanguage(def: String) {
        // The flag is written before the value, so once any API default is set, getLanguage2
        // prefers DEF_LANGUAGE over the device locale.
        markApiLanguageSet()
        putValue("DEF_LANGUAGE", def)
    }

    /**
     * 用户切换到的语言，未设置时取默认语言或系统语言
     */
    fun getLanguage2() = (getValue("language", "") as String).let {
        // With an empty choice and the flag unset, a device set to zh-TW resolves to zh_HK.
        if (it == "") {
            if (isApiDefLanguageSet()) {
                getDefLanguage()
            } else {
                detectSystemLanguage()
            }
        } else {
            it
        }
    }

    fun isChineseOrJapanese(): Boolean {
        val lan = getLanguage2()
        // Any code containing zh matches, but Japanese matches only as exact ja_JP.
        return lan.contains("zh") || lan == "ja_JP"
    }

    fun getNewsApi(): String {
        var base = getString("news_api", "")
        // Appending the slash lets callers join relative paths; an unset value becomes just "/".
        if (!base.endsWith("/")) {
            base += "/"
        }
        return base
    }

    fun getExchangeProxyId(): String {
        return getString("exchange_proxyid", "")
    }

    fun getExchangeApi(): String {
        var base = getString("exchange_api", "https://service.example/")
        if (!base.endsWith("/")) {
            base += "/"
        }
        return base
    }

    fun getExchangeNewsApi(): String {
        var base = getValue("exchange_news_api", "") as String
        // Empty falls back to the built-in base. A slash is then ensured, and newsData/ is added
        // unless the text already contains newsData, so "abc" becomes "abc/newsData/".
        if (base == "") {
            base = "https://news.service.example/"
        }
        if (!base.endsWith("/")) {
            base += "/"
        }
        if (!base.contains("newsData")) {
            base += "newsData/"
        }
        return base
    }

    fun getDefLanguage(): String {
        return getValue("DEF_LANGUAGE", "en_US") as String
    }

    /**
     * 取上次接口下来标记是接口的默认语言，还是用户调用接口切换的语言
     */
    fun isApiDefLanguageSet(): Boolean {
        return getValue("SET_API_DEF_LANGUAGE", false) as Boolean
    }

    fun detectSystemLanguage(): String {
        LogUtils.e("lang", "1== ${Locale.getDefault().language}_${Locale.getDefault().country}")

        // Chinese splits on country: CN gives zh_CN and any other country gives zh_HK. An unlisted
        // language such as fr returns DEF_LANGUAGE, or en_US if none is stored.
        val language = when (Locale.getDefault().language) {
            "en" -> "en_US"
            "hi" -> "hin_HIN"
            "zh" -> if (Locale.getDefault().country.equals("CN", true)) "zh_CN" else "zh_HK" // 简体 或 繁体
            "vi" -> "vi_VI"
            "pt" -> "pt_PT"
            "ko" -> "ko_KR"
            "ja" -> "ja_JP"
            else -> getDefLanguage()
        }
        LogUtils.e("lang", "2== $language")
        return language
    }

    fun setServerTime(destType:Long){
        putValue("ServerTime", destType)
    }

    fun getServerTime():Long{
        return getValue("ServerTime",0L) as Long
    }

    fun setTextSizeLevel(level: Int) {
        // Levels 0 to 3 store scale factors, and any other level stores 1.0f, the same as level 1.
        putValue(
            "text_size",
            when (level) {
            0 -> 0.85f
            1 -> 1.0f
            2 -> 1.15f
            3 -> 1.3f
            else -> 1.0f
        }
        )
    }

    fun getTextSize() = getValue("text_size", 1.0f) as Float

    fun getTextSizeLevel() = (getValue("text_size", 1.0f) as Float).let {
        // Exact float matching works because setTextSizeLevel stores only these literals; for
        // example, 1.15f reads back as 2, and any other value reads as 1.
        when (it) {
            0.85f -> 0
            1.0f -> 1
            1.15f -> 2
            1.3f -> 3
            else -> 1
        }
    }

    fun getUserToken() = getValue("user_token", "") as String

    fun getUserNickname() = getValue("user_nickname", "").toString()

    fun getUserAvatar() = getValue("user_avatar", "").toString()

    fun getValue(key: String?, def: Any): Any {
        // The runtime type of def picks the typed getter, so def must match the type the key was
        // stored with; SharedPreferences throws ClassCastException on a mismatch. Other default
        // types are read as strings.
        return when (def) {
            is String -> prefs.getString(key, def).toString()
            is Int -> prefs.getInt(key, def)
            is Boolean -> prefs.getBoolean(key, def)
            is Float -> prefs.getFloat(key, def)
            is Long -> prefs.getLong(key, def)
            else -> (prefs.getString(key, def.toString())).toString()
        }
    }

    fun putValue(key: String?, obj: Any) {
        val editor = prefs.edit()
        // Unsupported types are stored through toString, which matches the string fallback in
        // getValue.
        when (obj) {
            is String -> editor.putString(key, obj)
            is Int -> editor.putInt(key, obj)
            is Boolean -> editor.putBoolean(key, obj)
            is Float -> editor.putFloat(key, obj)
            is Long -> editor.putLong(key, obj)
            else -> editor.putString(key, obj.toString())
        }
        EditorCommitter.applyOrCommit(editor)
    }

    private object EditorCommitter {

        // 反射查找apply的方法
        private val applyMethod: Method? = findApplyMethod()

        // 反射查找apply的方法
        private fun findApplyMethod(): Method? {
            try {
                // Runs once, when applyMethod is initialised; it yields null if Editor has no
                // apply.
                return SharedPreferences.Editor::class.java.getMethod("apply")
            } catch (unused: NoSuchMethodException) {
                return null
            }
        }

        fun applyOrCommit(editor: SharedPreferences.Editor) {
            try {
                // apply updates memory at once and writes to disk in the background. If apply is
                // missing or one of the caught exceptions is thrown, control falls through to the
                // synchronous commit.
                if (applyMethod != null) {
                    applyMethod!!.invoke(editor)
                    return
                }
            } catch (unused: IllegalArgumentException) {
                // fall through
            } catch (unused: IllegalAccessException) {
                // fall through
            } catch (unused: InvocationTargetException) {
                // fall through
            }
            editor.commit()
        }
    }

    /**
     * 读取字符串配置
     */
    fun getString(key: String, def: String): String {
        return getValue(key, def) as String
    }
}
