/*
 * Both answers share this shape: data is an ArrayList of PriceBean from com.selrevan.mvvm.bean,
 * not the PriceBean nested in StockWSBean.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;
import com.selrevan.mvvm.bean.PriceBean;

import java.util.ArrayList;

/**
 * market_optional/rec and market_optional/selectedList: the recommended or the chosen quotes.
 */
public class ZXRecBean extends HttpResponse {
    public ArrayList<PriceBean> data;
}
