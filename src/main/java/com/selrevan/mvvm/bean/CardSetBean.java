/*
 * Response whose data holds a single key and value string pair.
 */
package com.selrevan.mvvm.bean;

public class CardSetBean extends HttpResponse {
    public DataDtO data;
    public static class  DataDtO{
       public String key;
       public String value;
    }
}
