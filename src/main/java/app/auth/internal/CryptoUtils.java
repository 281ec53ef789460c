/*
 * Provides request helpers: a keyed signature over a parameter map, an MD5 hex digest, AES-CBC
 * encryption, GZIP compression of a string, and two converters that turn lists of beans into
 * nested JSON arrays. buildSignature sorts the keys, joins each key with its value and passes the
 * text to hmacSha1Base64, which Base64-encodes the MAC through Base64Utils.encode. Most methods
 * catch their own exceptions, print the stack trace and return null or "" instead of throwing, so
 * callers must check results. No state is shared between the methods.
 */
package app.auth.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;

import config.LogConfig;

/**
 * 加密工具类
 */
public class CryptoUtils {

    /**
     * 生成签名
     */
    public static String buildSignature(Map<String, Object> params, String secret) {
        StringBuilder stringBuilder = new StringBuilder();
        // A TreeSet orders the keys in natural String order, so the signed text does not depend on
        // map iteration order. For example, {b=2, a=1} becomes "a1b2".
        Set<String> stringSet = new TreeSet<>(params.keySet());
        for (String key : stringSet) {
            // The key "i7" is left out of the signed text. StringBuilder.append(Object) writes a
            // null value as "null".
            if (!"i7".equals(key)) {
                stringBuilder.append(key).append(params.get(key));
            }
        }
        // The unsigned concatenated text is logged only when both log flags are set.
        if (LogConfig.logEnabled && LogConfig.debugMode) {
            SdkLogger.debug("ProcessShanYanLogger",
                    "getSign stringSet", stringBuilder.toString());
        }
        // This returns null when the MAC computation throws.
        return hmacSha1Base64(stringBuilder.toString(), secret);
    }

