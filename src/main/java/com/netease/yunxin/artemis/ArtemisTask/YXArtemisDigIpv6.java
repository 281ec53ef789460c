/*
 * Runs a native DNS lookup for the host name given in the task parameters and reports the first
 * record of type AAAA found in the textual answer. The constructor reads "hostname", taskRun sets
 * up the native side with the stored context and calls dig, and aggregateResult turns the answer
 * into a JSON parameter object for the shared result reporter. An answer starting with the error
 * prefix is reported with the prefix stripped and is not parsed. Errors while reading parameters
 * or building the JSON are swallowed.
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
public class YXArtemisDigIpv6 extends ArtemisBaseTask {

    /**
     * Native answer text; while it is null, aggregateResult reports nothing.
     */
    private String mResult;
    private String hostname = "";
    private Context mContext;

    public YXArtemisDigIpv6(String t, String id, String uid, int tt, JSONObject params,
                            String extra, String reportAddr,
                            int listenerID, String traceID, Context context, String appkey, YXArtemisRunTaskCallback cb) {
        super(t, id, uid, tt, params, extra, reportAddr, listenerID, traceID, appkey, cb);
        mContext = context;
        try {
            // getString throws when the key is absent, and the catch then leaves hostname as the
            // empty default.
            hostname = params.getString("hostname");
        } catch (Throwable ignored) {
        }
    }


    static public boolean initialize(Context context) {
        initialize_native(context);
        return true;
    }

    @Override
    public void taskRun() {
        // Native setup runs again before every lookup, not once per process.
        initialize(mContext);
        mResult = dig(hostname);
    }

    @Override
    public void aggregateResult() {
        try {
            if (mResult != null) {
                JSONObject param = new JSONObject();
                param.put("hostname", this.hostname);
                if (mResult.startsWith(ArtemisConstants.ERROR_PREFIX)) {
                    mResult = mResult.replace(ArtemisConstants.ERROR_PREFIX, "");
                    ArtemisResultReporter.getInstance().reportResult(this, mResult, param.toString(), mReportAddr);
                    return;
                }
                // Newlines go first so the lookahead split cuts the text into one string per
                // record. For example,
                // "name:a,ttl:10,type:A,rr_data:x\nname:a,ttl:5,type:AAAA,rr_data:y" yields two
                // pieces, each starting with "name:".
                mResult = mResult.replace("\n", "");
                // split into records, each one starting at "name:"
                String regex = "(?=name:)";
                String[] results = mResult.split(regex);
                for (String digStr : results) {
                    String[] fields = digStr.split(",");
                    // A record counts only if one of its fields is exactly "type:AAAA"; records of
                    // type A are skipped.
                    boolean hasAaaa = false;
                    for (String field : fields) {
                        if (field != null
                                && field.equals("type:AAAA")) {
                            hasAaaa = true;
                            break;
                        }
                    }
                    if (hasAaaa) {
                        for (String field : fields) {
                            if (field == null || field.length() == 0) {
                                continue;
                            }

                            if (field.startsWith("name:")) {
                                param.put("name", field.replace("name:", ""));
                            } else if (field.startsWith("ttl:")) {
                                String str = field.replace("ttl:", "");
                                // An empty ttl becomes 0 so parseInt does not throw. A non-numeric
                                // ttl still throws, and the outer catch then drops the whole
                                // report.
                                if (str.length() <= 0) {
                                    str = "0";
                                }
                                param.put("ttl", Integer.parseInt(str));
                            } else if (field.startsWith("type:")) {
                                param.put("type", field.replace("type:", ""));
                            } else if (field.startsWith("rr_data:")) {
                                param.put("rr_data", field.replace("rr_data:", ""));
                            }
                        }
                        // Only the first AAAA record is copied. With none, param holds just the
                        // hostname.
                        break;
                    }
                }
                // The text reported here is the newline-free form, not the raw native answer.
                ArtemisResultReporter.getInstance().reportResult(this, mResult, param.toString(), mReportAddr);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void finishTask() {

    }

    /*
    String 参数具体说明
        hostname: 域名
       result:本地DNS解析结果
          类似
         name:host.example,ttl:10,type:A,rr_data:203.0.113.1
         name:host.example,ttl:10,type:A,rr_data:203.0.113.2
  */


    private static native int initialize_native(Context context);

    public native String dig(String hostname);
}
