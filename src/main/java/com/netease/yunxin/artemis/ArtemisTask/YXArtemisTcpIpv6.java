/*
 * Runs a native TCP ping against a host and port taken from the task parameters, then reports the
 * statistics as JSON through the shared result reporter. The constructor reads and clamps the
 * parameters, taskRun calls tcpPing, and aggregateResult parses its comma-separated "key:value"
 * answer into numbers. An answer with the error prefix is reported as text without parsing. On
 * success the result text passed on is null, and the metrics travel only in the parameter object.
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
public class YXArtemisTcpIpv6 extends ArtemisBaseTask{

    private String    hostname;
    private String    port;
    private int       count;
    private String    mResult;

    public YXArtemisTcpIpv6(String t, String id, String uid, int tt, JSONObject params,
                         String extra, String reportAddr,
                         int listenerID, String traceID, Context context, String appkey, YXArtemisRunTaskCallback cb) {
        super(t, id, uid, tt, params, extra, reportAddr, listenerID, traceID,appkey, cb);
        try {
            this.hostname = params.getString("hostname");
            // The probe count is clamped to 3..10: 1 becomes 3, 25 becomes 10, and 7 stays 7. The
            // keys are read in order, so if "count" is missing, port is never read.
            this.count = Math.min(params.getInt("count"), 10);
            this.count = Math.max(this.count, 3);
            this.port = params.getString("port");
        } catch (Throwable ignored) {
        }
    }


    @Override
    public void taskRun() {
        // The port is kept as a string and only turned into an int here, so a non-numeric port
        // throws out of taskRun.
        mResult = tcpPing(hostname, Integer.parseInt(port), count);
    }

    @Override
    public void aggregateResult(){
        if (mResult != null) {
            JSONObject param = new JSONObject();
            try {
                param.put("hostname", this.hostname);
                param.put("port", this.port);
            } catch (Throwable ignored) {
            }
            if (mResult.startsWith(ArtemisConstants.ERROR_PREFIX)) {
                mResult = mResult.replace(ArtemisConstants.ERROR_PREFIX, "");
                ArtemisResultReporter.getInstance().reportResult(this, mResult, param.toString(), mReportAddr);
                return;
            }
            // The answer looks like "total_send:5,total_recv:4,packet_loss:0.2,rtt_avg:12.5", and
            // each pair is split on ":".
            String[] results = mResult.split(",");
            for (String result : results) {
                String[] info = result.split(":");
                // The per-pair catch means a bad number, or a pair with no ":" (info[1] out of
                // range), drops only that pair. Unknown keys are ignored.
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
            // On success, null is passed as the result text; only the error path above sends text.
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
    public native String tcpPing(String hostname, int port, int count);
}
