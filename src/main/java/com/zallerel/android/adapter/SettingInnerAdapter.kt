/*
 * Draws one settings entry and routes taps by the entry's href. An "Always bright" entry shows a
 * toggle icon in place of the trailing label. Toggling it flips item.switchOn, stores the value
 * under mode_light, posts MODE_LIGHT and rebinds the row. Other entries open http links in a web
 * view or dispatch on fixed href keys to the language, text size, minor mode or privacy actions.
 */
package com.zallerel.android.adapter

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import app.ui.view.setDebouncedClick

import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseAdapter
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.finance.newsapp.R
import com.zallerel.android.activity.LanguageSetActivity
import com.zallerel.android.activity.MinorModeActivity
import com.zallerel.android.activity.PrivacyActivity
import com.zallerel.android.activity.WebViewActivity
import com.zallerel.android.bean.SettingBean
import com.zallerel.android.databinding.ItemSettingInnerBinding

import java.io.Serializable
import java.util.ArrayList

import app.event.EventMessage
import app.event.EventType

class SettingInnerAdapter(context: FragmentActivity, list: ArrayList<SettingBean.DataBean.ListBean>) :
    BaseAdapter<ItemSettingInnerBinding, SettingBean.DataBean.ListBean>(context, list) {
    override fun bindItem(
        v: ItemSettingInnerBinding,
        item: SettingBean.DataBean.ListBean,
        i: Int
    ) {
        // Only an exact match counts, and this key decides both the row's layout and whether the
        // row click is ignored.
        val bright = "${item.href}" == "Always bright"
        if (bright) {
            v.ivSwitch.visibility = View.VISIBLE
            v.set.visibility = View.GONE
            v.ivSwitch.setBackgroundResource(
                if (item.switchOn) R.mipmap.ico_switch_on else R.mipmap.ico_switch_off
            )
        } else {
            v.ivSwitch.visibility = View.GONE
            v.set.visibility = View.VISIBLE
        }
        v.tv.text = item.name

        if ("${item.href}" == "Minor mode") {
            // The value is read on every bind with false as the default, so the label follows the
            // stored mode each time the row is redrawn.
            val get = PreferenceUtils.getValue("mode_minor", false) as Boolean
            v.set.text = translate(if (get) "已开启" else "未开启")
        } else {
            // The label is cleared explicitly so a recycled view does not keep a minor-mode
            // status.
            v.set.text = ""
        }

        v.ll.setDebouncedClick {
            // The toggle row has no row action; for that row, only the switch icon reacts.
            if (!bright) {
                if (item.href.isNotEmpty()) {
                    // Any href starting with http, including https, is treated as a web link
                    // rather than as a key.
                    if (item.href.startsWith("http")) {
                        WebViewActivity.actionStart(activity, "", item.href)
                    } else {
                        when (item.href) {
                            "Language" -> {
                                LanguageSetActivity.actionStart(activity)
                            }

                            "Text Setting" -> {
                                //字体设置
                                App.postEvent(
                                    EventMessage(
                                        EventType.SET_TEXT_SIZE
                                    )
                                )
                            }

                            "Minor mode" -> {
                                NavigationHelper.from<MinorModeActivity>(activity) { }.let {
                                    activity.startActivity(it)
                                }
                            }

                            "Privacy settings" -> {
                                val intent = Intent()
                                // The nested entry list is cast to Serializable, stored under the
                                // "list" extra and then copied onto the navigation intent via
                                // putExtras.
                                intent.putExtra("list", item.list as Serializable)
                                NavigationHelper.from<PrivacyActivity>(activity) {
                                    putExtras(intent)
                                }.let {
                                    activity.startActivity(it)
                                }
                            }

                            else -> {
                                // Unknown keys just echo the href as a short toast.
                                ToastUtils.showShortToast(item.href)
                            }
                        }
                    }
                }
            }
        }
        v.ivSwitch.setDebouncedClick {
            item.switchOn = !item.switchOn
            // The value is persisted before the event is posted. The icon is redrawn only through
            // the notifyItemChanged rebind below, which uses the position captured at bind time.
            PreferenceUtils.putValue("mode_light", item.switchOn)
            App.postEvent(EventMessage(EventType.MODE_LIGHT))
            this@SettingInnerAdapter.notifyItemChanged(i)
        }
    }

}
