/*
 * Adds only the Article list to HttpResponse; nothing here fills or checks it, so getData returns
 * whatever the parser set, null if nothing did.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

/**
 * calendar/data and calendar/event: one day's entries.
 */
public class CalendarData extends HttpResponse {

    private List<Article> data;

    public List<Article> getData() {
        return data;
    }
}
