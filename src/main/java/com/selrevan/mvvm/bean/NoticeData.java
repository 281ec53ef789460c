/*
 * Mutable holder for one boolean flag, set in the constructor and changeable later through
 * setVisitNotice.
 */
package com.selrevan.mvvm.bean;

public class NoticeData {
    private boolean isVisitNotice;

    public NoticeData(boolean isVisitNotice) {
        this.isVisitNotice = isVisitNotice;
    }

    public boolean isVisitNotice() {
        return isVisitNotice;
    }

    public void setVisitNotice(boolean visitNotice) {
        isVisitNotice = visitNotice;
    }
}
