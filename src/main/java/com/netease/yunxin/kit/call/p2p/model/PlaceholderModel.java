/*
 * Declares an empty final class with no members in this package.
 */
package com.netease.yunxin.kit.call.p2p.model;

public final class PlaceholderModel {}
