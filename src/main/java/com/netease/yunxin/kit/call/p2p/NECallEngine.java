package com.netease.yunxin.kit.call.p2p;

import android.content.Context;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.kit.call.p2p.model.NECallConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

/**
 * 音视频通话引擎
 */
public abstract class NECallEngine {
    /**
     * 获取NECallEngine实例
     *
     * @return NECallEngine实例
     */
    public static synchronized NECallEngine sharedInstance() {
        // The instance is created lazily on first access of Holder, by class initialisation, so
        // the synchronized keyword is not what keeps it single.
        return Holder.getEngineInstance();
    }

    /**
     * 获取通话组件当前版本号
     */
    public static String getVersion() {
        // Fixed string returned without calling into the engine, so it is usable before setup().
        return "3.5.0";
    }

    /**
     * Protected so that only subclasses can construct; callers go through sharedInstance().
     */
    protected NECallEngine() {
    }

    /**
     * 初始化
     *
     * @param context     上下文
     * @param setupConfig 初始化参数
     */
    public abstract void setup(Context context, NESetupConfig setupConfig);

    /**
     * 设置通话配置参数
     *
     * @param config 通话配置参数
     */
    public abstract void setCallConfig(NECallConfig config);

    /**
     * 获取通话配置参数
     *
     * @return NECallConfig 通话配置参数
     */
    public abstract NECallConfig getCallConfig();

    /**
     * 销毁
     */
    public abstract void destroy();

    /**
     * 设置音视频通话超时时间
     *
     * @param timeout 音视频通话超时时间
     */
    public abstract void setTimeout(long timeout);

    /**
     * 呼叫方发起接口调用
     *
     * @param param    呼叫方参数配置
     * @param callback 呼叫方异步回调
     */
    public abstract void call(NECallParam param,
                              NEResultObserver<CommonResult<NECallInfo>> callback);

    /**
     * 接听接口调用
     *
     * @param callback 接听异步回调
     */

    public abstract void accept(NEResultObserver<CommonResult<NECallInfo>> callback);

    /**
     * 设置通话记录Provider
     *
     * @param provider 通话记录Provider
     */
    public abstract void setCallRecordProvider(NERecordProvider provider);

    /**
     * 挂断接口调用
     *
     * @param param    发起挂断的参数
     * @param callback 挂断异步回调
     */
    public abstract void hangup(NEHangupParam param, NEResultObserver<CommonResult<Void>> callback);

    /**
     * 切换通话类型接口调用
     *
     * @param param    切换通话类型的参数
     * @param callback 切换异步回调
     */
    public abstract void switchCallType(NESwitchParam param, NEResultObserver<CommonResult<Void>> callback);

    /**
     * 添加通话引擎回调
     *
     * @param delegate 通话引擎回调
     */
    public abstract void addCallDelegate(NECallEngineDelegate delegate);

    /**
     * 移除通话引擎回调
     *
     * @param delegate 通话引擎回调
     */
    public abstract void removeCallDelegate(NECallEngineDelegate delegate);

    /**
     * 设置本地视频渲染视图
     *
     * @param videoView 视频渲染视图
     * @return 执行结果
     */
    public abstract int setupLocalView(NERtcVideoView videoView);

    /**
     * 设置远端视频渲染视图
     *
     * @param videoView 视频渲染视图
     * @return 执行结果
     */
    public abstract int setupRemoteView(NERtcVideoView videoView);

    /**
     * 切换摄像头
     */
    public abstract void switchCamera();

    /**
     * 开启关闭本地视频
     *
     * @param enable 是否开启
     * @return 执行结果
     */
    public abstract int enableLocalVideo(boolean enable);

    /**
     * 本地音频静音
     *
     * @param mute 是否静音
     * @return 执行结果
     */
    public abstract int muteLocalAudio(boolean mute);

    /**
     * 本地视频静音
     *
     * @param mute 是否静音
     * @return 执行结果
     */
    public abstract int muteLocalVideo(boolean mute);

    /**
     * 获取当前的通话信息
     *
     * @return 当前的通话信息
     */
    public abstract NECallInfo getCallInfo();

    /**
     * Holder idiom: the JVM initialises this class only on first use and does so thread-safely.
     */
    private static final class Holder {

        /**
         * Created once per class loader; destroy() does not replace this instance, so later
         * sharedInstance() calls return the same object.
         */
        private static final NECallEngine INSTANCE = new NECallEngineImpl();

        static NECallEngine getEngineInstance() {
            return INSTANCE;
        }
    }
}
