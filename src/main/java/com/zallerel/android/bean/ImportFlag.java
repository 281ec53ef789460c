/*
 * Wraps a single boolean given at construction; the field stays public and can be changed
 * afterwards.
 */
package com.zallerel.android.bean;

public class ImportFlag {
    public boolean flag;

    public ImportFlag(boolean flag) {
        this.flag = flag;
    }
}
