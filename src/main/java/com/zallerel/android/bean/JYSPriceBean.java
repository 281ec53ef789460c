/*
 * Response wrapper whose data is a list of PriceBean rows; it adds no logic, and data may be null.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;
import com.selrevan.mvvm.bean.PriceBean;

import java.util.ArrayList;

/**
 * 交易所接口请求的K线返回bean
 */
public class JYSPriceBean extends HttpResponse {

    public ArrayList< PriceBean > data;

}
