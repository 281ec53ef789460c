/*
 * Response whose data is an ArrayList of PriceBean quote items.
 */
package com.selrevan.mvvm.bean;

import java.util.ArrayList;

public class SelListBean extends HttpResponse {
    public ArrayList<PriceBean> data;
}
