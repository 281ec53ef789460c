/*
 * Top-level shortcuts that forward loading, key lookup and current-language queries to the shared
 * LangViewModel; before any load, getCurrentLang returns "null".
 */
package com.selrevan.mvvm.lang

fun loadLang(lang: String) {
    LangViewModel.getInstance().loadTranslations(lang)
}

fun translate(string: String): String {
    if (string.isEmpty()) return ""
    return LangViewModel.getInstance().translate(string)
}

fun getCurrentLang(): String {
    return "${LangViewModel.getInstance().currentAssetName}"
}
