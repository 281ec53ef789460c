// Stand-in for the XKit chat kit search hit field.
package com.netease.yunxin.kit.chatkit.model;

public enum HitType {
    Alias
}
