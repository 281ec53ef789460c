// Stand-in for the NERTC lite video view action listener.
package com.netease.yunxin.lite.video;

public interface VideoViewActionListener {
}
