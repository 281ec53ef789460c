/*
 * Lists the kinds of events sent across the app; each constant names one event and carries no
 * data.
 */
package app.event;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum EventType {
    SET_LANG,
    LOGIN_OUT,
    LOGIN_SUCCESS,
    REFRESH,
    MODE_LIGHT,
    NICKNAME_SUCCESS,
    AVATAR_SUCCESS,
    SET_TEXT_SIZE,
    ZX_REFRESH,
    TAB_REFRESH,
    ZX_DEFAULT,
    TO_LOGIN,
    WECHAT_LOGIN,
    SET_MINOR_MODE,
    ;

    /**
     * Read-only Kotlin entries list built from values(), holding every constant in declaration
     * order.
     */
    private static final EnumEntries<EventType> lookup = EnumEntriesKt.enumEntries(values());
}
