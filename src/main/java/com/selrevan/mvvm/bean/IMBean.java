/*
 * Response whose data is typed as Object, so callers must cast or inspect it; time is a boxed
 * Integer.
 */
package com.selrevan.mvvm.bean;

public class IMBean extends HttpResponse {

    private Object data;
    private Integer time;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
