/*
 * Runs a native UDP ping to a host and port taken from the task parameters and reports the
 * statistics as JSON through the shared result reporter. The constructor clamps the probe count,
 * taskRun calls udpPing, and aggregateResult converts the comma-separated "key:value" answer into
 * typed fields. An answer carrying the error prefix is sent as plain text instead. Parsing matches
 * the TCP task key for key, so both produce the same report shape.
 */
package com.netease.yunxin.artemis.ArtemisTask;

import android.content.Context;

import androidx.annotation.Keep;

import com.netease.yunxin.artemis.Artemis.ArtemisBaseTask;
import com.netease.yunxin.artemis.Artemis.ArtemisResultReporter;
import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;
import com.netease.yunxin.artemis.common.ArtemisConstants;

import org.json.JSONObject;

@Keep
public class YXArtemisUdpIpv6 extends ArtemisBaseTask{
    private String mHostname;
    private String mPort;
    private int mCount;
    private String mResult;

    public YXArtemisUdpIpv6(String t, String id, String uid, int tt, JSONObject params,
                         String extra, String reportAddr,
                         int listenerID, String traceID, Context context, String appkey, YXArtemisRunTaskCallback cb) {
        super(t, id, uid, tt, params, extra, reportAddr, listenerID, traceID,appkey, cb);
        try {
            this.mHostname = params.getString("hostname");
            // The count is held to the range 3..10: a request for 0 runs 3 probes and a request
            // for 50 runs 10. If "count" is absent, the port assignment after it is skipped.
            this.mCount = Math.min(params.getInt("count"), 10);
            this.mCount = Math.max(this.mCount, 3);
            this.mPort = params.getString("port");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void taskRun() {
        // The string port is parsed here; a value that is not a number throws from taskRun.
        mResult = udpPing(mHostname, Integer.parseInt(mPort), mCount);
    }

    @Override
    public void aggregateResult(){
        if (mResult != null) {
            JSONObject param = new JSONObject();
            try {
                param.put("hostname", this.mHostname);
                param.put("port", this.mPort);
            } catch (Throwable ignored) {
            }
            if (mResult.startsWith(ArtemisConstants.ERROR_PREFIX)) {
                mResult = mResult.replace(ArtemisConstants.ERROR_PREFIX, "");
                ArtemisResultReporter.getInstance().reportResult(this, mResult, param.toString(), mReportAddr);
                return;
            }
            // Each comma-separated piece is split on ":", so "rtt_min:3.1" stores rtt_min as the
            // double 3.1.
            String[] results = mResult.split(",");
            for (String result : results) {
                String[] info = result.split(":");
                // Failures stay per field: a malformed value, or a piece lacking ":", is skipped,
                // and the remaining fields are still added.
                try {
                    if (info[0].equals("total_send")) {
                        param.put("total_send", Integer.parseInt(info[1]));
                    } else if (info[0].equals("total_recv")) {
                        param.put("total_recv", Integer.parseInt(info[1]));
                    } else if (info[0].equals("packet_loss")) {
                        param.put("packet_loss", Double.parseDouble(info[1]));
                    } else if (info[0].equals("cost_time")) {
                        param.put("cost_time", Integer.parseInt(info[1]));
                    } else if (info[0].equals("rtt_min")) {
                        param.put("rtt_min", Double.parseDouble(info[1]));
                    } else if (info[0].equals("rtt_avg")) {
                        param.put("rtt_avg", Double.parseDouble(info[1]));
                    } else if (info[0].equals("rtt_max")) {
                        param.put("rtt_max", Double.parseDouble(info[1]));
                    }
                } catch (Throwable ignored) {
                }
            }
            // Success sends null as the result text with the metrics in param.
            ArtemisResultReporter.getInstance().reportResult(this, null, param.toString(), mReportAddr);
        }
    }

    @Override
    public void finishTask() {

    }

    /*
     String 参数具体说明
        total_send:发送包数
        total_recv:接收包数
        packet_loss:丢包率
        cost_time:耗时
        rtt_min
        rtt_avg
        rtt_max
     以上字段为double或者int类型，请根据具体情况提取。
  */
    public native String udpPing(String host, int port, int count);
}
