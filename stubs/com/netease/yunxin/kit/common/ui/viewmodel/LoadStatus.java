// Stand-in for the XKit common-ui load status.
package com.netease.yunxin.kit.common.ui.viewmodel;

public enum LoadStatus {
    Success,
    Finish
}
