/*
 * Carries the arguments for starting a group call as public final fields, built either directly
 * through the constructor or through the nested Builder. The Builder collects callee ids and
 * scalar settings, then build() passes them all to the constructor in one step, and toString()
 * prints every field for logging. No value is checked anywhere here, so Builder ints that were
 * never set arrive as 0 and unset strings arrive as null.
 */
package com.netease.yunxin.kit.call.group.param;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发起群组通话参数
 */
public class GroupCallParam extends BaseActionParam {
    /**
     * 呼叫id
     */
    public final String callId;
    /**
     * 被叫方列表
     */
    public final List<String> calleeList;
    /**
     * 群组id
     */
    public final String groupId;
    /**
     * 群组类型
     */
    public final int groupType;
    /**
     * 被邀请者入会的方式
     */
    public final int inviteMode;
    /**
     * 邀请者入会的方式
     */
    public final int joinMode;
    /**
     * 通话时的额外信息
     */
    public final String extraInfo;

    /**
     * Stores each argument as given, with no null or range checks; calleeList is kept by reference
     * rather than copied.
     */
    public GroupCallParam(String callId,
                          List<String> calleeList,
                          String groupId,
                          int groupType,
                          int inviteMode,
                          int joinMode,
                          String extraInfo) {
        // The call id goes to the base class and also to this class's own callId field, which
        // hides the inherited field inside this class.
        super(callId);
        this.callId = callId;
        this.calleeList = calleeList;
        this.groupId = groupId;
        this.groupType = groupType;
        this.inviteMode = inviteMode;
        this.joinMode = joinMode;
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the list uses its own toString(), so a
        // null string prints as 'null' inside the quotes.
        return "GroupCallParam{" +
                "callId='" + callId + '\'' +
                ", calleeList=" + calleeList +
                ", groupId='" + groupId + '\'' +
                ", groupType=" + groupType +
                ", inviteMode=" + inviteMode +
                ", joinMode=" + joinMode +
                ", extraInfo='" + extraInfo + '\'' +
                '}';
    }

    /**
     * GroupCallParam 构造器
     */
    public static class Builder {
        /**
         * Starts empty and is only ever appended to. build() hands this same list to the result,
         * so callees added after build() also show up in results built earlier.
         */
        private final List<String> calleeList = new ArrayList<>();
        private String callId;
        private String groupId;
        private int groupType;
        private int inviteMode;
        private int joinMode;
        private String extraInfo;

        /**
         * 构造器
         */
        public Builder() {
            // empty Method
        }

        /**
         * @return GroupCallParam
         */
        public GroupCallParam build() {
            // Unset fields keep Java defaults. For example, a Builder given only callees("a")
            // yields null callId, groupId and extraInfo, and 0 for groupType, inviteMode and
            // joinMode.
            return new GroupCallParam(callId, calleeList, groupId, groupType,
                    inviteMode, joinMode, extraInfo);
        }

        /**
         * 设置呼叫id
         *
         * @param callId 呼叫id
         * @return Builder
         */
        public Builder callId(String callId) {
            this.callId = callId;
            return this;
        }

        /**
         * 添加通话被叫方
         *
         * @param callees 被叫
         * @return Builder
         */
        public Builder callees(String... callees) {
            // A null array adds nothing. Null elements inside a non-null array are added as they
            // are, and repeated calls append, so duplicates are kept.
            if (callees != null) {
                calleeList.addAll(Arrays.asList(callees));
            }
            return this;
        }

        /**
         * 通话时的额外信息
         *
         * @param extraInfo 通话的额外信息
         * @return Builder
         */
        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        /**
         * 设置GroupCall 群信息
         *
         * @param groupId   群id
         * @param groupType 群类型
         * @return Builder
         */
        public Builder groupInfo(String groupId, int groupType) {
            this.groupId = groupId;
            this.groupType = groupType;
            return this;
        }

        /**
         * 被邀请者入会的方式
         *
         * @param inviteMode 被邀请者入会的方式
         * @return Builder
         */
        public Builder inviteMode(int inviteMode) {
            this.inviteMode = inviteMode;
            return this;
        }

        /**
         * 邀请者入会的方式
         *
         * @param joinMode 邀请者入会的方式
         * @return Builder
         */
        public Builder joinMode(int joinMode) {
            this.joinMode = joinMode;
            return this;
        }
    }


}
