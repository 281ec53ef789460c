// Stand-in for the NERTC call kit's control message body (JSON through GsonUtils).
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

public class P2PControlInfo {
    private Integer cid;
    private Integer type;
    private Integer state;
    private String globalExtra;

    public static P2PControlInfo instance() {
        return new P2PControlInfo();
    }

    public P2PControlInfo cid(Integer cid) {
        this.cid = cid;
        return this;
    }

    public P2PControlInfo type(Integer type) {
        this.type = type;
        return this;
    }

    public P2PControlInfo state(Integer state) {
        this.state = state;
        return this;
    }

    public P2PControlInfo globalExtra(String globalExtra) {
        this.globalExtra = globalExtra;
        return this;
    }

    public Integer getCid() {
        return cid;
    }

    public Integer getType() {
        return type;
    }

    public Integer getState() {
        return state;
    }

    public String toJson() {
        return GsonUtils.toJson(this);
    }
}
