// Stand-in for the NERTC call kit's default call extension (CallExtension as it is).
package com.netease.yunxin.nertc.nertcvideocall.model;

public class NERtcCallExtension extends CallExtension {
}
