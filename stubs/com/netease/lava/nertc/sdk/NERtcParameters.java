// Stand-in for the NERTC SDK's parameter set.
package com.netease.lava.nertc.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class NERtcParameters {
    public static final Key KEY_AUTO_SUBSCRIBE_VIDEO = new Key("auto_subscribe_video");

    final Map<String, Object> values = new LinkedHashMap<>();

    public void set(Key key, Object value) {
        values.put(key.name, value);
    }

    public static final class Key {
        final String name;

        private Key(String name) {
            this.name = name;
        }

        public static Key createSpecializedKey(String name) {
            return new Key(name);
        }
    }
}
