/*
 * Holds int identifiers of boolean resources, read through Resources.getBoolean. A private
 * constructor blocks instantiation.
 */
package com.haibin.calendarview;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int log_debug = 2131034114;
    public static final int mtrl_btn_textappearance_all_caps = 2131034115;

    private R$bool() {
    }
}
