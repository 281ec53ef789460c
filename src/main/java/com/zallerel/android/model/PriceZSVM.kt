/*
 * Fetches market index data and exposes it two ways: indexData receives every parsed item, while
 * indexList keeps only a fixed set of index codes for getIndexList. loadIndexData posts a body
 * with productType 2 through post2, and the success callback parses the second element of the
 * response's data array. On a request error, an empty ErrorInfo is posted to errorData.
 */
package com.zallerel.android.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.selrevan.mvvm.utils.EmptyChecker
import com.selrevan.mvvm.utils.PreferenceUtils
import com.zallerel.android.bean.GlobalDownData
import error.model.ErrorInfo
import org.json.JSONObject

class PriceZSVM : JYSVM() {
    val indexData = MutableLiveData<List<GlobalDownData.ViewVoListDTO>>()
    private val indexList = ArrayList<GlobalDownData.ViewVoListDTO>()

    fun loadIndexData() {
        val bodyMap: MutableMap<String, String> = HashMap()
        bodyMap["productType"] = "2"
        val url: String = PreferenceUtils.getExchangeApi() + getEncryptedStr() + "dataCenter/" + dealUrl("encypt/data/market-page/market-index")
        post2(url,
            bodyMap,
            object : JYSVM.ResponseCallback {
                override fun onSuccess(response: String) {
                    val viewVoListDTOs: MutableList<GlobalDownData.ViewVoListDTO> = ArrayList()
                    try {
                        val jsonObject = JSONObject(response)
                        val data = jsonObject.getJSONArray("data")
                        // Only element 1 of the outer data array is read, so a response with fewer
                        // than two elements throws and goes to the catch.
                        val data1 = data[1] as JSONObject
                        val listStr = data1.getJSONArray("data")
                        val globalDownData = JSON.parseArray(listStr.toString(), GlobalDownData::class.java)
                        // The clear runs only after parsing succeeds, so a failed parse leaves the
                        // previous filtered list in place.
                        indexList.clear()
                        if (!EmptyChecker.isListEmpty(globalDownData)) {
                            for (data2 in globalDownData) {
                                if (!EmptyChecker.isListEmpty(data2.viewVoList)) {
                                    for (viewVoListDTO in data2.viewVoList) {
                                        // Each item is tagged with its group's name before it is
                                        // filtered and collected.
                                        viewVoListDTO.indexName = data2.name
                                        // only these index codes are kept in indexList
                                        when (viewVoListDTO.code) {
                                            "SZ399001", "SH000001", "DJI", "SPX", "IXIC", "KS11", "N225", "HKHSI", "VNINDEX" -> indexList.add(
                                                viewVoListDTO)
                                        }
                                    }
                                    // Every item of the group is collected here, whether or not it
                                    // matched the code filter.
                                    viewVoListDTOs.addAll(data2.viewVoList)
                                }
                            }
                        }
                        indexData.postValue(viewVoListDTOs)
                    } catch (e: Exception) {
                        // On any exception, the items gathered before the failure are still
                        // posted, which may be an empty list.
                        indexData.postValue(viewVoListDTOs)
                    }
                }

                override fun onError(msg: String?) {
                    errorData.postValue(ErrorInfo())
                }
            }
        )
    }

    /**
     * Returns the same list instance rather than a copy, so its contents change whenever a later
     * load succeeds.
     */
    fun getIndexList(): ArrayList<GlobalDownData.ViewVoListDTO> {
        return indexList
    }
}
