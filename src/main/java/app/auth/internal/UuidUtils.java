package app.auth.internal;

import java.util.UUID;

/**
 * UUID 工具类
 */
public class UuidUtils {

    /**
     * 生成 32 位无连字符的 UUID
     * @return 32 位 UUID 字符串
     */
    public static String generateUuid() {
        // Removing the four hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
