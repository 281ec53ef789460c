/*
 * Response whose data is a list of PriceBean history points.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;
import com.selrevan.mvvm.bean.PriceBean;

import java.util.List;

public class StockHistoryBean extends HttpResponse {
    public List<PriceBean> data;
}
