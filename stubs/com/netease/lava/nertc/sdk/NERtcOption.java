// Stand-in for the NERTC SDK's init option.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public int logLevel;
    public String logDir;
}
