// Stand-in for the call kit's signalling interceptor: each toX answers true when it has handled the request.
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallSetupResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingJoinResult;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CloseParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CreateParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.JoinParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.LeaveParam;

import java.util.List;

public interface SignalExtraHandler {
    boolean toCall(V2NIMSignallingCallParams param, NEResultObserver<CommonResult<V2NIMSignallingCallResult>> observer);

    boolean toCancel(V2NIMSignallingCancelInviteParams param, NEResultObserver<CommonResult<Void>> observer);

    boolean toJoin(JoinParam param, NEResultObserver<CommonResult<V2NIMSignallingJoinResult>> observer);

    boolean toAccept(V2NIMSignallingAcceptInviteParams param, NEResultObserver<CommonResult<Void>> observer);

    boolean toReject(V2NIMSignallingRejectInviteParams param, NEResultObserver<CommonResult<Void>> observer);

    boolean toClose(CloseParam param, NEResultObserver<CommonResult<Void>> observer);

    boolean toControl(ControlParam param, NEResultObserver<CommonResult<Void>> observer);

    boolean toCreate(CreateParam param, NEResultObserver<CommonResult<V2NIMSignallingChannelInfo>> observer);

    boolean toJoinAndAccept(V2NIMSignallingCallSetupParams param,
                            NEResultObserver<CommonResult<V2NIMSignallingCallSetupResult>> observer);

    boolean toInvite(V2NIMSignallingInviteParams param, NEResultObserver<CommonResult<Void>> observer);

    boolean toLeave(LeaveParam param, NEResultObserver<CommonResult<Void>> observer);

    boolean handleOnlineEvent(V2NIMSignallingEvent event);

    boolean handleOfflineEvents(List<V2NIMSignallingEvent> eventList);
}
