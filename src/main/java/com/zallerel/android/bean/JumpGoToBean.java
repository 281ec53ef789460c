/*
 * Holds an integer type that starts at 0, with a toString that prints it.
 */
package com.zallerel.android.bean;

public class JumpGoToBean {
    /***
     * 0:交易所首页
     * 1:交易所新闻
     */
    public int type = 0;

    @Override
    public String toString() {
        // A bean with type 1 prints as JumpGoToBean{type=1}.
        return "JumpGoToBean{" +
                "type=" + type +
                '}';
    }
}
