/*
 * Tracks at most one opened Activity. Pushing a new one finishes and drops the one already held,
 * and removeActivity drops an entry when the caller releases it. Access goes through a lazily
 * created singleton.
 */
package com.zallerel.android.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 栈管理已经打开的activity
 */
public class ActivityStack {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static ActivityStack instance;

    private ArrayList<Activity> activities;

    private ActivityStack() {
        activities = new ArrayList<>();
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 释放activity
     */
    public void removeActivity(Activity activity) {

        // Removing an activity that is not in the list leaves the list unchanged.
        activities.remove(activity);

    }


    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        // 只能打开一个
        if (activities.size() > 0) {

            // The list holds at most one entry after each push, so finishing and removing index 0
            // leaves the new activity as the only entry.
            activities.get(0).finish();
            activities.remove(0);

        }
        activities.add(activity);
    }

}