    /**
     * MD5 哈希
     */
    public static String md5Hex(String input) {
        // Any input that StringUtils.isEmpty accepts returns "" instead of a digest.
        if (StringUtils.isEmpty(input)) {
            return "";
        } else {
            try {
                MessageDigest digester = MessageDigest.getInstance("MD5");
                // getBytes() uses the platform default charset, so non-ASCII input is hashed as
                // that charset encodes it.
                byte[] digest = digester.digest(input.getBytes());
                String hex = "";
                for (byte b : digest) {
                    // Each byte is masked to 0-255 and left-padded to two hex digits, so 0x0A
                    // becomes "0a". The 16-byte digest therefore gives 32 lowercase hex
                    // characters.
                    String hexB = Integer.toHexString(b & 0xff);
                    if (hexB.length() == 1) {
                        hexB = '0' + hexB;
                    }
                    hex += hexB;
                }
                return hex;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * HMAC-SHA1 Base64
     */
    private static String hmacSha1Base64(String value, String encryptKey) {
        String reStr = null;
        try {
            // Key and message are both UTF-8 encoded. The 20-byte HMAC-SHA1 result encodes to 28
            // Base64 characters, six full groups plus one padded group ending in '='.
            SecretKeySpec sk = new SecretKeySpec(
                    encryptKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(sk);
            byte[] bMac = mac.doFinal(value.getBytes(StandardCharsets.UTF_8));
            reStr = Base64Utils.encode(bMac);
        } catch (Exception e) {
            // When an exception is caught, reStr stays null and null is returned.
            e.printStackTrace();
        }
        return reStr;
    }

    /**
     * AES-CBC 加密
     */
    public static byte[] aesCbcEncrypt(byte[] keyBytes, String key, String iv) {
        // keyBytes is the data passed to doFinal. key.getBytes() must be 16, 24 or 32 bytes and
        // iv.getBytes() must be 16 bytes, both in the default charset; otherwise init throws and
        // null is returned.
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
            // PKCS5 padding always adds 1 to 16 bytes, so the output is a multiple of 16. For
            // example, 20 bytes become 32, and 16 bytes also become 32.
            return cipher.doFinal(keyBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 转换为 JSONArray 利用原字段去除共有的内容
     */
    public static JSONArray toJsonArray(List<com.chuanglan.shanyan_sdk.tool.Iu4e28iL_2> beanList) {
        // Builds one inner array per bean. The first bean is written in full, and later beans get
        // "@" wherever a field matches the first bean. The list must be non-empty, because get(0)
        // runs before the loop.
        JSONArray jsonArray = new JSONArray();

        com.chuanglan.shanyan_sdk.tool.Iu4e28iL_2 firstBean = beanList.get(0);

        for (int i = 0; i < beanList.size(); i++) {
            com.chuanglan.shanyan_sdk.tool.Iu4e28iL_2 bean = beanList.get(i);

            JSONArray jsonArray1 = new JSONArray();
            try {
                // The first row has 24 positions, and the else branch also writes 24. Columns
                // therefore line up by index across rows.
                if (i == 0) {
                    jsonArray1.put(bean.IL1Iii);
                    jsonArray1.put(bean.ILil);
                    jsonArray1.put(bean.I1I);
                    jsonArray1.put(bean.I丨L);
                    jsonArray1.put(bean.Ilil);
                    jsonArray1.put(bean.l丨Li1LL);
                    jsonArray1.put(bean.iI丨LLL1);
                    jsonArray1.put(bean.I丨iL);
                    jsonArray1.put(bean.L丨1丨1丨I);
                    jsonArray1.put(bean.丨il);
                    jsonArray1.put(bean.ILL);
                    jsonArray1.put(bean.Ll丨1);
                    jsonArray1.put(bean.lIi丨I);
                    jsonArray1.put(bean.IL丨丨l);
                    jsonArray1.put(bean.Lil);
                    jsonArray1.put(bean.LlLI1);
                    jsonArray1.put(bean.ll丨L1ii);
                    jsonArray1.put(bean.lI丨lii);
                    jsonArray1.put(bean.iIi1);
                    jsonArray1.put(bean.iIlLiL);
                    jsonArray1.put(bean.I11li1);
                    jsonArray1.put(bean.丨lL);
                    jsonArray1.put(bean.I11L);
                    jsonArray1.put(bean.llliI);
                } else {
                    // Objects.equals compares by value and treats two nulls as equal. For example,
                    // if both beans hold "x", later rows get "@" in that column instead of "x".
                    if (Objects.equals(firstBean.IL1Iii, bean.IL1Iii)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.IL1Iii);
                    }

                    if (Objects.equals(firstBean.ILil, bean.ILil)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.ILil);
                    }
                    // Fields compared with == get "@" only when == holds; otherwise the bean's own
                    // value is written.
                    if (firstBean.I1I == bean.I1I) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.I1I);
                    }

                    // Positions four to seven are always "@" in later rows, whatever the bean
                    // holds, so only the first row carries values there.
                    jsonArray1.put("@");
                    jsonArray1.put("@");
                    jsonArray1.put("@");
                    jsonArray1.put("@");

                    if (Objects.equals(firstBean.I丨iL, bean.I丨iL)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.I丨iL);
                    }
                    if (Objects.equals(firstBean.L丨1丨1丨I, bean.L丨1丨1丨I)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.L丨1丨1丨I);
                    }
                    if (Objects.equals(firstBean.丨il, bean.丨il)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.丨il);
                    }
                    if (Objects.equals(firstBean.ILL, bean.ILL)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.ILL);
                    }
                    if (Objects.equals(firstBean.Ll丨1, bean.Ll丨1)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.Ll丨1);
                    }
                    if (firstBean.lIi丨I == bean.lIi丨I) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.lIi丨I);
                    }

                    if (firstBean.IL丨丨l == bean.IL丨丨l) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.IL丨丨l);
                    }

                    // These three positions are copied from every bean without any comparison.
                    jsonArray1.put(bean.Lil);
                    jsonArray1.put(bean.LlLI1);
                    jsonArray1.put(bean.ll丨L1ii);

                    if (firstBean.lI丨lii == bean.lI丨lii) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.lI丨lii);
                    }
                    if (firstBean.iIi1 == bean.iIi1) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.iIi1);
                    }

                    if (Objects.equals(firstBean.iIlLiL, bean.iIlLiL)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.iIlLiL);
                    }
                    if (firstBean.I11li1 == bean.I11li1) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.I11li1);
                    }
                    if (Objects.equals(firstBean.丨lL, bean.丨lL)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.丨lL);
                    }

                    if (firstBean.I11L == bean.I11L) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.I11L);
                    }
                    if (Objects.equals(firstBean.llliI, bean.llliI)) {
                        jsonArray1.put("@");
                    } else {
                        jsonArray1.put(bean.llliI);
                    }
                }
                // A row is added only after all of its puts succeed. If any put throws, the whole
                // row is skipped, so output indexes may stop matching list indexes.
                jsonArray.put(jsonArray1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * GZIP 压缩
     */
    public static byte[] gzipCompress(String inputBody) {
        // Input that StringUtils.isEmpty accepts returns null, not an empty GZIP stream.
        if (StringUtils.isEmpty(inputBody)) {
            return null;
        }
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        try {
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(inputBody.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // gzip must be closed before toByteArray runs, so that the deflater flushes its
            // remaining data and writes the GZIP trailer.
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        try {
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so this flush and close cannot change
            // the array already returned.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 转换为 JSONArray
     */
    public static JSONArray toSimpleJsonArray(List<com.chuanglan.shanyan_sdk.tool.Lu4e281u4e281u4e28I_2> beanList) {
        // Each bean becomes a five-element row of fixed fields, with no "@" substitution. An empty
        // list returns an empty array.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < beanList.size(); i++) {
            com.chuanglan.shanyan_sdk.tool.Lu4e281u4e281u4e28I_2 bean = beanList.get(i);

            JSONArray jsonArray1 = new JSONArray();
            try {
                jsonArray1.put(bean.IL1Iii);
                jsonArray1.put(bean.ILil);
                jsonArray1.put(bean.I1I);
                jsonArray1.put(bean.I丨L);
                jsonArray1.put(bean.Ilil);
                // If a put throws, that bean's row is left out and the loop continues.
                jsonArray.put(jsonArray1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }
}
