// Stand-in for the IM SDK's cache file type (the code passes lists of it through).
package com.netease.nimlib.sdk.misc;

public enum DirCacheFileType {
}
