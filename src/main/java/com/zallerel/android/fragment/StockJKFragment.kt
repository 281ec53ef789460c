/*
 * Shows a stock's company profile as a list of label and value rows. loadData reads the stock code
 * and product type from the fragment arguments and calls requestCompanyInfo once, which asks the
 * view model to fetch the profile into companyLiveData. The observer set up in initVM turns the
 * response into rows for the adapter created in initData, trims the update time for display, and
 * hides the container when no rows remain. The requested flag stops repeat loadData calls from
 * fetching again.
 */
package com.zallerel.android.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseFragment
import com.selrevan.mvvm.ui.base.BaseViewModel
import com.finance.newsapp.R
import com.zallerel.android.adapter.StockJKAdapter
import com.zallerel.android.bean.DoubleStringBean
import com.zallerel.android.bean.StockCompanyBean
import com.zallerel.android.databinding.FragmentStockJkBinding

class StockJKFragment : BaseFragment<BaseViewModel, FragmentStockJkBinding>() {

    companion object Factory {
        /**
         * The bundle becomes the fragment arguments, and loadData needs both "KEY_CODE" and
         * "productType" in it before it will request anything.
         */
        fun newInstance(bundle: Bundle?) = StockJKFragment().apply { arguments = bundle }
    }

    /**
     * The observer in initVM uses this, so initData must have run before a response arrives, or
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: StockJKAdapter
    /**
     * Only requestCompanyInfo sets this, and loadData checks it so later calls skip the request.
     */
    private var requested = false
    private val companyLiveData = MutableLiveData<StockCompanyBean>()

    override fun lazyInit() {
    }

    override fun loadData() {
        // Values are read with toString, so any non-null value type works; a missing key gives
        // null and no request is made.
        val code = arguments?.get("KEY_CODE")?.toString()
        val productType = arguments?.get("productType")?.toString()
        if (!requested && code != null && productType != null) {
            requestCompanyInfo(code, productType)
        }
    }

    override fun initData() {
        binding.rv.layoutManager = LinearLayoutManager(contextActivity, LinearLayoutManager.VERTICAL, false)
        adapter = StockJKAdapter(arrayListOf())
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_rv_ad, null))
        binding.rv.adapter = adapter
    }

    override fun initVM() {
        // A response whose data is null leaves the time, list and container untouched.
        companyLiveData.observe(this) {
            it.data?.let { item ->
                if (item.updateTime != null) {
                    // A 19-character timestamp keeps only its first 10 characters; strings of 10
                    // or fewer are shown whole.
                    if (item.updateTime!!.length > 10) {
                        binding.time.text = item.updateTime!!.substring(0, 10)
                    } else {
                        binding.time.text = item.updateTime
                    }
                }
                // Rows follow this fixed order, each label goes through translate, and fields that
                // are null or empty get no row.
                val list = mutableListOf<DoubleStringBean>()
                if (!TextUtils.isEmpty(item.enName)) {
                    list.add(DoubleStringBean(translate("公司名称"), item.enName))
                }
                if (!TextUtils.isEmpty(item.enChairman)) {
                    list.add(DoubleStringBean(translate("法人代表"), item.enChairman))
                }
                if (!TextUtils.isEmpty(item.regCapital)) {
                    list.add(DoubleStringBean(translate("注册资本"), item.regCapital))
                }
                if (!TextUtils.isEmpty(item.setupDate)) {
                    list.add(DoubleStringBean(translate("注册时间"), item.setupDate))
                }
                if (!TextUtils.isEmpty(item.enProvince)) {
                    list.add(DoubleStringBean(translate("所在省份"), item.enProvince))
                }
                if (!TextUtils.isEmpty(item.enCity)) {
                    list.add(DoubleStringBean(translate("所在城市"), item.enCity))
                }
                if (!TextUtils.isEmpty(item.employees)) {
                    list.add(DoubleStringBean(translate("员工人数"), item.employees))
                }
                if (!TextUtils.isEmpty(item.enOffice)) {
                    list.add(DoubleStringBean(translate("办公室"), item.enOffice))
                }
                if (!TextUtils.isEmpty(item.enMainBusiness)) {
                    list.add(DoubleStringBean(translate("主营业务"), item.enMainBusiness))
                }
                if (!TextUtils.isEmpty(item.enBusinessScope)) {
                    list.add(DoubleStringBean(translate("经营范围"), item.enBusinessScope))
                }
                if (!TextUtils.isEmpty(item.enIntroduction)) {
                    list.add(DoubleStringBean(translate("公司简介"), item.enIntroduction))
                }

                adapter.setNewData(list)
                // When every field is empty the whole block is hidden, not just the list.
                binding.rl.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    fun requestCompanyInfo(stockCode: String, productType: String) {
        // This is set before the request is sent, so it stays true even if the request fails, and
        // loadData will not retry.
        requested = true
        // The stock code goes into the URL path, so the product type is the only value sent as a
        // parameter.
        var params = mutableMapOf<String, String>(
            "productType" to productType,
        )
        // Posts the encrypted params and delivers the parsed result to companyLiveData
        viewModel.json(
            viewModel.getEncryptedStr() + "dataCenter/" + viewModel.dealUrl("encypt/data/company/get/" + stockCode),
            params,
            companyLiveData
        )
    }
}
