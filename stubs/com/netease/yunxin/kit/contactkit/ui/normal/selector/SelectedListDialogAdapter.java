// Stand-in for the XKit contact kit dialog adapter: the same rows as the selected strip.
package com.netease.yunxin.kit.contactkit.ui.normal.selector;

class SelectedListDialogAdapter extends SelectedListAdapter {
}
