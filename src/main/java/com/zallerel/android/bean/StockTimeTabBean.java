/*
 * Holds one time-range tab as a display value, a period key and a selected flag.
 */
package com.zallerel.android.bean;

public class StockTimeTabBean {
    public String value;
    public String period;
    public boolean selected;

    /**
     * Leaves selected at its default false.
     */
    public StockTimeTabBean(String value, String period) {
        this.value = value;
        this.period = period;
    }

    public StockTimeTabBean(String value, String period, boolean selected) {
        this.value = value;
        this.period = period;
        this.selected = selected;
    }
}
