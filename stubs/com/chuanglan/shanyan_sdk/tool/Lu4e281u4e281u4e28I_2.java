// Stand-in for a class of the Shanyan one-key login SDK (not served) that the SDK ships under the obfuscated
// name com.chuanglan.shanyan_sdk.tool.Lu4e281u4e281u4e28I_2 (the name the decompiled code uses): one entry of
// the SDK's short report log, written out by app.auth.internal.CryptoUtils.toSimpleJsonArray.
package com.chuanglan.shanyan_sdk.tool;

public class Lu4e281u4e281u4e28I_2 {
    public String IL1Iii;
    public String ILil;
    public String I1I;
    public String I丨L;
    public String Ilil;
}
