/*
 * Response wrapper whose data field holds a User.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

public class RegisterBean extends HttpResponse {
    public User data;
}
