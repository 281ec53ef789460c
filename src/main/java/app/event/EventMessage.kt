package app.event

/**
 * A message on the event bus: its type, the tab code TAB_REFRESH carries (1 for the home tabs,
 * 3 for the market tabs, as SetDialog was opened with), and the text WECHAT_LOGIN carries (the
 * WeChat auth code).
 */
class EventMessage @JvmOverloads constructor(val type: EventType, val tabType: Int = 0, val content: String = "")
