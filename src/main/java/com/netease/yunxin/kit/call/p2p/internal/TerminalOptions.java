/*
 * Holds in final fields the settings that one request to end a call carries. Those settings are
 * the check id and check type, two separate reason codes, reason text, extra info, two flags, and
 * two signal-type values. Callers normally fill a Builder, which starts from fixed defaults, and
 * then call build(), which copies the current values into a new TerminalOptions. The fields are
 * package-visible and are read directly, since there are no getters and nothing can change after
 * construction.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.yunxin.kit.call.p2p.model.NEHangupReasonCode;

/**
 * 取消/拒绝/挂断 接口参数说明
 */
class TerminalOptions {

    /**
     * Id passed along with the request; no default is set, so it stays null unless the Builder
     * sets it.
     */
    final String checkId;

    /**
     * 用于决定调用接口的类型
     */
    @CheckType
    final int checkType;

    /**
     * The reason code for this request. It is stored apart from notifyReasonCode so the two can
     * differ, and the Builder leaves both at 0 unless they are set.
     */
    @NEHangupReasonCode
    final int reasonCode;

    /**
     * A second reason code, kept separately from reasonCode; nothing here makes the two match.
     */
    @NEHangupReasonCode
    final int notifyReasonCode;

    /**
     * Free text passed with the request; it may be null, because the Builder has no default for
     * it.
     */
    final String extraInfo;
    final String reasonMessage;

    /**
     * 是否开启状态判断，默认为false
     */
    final boolean enableStateCheck;

    /**
     * 是否需要抄送
     */
    final boolean needRecord;

    /**
     * 决定调用终端接口时使用的signalType
     */
    @TerminalNotifyType
    final int terminalNotifyType;

    /**
     * Builder default is 0, while checkType and terminalNotifyType default to 1.
     */
    @FromSignalType
    final int fromSignalType;

    /**
     * The argument order puts reasonMessage before extraInfo, the reverse of the field order, so
     * positional callers must keep the two strings in this order. No value is checked; any int is
     * stored as given.
     */
    public TerminalOptions(String checkId, @CheckType int checkType, @NEHangupReasonCode int reasonCode,
                           @NEHangupReasonCode int notifyReasonCode, String reasonMessage,
                           String extraInfo, boolean enableStateCheck, boolean needRecord,
                           @TerminalNotifyType int terminalNotifyType, @FromSignalType int fromSignalType) {
        this.checkId = checkId;
        this.checkType = checkType;
        this.reasonCode = reasonCode;
        this.notifyReasonCode = notifyReasonCode;
        this.extraInfo = extraInfo;
        this.reasonMessage = reasonMessage;
        this.enableStateCheck = enableStateCheck;
        this.needRecord = needRecord;
        this.terminalNotifyType = terminalNotifyType;
        this.fromSignalType = fromSignalType;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, so a null value prints as 'null' and
        // stays distinct from an empty string, which prints as ''.
        return "TerminalOptions{" +
                "checkId='" + checkId + '\'' +
                ", checkType=" + checkType +
                ", reasonCode=" + reasonCode +
                ", notifyReasonCode=" + notifyReasonCode +
                ", extraInfo='" + extraInfo + '\'' +
                ", reasonMessage='" + reasonMessage + '\'' +
                ", enableStateCheck=" + enableStateCheck +
                ", needRecord=" + needRecord +
                ", terminalNotifyType=" + terminalNotifyType +
                ", fromSignalType=" + fromSignalType +
                '}';
    }

    /**
     * A mutable collector with defaults of checkType 1, terminalNotifyType 1, fromSignalType 0,
     * both reason codes 0, both flags false and all strings null. Each setter returns this so
     * calls can be chained.
     */
    static class Builder {

        private String checkId;

        /**
         * 用于决定调用接口的类型
         */
        @CheckType
        private int checkType = 1;

        @NEHangupReasonCode
        private int reasonCode;

        @NEHangupReasonCode
        private int notifyReasonCode;

        /**
         * 是否开启状态判断，默认为false
         */
        private boolean enableStateCheck = false;

        private String extraInfo;
        private String reasonMessage;

        /**
         * 是否需要抄送
         */
        private boolean needRecord = false;

        /**
         * 决定调用终端接口时使用的signalType
         */
        @TerminalNotifyType
        private int terminalNotifyType = 1;

        /**
         * Default 0 holds unless fromSignalType(...) is called before build().
         */
        @FromSignalType
        private int fromSignalType = 0;

        public Builder checkId(String checkId) {
            this.checkId = checkId;
            return this;
        }

        public Builder checkType(@CheckType int checkType) {
            this.checkType = checkType;
            return this;
        }

        public Builder reasonCode(@NEHangupReasonCode int reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public Builder notifyReasonCode(@NEHangupReasonCode int notifyReasonCode) {
            this.notifyReasonCode = notifyReasonCode;
            return this;
        }

        public Builder enableStateCheck(boolean enableStateCheck) {
            this.enableStateCheck = enableStateCheck;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder reasonMessage(String reasonMessage) {
            this.reasonMessage = reasonMessage;
            return this;
        }

        public Builder needRecord(boolean needRecord) {
            this.needRecord = needRecord;
            return this;
        }

        public Builder terminalNotifyType(@TerminalNotifyType int terminalNotifyType) {
            this.terminalNotifyType = terminalNotifyType;
            return this;
        }

        public Builder fromSignalType(@FromSignalType int fromSignalType) {
            this.fromSignalType = fromSignalType;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a new TerminalOptions from the values set
         * at that moment, and the string arguments are passed in the constructor's order, with
         * reasonMessage ahead of extraInfo.
         */
        public TerminalOptions build() {
            return new TerminalOptions(checkId, checkType, reasonCode, notifyReasonCode, reasonMessage,
                    extraInfo, enableStateCheck, needRecord, terminalNotifyType, fromSignalType);
        }

    }

}
