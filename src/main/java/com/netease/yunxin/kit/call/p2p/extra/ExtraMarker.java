/*
 * Declares an empty final class with no fields or methods.
 */
package com.netease.yunxin.kit.call.p2p.extra;

public final class ExtraMarker {
}
