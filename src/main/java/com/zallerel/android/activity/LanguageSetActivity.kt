/*
 * Lists the available languages, marks the stored one as checked, and on tapping a different
 * language saves it, switches the app language and restarts the app. initVM observes the view
 * model's language data and then triggers loading, while initData builds the list and its click
 * handling. The adapter is lateinit and only assigned in initData, so the observer and changeLang
 * depend on initData having run first.
 */
package com.zallerel.android.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.utils.ActivityStack
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.BaseApp
import com.zallerel.android.adapter.LangSetAdapter
import com.zallerel.android.bean.LangSetBean
import com.zallerel.android.databinding.ActivityLangSetBinding
import com.zallerel.android.model.LangVM

class LanguageSetActivity : BaseActivity<LangVM, ActivityLangSetBinding>() {

    companion object {

        @JvmStatic
        fun actionStart(context: Context?) {
            // A null context throws here before any launch.
            launch(context!!)
        }

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, LanguageSetActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
          v.bar.tvBarTitle.text = translate("语言设置")

        v.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = LangSetAdapter(this)
        //点击切换语言
        adapter.setOnItemClickListener { _, position ->
            //判断选择语言是否跟当前相等，相等不处理
            val lang = PreferenceUtils.getLanguage2()
            // Tapping the language already in use returns early, so there is no save, no switch
            // and no restart.
            if (lang == adapter.data[position].sign) {
                return@setOnItemClickListener
            }
            PreferenceUtils.putValue("language", adapter.data[position].sign)
            //切换语言
            BaseApp.app.switchLanguage(BaseApp.app.applicationContext, adapter.data[position].sign)
            //重启app
            val handler = Handler(mainLooper)
            // The restart is posted on the main looper 200 ms later, so it runs after the save and
            // the language switch.
            handler.postDelayed({ restartApp(this) }, 200)
        }
        v.rv.adapter = adapter
    }

    override fun initVM() {
        val vm = vm!!.languageData
        vm.observe(this) { data: LangSetBean ->
            //判断当前语言列表数据是否含有当前语言，有就设置为选中
            if (data.data != null) {
                // Only the first case-insensitive match is checked, e.g. stored "en" matches sign
                // "EN"; a null sign becomes the text "null".
                val find = data.data!!.find { PreferenceUtils.getLanguage2().equals("" + it.sign, true) }
                find?.let {
                    it.checked = true
                }
            }
            // The list is replaced even when data.data is null.
            adapter.replaceData(data.data)
        }
        // The observer is registered first, and only then is loading started.
        this.vm.loadLanguage()
    }

    override fun initClick() {

    }

    override fun changeLang() {
        super.changeLang()
        v.bar.tvBarTitle.text = translate("语言设置")
        // Redraws the rows so their text follows the new language.
        adapter.notifyDataSetChanged()
    }

    /**
     * Activities are finished and MainActivity is started before the process is killed, so the new
     * start is requested while the process is still alive.
     */
    private fun restartApp(activity: LanguageSetActivity) {
        //1.退出现在的app
        ActivityStack.getInstance().finishAll()
        //2.打开新的app
        MainActivity.restart(activity.mContext)
        //3.杀后台进程
        android.os.Process.killProcess(android.os.Process.myPid())//获取进程对应的pid//杀死该进程
    }

    private lateinit var adapter: LangSetAdapter
}
