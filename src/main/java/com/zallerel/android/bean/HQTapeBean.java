/*
 * Holds a display string and an integer count, both given to the constructor and left as public
 * mutable fields.
 */
package com.zallerel.android.bean;

public class HQTapeBean {
    public String content;
    public int number;

    public HQTapeBean(String content, int number) {
        this.content = content;
        this.number = number;
    }
}
