package com.selrevan.mvvm;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
    /**
     * 是否调试
     */
    public static final int log_debug;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f040003;

    // Assigned here rather than inline so it is not a compile-time constant
    static {
        // This value is read at run time rather than inlined, so it cannot be a case label.
        log_debug = 0x7f040002;
    }

    private R$bool() {}
}
