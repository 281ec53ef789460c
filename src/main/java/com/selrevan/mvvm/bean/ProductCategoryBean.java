/*
 * Response listing categories; getWeight widens the int weight to a Double, e.g. 7 becomes 7.0.
 */
package com.selrevan.mvvm.bean;

import java.util.ArrayList;

public class ProductCategoryBean extends HttpResponse {

    public ArrayList<DataBean> data;

    public static class DataBean {
        public String name;
        public String code;
        public String id;
        public String navName;// 导航栏名字
        public int weight;// 权重

        public Double getWeight(){
            return (double) weight;
        }
    }
}
