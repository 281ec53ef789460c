/*
 * Holds public static, non-final strings. These are short map-key names such as resultCode,
 * traceId and token, three two-character prefixes and two endpoint addresses. Because none of the
 * fields is final, the compiler does not inline them, and any caller can reassign them at run
 * time.
 */
package config;

public class ResponseKeys {
    public static String dataDigestKey = "dd";
    public static String tokenCodeKey = "tk";
    public static String tokenKey = "token";
    public static String thinAccountInitUrlV3 = "https://sy.cl2m.cn/flash/thin/accountInit/v3";
    public static String msgKey = "msg";
    public static String accountInitUrlV4 = "https://sy.cl2m.cn/flash/accountInit/v4";
    public static String fakeMobileKey = "fakeMobile";
    public static String descKey = "desc";
    public static String resultCodeKey = "resultCode";
    public static String innerDescKey = "innerDesc";
    public static String gwAuthKey = "gwAuth";
    /**
     * userPrefix, memberPrefix and tokenPrefix each end in a comma, so appending a value gives a
     * form like "t," followed by that value.
     */
    public static String userPrefix = "u,";
    public static String dataKey = "data";
    public static String messageKey = "message";
    public static String nltKey = "nlt";
    public static String aKey = "A";
    public static String apKey = "ap";
    public static String innerCodeKey = "innerCode";
    public static String accessCodeKey = "accessCode";
    public static String memberPrefix = "m,";
    public static String udKey = "ud";
    public static String tokenPrefix = "t,";
    public static String traceIdKey = "traceId";
    public static String resultKey = "result";
    public static String auKey = "au";
    public static String vsKey = "vs";
    public static String tpKey = "tp";
}
