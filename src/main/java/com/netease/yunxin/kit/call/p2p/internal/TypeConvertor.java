/*
 * Turns the state held in a P2PInfoRecorder into request objects for the NIM V2 signalling SDK
 * (call, call setup, accept, reject and cancel) and into the kit's own beans and public models. It
 * also maps between NECallType ints and signalling channel types. Most builders first check that
 * the recorder and the fields they need are present; on any gap they log an error and return null,
 * so callers must handle a null result. Server extensions are built as JSON by P2PCustomInfo,
 * which always includes the recorder's globalExtraCopy. Shorter public overloads fill in the
 * version and reason arguments and then hand off to the full builders.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.call.p2p.model.NERtcInfo;
import com.netease.yunxin.kit.call.p2p.model.NESignalInfo;
import com.netease.yunxin.kit.call.p2p.model.NEUserInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.CloseParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.JoinParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;

import java.util.ArrayList;

/**
 * Has only static methods and no state of its own; every method reads whatever the given recorder
 * holds at call time.
 */
final class TypeConvertor {
    private static final String TAG = "TypeConvertor";

    /**
     * Builds the request that starts an outgoing call to otherUser. It needs a non-null recorder
     * plus a non-empty peer accId, requestId and RTC channel name, and returns null if any of
     * these is missing. The channel type comes from recorder.callType() via toChannelType, and
     * pushConfig is passed through as given.
     */
    static V2NIMSignallingCallParams toCallExParam(P2PInfoRecorder recorder,
                                                   V2NIMSignallingPushConfig pushConfig) {
        if (recorder == null) {
            ALog.e(TAG, "toCallExParam, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toCallExParam, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toCallExParam, error imInfo.requestId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.rtcInfo.channelName)) {
            ALog.e(TAG, "toCallExParam, error rtcInfo.channelName is null.");
            return null;
        }

        // The server extension JSON carries the callId, the RTC channel name, a fixed version
        // literal, imInfo.extraInfo, a callType hard-coded to 0 and globalExtraCopy. The same
        // globalExtraCopy is also sent separately as the channel extension.
        String pushInfo = P2PCustomInfo.instance()
                .callId(recorder.callId)
                .channelName(recorder.rtcInfo.channelName)
                .version("3.5.0")
                .extraInfo(recorder.imInfo.extraInfo)
                .callType(0)
                .globalExtra(recorder.imInfo.globalExtraCopy)
                .toJson();
        // The caller's own RTC uid and the offline-delivery setting from configInfo go into the
        // signalling config.
        V2NIMSignallingConfig signallingConfig = new V2NIMSignallingConfig();
        signallingConfig.setSelfUid(recorder.currentUserRtcUid());
        signallingConfig.setOfflineEnabled(recorder.configInfo.enableSignalOffline);
        // The RTC config names the channel and forwards requestForChannelInfo; unlike
        // toJoinAndAcceptParam, no token TTL is set here.
        V2NIMSignallingRtcConfig rtcConfig = new V2NIMSignallingRtcConfig();
        rtcConfig.setRtcChannelName(recorder.rtcInfo.channelName);
        rtcConfig.setRtcParams(recorder.rtcInfo.requestForChannelInfo);
        return new V2NIMSignallingCallParams.Builder(recorder.otherUser.accId, recorder.imInfo.requestId,
                toChannelType(recorder.callType()))
                .signallingConfig(signallingConfig)
                .pushConfig(pushConfig)
                .rtcConfig(rtcConfig)
                .serverExtension(pushInfo)
                .channelExtension(recorder.imInfo.globalExtraCopy)
                .build();
    }

    /**
     * Only the AUDIO channel type maps to NECallType.AUDIO; every other value, including null,
     * maps to VIDEO.
     */
    static @NECallType
    int toCallType(V2NIMSignallingChannelType channelType) {
        ALog.i(TAG, new ParameterMap("convertChannelTypeToCallType")
                .append("channelType", channelType)
                .toValue());
        if (channelType == V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO) {
            return NECallType.AUDIO;
        } else {
            return NECallType.VIDEO;
        }
    }

    /**
     * Cancel request without a version: it passes null as the version and lets the int reasonCode
     * box into the private builder's Integer parameter.
     */
    static V2NIMSignallingCancelInviteParams toCancelParamBuilder(
            P2PInfoRecorder recorder,
            int reasonCode,
            String extraInfo
    ) {
        ALog.d(TAG, new ParameterMap("toInviteParamBuilder")
                .append("recorder", recorder)
                .append("reason", reasonCode)
                .append("extraInfo", extraInfo)
                .toValue());
        return toCancelParamBuilder(
                recorder,
                null,
                reasonCode,
                extraInfo
        );
    }

    /**
     * Looks up the channel type by the same integer value. A callType with no matching value falls
     * back to AUDIO, so the result is never null. This default differs from toCallType's fallback
     * to VIDEO, so an unmatched value comes back as AUDIO after a round trip.
     */
    static V2NIMSignallingChannelType toChannelType(@NECallType int callType) {
        ALog.i(TAG, new ParameterMap("convertCallTypeToChannelType")
                .append("callType", callType)
                .toValue());
        V2NIMSignallingChannelType type = V2NIMSignallingChannelType.typeOfValue(callType);
        if (type == null) {
            type = V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO;
        }
        return type;
    }

    /**
     * Returns null for a null recorder or an empty imInfo.channelId. The check reads the channelId
     * field, but the value sent comes from imChannelId(); extraOperation is passed through
     * unchanged.
     */
    static CloseParam toCloseParam(P2PInfoRecorder recorder, String extraOperation) {
        if (recorder == null) {
            ALog.e(TAG, "toCloseParam, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toCloseParam, error imInfo.channelId is null.");
            return null;
        }
        return new CloseParam(recorder.imChannelId(), extraOperation, recorder.configInfo.enableSignalOffline);
    }

    /**
     * Needs a non-empty channelId, peer accId and requestId. channelType must be non-null because
     * its getValue() is called, while controlCommand and state are boxed and handed to
     * P2PControlInfo as they are. The result is addressed to the channel and the peer account.
     */
    static ControlParam toControlParam(P2PInfoRecorder recorder, Integer controlCommand,
                                       V2NIMSignallingChannelType channelType, Integer state) {
        if (recorder == null) {
            ALog.e(TAG, "toControlParam, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toControlParam, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toControlParam, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toControlParam, error imInfo.requestId is null.");
            return null;
        }
        return new ControlParam(
                recorder.imInfo.channelId,
                recorder.otherUser.accId,
                P2PControlInfo.instance()
                        .cid(controlCommand)
                        .type(channelType.getValue())
                        .state(state)
                        .globalExtra(recorder.imInfo.globalExtraCopy)
                        .toJson()
                );
    }

    /**
     * The recorder is dereferenced without a null check, so it must be non-null. Each call builds
     * a fresh empty ArrayList, and both branches read callType from imInfo and pass the same
     * requestId, channelId, RTC channel name and fixed version literal.
     */
    static InvitedInfo toInviteInfo(P2PInfoRecorder recorder, int invitedDuration,
                                    String inviterPlatformClient, String attachExt) {
        ALog.d(TAG, new ParameterMap("toInviteInfo")
                .append("recorder", recorder)
                .append("callType", invitedDuration)
                .append("groupId", inviterPlatformClient)
                .append("extra", attachExt)
                .toValue());

        int callType;
        // In the caller branch the first account argument is the current user's accId; the callee
        // branch below puts otherUser.accId there instead.
        if (recorder.isCaller) {
            callType = recorder.imInfo.callType;
            return new InvitedInfo(
                    recorder.currentUserAccId(),
                    recorder.otherUser.accId,
                    recorder.imInfo.requestId,
                    recorder.imInfo.channelId,
                    new ArrayList<String>(),
                    invitedDuration,
                    inviterPlatformClient,
                    callType,
                    attachExt,
                    "3.5.0",
                    recorder.rtcInfo.channelName
            );
        } else {
            callType = recorder.imInfo.callType;
            return new InvitedInfo(
                    recorder.otherUser.accId,
                    recorder.otherUser.accId,
                    recorder.imInfo.requestId,
                    recorder.imInfo.channelId,
                    new ArrayList<String>(),
                    invitedDuration,
                    inviterPlatformClient,
                    callType,
                    attachExt,
                    "3.5.0",
                    recorder.rtcInfo.channelName
            );
        }
    }

    /**
     * Accept request with the fixed version literal and with both the reason code and extraInfo
     * left null, handed to the private four-argument builder.
     */
    static V2NIMSignallingAcceptInviteParams toInviteParamBuilder(P2PInfoRecorder recorder) {
        ALog.d(TAG, new ParameterMap("toInviteParamBuilder")
                .append("recorder", recorder)
                .toValue());
        return toInviteParamBuilder(
                recorder,
                "3.5.0",
                null,
                null
        );
    }

    /**
     * Builds the request that sets up a call on an existing signalling channel. It needs every
     * field that toCallExParam checks plus a non-empty imInfo.channelId. The channel is addressed
     * through imChannelId(), and any gap returns null.
     */
    static V2NIMSignallingCallSetupParams toJoinAndAcceptParam(P2PInfoRecorder recorder) {
        if (recorder == null) {
            ALog.e(TAG, "toJoinAndAcceptParam, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toJoinAndAcceptParam, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toJoinAndAcceptParam, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toJoinAndAcceptParam, error imInfo.requestId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.rtcInfo.channelName)) {
            ALog.e(TAG, "toJoinAndAcceptParam, error rtcInfo.channelName is null.");
            return null;
        }
        // Unlike the outgoing call extension, this JSON carries only globalExtraCopy and the
        // version.
        String pushInfo = P2PCustomInfo.instance()
                .globalExtra(recorder.imInfo.globalExtraCopy)
                .version("3.5.0")
                .toJson();
        V2NIMSignallingConfig signallingConfig = new V2NIMSignallingConfig();
        signallingConfig.setOfflineEnabled(recorder.configInfo.enableSignalOffline);
        signallingConfig.setSelfUid(recorder.currentUserRtcUid());
        V2NIMSignallingRtcConfig rtcConfig = new V2NIMSignallingRtcConfig();
        rtcConfig.setRtcChannelName(recorder.rtcInfo.channelName);
        rtcConfig.setRtcParams(recorder.rtcInfo.requestForChannelInfo);
        // Only this setup path and toJoinParam pass the recorder's RTC token TTL.
        rtcConfig.setRtcTokenTtl(recorder.getRtcTokenTtl());
        return new V2NIMSignallingCallSetupParams.Builder(recorder.imChannelId(),
                recorder.otherUser.accId, recorder.imInfo.requestId)
                .signallingConfig(signallingConfig)
                .rtcConfig(rtcConfig)
                .serverExtension(pushInfo)
                .build();
    }

    /**
     * Checks the channelId, peer accId and requestId but not rtcInfo.channelName, so that name is
     * passed to JoinParam as it stands. The extra JSON holds only globalExtraCopy and the version.
     */
    static JoinParam toJoinParam(P2PInfoRecorder recorder) {
        if (recorder == null) {
            ALog.e(TAG, "toJoinParam, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toJoinParam, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toJoinParam, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toJoinParam, error imInfo.requestId is null.");
            return null;
        }
        String extraInfo = P2PCustomInfo.instance()
                .globalExtra(recorder.imInfo.globalExtraCopy)
                .version("3.5.0")
                .toJson();
        return new JoinParam(recorder.imInfo.channelId, recorder.currentUserRtcUid(),
                extraInfo, recorder.configInfo.enableSignalOffline, recorder.rtcInfo.channelName,
                recorder.getRtcTokenTtl(), recorder.rtcInfo.requestForChannelInfo);
    }

    /**
     * Never returns null. A null recorder or status 0 gives a placeholder with null strings, zero
     * uids and ids, and status 0.
     */
    static NECallInfo toNECallInfo(P2PInfoRecorder recorder) {
        // status 0: no call in progress, an empty call info is returned
        if (recorder == null || recorder.currentState.getStatus() == 0) {
            ALog.e(TAG, "toNECallInfo, error recorder is null.");
            NECallInfo callInfo = new NECallInfo(
                    null, null,
                    new NEUserInfo(null, 0L),
                    new NEUserInfo(null, 0L),
                    0,
                    new NESignalInfo(null, null, null, null, null),
                    new NERtcInfo(0L, null, null),
                    0);
            return callInfo;
        }
        NECallInfo callInfo;
        NEUserInfo callInfoCaller;
        NEUserInfo callInfoCallee;
        NESignalInfo callInfoImInfo;
        NERtcInfo callInfoRtcInfo;
        // Roles come from isCaller. When isCaller is true, the current user becomes caller and
        // otherUser becomes callee; on the callee side the two swap, so caller is otherUser with
        // its rtcUid.
        if (recorder.isCaller) {
            callInfoCaller = new NEUserInfo(recorder.currentUserAccId(), recorder.currentUserRtcUid());
            callInfoCallee = new NEUserInfo(recorder.otherUser.accId, recorder.otherUser.rtcUid);
        } else {
            callInfoCaller = new NEUserInfo(recorder.otherUser.accId, recorder.otherUser.rtcUid);
            callInfoCallee = new NEUserInfo(recorder.currentUserAccId(), recorder.currentUserRtcUid());

        }
        // The signal info uses imChannelId() for the channel id, while the RTC info pairs
        // rtcInfo's id and name with the token from getRtcToken().
        callInfoImInfo = new NESignalInfo(recorder.imChannelId(), recorder.imInfo.requestId,
                recorder.imInfo.channelName, recorder.imInfo.extraInfo, recorder.imInfo.globalExtraCopy);
        callInfoRtcInfo = new NERtcInfo(recorder.rtcInfo.channelId, recorder.rtcInfo.channelName,
                recorder.getRtcToken());
        callInfo = new NECallInfo(recorder.callId, recorder.currentUserAccId(), callInfoCaller,
                callInfoCallee, recorder.imInfo.callType, callInfoImInfo, callInfoRtcInfo, recorder.getCurrentState().getStatus());
        return callInfo;
    }

    /**
     * Reject request without a version: it passes null as the version and keeps the int
     * reasonCode, so it resolves to the four-argument reject builder below.
     */
    static V2NIMSignallingRejectInviteParams toRejectParamBuilder(P2PInfoRecorder recorder, int reasonCode,
                                                                  String extraInfo) {
        ALog.d(TAG, new ParameterMap("toInviteParamBuilder")
                .append("recorder", recorder)
                .append("reason", reasonCode)
                .append("extraInfo", extraInfo)
                .toValue());
        return toRejectParamBuilder(
                recorder,
                null,
                reasonCode,
                extraInfo
        );
    }

    /**
     * Accept request that carries a reason code and extraInfo but a null version. The int
     * reasonCode is boxed into the private builder's Integer parameter.
     */
    static V2NIMSignallingAcceptInviteParams toInviteParamBuilder(
            P2PInfoRecorder recorder,
            int reasonCode,
            String extraInfo
    ) {
        ALog.d(TAG, new ParameterMap("toInviteParamBuilder")
                .append("recorder", recorder)
                .append("reason", reasonCode)
                .append("extraInfo", extraInfo)
                .toValue());
        return toInviteParamBuilder(
                recorder,
                null,
                reasonCode,
                extraInfo
        );
    }

    /**
     * Returns null for a null recorder or an empty channelId, peer accId or requestId. Otherwise
     * it addresses the cancel to that channel, peer and request, and uses the configured offline
     * flag. The extension JSON carries globalExtraCopy, version, extraInfo and a reason code that
     * may be null.
     */
    private static V2NIMSignallingCancelInviteParams toCancelParamBuilder(
            P2PInfoRecorder recorder,
            String version,
            Integer reasonCode,
            String extraInfo
    ) {
        if (recorder == null) {
            ALog.e(TAG, "toInviteParamBuilder, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toInviteParamBuilder, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toInviteParamBuilder, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toInviteParamBuilder, error imInfo.requestId is null.");
            return null;
        }

        return new V2NIMSignallingCancelInviteParams.Builder(
                recorder.imInfo.channelId, recorder.otherUser.accId, recorder.imInfo.requestId
        ).offlineEnabled(recorder.configInfo.enableSignalOffline)
                .serverExtension(P2PCustomInfo.instance()
                        .globalExtra(recorder.imInfo.globalExtraCopy)
                        .version(version)
                        .extraInfo(extraInfo)
                        .hangupReasonCode(reasonCode)
                        .toJson())
                .build();
    }

    /**
     * Runs the same checks and builds the same extension as the cancel builder. Because reasonCode
     * is a plain int here, a reason code value is always passed to the extension.
     */
    static V2NIMSignallingRejectInviteParams toRejectParamBuilder(
            P2PInfoRecorder recorder,
            String version,
            int reasonCode,
            String extraInfo
    ) {
        if (recorder == null) {
            ALog.e(TAG, "toInviteParamBuilder, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toInviteParamBuilder, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toInviteParamBuilder, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toInviteParamBuilder, error imInfo.requestId is null.");
            return null;
        }

        return new V2NIMSignallingRejectInviteParams.Builder(
                recorder.imInfo.channelId, recorder.otherUser.accId, recorder.imInfo.requestId
        ).offlineEnabled(recorder.configInfo.enableSignalOffline)
                .serverExtension(P2PCustomInfo.instance()
                        .globalExtra(recorder.imInfo.globalExtraCopy)
                        .version(version)
                        .extraInfo(extraInfo)
                        .hangupReasonCode(reasonCode)
                        .toJson())
                .build();
    }

    /**
     * Runs the same checks and builds the same extension as the cancel builder. When called from
     * toInviteParamBuilder(recorder), the version is the fixed literal and reasonCode and
     * extraInfo are null.
     */
    private static V2NIMSignallingAcceptInviteParams toInviteParamBuilder(
            P2PInfoRecorder recorder,
            String version,
            Integer reasonCode,
            String extraInfo
    ) {
        if (recorder == null) {
            ALog.e(TAG, "toInviteParamBuilder, error recorder is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.channelId)) {
            ALog.e(TAG, "toInviteParamBuilder, error imInfo.channelId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.otherUser.accId)) {
            ALog.e(TAG, "toInviteParamBuilder, error otherUser.accId is null.");
            return null;
        }
        if (TextUtils.isEmpty(recorder.imInfo.requestId)) {
            ALog.e(TAG, "toInviteParamBuilder, error imInfo.requestId is null.");
            return null;
        }

        return new V2NIMSignallingAcceptInviteParams.Builder(
                recorder.imInfo.channelId, recorder.otherUser.accId, recorder.imInfo.requestId
        ).offlineEnabled(recorder.configInfo.enableSignalOffline)
                .serverExtension(P2PCustomInfo.instance()
                        .globalExtra(recorder.imInfo.globalExtraCopy)
                        .version(version)
                        .extraInfo(extraInfo)
                        .hangupReasonCode(reasonCode)
                        .toJson())
                .build();
    }

    /**
     * Has no null checks, so the recorder must be non-null. It reports otherUser.accId as the
     * inviter and takes the callType, extraInfo and channelId from imInfo.
     */
    static NEInviteInfo toInviteInfo(P2PInfoRecorder recorder) {
        ALog.d(TAG, new ParameterMap("toInviteInfo")
                .append("recorder", recorder)
                .toValue());
        int callType;
        callType = recorder.imInfo.callType;
        return new NEInviteInfo(
                recorder.otherUser.accId,
                callType,
                recorder.imInfo.extraInfo,
                recorder.imInfo.channelId
        );
    }

}
