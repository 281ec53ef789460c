/*
 * Base class that StockWSBean extends with its msg payload.
 */
package com.zallerel.android.bean;

/**
 * A message of the price socket: its type (1 a tick, 2 trading stopped, 4 trading open) and the
 * code it is about.
 */
public class WSBean {
    public int type;
    public String code;
}
