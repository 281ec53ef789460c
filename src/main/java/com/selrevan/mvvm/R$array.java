/*
 * Holds the integer IDs of array resources as literal compile-time constants in a final class with
 * a private constructor.
 */
package com.selrevan.mvvm;

public final class R$array {
    /**
     * Values are distinct and rise in declaration order, from 0x7f030000 to 0x7f03000e.
     */
    public static final int branch_integer_array = 0x7f030000;
    public static final int branch_string_array = 0x7f030001;
    public static final int lunar_first_of_month = 0x7f030004;
    /**
     * 农历信息元素
     */
    public static final int lunar_str = 0x7f030005;
    public static final int month_string_array = 0x7f030006;
    /**
     * 公历节日
     */
    public static final int solar_festival = 0x7f030007;
    /**
     * 节气
     */
    public static final int solar_term = 0x7f030008;
    /**
     * 特殊节日
     */
    public static final int special_festivals = 0x7f030009;
    /**
     * 传统节日
     */
    public static final int tradition_festival = 0x7f03000a;
    public static final int trunk_integer_array = 0x7f03000b;
    public static final int trunk_string_array = 0x7f03000c;
    public static final int week_string_array = 0x7f03000d;
    public static final int year_view_week_string_array = 0x7f03000e;

    /**
     * Private so the class can't be instantiated; its members are all static.
     */
    private R$array() {}
}
