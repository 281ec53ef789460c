/*
 * Converts bytes to and from Base64 text using the standard 64-symbol alphabet and '=' padding.
 * encode packs each three input bytes into one 24-bit value and emits four 6-bit symbols, then
 * pads the last one or two leftover bytes. decodeInto skips characters at or below space between
 * groups, reads four symbols at a time through decodeChar and writes up to three bytes per group.
 * decode collects those bytes in a buffer and returns them.
 */
package app.auth.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64 编解码工具
 */
public class Base64Utils {

    /**
     * The index of each symbol is its 6-bit value: A-Z are 0-25, a-z are 26-51, digits are 52-61,
     * '+' is 62 and '/' is 63. decodeChar inverts this table.
     */
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .toCharArray();

    /**
     * 编码
     */
    public static String encode(byte[] in) {
        int iLen = in.length;
        // The capacity is only a starting size hint. Real output is about four characters per
        // three bytes, plus the inserted spaces.
        StringBuffer out = new StringBuffer(in.length * 3 / 2);
        int ip = 0;
        // Because the loop needs ip <= iLen - 3, it runs only while at least three unread bytes
        // remain.
        int iEnd = iLen - 3;
        int i = 0;
        int n = 0;
        while (ip <= iEnd) {
            i = ((in[ip++] & 0xff) << 16) |
                    ((in[ip++] & 0xff) << 8) |
                    (in[ip++] & 0xff);
            // Example: the bytes 77, 97, 110 give i = 0x4D616E. Its 6-bit groups are 19, 22, 5 and
            // 46, which map to "TWFu".
            out.append(ALPHABET[(i >> 18) & 0x3f]);
            out.append(ALPHABET[(i >> 12) & 0x3f]);
            out.append(ALPHABET[(i >> 6) & 0x3f]);
            out.append(ALPHABET[i & 0x3f]);

            // 每 15 组插入一个空格
            if (n++ >= 14) {
                n = 0;
                out.append(" ");
            }
        }
        // After the loop, 0, 1 or 2 bytes remain. Two leftover bytes carry 16 bits, which fill
        // three symbols, so one '=' is added.
        if (ip == iLen - 2) {
            i = ((in[ip++] & 0xff) << 16) |
                    ((in[ip++] & 0xff) << 8);
            out.append(ALPHABET[(i >> 18) & 0x3f]);
            out.append(ALPHABET[(i >> 12) & 0x3f]);
            out.append(ALPHABET[(i >> 6) & 0x3f]);
            out.append("=");
        } else if (ip == iLen - 1) {
            i = ((in[ip++] & 0xff) << 16);
            out.append(ALPHABET[(i >> 18) & 0x3f]);
            out.append(ALPHABET[(i >> 12) & 0x3f]);
            out.append("==");
        }
        return out.toString();
    }

    /**
     * 解码
     */
    public static byte[] decode(String input) {
        ByteArrayOutputStream buf = null;
        byte[] bArr;
        try {
            buf = new ByteArrayOutputStream();
            try {
                decodeInto(input, buf);
                bArr = buf.toByteArray();
            } catch (IOException e) {
                // The IOException is rethrown unchecked without a message. Unexpected characters
                // raise a RuntimeException in decodeChar, which leaves decode unchanged.
                throw new RuntimeException();
            }
        } finally {
            if (buf != null) {
                try {
                    buf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bArr;
    }

    /**
     * Precondition: every group that starts at a character above space has four characters.
     */
    private static void decodeInto(String base64, OutputStream bout) throws IOException {
        int len = base64.length();
        int i = 0;
        while (i < len) {
            if (base64.charAt(i) <= ' ') {
                i++;
            } else {
                // Because '=' decodes to 0, a padded group still forms a 24-bit value. Example:
                // "TWE=" gives o = 0x4D6100, so the bytes 0x4D and 0x61 are written and the third
                // byte is not.
                int o = (decodeChar(base64.charAt(i)) << 18) +
                        (decodeChar(base64.charAt(i + 1)) << 12) +
                        (decodeChar(base64.charAt(i + 2)) << 6) +
                        decodeChar(base64.charAt(i + 3));
                int b1 = (o >> 16) & 0xff;
                int b2 = (o >> 8) & 0xff;
                int b3 = o & 0xff;
                bout.write(b1);
                // Returning here also ends decoding, so any text after padding is ignored.
                if (base64.charAt(i + 2) == '=') {
                    return;
                }
                bout.write(b2);
                if (base64.charAt(i + 3) == '=') {
                    return;
                }
                bout.write(b3);
                i += 4;
            }
        }
    }

    /**
     * Recovers a symbol's 6-bit value by range arithmetic. For example, 'c' gives 99 - 97 + 26 =
     * 28.
     */
    private static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 65;
        }
        if (c >= 'a' && c <= 'z') {
            return (c - 97) + 26;
        }
        if (c >= '0' && c <= '9') {
            return (c - 48) + 26 + 26;
        }
        switch (c) {
            case '+':
                return 62;
            case '/':
                return 63;
            case '=':
                return 0;
            default:
                throw new RuntimeException("unexpected code: " + c);
        }
    }
}
