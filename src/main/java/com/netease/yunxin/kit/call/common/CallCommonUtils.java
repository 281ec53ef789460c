/*
 * Declares an empty final class with no members.
 */
package com.netease.yunxin.kit.call.common;

public final class CallCommonUtils {
}
