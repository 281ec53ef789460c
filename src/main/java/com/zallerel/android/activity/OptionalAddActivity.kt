/*
 * Lets the user search instruments and add or remove them from a watch list, shown in a vertical
 * RecyclerView through OptionalAddAdapter. On start, loadList picks recommendations for a user
 * without a token, or loads the saved list first; that list fills adapter.addedCodes, then
 * recommendations load. Row buttons call vm add or delete, and the successData observer updates
 * addedCodes from selectedCode and vm.apiIndex. Searches go through a separate BaseViewModel with
 * an encrypted JSON body, and results replace the adapter data. When the user leaves, a refresh
 * event is posted if any change succeeded.
 */
package com.zallerel.android.activity

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import com.selrevan.mvvm.App
import com.selrevan.mvvm.bean.PriceBean
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.LogUtils2
import com.selrevan.mvvm.utils.PreferenceUtils
import com.selrevan.mvvm.utils.AppUtils
import com.zallerel.android.adapter.OptionalAddAdapter
import com.zallerel.android.bean.MarketHotBean
import com.zallerel.android.databinding.ActivityOptionalAddBinding
import com.zallerel.android.model.OptionalVM
import crypto.ParamEncryptor
import error.model.ErrorInfo
import error.model.ErrorMapper
import app.event.EventMessage
import app.event.EventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import stock.OptionalChangedEvent
import events.StockChangeEvent

/**
 * Description: 添加自选
 */
class OptionalAddActivity : BaseActivity<OptionalVM, ActivityOptionalAddBinding>() {
    /**
     * Separate model used only by searchStocks for its URL helpers, HTTP client, error display and
     * coroutine scope.
     */
    private val baseModel = BaseViewModel()
    private lateinit var adapter: OptionalAddAdapter
    /**
     * Read from the intent; it enables the adapter's add/remove controls and makes a row tap post
     * the picked stock and close instead of opening the detail screen.
     */
    private var fromDetail = false
    /**
     * Set by each add or remove so the later successData callback knows which code to mark or
     * unmark.
     */
    private var selectedCode = ""
    /**
     * Becomes true after any successful add or remove and is checked once in onDestroy.
     */
    private var shouldRefresh = false

