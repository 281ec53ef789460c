// Stand-in for a class of the Shanyan one-key login SDK (not served) that the SDK ships under the obfuscated
// name com.chuanglan.shanyan_sdk.tool.Iu4e28iL_2 (the name the decompiled code uses): one event of the SDK's
// report log, written out by app.auth.internal.CryptoUtils.toJsonArray (fields compared with == are numbers,
// the others text).
package com.chuanglan.shanyan_sdk.tool;

public class Iu4e28iL_2 {
    public String IL1Iii;
    public String ILil;
    public long I1I;
    public String I丨L;
    public String Ilil;
    public String l丨Li1LL;
    public String iI丨LLL1;
    public String I丨iL;
    public String L丨1丨1丨I;
    public String 丨il;
    public String ILL;
    public String Ll丨1;
    public long lIi丨I;
    public long IL丨丨l;
    public String Lil;
    public String LlLI1;
    public String ll丨L1ii;
    public long lI丨lii;
    public long iIi1;
    public String iIlLiL;
    public long I11li1;
    public String 丨lL;
    public long I11L;
    public String llliI;
}
