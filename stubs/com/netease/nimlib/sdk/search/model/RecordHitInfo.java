// Stand-in for the IM SDK's search hit range.
package com.netease.nimlib.sdk.search.model;

public class RecordHitInfo {
    public final int start;
    public final int end;

    public RecordHitInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