    override fun initClick() {
        v.titleLayout.edit.apply {
            hint = translate("搜索品种代码/名称")
            // Only the search IME action is handled; returning false for other actions leaves them
            // to the default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtils.hideKeyboard(this)
                    // An empty query restores the default list rather than sending a blank search.
                    if (text.toString() == "") loadList()
                    else searchStocks(text.toString())
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    override fun initData() {
        fromDetail = intent.getBooleanExtra("fromDetail", false)
        v.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = OptionalAddAdapter(mContext, object : OptionalAddAdapter.AddListener {
            override fun onRemove(index: Int) {
                // The add and delete calls both take key, code and name; delete gets them as
                // separate arguments, while add joins them with colons into one string.
                selectedCode = adapter.data[index].getCode()
                vm.deleteSelected(adapter.data[index].getKey(), selectedCode, adapter.data[index].name)
            }

            override fun add(index: Int) {
                selectedCode = adapter.data[index].getCode()
                vm.addSelected("${adapter.data[index].key}:$selectedCode:${adapter.data[index].name}")
            }
        }).apply {
            enabled = fromDetail
        }
        v.rv.adapter = adapter
        // With fromDetail, a StockChangeEvent carrying the code and key is posted and the screen
        // closes; otherwise the detail screen opens with the key converted by toInt, which throws
        // if the key is not numeric.
        adapter.setOnItemClickListener { view, index ->
            if (fromDetail) {
                val code = adapter.data[index].code
                val key = adapter.data[index].getKey()
                EventBus.getDefault().post(StockChangeEvent(code, key))
                finish()
            } else {
                val code = adapter.data[index].code
                val key = adapter.data[index].getKey()
                StockDetailActivity.actionStart(mContext, code, key.toInt())
            }
        }
        loadList()
    }

    /**
     * An empty user token counts as logged out, so only recommendations are loaded.
     */
    private fun loadList() {
        if (EmptyChecker.isEmpty(PreferenceUtils.getUserToken())) {
            vm.loadRec()
        } else {
            vm.loadSelectedList()
        }
    }

    override fun initVM() {
        // Codes already in the saved list are stored as both key and value in addedCodes, so the
        // adapter can show them as added; recommendations are requested only after this.
        vm.selectedData.observe(this) {
            if (!it.data.isNullOrEmpty()) {
                for (item in it.data) {
                    if (!adapter.addedCodes.containsKey(item.code)) {
                        adapter.addedCodes[item.code] = item.code
                    }
                }
            }
            vm.loadRec()
        }

        // On every successful add or delete, an OptionalChangedEvent is posted and the next
        // destroy will ask for a refresh.
        vm.successData.observe(this) {
            shouldRefresh = true
            EventBus.getDefault().post(OptionalChangedEvent(selectedCode))
            // An apiIndex of 1 adds selectedCode to addedCodes, and any other value removes it;
            // the full redraw then updates every row's state.
            when (vm.apiIndex) {
                1 -> {
                    LogUtils2.logError("ivAdd")
                    if (!adapter.addedCodes.containsKey(selectedCode)) adapter.addedCodes[selectedCode] =
                        selectedCode
                }

                else -> {
                    if (adapter.addedCodes.containsKey(selectedCode)) adapter.addedCodes.remove(
                        selectedCode
                    )
                }
            }
            adapter.notifyDataSetChanged()
        }

        // A null or empty result clears the list, because an empty list still replaces the adapter
        // data.
        vm.recData.observe(this) {
            val newList: MutableList<PriceBean> = mutableListOf()
            if (!it.data.isNullOrEmpty()) newList.addAll(it.data)
            adapter.replaceData(newList)
        }
    }

    //查询商品
    private fun searchStocks(st: String) {
        // Local holder for this one search; its observer is set up after the request is launched.
        val liveData = MutableLiveData<MarketHotBean>()
        val params = mapOf(
            "st" to st,
            "category" to "15"
        )
        var url = "encypt/common/market-search"
        // The final path is the encrypted prefix, then memberStock/, then the dealUrl result for
        // the market-search path.
        url = baseModel.getEncryptedStr() + "memberStock/" + baseModel.dealUrl(url)
        val apiIndex = baseModel.apiIndex
        LogUtils2.logError("params=$params")
        val json = "application/json; charset=utf-8".toMediaType()
        val body =
            ParamEncryptor.encryptSate(JSONObject(params).toString()).toRequestBody(json)
        baseModel.viewModelScope.launch {
            try {
                val rsp = withContext(Dispatchers.IO) {
                    baseModel.httpUtil.getConverter().convert(
                        baseModel.httpUtil.getApi().postJson(url, body),
                        MarketHotBean::class.java
                    )
                }
                if (rsp.code == 0) {
                    rsp.apiIndex = apiIndex
                    // MarketHotBean's simple name is "MarketHotBean", so a code of 0 sends the
                    // result to the local liveData.
                    if (MarketHotBean::class.java.simpleName == "HttpResponse") {
                        baseModel.successData.value = rsp
                    } else {
                        liveData.value = rsp
                    }
                } else {
                    var popTip = true
                    // A 401 response clears the stored token, posts a login event and hides the
                    // error popup; any other error code still shows one.
                    if (rsp.code == 401) {
                        PreferenceUtils.putValue("user_token", "")
                        App.postEvent(EventMessage(EventType.TO_LOGIN))
                        popTip = false
                    }
                    LogUtils2.logError("请求错误>>${rsp.getMsgTip()}")
                    baseModel.showError(ErrorInfo(rsp.code, rsp.getMsgTip(), popTip, apiIndex))
                }
            } catch (t: Throwable) {
                LogUtils2.logError("请求异常>>${t.message}")
                // Exceptions become ErrorInfo with status set to this request's apiIndex, and the
                // loading state is dismissed in every case.
                ErrorMapper.toErrorInfo(t).apply {
                    status = apiIndex
                }.let {
                    baseModel.showError(it)
                }
            } finally {
                baseModel.dismissLoading()
            }
        }


        liveData.observe(this) {
            val newList: MutableList<PriceBean> = mutableListOf()
            if (!it.data.isNullOrEmpty()) {
                for (list in it.data) {
                    // Groups whose type is 5, and groups without a list, are skipped; all other
                    // groups are flattened into one list.
                    if (list.getType() != 5 && !list.list.isNullOrEmpty()) {
                        newList.addAll(list.list)
                    }
                }
            }
            adapter.replaceData(newList)
        }
    }

    override fun onDestroy() {
        // The refresh event is posted before super.onDestroy, and only if at least one add or
        // delete succeeded.
        if (shouldRefresh) {
            App.postEvent(EventMessage(EventType.ZX_REFRESH))
        }
        super.onDestroy()
    }
}
