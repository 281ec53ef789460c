// Stand-in for the XKit alog parameter map: a method name and its arguments, rendered as one log line.
package com.netease.yunxin.kit.alog;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParameterMap {
    private final String methodName;
    private final Map<String, Object> params = new LinkedHashMap<>();

    public ParameterMap(String methodName) {
        this.methodName = methodName;
    }

    public ParameterMap append(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public String toValue() {
        return methodName + params;
    }

    @Override
    public String toString() {
        return toValue();
    }
}
