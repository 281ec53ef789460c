/*
 * Holds only data beyond the HttpResponse fields; turning it into a long is left to the reader.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

/**
 * common/getTime: data is the server time in milliseconds, as text.
 */
public class TimeBean extends HttpResponse {
    public String data;
}
