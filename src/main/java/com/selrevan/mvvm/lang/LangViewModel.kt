/*
 * Keeps a translation dictionary loaded from a JSON asset named after the language and answers key
 * lookups from it. loadTranslations reads the whole asset, parses it with Gson into a HashMap and
 * publishes it through LiveData. translate reads whichever map was published last. One
 * process-wide instance is built lazily by the AndroidViewModelFactory with the application, not
 * tied to any screen's ViewModelStore.
 */
package com.selrevan.mvvm.lang

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.selrevan.mvvm.App
import com.selrevan.mvvm.utils.LogUtils2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

//自定义语言包管理，json文件内容为字典{"key":"value"}
class LangViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null until the first successful load, so until then translate returns an empty string for
     * every key.
     */
    val translations = MutableLiveData<HashMap<String, String>>()

    private class StringMapTypeToken : TypeToken<HashMap<String, String>>()

    var currentAssetName:String? = null
        private set

    fun translate(key: String): String {
        return translations.value?.get(key) ?: ""
    }

    fun loadTranslations(assetName: String) {
        // Set before reading, so a missing or malformed asset still changes the reported language
        // while the previous map stays active.
        currentAssetName = assetName
        val ts = System.currentTimeMillis()
        val assetManager = App.instance.assets
        val stringBuilder = StringBuilder()
        try {
            val reader = BufferedReader(InputStreamReader(assetManager.open("$assetName.json")))
            var line: String? = reader.readLine()
            while (line != null) {
                // Line breaks are dropped when joining, which JSON accepts, since they only
                // separate tokens.
                stringBuilder.append(line)
                line = reader.readLine()
            }
            reader.close()
            val gson = Gson()
            val result: HashMap<String, String> = gson.fromJson(stringBuilder.toString(), StringMapTypeToken().getType())
            // LiveData.setValue must run on the main thread, so loadTranslations has to be called
            // there.
            translations.value = result
            LogUtils2.logErrorTagged("gsm_net1", "请求耗时1：" + (System.currentTimeMillis() - ts))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * PUBLICATION lets racing first calls each create a view model, but only the first stored
         * result is kept and returned to all callers.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
            ViewModelProvider.AndroidViewModelFactory(App.instance).create(LangViewModel::class.java)
        }

        fun getInstance(): LangViewModel {

            return instanceLazy.value
        }
    }
}
