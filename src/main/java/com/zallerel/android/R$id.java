/*
 * Declares 1818 int ID constants in a final class that cannot be instantiated. The class holds no
 * methods and no mutable state, so callers only read R$id.NAME fields. Names run in character-code
 * order, the order String.compareTo gives, so every uppercase-initial name comes before every
 * lowercase one. Values start at 2131296256 and rise by exactly one per name to 2131298073, so a
 * constant's value is that start plus its 0-based position. Each field is a static final int set
 * from a literal, which javac inlines into the classes that use it, so a changed value reaches
 * only code that is recompiled.
 */
package com.zallerel.android;

/** Application-wide IDs. */
public final class R$id {
  /**
   * This is the only constructor and it is private, so no other class can create an instance.
   * Together with the final class, that leaves the static fields as the class's only use.
   */
  private R$id() {}

  /**
   * First and smallest value; it is the base of the position rule. For example, accelerate is at
   * position 27 and holds 2131296256 + 27 = 2131296283. Keeping the one-step pattern while
   * inserting or removing a name means renumbering every constant after it.
   */
  public static final int ALT = 2131296256;

  /**
   * Sits second with 2131296257 because 'A' (65) sorts below every lowercase letter. The
   * lowercase-initial appBarLayout is a separate constant at position 121 with 2131296377, so the
   * two names are not interchangeable even though they differ only in case and an underscore.
   */
  public static final int AppBar_Layout = 2131296257;

  public static final int BOTTOM_END = 2131296258;

  public static final int BOTTOM_START = 2131296259;

  /**
   * The four BaseQuickAdapter_ names take the consecutive values 2131296260 to 2131296263, ordered
   * by their suffixes: databinding, dragging, swiping, viewholder.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296260;

  public static final int BaseQuickAdapter_dragging_support = 2131296261;

  public static final int BaseQuickAdapter_swiping_support = 2131296262;

  public static final int BaseQuickAdapter_viewholder_support = 2131296263;

  /**
   * Like ALT (2131296256), FUNCTION (2131296267), META (2131296271), SHIFT (2131296274) and SYM
   * (2131296278), this name gets its slot only from alphabetical position. Names that look alike
   * in style are therefore interleaved with others and do not form a contiguous range.
   */
  public static final int CTRL = 2131296264;

  /**
   * CropOverlayView (2131296265) and CropProgressBar (2131296266) sort together because 'O' comes
   * before 'P'. The lowercase cropImageView is far away at 2131296662.
   */
  public static final int CropOverlayView = 2131296265;

  public static final int CropProgressBar = 2131296266;

  public static final int FUNCTION = 2131296267;

  public static final int FixedBehind = 2131296268;

  public static final int FixedFront = 2131296269;

  public static final int ImageView_image = 2131296270;

  public static final int META = 2131296271;

  public static final int MatchLayout = 2131296272;

  public static final int NO_DEBUG = 2131296273;

  public static final int SHIFT = 2131296274;

  public static final int SHOW_ALL = 2131296275;

  public static final int SHOW_PATH = 2131296276;

  public static final int SHOW_PROGRESS = 2131296277;

  public static final int SYM = 2131296278;

  /**
   * Scale (2131296279) and the lowercase scale (2131297553) are distinct constants 1274 apart. The
   * order puts 'S' + 'c' after SYM because uppercase 'Y' (89) is below lowercase 'c' (99).
   */
  public static final int Scale = 2131296279;

  public static final int TOP_END = 2131296280;

  public static final int TOP_START = 2131296281;

  /**
   * Last uppercase-initial name, at position 26 with 2131296282. The next constant, accelerate,
   * continues at 2131296283, so the case boundary causes no gap in the numbering.
   */
  public static final int Translate = 2131296282;

  public static final int accelerate = 2131296283;

  public static final int acceptTime = 2131296284;

  /**
   * Precedes every accessibility_custom_action_ name because "action" < "custom" at the first
   * differing character. It gets 2131296285.
   */
  public static final int accessibility_action_clickable_span = 2131296285;

  /**
   * Opens a block of 32 names holding 2131296286 to 2131296317. The suffixes sort as text, not as
   * numbers: _0, _1, _10 … _19, _2, _20 … _29, _3, _30, _31, _4 … _9. The ID for action n is
   * therefore not 2131296286 + n, except for n = 0 and n = 1.
   */
  public static final int accessibility_custom_action_0 = 2131296286;

  public static final int accessibility_custom_action_1 = 2131296287;

  /**
   * Holds 2131296288, directly after _1 (2131296287). Computing 2131296286 + 2 would land here
   * instead of on _2.
   */
  public static final int accessibility_custom_action_10 = 2131296288;

  public static final int accessibility_custom_action_11 = 2131296289;

  public static final int accessibility_custom_action_12 = 2131296290;

  public static final int accessibility_custom_action_13 = 2131296291;

  public static final int accessibility_custom_action_14 = 2131296292;

  public static final int accessibility_custom_action_15 = 2131296293;

  public static final int accessibility_custom_action_16 = 2131296294;

  public static final int accessibility_custom_action_17 = 2131296295;

  public static final int accessibility_custom_action_18 = 2131296296;

  public static final int accessibility_custom_action_19 = 2131296297;

  /**
   * _2 holds 2131296298. It comes after _19 (2131296297) because the one-character suffix "2"
   * sorts after every suffix that begins with "1".
   */
  public static final int accessibility_custom_action_2 = 2131296298;

  public static final int accessibility_custom_action_20 = 2131296299;

  public static final int accessibility_custom_action_21 = 2131296300;

  public static final int accessibility_custom_action_22 = 2131296301;

  public static final int accessibility_custom_action_23 = 2131296302;

  public static final int accessibility_custom_action_24 = 2131296303;

  public static final int accessibility_custom_action_25 = 2131296304;

  public static final int accessibility_custom_action_26 = 2131296305;

  public static final int accessibility_custom_action_27 = 2131296306;

  public static final int accessibility_custom_action_28 = 2131296307;

  public static final int accessibility_custom_action_29 = 2131296308;

  public static final int accessibility_custom_action_3 = 2131296309;

  public static final int accessibility_custom_action_30 = 2131296310;

  /**
   * _31 holds 2131296311, the largest two-digit suffix. _4 follows at 2131296312, because "31" <
   * "4" when compared as text.
   */
  public static final int accessibility_custom_action_31 = 2131296311;

  public static final int accessibility_custom_action_4 = 2131296312;

  public static final int accessibility_custom_action_5 = 2131296313;

  public static final int accessibility_custom_action_6 = 2131296314;

  public static final int accessibility_custom_action_7 = 2131296315;

  public static final int accessibility_custom_action_8 = 2131296316;

  /**
   * _9 holds 2131296317 = 2131296286 + 31. This closes the block: the span from 2131296286 to
   * 2131296317 contains exactly 32 values for the 32 names.
   */
  public static final int accessibility_custom_action_9 = 2131296317;

  /**
   * actionDown (2131296318), actionDownUp (2131296319) and actionUp (2131296320) come before
   * action_bar (2131296321). Their next character after "action" is an uppercase letter, whose
   * code is below '_' (95).
   */
  public static final int actionDown = 2131296318;

  public static final int actionDownUp = 2131296319;

  public static final int actionUp = 2131296320;

  public static final int action_bar = 2131296321;

  public static final int action_bar_activity_content = 2131296322;

  public static final int action_bar_container = 2131296323;

  public static final int action_bar_root = 2131296324;

  public static final int action_bar_spinner = 2131296325;

  public static final int action_bar_subtitle = 2131296326;

  public static final int action_bar_title = 2131296327;

  public static final int action_bg = 2131296328;

  public static final int action_container = 2131296329;

  public static final int action_context_bar = 2131296330;

  public static final int action_divider = 2131296331;

  public static final int action_icon = 2131296332;

  public static final int action_image = 2131296333;

  public static final int action_menu_divider = 2131296334;

  public static final int action_menu_presenter = 2131296335;

  public static final int action_mode_bar = 2131296336;

  public static final int action_mode_bar_stub = 2131296337;

  public static final int action_mode_close_button = 2131296338;

  public static final int action_text = 2131296339;

  public static final int actions = 2131296340;

  public static final int actionsPanelVp = 2131296341;

  public static final int activeBtn = 2131296342;

  public static final int activity_chooser_view_content = 2131296343;

  /**
   * The bare prefix add (2131296344) sorts before all its longer forms. addBlackLayout through
   * addTxt then follow at 2131296345 to 2131296353.
   */
  public static final int add = 2131296344;

  public static final int addBlackLayout = 2131296345;

  public static final int addBtn = 2131296346;

  public static final int addFriendImg = 2131296347;

  public static final int addImg = 2131296348;

  public static final int addIv = 2131296349;

  public static final int addManagerLayout = 2131296350;

  public static final int addMemberLayout = 2131296351;

  public static final int addSpeakLayout = 2131296352;

  public static final int addTxt = 2131296353;

  /**
   * Comes after addTxt (2131296353) at 2131296354 because '_' (95) is above 'T' (84) but below
   * lowercase letters. It therefore also comes before aiCloseIv (2131296356).
   */
  public static final int add_friend_empty_layout = 2131296354;

  public static final int add_friend_empty_tv = 2131296355;

  public static final int aiCloseIv = 2131296356;

  public static final int aiLanguageTv = 2131296357;

  public static final int aiLoadingLv = 2131296358;

  public static final int aiOperateResultTv = 2131296359;

  public static final int aiOperateTv = 2131296360;

  public static final int aiPinDivider = 2131296361;

  public static final int aiPinLayout = 2131296362;

  public static final int aiPinSC = 2131296363;

  public static final int aiResultTv = 2131296364;

  public static final int aiTipTv = 2131296365;

  public static final int aitTv = 2131296366;

  public static final int alertTitle = 2131296367;

  public static final int aligned = 2131296368;

  /**
   * all (2131296369) comes right before allStates (2131296370). A shorter string that is a prefix
   * of a longer one always sorts first.
   */
  public static final int all = 2131296369;

  public static final int allStates = 2131296370;

  public static final int always = 2131296371;

  public static final int animateToEnd = 2131296372;

  public static final int animateToStart = 2131296373;

  public static final int animation = 2131296374;

  public static final int antiClockwise = 2131296375;

  public static final int anticipate = 2131296376;

  public static final int appBarLayout = 2131296377;

  public static final int appName = 2131296378;

  public static final int arc = 2131296379;

  public static final int asConfigured = 2131296380;

  public static final int async = 2131296381;

  public static final int audioBg = 2131296382;

  public static final int audioTimeTv = 2131296383;

  public static final int audio_remind = 2131296384;

  public static final int auto = 2131296385;

  public static final int autoComplete = 2131296386;

  public static final int autoCompleteToEnd = 2131296387;

  public static final int autoCompleteToStart = 2131296388;

  public static final int auto_center = 2131296389;

  public static final int automatic = 2131296390;

  public static final int avatar = 2131296391;

  public static final int avatarLayout = 2131296392;

  public static final int avatarView = 2131296393;

  public static final int avatar_view = 2131296394;

  public static final int axImg = 2131296395;

  public static final int axLikeView = 2131296396;

  public static final int back = 2131296397;

  public static final int background = 2131296398;

  public static final int banner = 2131296399;

  public static final int bannerLayout = 2131296400;

  /**
   * bar holds 2131296401 and heads three four-member families of the same prefix. The single-digit
   * suffixes keep each family contiguous.
   */
  public static final int bar = 2131296401;

  /**
   * barImg1 to barImg4 hold 2131296402 to 2131296405, so barImgN = 2131296401 + N for N from 1 to
   * 4. This works only because no suffix has two digits.
   */
  public static final int barImg1 = 2131296402;

  public static final int barImg2 = 2131296403;

  public static final int barImg3 = 2131296404;

  public static final int barImg4 = 2131296405;

  /**
   * barLayout1 to barLayout4 hold 2131296406 to 2131296409, so barLayoutN = 2131296405 + N for N
   * from 1 to 4.
   */
  public static final int barLayout1 = 2131296406;

  public static final int barLayout2 = 2131296407;

  public static final int barLayout3 = 2131296408;

  public static final int barLayout4 = 2131296409;

  /**
   * barTxt1 to barTxt4 hold 2131296410 to 2131296413, so barTxtN = 2131296409 + N for N from 1 to
   * 4. barrier follows at 2131296414 because 'T' sorts before 'r'.
   */
  public static final int barTxt1 = 2131296410;

  public static final int barTxt2 = 2131296411;

  public static final int barTxt3 = 2131296412;

  public static final int barTxt4 = 2131296413;

  public static final int barrier = 2131296414;

  public static final int baseRoot = 2131296415;

  public static final int baseline = 2131296416;

  public static final int beginOnFirstDraw = 2131296417;

  public static final int beginning = 2131296418;

  public static final int bestChoice = 2131296419;

  /**
   * The bg names take 2131296420 to 2131296433 in this order: bg, bg1, bg2, bgLayout, bg_1 … bg_9,
   * bg_view. Digits sort below uppercase letters, and uppercase letters sort below '_'.
   */
  public static final int bg = 2131296420;

  public static final int bg1 = 2131296421;

  public static final int bg2 = 2131296422;

  public static final int bgLayout = 2131296423;

  /**
   * bg_1 to bg_9 hold 2131296424 to 2131296432, so bg_N = 2131296423 + N. For example, bg_5 =
   * 2131296428. The digitless bg1 and bg2 are separate constants at 2131296421 and 2131296422.
   */
  public static final int bg_1 = 2131296424;

  public static final int bg_2 = 2131296425;

  public static final int bg_3 = 2131296426;

  public static final int bg_4 = 2131296427;

  public static final int bg_5 = 2131296428;

  public static final int bg_6 = 2131296429;

  public static final int bg_7 = 2131296430;

  public static final int bg_8 = 2131296431;

  public static final int bg_9 = 2131296432;

  public static final int bg_view = 2131296433;

  public static final int blackLayout = 2131296434;

  public static final int blackSwitch = 2131296435;

  public static final int blackTxt = 2131296436;

  public static final int blocking = 2131296437;

  public static final int bodyBottomLayout = 2131296438;

  public static final int bodyLayout = 2131296439;

  public static final int bodyTopLayout = 2131296440;

  public static final int both_month_week_view = 2131296441;

  /**
   * bottom (2131296442), bottomLayout (2131296443) and bottom_control (2131296444) show the same
   * ordering rule: the bare name first, then the camel-case form, then the underscore form.
   */
  public static final int bottom = 2131296442;

  public static final int bottomLayout = 2131296443;

  public static final int bottom_control = 2131296444;

  public static final int bottom_progressbar = 2131296445;

  public static final int bounce = 2131296446;

  public static final int bounceBoth = 2131296447;

  public static final int bounceEnd = 2131296448;

  public static final int bounceStart = 2131296449;

  public static final int bq = 2131296450;

  public static final int bqTxt = 2131296451;

  public static final int btjt = 2131296452;

  public static final int btn = 2131296453;

  public static final int btn_back = 2131296454;

  public static final int btn_day = 2131296455;

  public static final int btn_default = 2131296456;

  public static final int btn_night = 2131296457;

  public static final int buffering_prompt = 2131296458;

  public static final int buttonPanel = 2131296459;

  public static final int bzLayout = 2131296460;

  public static final int cacheSize = 2131296461;

  public static final int cache_measures = 2131296462;

  public static final int calendarLayout = 2131296463;

  public static final int calendarView = 2131296464;

  public static final int call = 2131296465;

  public static final int callMeasure = 2131296466;

  public static final int calledOperationGroup = 2131296467;

  public static final int calledSwitchGroup = 2131296468;

  public static final int callerAudioOperationGroup = 2131296469;

  public static final int callerOperationGroup = 2131296470;

  public static final int callerSwitchGroup = 2131296471;

  /**
   * cancel through cancelView occupy 2131296472 to 2131296480. cancel_button comes last at
   * 2131296481 because '_' sorts after every letter used in the camel-case suffixes.
   */
  public static final int cancel = 2131296472;

  public static final int cancelBtn = 2131296473;

  public static final int cancelImg = 2131296474;

  public static final int cancelLayout = 2131296475;

  public static final int cancelTipsView = 2131296476;

  public static final int cancelTv = 2131296477;

  public static final int cancelTxt = 2131296478;

  public static final int cancelTxt2 = 2131296479;

  public static final int cancelView = 2131296480;

  public static final int cancel_button = 2131296481;

  public static final int cardLayout = 2131296482;

  public static final int cardView = 2131296483;

  public static final int carryVelocity = 2131296484;

  public static final int cavUserIcon = 2131296485;

  public static final int cav_icon = 2131296486;

  public static final int cbLoopViewPager = 2131296487;

  public static final int center = 2131296488;

  public static final int centerCrop = 2131296489;

  public static final int centerInside = 2131296490;

  public static final int center_horizontal = 2131296491;

  public static final int center_vertical = 2131296492;

  public static final int chain = 2131296493;

  public static final int chain2 = 2131296494;

  public static final int chains = 2131296495;

  public static final int chakanLayout = 2131296496;

  public static final int changeEmoji = 2131296497;

  public static final int chatAITranslateView = 2131296498;

  public static final int chatBottomInputLayout = 2131296499;

  public static final int chatInvalidTipLayout = 2131296500;

  public static final int chatLayout = 2131296501;

  public static final int chatLayout2 = 2131296502;

  public static final int chatLeftLayout = 2131296503;

  public static final int chatList = 2131296504;

  public static final int chatMsgInputSwitch = 2131296505;

  public static final int chatMsgInputSwitchLayout = 2131296506;

  public static final int chatMsgMultiDeleteIv = 2131296507;

  public static final int chatMsgMultiDeleteLayout = 2131296508;

  public static final int chatMsgMultiForwardIv = 2131296509;

  public static final int chatMsgMultiForwardLayout = 2131296510;

  public static final int chatMsgMultiSelectLayout = 2131296511;

  public static final int chatMsgMultiTransmitIv = 2131296512;

  public static final int chatMsgMultiTransmitLayout = 2131296513;

  public static final int chatMsgSelectLayout = 2131296514;

  public static final int chatMsgSingleForwardIv = 2131296515;

  public static final int chatMsgSingleForwardLayout = 2131296516;

  public static final int chatMsgSingleTransmitIv = 2131296517;

  public static final int chatMsgSingleTransmitLayout = 2131296518;

  public static final int chatRichContentEt = 2131296519;

  public static final int chatRichEt = 2131296520;

  public static final int chatRichLayout = 2131296521;

  public static final int chatRichSend = 2131296522;

  public static final int chatRichSendLayout = 2131296523;

  public static final int chatRichSwitch = 2131296524;

  public static final int chatRichSwitchLayout = 2131296525;

  public static final int chatRichTitleEt = 2131296526;

  public static final int chatRightLayout = 2131296527;

  public static final int chatSelectorCb = 2131296528;

  public static final int chatTabLayout = 2131296529;

  public static final int chatTopContainer = 2131296530;

  public static final int chatView = 2131296531;

  public static final int chat_message_action_container = 2131296532;

  public static final int chat_message_action_item = 2131296533;

  public static final int chat_message_action_item_btn = 2131296534;

  public static final int chat_message_actions_panel = 2131296535;

  public static final int chat_message_call_icon_in = 2131296536;

  public static final int chat_message_call_icon_out = 2131296537;

  public static final int chat_message_call_text = 2131296538;

  public static final int chat_message_edit_input = 2131296539;

  public static final int chat_message_emoji_view = 2131296540;

  public static final int chat_message_input_bar_layout = 2131296541;

  public static final int chat_message_input_container = 2131296542;

  /**
   * chat_message_input_et (2131296543) and chat_message_input_et24 (2131296544) are adjacent. The
   * digits only lengthen the name, so the longer one sorts straight after its prefix.
   */
  public static final int chat_message_input_et = 2131296543;

  public static final int chat_message_input_et24 = 2131296544;

  public static final int chat_message_input_layout = 2131296545;

  public static final int chat_message_input_left_container = 2131296546;

  public static final int chat_message_input_right_container = 2131296547;

  public static final int chat_message_input_root = 2131296548;

  public static final int chat_message_record_view = 2131296549;

  public static final int chat_message_voice_in_tip = 2131296550;

  public static final int chat_view_body = 2131296551;

  public static final int chat_view_body_bottom = 2131296552;

  public static final int chat_view_body_top = 2131296553;

  public static final int chat_view_bottom = 2131296554;

  public static final int chat_view_title = 2131296555;

  public static final int chat_view_title_layout = 2131296556;

  public static final int chatinputMuteLayout = 2131296557;

  /**
   * checkBox (2131296558) and checkbox (2131296559) differ only in the case of one letter. They
   * are separate constants whose values differ by one, so using one in place of the other gives a
   * different ID.
   */
  public static final int checkBox = 2131296558;

  /**
   * Sorts after checkBox because 'b' (98) is above 'B' (66). The two values are not
   * interchangeable.
   */
  public static final int checkbox = 2131296559;

  public static final int checked = 2131296560;

  public static final int chevron = 2131296561;

  public static final int chinese = 2131296562;

  public static final int chronometer = 2131296563;

  public static final int circle_center = 2131296564;

  public static final int clRoot = 2131296565;

  public static final int clearIv = 2131296566;

  public static final int clear_text = 2131296567;

  public static final int clip_horizontal = 2131296568;

  public static final int clip_vertical = 2131296569;

  public static final int clockwise = 2131296570;

  public static final int closeImg = 2131296571;

  public static final int closeImport = 2131296572;

  public static final int closeIv = 2131296573;

  public static final int closeNoticeImg = 2131296574;

  public static final int closest = 2131296575;

  public static final int code = 2131296576;

  public static final int collapseActionView = 2131296577;

  public static final int collection_body_layout = 2131296578;

  public static final int collection_empty_view = 2131296579;

  public static final int collection_network_error_tv = 2131296580;

  public static final int collection_recycler_view = 2131296581;

  public static final int collection_split_line = 2131296582;

  public static final int collection_title_bar = 2131296583;

  public static final int collection_top_layout = 2131296584;

  public static final int column = 2131296585;

  public static final int column_reverse = 2131296586;

  public static final int commonPopContent = 2131296587;

  public static final int commonPopTitle = 2131296588;

  public static final int common_body_layout = 2131296589;

  public static final int common_body_recyclerview = 2131296590;

  public static final int common_bottom_layout = 2131296591;

  public static final int common_header_layout = 2131296592;

  public static final int compress = 2131296593;

  public static final int confirm_button = 2131296594;

  public static final int constraint = 2131296595;

  public static final int contactImg = 2131296596;

  public static final int contactList = 2131296597;

  public static final int contact_arrow_icon = 2131296598;

  public static final int contact_body_layout = 2131296599;

  public static final int contact_body_top_layout = 2131296600;

  public static final int contact_empty_tv = 2131296601;

  public static final int contact_empty_view = 2131296602;

  public static final int contact_fragment_container = 2131296603;

  public static final int contact_header = 2131296604;

  public static final int contact_header_layout = 2131296605;

  public static final int contact_layout = 2131296606;

  public static final int contact_list = 2131296607;

  public static final int contact_listView = 2131296608;

  /**
   * contact_listview (2131296609) follows contact_listView (2131296608) for the same case reason.
   * These are two distinct IDs.
   */
  public static final int contact_listview = 2131296609;

  public static final int contact_name = 2131296610;

  public static final int contact_title_layout = 2131296611;

  public static final int contact_user = 2131296612;

  public static final int container = 2131296613;

  public static final int container1 = 2131296614;

  /**
   * content (2131296615) heads a run of names that share its prefix. The camel-case forms
   * contentEdit … contentWithTopLayer come before content_layout and content_text.
   */
  public static final int content = 2131296615;

  public static final int contentEdit = 2131296616;

  public static final int contentLayout = 2131296617;

  public static final int contentPanel = 2131296618;

  public static final int contentTxt = 2131296619;

  public static final int contentWithAllLayer = 2131296620;

  public static final int contentWithBottomLayer = 2131296621;

  public static final int contentWithTopLayer = 2131296622;

  /**
   * content_layout holds 2131296623, while the camel-case contentLayout holds 2131296617. The
   * spelling of the separator decides which of the two IDs is used.
   */
  public static final int content_layout = 2131296623;

  public static final int content_text = 2131296624;

  public static final int contiguous = 2131296625;

  public static final int continuousVelocity = 2131296626;

  public static final int conversationNameTv = 2131296627;

  public static final int conversationView = 2131296628;

  public static final int conversation_ait_tv = 2131296629;

  public static final int conversation_avatar_fl = 2131296630;

  public static final int conversation_body_layout = 2131296631;

  public static final int conversation_body_top_layout = 2131296632;

  public static final int conversation_bottom_layout = 2131296633;

  public static final int conversation_container = 2131296634;

  public static final int conversation_empty_view = 2131296635;

  public static final int conversation_line = 2131296636;

  public static final int conversation_message_tv = 2131296637;

  public static final int conversation_mute_iv = 2131296638;

  public static final int conversation_name_tv = 2131296639;

  public static final int conversation_network_error_tv = 2131296640;

  public static final int conversation_rv = 2131296641;

  public static final int conversation_selector_cb = 2131296642;

  public static final int conversation_selector_title_bar = 2131296643;

  public static final int conversation_selector_view = 2131296644;

  public static final int conversation_subtitle_tv = 2131296645;

  public static final int conversation_time = 2131296646;

  public static final int conversation_time_fl = 2131296647;

  public static final int conversation_title_bar = 2131296648;

  public static final int conversation_top_layout = 2131296649;

  public static final int conversation_unread_tv = 2131296650;

  /**
   * conversation_view holds 2131296651. conversationView, a different constant, holds 2131296628,
   * 23 positions earlier.
   */
  public static final int conversation_view = 2131296651;

  public static final int coordinator = 2131296652;

  public static final int copyBtn = 2131296653;

  public static final int copyLayout = 2131296654;

  public static final int cos = 2131296655;

  public static final int count = 2131296656;

  public static final int counterclockwise = 2131296657;

  public static final int countryImg = 2131296658;

  public static final int cover = 2131296659;

  public static final int cradle = 2131296660;

  public static final int create_time = 2131296661;

  public static final int cropImageView = 2131296662;

  public static final int currency = 2131296663;

  public static final int current = 2131296664;

  public static final int currentDay = 2131296665;

  public static final int currentState = 2131296666;

  public static final int custom = 2131296667;

  public static final int customLayout = 2131296668;

  public static final int customPanel = 2131296669;

  public static final int cut = 2131296670;

  public static final int danwei_text = 2131296671;

  public static final int dataBinding = 2131296672;

  public static final int date_picker_actions = 2131296673;

  public static final int decelerate = 2131296674;

  public static final int decelerateAndComplete = 2131296675;

  public static final int decor_content_parent = 2131296676;

  public static final int default_activity_button = 2131296677;

  public static final int default_mode = 2131296678;

  public static final int delete = 2131296679;

  public static final int deleteLayout = 2131296680;

  public static final int deltaRelative = 2131296681;

  public static final int dependency_ordering = 2131296682;

  public static final int desc = 2131296683;

  public static final int design_bottom_sheet = 2131296684;

  public static final int design_menu_item_action_area = 2131296685;

  public static final int design_menu_item_action_area_stub = 2131296686;

  public static final int design_menu_item_text = 2131296687;

  public static final int design_navigation_view = 2131296688;

  public static final int dialogLayout = 2131296689;

  public static final int dialog_button = 2131296690;

  public static final int dialog_container = 2131296691;

  public static final int dialog_content_ll = 2131296692;

  public static final int dialog_scrollview = 2131296693;

  public static final int dialog_view = 2131296694;

  public static final int dimensions = 2131296695;

  public static final int direct = 2131296696;

  public static final int disableHome = 2131296697;

  public static final int disableIntraAutoTransition = 2131296698;

  public static final int disablePostScroll = 2131296699;

  public static final int disableScroll = 2131296700;

  public static final int disabled = 2131296701;

  public static final int disjoint = 2131296702;

  public static final int display_name = 2131296703;

  public static final int display_size = 2131296704;

  public static final int divide = 2131296705;

  public static final int divide_line = 2131296706;

  public static final int divide_line1 = 2131296707;

  public static final int divide_line2 = 2131296708;

  public static final int divide_line3 = 2131296709;

  public static final int divide_line_top_for_title = 2131296710;

  public static final int divide_vertical = 2131296711;

  public static final int divider = 2131296712;

  public static final int divider_line = 2131296713;

  public static final int dlgClose = 2131296714;

  public static final int dlgNo = 2131296715;

  public static final int dlgYes = 2131296716;

  public static final int dlgYinsi = 2131296717;

  public static final int dot = 2131296718;

  public static final int dpfxRv = 2131296719;

  public static final int dpv_day = 2131296720;

  public static final int dpv_hour = 2131296721;

  public static final int dpv_minute = 2131296722;

  public static final int dpv_month = 2131296723;

  public static final int dpv_year = 2131296724;

  public static final int dragAnticlockwise = 2131296725;

  public static final int dragClockwise = 2131296726;

  public static final int dragDown = 2131296727;

  public static final int dragEnd = 2131296728;

  public static final int dragLeft = 2131296729;

  public static final int dragRight = 2131296730;

  public static final int dragStart = 2131296731;

  public static final int dragUp = 2131296732;

  public static final int dropdown_menu = 2131296733;

  public static final int duration = 2131296734;

  public static final int dzImg = 2131296735;

  public static final int dzLayout = 2131296736;

  public static final int dzLikeView = 2131296737;

  public static final int easeIn = 2131296738;

  public static final int easeInOut = 2131296739;

  public static final int easeOut = 2131296740;

  public static final int east = 2131296741;

  public static final int edge = 2131296742;

  public static final int edit = 2131296743;

  public static final int editImg = 2131296744;

  public static final int editNotice = 2131296745;

  public static final int edit_query = 2131296746;

  public static final int edit_text = 2131296747;

  public static final int edit_text_id = 2131296748;

  public static final int edt_comment = 2131296749;

  public static final int elastic = 2131296750;

  public static final int embed = 2131296751;

  public static final int emoj_tab_view_container = 2131296752;

  public static final int emojiLayout = 2131296753;

  public static final int emojiPickerView = 2131296754;

  public static final int emoji_send_tv = 2131296755;

  public static final int emoji_tab_view = 2131296756;

  public static final int emptyIv = 2131296757;

  public static final int emptyLayout = 2131296758;

  public static final int emptyStateIv = 2131296759;

  /**
   * emptyTv (2131296760) and empty_tv (2131296767) are distinct, as are emptyIv (2131296757) and
   * empty_iv (2131296762). Each pair is seven or five positions apart, not adjacent.
   */
  public static final int emptyTv = 2131296760;

  public static final int emptyView = 2131296761;

  public static final int empty_iv = 2131296762;

  public static final int empty_layout = 2131296763;

  public static final int empty_ll = 2131296764;

  public static final int empty_state_iv = 2131296765;

  public static final int empty_text_view = 2131296766;

  public static final int empty_tv = 2131296767;

  /**
   * end is at position 512 and holds 2131296256 + 512 = 2131296768.
   */
  public static final int end = 2131296768;

  public static final int endToStart = 2131296769;

  public static final int english = 2131296770;

  public static final int enterAlways = 2131296771;

  public static final int enterAlwaysCollapsed = 2131296772;

  public static final int errorTv = 2131296773;

  public static final int et = 2131296774;

  public static final int etCode = 2131296775;

  public static final int etContent = 2131296776;

  public static final int etEmail = 2131296777;

  public static final int etImgCode = 2131296778;

  public static final int etIntroduce = 2131296779;

  public static final int etName = 2131296780;

  public static final int etNickname = 2131296781;

  public static final int etOld = 2131296782;

  public static final int etPhone = 2131296783;

  public static final int etPwd = 2131296784;

  public static final int etPwdRe = 2131296785;

  public static final int etSearch = 2131296786;

  public static final int et_add_friend_account = 2131296787;

  public static final int etv = 2131296788;

  public static final int exitUntilCollapsed = 2131296789;

  public static final int expand = 2131296790;

  public static final int expand_activities_button = 2131296791;

  public static final int expanded_menu = 2131296792;

  public static final int fade = 2131296793;

  public static final int fdImg = 2131296794;

  public static final int file_baseRoot = 2131296795;

  public static final int file_name = 2131296796;

  public static final int file_progress_fl = 2131296797;

  public static final int file_type_iv = 2131296798;

  public static final int fill = 2131296799;

  public static final int fill_horizontal = 2131296800;

  public static final int fill_vertical = 2131296801;

  public static final int filled = 2131296802;

  public static final int first_day_of_month = 2131296803;

  public static final int fitCenter = 2131296804;

  public static final int fitEnd = 2131296805;

  public static final int fitStart = 2131296806;

  public static final int fitToContents = 2131296807;

  public static final int fitXY = 2131296808;

  public static final int fixed = 2131296809;

  public static final int flUserAvatar = 2131296810;

  public static final int fl_avatar = 2131296811;

  public static final int fl_iv_avatar = 2131296812;

  public static final int fl_iv_icon = 2131296813;

  public static final int flex_end = 2131296814;

  public static final int flex_start = 2131296815;

  public static final int flip = 2131296816;

  public static final int floatAudioGroup = 2131296817;

  public static final int floating = 2131296818;

  public static final int focusFlag = 2131296819;

  public static final int footer = 2131296820;

  public static final int foreground = 2131296821;

  public static final int forever = 2131296822;

  public static final int form_image = 2131296823;

  public static final int forwardPageRoot = 2131296824;

  public static final int forwardPageTitle = 2131296825;

  public static final int fragment_container_view_tag = 2131296826;

  public static final int frameContent = 2131296827;

  public static final int frameLayout = 2131296828;

  public static final int frost = 2131296829;

  public static final int fscj_layout = 2131296830;

  public static final int fscj_line = 2131296831;

  public static final int fscj_text = 2131296832;

  public static final int fullscreen = 2131296833;

  public static final int fullscreen_header = 2131296834;

  public static final int fwh = 2131296835;

  public static final int fwhImg = 2131296836;

  public static final int fxxLayout = 2131296837;

  public static final int fypLayout = 2131296838;

  public static final int gbTxt = 2131296839;

  public static final int ggImg = 2131296840;

  public static final int ggTxt = 2131296841;

  public static final int ghost_view = 2131296842;

  public static final int ghost_view_holder = 2131296843;

  public static final int glide_custom_view_target_tag = 2131296844;

  public static final int global_title_bar = 2131296845;

  public static final int goBackImg = 2131296846;

  public static final int goList_img = 2131296847;

  public static final int gone = 2131296848;

  public static final int graph = 2131296849;

  public static final int graph_wrap = 2131296850;

  public static final int groupEmtpy = 2131296851;

  public static final int groupHasReadCount = 2131296852;

  public static final int groupHasReadCountLayout = 2131296853;

  public static final int groupImg = 2131296854;

  public static final int groupPrivilege = 2131296855;

  public static final int group_divider = 2131296856;

  public static final int grouping = 2131296857;

  public static final int groups = 2131296858;

  public static final int hardware = 2131296859;

  public static final int hasDataLayout = 2131296860;

  public static final int hasReadCountText = 2131296861;

  public static final int header_title = 2131296862;

  public static final int hide_ime_id = 2131296863;

  public static final int hideable = 2131296864;

  public static final int historyGroup = 2131296865;

  public static final int historyLine = 2131296866;

  public static final int home = 2131296867;

  public static final int homeAsUp = 2131296868;

  public static final int honorRequest = 2131296869;

  public static final int horizontalLine = 2131296870;

  public static final int horizontalRecyclerView = 2131296871;

  public static final int horizontal_only = 2131296872;

  public static final int hotArticleList = 2131296873;

  public static final int hotSearchList = 2131296874;

  public static final int huaTongImg = 2131296875;

  public static final int iError = 2131296876;

  public static final int ibBack = 2131296877;

  public static final int icon = 2131296878;

  public static final int iconList = 2131296879;

  public static final int icon_group = 2131296880;

  public static final int idNum = 2131296881;

  public static final int ids = 2131296882;

  public static final int ifRoom = 2131296883;

  public static final int ignore = 2131296884;

  public static final int ignoreRequest = 2131296885;

  public static final int iknow = 2131296886;

  public static final int image = 2131296887;

  /**
   * imageView holds 2131296888. The uppercase ImageView_image holds 2131296270, 618 lower, because
   * its capital first letter places it in the uppercase block at the start.
   */
  public static final int imageView = 2131296888;

  public static final int img = 2131296889;

  public static final int imgCodeLayout = 2131296890;

  public static final int imgLayout = 2131296891;

  public static final int imgLayout2 = 2131296892;

  /**
   * img_main_tab1 to img_main_tab7 hold 2131296893 to 2131296899, so img_main_tabN = 2131296892 +
   * N. The single-digit suffixes keep this range unbroken.
   */
  public static final int img_main_tab1 = 2131296893;

  public static final int img_main_tab2 = 2131296894;

  public static final int img_main_tab3 = 2131296895;

  public static final int img_main_tab4 = 2131296896;

  public static final int img_main_tab5 = 2131296897;

  public static final int img_main_tab6 = 2131296898;

  /**
   * Last of the img_main_tab family at 2131296899. immediateStop follows at 2131296900 because 'm'
   * comes after 'g' in the third character.
   */
  public static final int img_main_tab7 = 2131296899;

  public static final int immediateStop = 2131296900;

  public static final int immersion_fits_layout_overlap = 2131296901;

  public static final int immersion_navigation_bar_view = 2131296902;

  public static final int immersion_status_bar_view = 2131296903;

  public static final int importLayout = 2131296904;

  public static final int importNewsList = 2131296905;

  public static final int inRv = 2131296906;

  public static final int included = 2131296907;

  public static final int indeterminate = 2131296908;

  public static final int index = 2131296909;

  public static final int indexSel2 = 2131296910;

  public static final int index_bar = 2131296911;

  public static final int index_boll = 2131296912;

  public static final int index_ema = 2131296913;

  public static final int index_kdj = 2131296914;

  public static final int index_ma = 2131296915;

  public static final int index_macd = 2131296916;

  public static final int index_rsi = 2131296917;

  public static final int indicator = 2131296918;

  public static final int indicator_container = 2131296919;

  public static final int indicator_two = 2131296920;

  public static final int info = 2131296921;

  public static final int infoBg = 2131296922;

  public static final int inputAudioRb = 2131296923;

  public static final int inputAudioTv = 2131296924;

  public static final int inputBarLayout = 2131296925;

  public static final int inputEmojiRb = 2131296926;

  public static final int inputEt = 2131296927;

  public static final int inputLayout = 2131296928;

  public static final int inputLeftLayout = 2131296929;

  public static final int inputMoreLayout = 2131296930;

  public static final int inputMoreRb = 2131296931;

  public static final int inputMuteTv = 2131296932;

  public static final int inputRightLayout = 2131296933;

  public static final int inputTip = 2131296934;

  public static final int invisible = 2131296935;

  public static final int inviteGroup = 2131296936;

  public static final int inviteLine = 2131296937;

  public static final int inward = 2131296938;

  public static final int is_pooling_container_tag = 2131296939;

  public static final int italic = 2131296940;

  public static final int item1 = 2131296941;

  public static final int item2 = 2131296942;

  public static final int item3 = 2131296943;

  public static final int item4 = 2131296944;

  public static final int item_touch_helper_previous_elevation = 2131296945;

  /**
   * iv1 to iv5 follow this constant at 2131296947 to 2131296951. This constant is at position 690
   * with 2131296946.
   */
  public static final int iv = 2131296946;

  public static final int iv1 = 2131296947;

  public static final int iv2 = 2131296948;

  public static final int iv3 = 2131296949;

  public static final int iv4 = 2131296950;

  public static final int iv5 = 2131296951;

  public static final int ivAccept = 2131296952;

  public static final int ivAdd = 2131296953;

  public static final int ivAddManager = 2131296954;

  /**
   * ivAvatar holds 2131296955, while iv_avatar holds 2131297022, 67 positions later. All
   * camel-case iv names through ivZan come before every iv_ name.
   */
  public static final int ivAvatar = 2131296955;

  public static final int ivBack = 2131296956;

  public static final int ivBg = 2131296957;

  public static final int ivBigVideoShade = 2131296958;

  public static final int ivCallChannelTypeChange = 2131296959;

  public static final int ivCallMuteAudio = 2131296960;

  public static final int ivCallSpeaker = 2131296961;

  public static final int ivCallSwitchType = 2131296962;

  public static final int ivCamera = 2131296963;

  public static final int ivCancel = 2131296964;

  public static final int ivCheck = 2131296965;

  public static final int ivClear = 2131296966;

  public static final int ivClose = 2131296967;

  public static final int ivCode = 2131296968;

  /**
   * ivDefault1 to ivDefault5 hold 2131296969 to 2131296973, so ivDefaultN = 2131296968 + N.
   */
  public static final int ivDefault1 = 2131296969;

  public static final int ivDefault2 = 2131296970;

  public static final int ivDefault3 = 2131296971;

  public static final int ivDefault4 = 2131296972;

  public static final int ivDefault5 = 2131296973;

  public static final int ivDel = 2131296974;

  public static final int ivDetail = 2131296975;

  public static final int ivDown = 2131296976;

  public static final int ivEmoji = 2131296977;

  public static final int ivEmpty = 2131296978;

  public static final int ivFloatingWindow = 2131296979;

  public static final int ivFollowStatus = 2131296980;

  public static final int ivHangUp = 2131296981;

  public static final int ivIcon = 2131296982;

  public static final int ivInviteUsers = 2131296983;

  public static final int ivJump = 2131296984;

  public static final int ivLike = 2131296985;

  public static final int ivLogo = 2131296986;

  public static final int ivMsg = 2131296987;

  public static final int ivMuteAudio = 2131296988;

  public static final int ivMuteSpeaker = 2131296989;

  public static final int ivMuteVideo = 2131296990;

  public static final int ivPhone = 2131296991;

  public static final int ivPhoneIcon = 2131296992;

  public static final int ivQQ = 2131296993;

  public static final int ivRefresh = 2131296994;

  public static final int ivReject = 2131296995;

  public static final int ivSearch = 2131296996;

  public static final int ivSel = 2131296997;

  public static final int ivSmallVideoShade = 2131296998;

  public static final int ivStar = 2131296999;

  public static final int ivStatus = 2131297000;

  public static final int ivSub = 2131297001;

  public static final int ivSubManager = 2131297002;

  public static final int ivSwitch = 2131297003;

  public static final int ivSwitchCamera = 2131297004;

  public static final int ivSwitchTipClose = 2131297005;

  public static final int ivSwitchType = 2131297006;

  public static final int ivTab = 2131297007;

  public static final int ivTip = 2131297008;

  public static final int ivTopClose = 2131297009;

  public static final int ivTopThumb = 2131297010;

  public static final int ivTopVideo = 2131297011;

  public static final int ivUp = 2131297012;

  public static final int ivUserAvatar = 2131297013;

  public static final int ivUserAvatarBlur = 2131297014;

  public static final int ivUserInnerAvatar = 2131297015;

  public static final int ivWechat = 2131297016;

  public static final int ivYQR = 2131297017;

  public static final int ivZan = 2131297018;

  public static final int iv_action = 2131297019;

  public static final int iv_add_friend_back = 2131297020;

  public static final int iv_arrow = 2131297021;

  /**
   * iv_avatar holds 2131297022. It sorts after ivZan (2131297018) and the other iv_ names before
   * it because '_' is above 'Z'.
   */
  public static final int iv_avatar = 2131297022;

  public static final int iv_back = 2131297023;

  public static final int iv_bar_left = 2131297024;

  public static final int iv_bar_right = 2131297025;

  public static final int iv_bar_x = 2131297026;

  public static final int iv_clear = 2131297027;

  public static final int iv_close = 2131297028;

  public static final int iv_delete = 2131297029;

  public static final int iv_friend_clear = 2131297030;

  public static final int iv_head = 2131297031;

  public static final int iv_icon = 2131297032;

  public static final int iv_image = 2131297033;

  public static final int iv_image_close = 2131297034;

  public static final int iv_item_add_image = 2131297035;

  public static final int iv_item_add_image_del = 2131297036;

  public static final int iv_kefu = 2131297037;

  public static final int iv_more_action = 2131297038;

  public static final int iv_reply_close = 2131297039;

  public static final int iv_search = 2131297040;

  public static final int iv_user = 2131297041;

  public static final int iv_verify_result = 2131297042;

  public static final int iv_virtual_blur = 2131297043;

  public static final int jcvideoplayer = 2131297044;

  public static final int jgqTurningPoint1 = 2131297045;

  public static final int jiejinTxt = 2131297046;

  public static final int jin = 2131297047;

  public static final int jsLayout = 2131297048;

  public static final int jtDown = 2131297049;

  public static final int jtImg1 = 2131297050;

  public static final int jtImg2 = 2131297051;

  public static final int jtImg3 = 2131297052;

  public static final int jtTop = 2131297053;

  public static final int jumpToEnd = 2131297054;

  public static final int jumpToStart = 2131297055;

  public static final int k1 = 2131297056;

  public static final int k2 = 2131297057;

  public static final int k3 = 2131297058;

  public static final int kchart_type_bar = 2131297059;

  public static final int kchart_type_candle = 2131297060;

  public static final int kchart_type_hollow = 2131297061;

  public static final int kchart_type_line = 2131297062;

  public static final int kchart_type_mountain = 2131297063;

  public static final int key1 = 2131297064;

  public static final int key2 = 2131297065;

  public static final int keys = 2131297066;

  public static final int labeled = 2131297067;

  public static final int languageContainer = 2131297068;

  public static final int languageItemBtn = 2131297069;

  public static final int languageRv = 2131297070;

  public static final int last_select_day = 2131297071;

  public static final int last_select_day_ignore_current = 2131297072;

  public static final int layout = 2131297073;

  public static final int layout_add_friend_input = 2131297074;

  public static final int layout_add_friend_title = 2131297075;

  public static final int layout_scr_bottom = 2131297076;

  public static final int left = 2131297077;

  public static final int leftTitle = 2131297078;

  public static final int leftToRight = 2131297079;

  public static final int legacy = 2131297080;

  public static final int lin_bot_look = 2131297081;

  public static final int lin_hot = 2131297082;

  public static final int lin_phone = 2131297083;

  public static final int line = 2131297084;

  public static final int line1 = 2131297085;

  public static final int line2 = 2131297086;

  public static final int line3 = 2131297087;

  public static final int lineBottom = 2131297088;

  public static final int lineDown = 2131297089;

  public static final int lineFlat = 2131297090;

  public static final int lineH = 2131297091;

  public static final int lineJK = 2131297092;

  public static final int lineLayout = 2131297093;

  public static final int lineTop = 2131297094;

  public static final int lineTopView = 2131297095;

  public static final int lineUp = 2131297096;

  public static final int lineV = 2131297097;

  public static final int lineZJ = 2131297098;

  public static final int lineZX = 2131297099;

  public static final int line_bottom = 2131297100;

  public static final int line_divide = 2131297101;

  public static final int linear = 2131297102;

  public static final int linearLayout = 2131297103;

  public static final int link = 2131297104;

  /**
   * list is at position 849 with 2131297105. listBottom, listLayout, listMode and listTop follow
   * before list_dialog_content_tv.
   */
  public static final int list = 2131297105;

  public static final int listBottom = 2131297106;

  public static final int listLayout = 2131297107;

  public static final int listMode = 2131297108;

  public static final int listTop = 2131297109;

  public static final int list_dialog_content_tv = 2131297110;

  public static final int list_dialog_item_rl = 2131297111;

  public static final int list_item = 2131297112;

  public static final int liveBtn = 2131297113;

  public static final int liveLayout = 2131297114;

  public static final int live_texture = 2131297115;

  public static final int ll = 2131297116;

  public static final int ll0 = 2131297117;

  public static final int ll1 = 2131297118;

  public static final int llAdd = 2131297119;

  public static final int llAnalysis = 2131297120;

  public static final int llBindYQR = 2131297121;

  public static final int llDown = 2131297122;

  public static final int llError = 2131297123;

  public static final int llFlat = 2131297124;

  public static final int llGroup = 2131297125;

  public static final int llHead = 2131297126;

  public static final int llHot = 2131297127;

  public static final int llJK = 2131297128;

  public static final int llLS = 2131297129;

  public static final int llLike = 2131297130;

  public static final int llLine = 2131297131;

  public static final int llLogin = 2131297132;

  public static final int llNick = 2131297133;

  public static final int llOnTheCallOperation = 2131297134;

  public static final int llPhone = 2131297135;

  public static final int llPrice = 2131297136;

  public static final int llRate = 2131297137;

  public static final int llSC = 2131297138;

  public static final int llSel = 2131297139;

  public static final int llSignal = 2131297140;

  public static final int llSticky = 2131297141;

  public static final int llThree = 2131297142;

  public static final int llTitle = 2131297143;

  public static final int llTop = 2131297144;

  public static final int llTwo = 2131297145;

  public static final int llUp = 2131297146;

  public static final int llZIX = 2131297147;

  public static final int llZJ = 2131297148;

  public static final int llZX = 2131297149;

  public static final int ll_item = 2131297150;

  public static final int ll_week = 2131297151;

  public static final int llyContainer = 2131297152;

  public static final int llyEmpty = 2131297153;

  public static final int llyReply = 2131297154;

  public static final int llyTopMessage = 2131297155;

  public static final int lly_friend = 2131297156;

  public static final int lly_operate = 2131297157;

  public static final int lly_verify = 2131297158;

  public static final int lly_verify_result = 2131297159;

  public static final int loPageTurningPoint = 2131297160;

  public static final int load_more_load_end_view = 2131297161;

  public static final int load_more_load_fail_view = 2131297162;

  public static final int load_more_loading_view = 2131297163;

  public static final int loading = 2131297164;

  public static final int loading_progress = 2131297165;

  public static final int loading_text = 2131297166;

  public static final int locationItemMapIv = 2131297167;

  public static final int locationItemRoot = 2131297168;

  public static final int locationMapMarkerIv = 2131297169;

  public static final int location_click = 2131297170;

  public static final int location_item_address = 2131297171;

  public static final int location_item_map_view = 2131297172;

  public static final int location_item_title = 2131297173;

  public static final int logo = 2131297174;

  public static final int logout = 2131297175;

  public static final int lottie_layer_name = 2131297176;

  public static final int m3_side_sheet = 2131297177;

  public static final int mai_list1 = 2131297178;

  public static final int mai_list2 = 2131297179;

  public static final int mainDlg = 2131297180;

  public static final int manageLayout = 2131297181;

  public static final int manageList = 2131297182;

  public static final int managerSettingLayout = 2131297183;

  public static final int markGroup = 2131297184;

  public static final int markLine = 2131297185;

  public static final int markwon_drawables_scheduler = 2131297186;

  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131297187;

  public static final int markwon_tables_scheduler = 2131297188;

  public static final int marquee = 2131297189;

  public static final int masked = 2131297190;

  public static final int match_constraint = 2131297191;

  public static final int match_parent = 2131297192;

  public static final int material_clock_display = 2131297193;

  public static final int material_clock_display_and_toggle = 2131297194;

  public static final int material_clock_face = 2131297195;

  public static final int material_clock_hand = 2131297196;

  public static final int material_clock_level = 2131297197;

  public static final int material_clock_period_am_button = 2131297198;

  public static final int material_clock_period_pm_button = 2131297199;

  public static final int material_clock_period_toggle = 2131297200;

  public static final int material_hour_text_input = 2131297201;

  public static final int material_hour_tv = 2131297202;

  public static final int material_label = 2131297203;

  public static final int material_minute_text_input = 2131297204;

  public static final int material_minute_tv = 2131297205;

  public static final int material_textinput_timepicker = 2131297206;

  public static final int material_timepicker_cancel_button = 2131297207;

  public static final int material_timepicker_container = 2131297208;

  public static final int material_timepicker_mode_button = 2131297209;

  public static final int material_timepicker_ok_button = 2131297210;

  public static final int material_timepicker_view = 2131297211;

  public static final int material_value_index = 2131297212;

  public static final int matrix = 2131297213;

  public static final int media = 2131297214;

  public static final int media_close = 2131297215;

  public static final int media_container = 2131297216;

  public static final int media_download = 2131297217;

  public static final int media_more = 2131297218;

  public static final int mediacontroller_play_pause = 2131297219;

  public static final int mediacontroller_seekbar = 2131297220;

  public static final int mediacontroller_time_current = 2131297221;

  public static final int mediacontroller_time_total = 2131297222;

  public static final int memberList = 2131297223;

  public static final int menu_icon = 2131297224;

  public static final int menu_title = 2131297225;

  public static final int message = 2131297226;

  public static final int messageAvatar = 2131297227;

  public static final int messageBody = 2131297228;

  public static final int messageBottomGroup = 2131297229;

  public static final int messageContainer = 2131297230;

  public static final int messageContent = 2131297231;

  public static final int messageDivider = 2131297232;

  public static final int messageForwardLayout = 2131297233;

  public static final int messageInputEt = 2131297234;

  public static final int messageInputLayout = 2131297235;

  public static final int messageLoading = 2131297236;

  public static final int messageMultiTitle = 2131297237;

  public static final int messageRecordText = 2131297238;

  public static final int messageSending = 2131297239;

  public static final int messageStatus = 2131297240;

  public static final int messageText = 2131297241;

  public static final int messageTipGroup = 2131297242;

  public static final int messageTipLine = 2131297243;

  public static final int messageTipText = 2131297244;

  public static final int messageTitle = 2131297245;

  public static final int messageTopGroup = 2131297246;

  public static final int messageTv = 2131297247;

  public static final int messageView = 2131297248;

  public static final int message_avatar = 2131297249;

  public static final int middle = 2131297250;

  public static final int mini = 2131297251;

  public static final int minimizeView = 2131297252;

  public static final int mobile = 2131297253;

  public static final int mode_all = 2131297254;

  public static final int mode_fix = 2131297255;

  public static final int mode_only_current = 2131297256;

  public static final int modify = 2131297257;

  public static final int mon = 2131297258;

  public static final int month_grid = 2131297259;

  public static final int month_navigation_bar = 2131297260;

  public static final int month_navigation_fragment_toggle = 2131297261;

  public static final int month_navigation_next = 2131297262;

  public static final int month_navigation_previous = 2131297263;

  public static final int month_title = 2131297264;

  public static final int more = 2131297265;

  public static final int moreImg = 2131297266;

  public static final int morenList = 2131297267;

  public static final int motion_base = 2131297268;

  public static final int movieLayout = 2131297269;

  public static final int msLayout = 2131297270;

  public static final int msgBgLayout = 2131297271;

  public static final int msgDetail = 2131297272;

  public static final int msgView = 2131297273;

  public static final int mtrl_anchor_parent = 2131297274;

  public static final int mtrl_calendar_day_selector_frame = 2131297275;

  public static final int mtrl_calendar_days_of_week = 2131297276;

  public static final int mtrl_calendar_frame = 2131297277;

  public static final int mtrl_calendar_main_pane = 2131297278;

  public static final int mtrl_calendar_months = 2131297279;

  public static final int mtrl_calendar_selection_frame = 2131297280;

  public static final int mtrl_calendar_text_input_frame = 2131297281;

  public static final int mtrl_calendar_year_selector_frame = 2131297282;

  public static final int mtrl_card_checked_layer_id = 2131297283;

  public static final int mtrl_child_content_container = 2131297284;

  public static final int mtrl_internal_children_alpha_tag = 2131297285;

  public static final int mtrl_motion_snapshot_view = 2131297286;

  public static final int mtrl_picker_fullscreen = 2131297287;

  public static final int mtrl_picker_header = 2131297288;

  public static final int mtrl_picker_header_selection_text = 2131297289;

  public static final int mtrl_picker_header_title_and_selection = 2131297290;

  public static final int mtrl_picker_header_toggle = 2131297291;

  public static final int mtrl_picker_text_input_date = 2131297292;

  public static final int mtrl_picker_text_input_range_end = 2131297293;

  public static final int mtrl_picker_text_input_range_start = 2131297294;

  public static final int mtrl_picker_title_text = 2131297295;

  public static final int mtrl_view_tag_bottom_padding = 2131297296;

  public static final int multi_mode = 2131297297;

  public static final int multiply = 2131297298;

  public static final int muteIv = 2131297299;

  public static final int myAvatar = 2131297300;

  public static final int myName = 2131297301;

  /**
   * name holds 2131297302. name1 to name9 follow directly, so nameN = 2131297302 + N for N from 1
   * to 9. nameBarrier comes after them at 2131297312.
   */
  public static final int name = 2131297302;

  public static final int name1 = 2131297303;

  public static final int name2 = 2131297304;

  public static final int name3 = 2131297305;

  public static final int name4 = 2131297306;

  public static final int name5 = 2131297307;

  public static final int name6 = 2131297308;

  public static final int name7 = 2131297309;

  public static final int name8 = 2131297310;

  /**
   * name9 holds 2131297311 = 2131297302 + 9. This is the last member of the contiguous numbered
   * run.
   */
  public static final int name9 = 2131297311;

  public static final int nameBarrier = 2131297312;

  public static final int nameTv = 2131297313;

  public static final int nameView = 2131297314;

  public static final int navBar = 2131297315;

  public static final int navigation_bar_item_active_indicator_view = 2131297316;

  public static final int navigation_bar_item_icon_container = 2131297317;

  public static final int navigation_bar_item_icon_view = 2131297318;

  public static final int navigation_bar_item_labels_group = 2131297319;

  public static final int navigation_bar_item_large_label_view = 2131297320;

  public static final int navigation_bar_item_small_label_view = 2131297321;

  public static final int navigation_header_container = 2131297322;

  public static final int nb = 2131297323;

  public static final int nestedScroll = 2131297324;

  public static final int never = 2131297325;

  public static final int neverCompleteToEnd = 2131297326;

  public static final int neverCompleteToStart = 2131297327;

  public static final int newsImg = 2131297328;

  public static final int newsList = 2131297329;

  /**
   * nickName (2131297330) and nickname (2131297331) are adjacent but distinct. Uppercase 'N' sorts
   * before lowercase 'n'.
   */
  public static final int nickName = 2131297330;

  /**
   * This value is one above nickName, so it must not be used in its place. nicknameGroup follows
   * at 2131297332.
   */
  public static final int nickname = 2131297331;

  public static final int nicknameGroup = 2131297332;

  public static final int no = 2131297333;

  public static final int noDataLayout = 2131297334;

  public static final int noReadMsgLayout = 2131297335;

  public static final int noReadMsgTxt = 2131297336;

  public static final int noScroll = 2131297337;

  public static final int noState = 2131297338;

  public static final int noTeamNameTv = 2131297339;

  public static final int nohzhLayout1 = 2131297340;

  public static final int nohzhLayout2 = 2131297341;

  public static final int none = 2131297342;

  public static final int nonnull = 2131297343;

  public static final int normal = 2131297344;

  public static final int north = 2131297345;

  public static final int noticeContentTxt = 2131297346;

  public static final int noticeLayout = 2131297347;

  public static final int notificationTextView = 2131297348;

  public static final int notification_background = 2131297349;

  public static final int notification_main_column = 2131297350;

  public static final int notification_main_column_container = 2131297351;

  public static final int notifyLayout = 2131297352;

  public static final int notifySC = 2131297353;

  public static final int nowrap = 2131297354;

  public static final int num = 2131297355;

  public static final int numTxt = 2131297356;

  public static final int number = 2131297357;

  public static final int off = 2131297358;

  public static final int ok = 2131297359;

  public static final int on = 2131297360;

  public static final int onAttachStateChangeListener = 2131297361;

  public static final int onDateChanged = 2131297362;

  public static final int onInterceptTouchReturnSwipe = 2131297363;

  public static final int only_month_view = 2131297364;

  public static final int only_week_view = 2131297365;

  public static final int open_search_bar_text_view = 2131297366;

  public static final int open_search_view_background = 2131297367;

  public static final int open_search_view_clear_button = 2131297368;

  public static final int open_search_view_content_container = 2131297369;

  public static final int open_search_view_divider = 2131297370;

  public static final int open_search_view_dummy_toolbar = 2131297371;

  public static final int open_search_view_edit_text = 2131297372;

  public static final int open_search_view_header_container = 2131297373;

  public static final int open_search_view_root = 2131297374;

  public static final int open_search_view_scrim = 2131297375;

  public static final int open_search_view_search_prefix = 2131297376;

  public static final int open_search_view_status_bar_spacer = 2131297377;

  public static final int open_search_view_toolbar = 2131297378;

  public static final int open_search_view_toolbar_container = 2131297379;

  public static final int otherUserAvatar = 2131297380;

  public static final int otherUsername = 2131297381;

  public static final int outline = 2131297382;

  public static final int outward = 2131297383;

  public static final int overshoot = 2131297384;

  public static final int p = 2131297385;

  public static final int p2pTv = 2131297386;

  public static final int packed = 2131297387;

  public static final int paizhao = 2131297388;

  public static final int paizhaoLayout = 2131297389;

  public static final int parallax = 2131297390;

  public static final int parent = 2131297391;

  public static final int parentPanel = 2131297392;

  public static final int parentRelative = 2131297393;

  public static final int parent_matrix = 2131297394;

  public static final int parentview = 2131297395;

  public static final int password_toggle = 2131297396;

  public static final int path = 2131297397;

  public static final int pathRelative = 2131297398;

  public static final int pb = 2131297399;

  public static final int pb_dialog = 2131297400;

  public static final int pdszLayout = 2131297401;

  public static final int peekHeight = 2131297402;

  public static final int percent = 2131297403;

  /**
   * percentage1 to percentage9 hold 2131297404 to 2131297412, so percentageN = 2131297403 + N.
   * There is no bare percentage constant in front of them here, unlike name and price.
   */
  public static final int percentage1 = 2131297404;

  public static final int percentage2 = 2131297405;

  public static final int percentage3 = 2131297406;

  public static final int percentage4 = 2131297407;

  public static final int percentage5 = 2131297408;

  public static final int percentage6 = 2131297409;

  public static final int percentage7 = 2131297410;

  public static final int percentage8 = 2131297411;

  /**
   * percentage9 holds 2131297412, the end of its run. period_day follows at 2131297413 because
   * "perc" < "peri".
   */
  public static final int percentage9 = 2131297412;

  public static final int period_day = 2131297413;

  public static final int period_day_time = 2131297414;

  public static final int period_five_days = 2131297415;

  public static final int period_five_minutes = 2131297416;

  public static final int period_five_years = 2131297417;

  public static final int period_month = 2131297418;

  public static final int period_one_minute = 2131297419;

  public static final int period_quarter = 2131297420;

  public static final int period_sixty_minutes = 2131297421;

  public static final int period_week = 2131297422;

  public static final int period_year = 2131297423;

  public static final int period_ytd = 2131297424;

  public static final int phszLayout = 2131297425;

  public static final int picCount = 2131297426;

  public static final int pin = 2131297427;

  public static final int pinLayout = 2131297428;

  public static final int pin_body_layout = 2131297429;

  public static final int pin_empty_view = 2131297430;

  public static final int pin_network_error_tv = 2131297431;

  public static final int pin_recycler_view = 2131297432;

  public static final int pin_split_line = 2131297433;

  public static final int pin_title_bar = 2131297434;

  public static final int pin_top_layout = 2131297435;

  public static final int place_holder = 2131297436;

  public static final int play_icon = 2131297437;

  public static final int play_toolbar = 2131297438;

  public static final int player_control_layout = 2131297439;

  public static final int player_exit = 2131297440;

  public static final int pooling_container_listener_holder_tag = 2131297441;

  public static final int pos = 2131297442;

  public static final int position = 2131297443;

  public static final int postLayout = 2131297444;

  public static final int pqLayout = 2131297445;

  public static final int pqPrice = 2131297446;

  public static final int pressed = 2131297447;

  /**
   * price holds 2131297448. price1 to price9 give priceN = 2131297448 + N, up to 2131297457.
   * price_text comes after them at 2131297458.
   */
  public static final int price = 2131297448;

  public static final int price1 = 2131297449;

  public static final int price2 = 2131297450;

  public static final int price3 = 2131297451;

  public static final int price4 = 2131297452;

  public static final int price5 = 2131297453;

  public static final int price6 = 2131297454;

  public static final int price7 = 2131297455;

  public static final int price8 = 2131297456;

  public static final int price9 = 2131297457;

  public static final int price_text = 2131297458;

  public static final int progress = 2131297459;

  public static final int progress_bar = 2131297460;

  public static final int progress_bar_inside_icon = 2131297461;

  public static final int progress_circular = 2131297462;

  public static final int progress_horizontal = 2131297463;

  public static final int publish_time = 2131297464;

  public static final int publisher = 2131297465;

  public static final int pushTime = 2131297466;

  public static final int qRcode = 2131297467;

  public static final int qqzsRv = 2131297468;

  public static final int qunZhuTxt = 2131297469;

  public static final int quxiao = 2131297470;

  public static final int qzTxt = 2131297471;

  public static final int radio = 2131297472;

  public static final int range_mode = 2131297473;

  public static final int rase = 2131297474;

  public static final int rase0 = 2131297475;

  public static final int rate = 2131297476;

  public static final int rating = 2131297477;

  public static final int ratio = 2131297478;

  public static final int rb_selector = 2131297479;

  public static final int read_Process = 2131297480;

  public static final int receiveImg = 2131297481;

  public static final int receiveMsg = 2131297482;

  public static final int receiveNickName = 2131297483;

  public static final int recentForwardLayout = 2131297484;

  public static final int recordBg = 2131297485;

  public static final int recordImg = 2131297486;

  public static final int recordLottieView = 2131297487;

  public static final int recordingMaxTimeTv = 2131297488;

  public static final int rectangles = 2131297489;

  public static final int recyclerList = 2131297490;

  public static final int recyclerView = 2131297491;

  public static final int refresh = 2131297492;

  public static final int refreshLayout = 2131297493;

  public static final int reject = 2131297494;

  public static final int remarkEdit = 2131297495;

  public static final int remarkTxt = 2131297496;

  public static final int remove = 2131297497;

  public static final int render_layout = 2131297498;

  public static final int replyLayout = 2131297499;

  public static final int report_drawn = 2131297500;

  public static final int restart = 2131297501;

  public static final int reverse = 2131297502;

  public static final int reverseSawtooth = 2131297503;

  public static final int revokeContainer = 2131297504;

  public static final int right = 2131297505;

  public static final int rightJt = 2131297506;

  public static final int rightLayout = 2131297507;

  public static final int rightToLeft = 2131297508;

  public static final int right_icon = 2131297509;

  public static final int right_side = 2131297510;

  public static final int rl = 2131297511;

  public static final int rlAdd = 2131297512;

  public static final int rlBottom = 2131297513;

  public static final int rlLeft = 2131297514;

  public static final int rlTitle = 2131297515;

  public static final int rl_root = 2131297516;

  public static final int rlyTopThumb = 2131297517;

  public static final int rly_comment = 2131297518;

  public static final int root = 2131297519;

  public static final int rootLayout = 2131297520;

  /**
   * rootView holds 2131297521, and root_view holds 2131297522. These are two adjacent but separate
   * IDs.
   */
  public static final int rootView = 2131297521;

  public static final int root_view = 2131297522;

  public static final int rounded = 2131297523;

  public static final int roundview = 2131297524;

  public static final int row = 2131297525;

  public static final int row_index_key = 2131297526;

  public static final int row_reverse = 2131297527;

  public static final int rv = 2131297528;

  public static final int rv1 = 2131297529;

  public static final int rv2 = 2131297530;

  public static final int rvCountry = 2131297531;

  public static final int rvFen = 2131297532;

  public static final int rvHL = 2131297533;

  public static final int rvImg = 2131297534;

  public static final int rvItem = 2131297535;

  public static final int rvItemUserGroup = 2131297536;

  public static final int rvMemberList = 2131297537;

  public static final int rvSearch = 2131297538;

  public static final int rvSelected = 2131297539;

  public static final int rvStar = 2131297540;

  public static final int rvTab = 2131297541;

  public static final int rvTrends = 2131297542;

  public static final int rvUserAvatar = 2131297543;

  public static final int rv_avatar = 2131297544;

  public static final int rv_selected = 2131297545;

  public static final int sat = 2131297546;

  public static final int save = 2131297547;

  public static final int saveLayout = 2131297548;

  public static final int save_non_transition_alpha = 2131297549;

  public static final int save_overlay_view = 2131297550;

  public static final int sawtooth = 2131297551;

  public static final int sc_black_list = 2131297552;

  /**
   * scale holds 2131297553, far from the uppercase Scale (2131296279). Which one is used depends
   * only on the case of the first letter.
   */
  public static final int scale = 2131297553;

  public static final int scrPlugin = 2131297554;

  public static final int screen = 2131297555;

  public static final int scroll = 2131297556;

  public static final int scrollIndicatorDown = 2131297557;

  public static final int scrollIndicatorUp = 2131297558;

  /**
   * scrollView (2131297559) and scroll_view (2131297560) are distinct adjacent IDs, following the
   * same camel-before-underscore order.
   */
  public static final int scrollView = 2131297559;

  public static final int scroll_view = 2131297560;

  public static final int scrollable = 2131297561;

  public static final int searchEdit = 2131297562;

  public static final int searchEt = 2131297563;

  public static final int searchLayout = 2131297564;

  public static final int searchRv = 2131297565;

  public static final int searchTitleBar = 2131297566;

  public static final int search_badge = 2131297567;

  public static final int search_bar = 2131297568;

  public static final int search_button = 2131297569;

  public static final int search_close_btn = 2131297570;

  public static final int search_edit_frame = 2131297571;

  public static final int search_empty = 2131297572;

  public static final int search_go_btn = 2131297573;

  public static final int search_mag_icon = 2131297574;

  public static final int search_plate = 2131297575;

  public static final int search_src_text = 2131297576;

  public static final int search_voice_btn = 2131297577;

  public static final int seeNum = 2131297578;

  public static final int sel = 2131297579;

  public static final int selectLayout = 2131297580;

  public static final int select_dialog_listview = 2131297581;

  public static final int selected = 2131297582;

  public static final int selectedLayout = 2131297583;

  public static final int selection_type = 2131297584;

  public static final int selectorCb = 2131297585;

  public static final int sendCode = 2131297586;

  public static final int sendImg = 2131297587;

  public static final int sendMsg = 2131297588;

  public static final int sendNickName = 2131297589;

  public static final int sendTime = 2131297590;

  public static final int sendTipsView = 2131297591;

  public static final int set = 2131297592;

  public static final int setImg = 2131297593;

  public static final int shanyan_view_authority_finish = 2131297594;

  public static final int shanyan_view_baseweb_webview = 2131297595;

  public static final int shanyan_view_bt_one_key_login = 2131297596;

  public static final int shanyan_view_identify_tv = 2131297597;

  public static final int shanyan_view_loading = 2131297598;

  public static final int shanyan_view_loading_parent = 2131297599;

  public static final int shanyan_view_log_image = 2131297600;

  public static final int shanyan_view_login_boby = 2131297601;

  public static final int shanyan_view_login_layout = 2131297602;

  public static final int shanyan_view_navigationbar_back = 2131297603;

  public static final int shanyan_view_navigationbar_back_root = 2131297604;

  public static final int shanyan_view_navigationbar_include = 2131297605;

  public static final int shanyan_view_navigationbar_title = 2131297606;

  public static final int shanyan_view_onkeylogin_loading = 2131297607;

  public static final int shanyan_view_privacy_checkbox = 2131297608;

  public static final int shanyan_view_privacy_checkbox_rootlayout = 2131297609;

  public static final int shanyan_view_privacy_include = 2131297610;

  public static final int shanyan_view_privacy_layout = 2131297611;

  public static final int shanyan_view_privacy_text = 2131297612;

  public static final int shanyan_view_shanyan_navigationbar_root = 2131297613;

  public static final int shanyan_view_shanyan_privacy_rootlayout = 2131297614;

  public static final int shanyan_view_slogan = 2131297615;

  public static final int shanyan_view_tv_per_code = 2131297616;

  public static final int sharePyqLayout = 2131297617;

  public static final int shareQqLayout = 2131297618;

  public static final int shareWxLayout = 2131297619;

  public static final int sharedValueSet = 2131297620;

  public static final int sharedValueUnset = 2131297621;

  public static final int shortcut = 2131297622;

  public static final int showCustom = 2131297623;

  public static final int showHome = 2131297624;

  public static final int showImg = 2131297625;

  public static final int showTitle = 2131297626;

  public static final int shrink = 2131297627;

  public static final int shu = 2131297628;

  public static final int sin = 2131297629;

  public static final int single_mode = 2131297630;

  public static final int skeleton_layout = 2131297631;

  public static final int skipCollapsed = 2131297632;

  public static final int skipped = 2131297633;

  public static final int slide = 2131297634;

  public static final int smart = 2131297635;

  public static final int snackbar_action = 2131297636;

  public static final int snackbar_text = 2131297637;

  public static final int snap = 2131297638;

  public static final int snapMargins = 2131297639;

  public static final int software = 2131297640;

  public static final int source = 2131297641;

  public static final int south = 2131297642;

  public static final int space_around = 2131297643;

  public static final int space_between = 2131297644;

  public static final int space_evenly = 2131297645;

  public static final int spacer = 2131297646;

  public static final int speakLayout = 2131297647;

  public static final int speakList = 2131297648;

  public static final int special_effects_controller_view_tag = 2131297649;

  public static final int spline = 2131297650;

  public static final int split_action_bar = 2131297651;

  public static final int spread = 2131297652;

  public static final int spread_inside = 2131297653;

  public static final int spring = 2131297654;

  public static final int square = 2131297655;

  public static final int src_atop = 2131297656;

  public static final int src_in = 2131297657;

  public static final int src_over = 2131297658;

  public static final int srl_classics_arrow = 2131297659;

  public static final int srl_classics_center = 2131297660;

  public static final int srl_classics_progress = 2131297661;

  public static final int srl_classics_title = 2131297662;

  public static final int srl_classics_update = 2131297663;

  public static final int srl_tag = 2131297664;

  public static final int standard = 2131297665;

  /**
   * starImg1 to starImg5 hold 2131297666 to 2131297670, so starImgN = 2131297665 + N. start
   * follows at 2131297671 because 'I' sorts before 't'.
   */
  public static final int starImg1 = 2131297666;

  public static final int starImg2 = 2131297667;

  public static final int starImg3 = 2131297668;

  public static final int starImg4 = 2131297669;

  public static final int starImg5 = 2131297670;

  public static final int start = 2131297671;

  public static final int startHorizontal = 2131297672;

  public static final int startRecordLayout = 2131297673;

  public static final int startToEnd = 2131297674;

  public static final int startVertical = 2131297675;

  public static final int start_time = 2131297676;

  public static final int stateTv = 2131297677;

  public static final int staticLayout = 2131297678;

  public static final int staticPostLayout = 2131297679;

  public static final int status = 2131297680;

  public static final int statusbarutil_fake_status_bar_view = 2131297681;

  public static final int statusbarutil_translucent_view = 2131297682;

  public static final int stickTopLayout = 2131297683;

  public static final int stickTopLine = 2131297684;

  public static final int stickTopSC = 2131297685;

  public static final int stock = 2131297686;

  /**
   * stockChart holds 2131297687. stock_chart holds 2131297688 as a separate constant.
   */
  public static final int stockChart = 2131297687;

  public static final int stock_chart = 2131297688;

  public static final int stop = 2131297689;

  public static final int stretch = 2131297690;

  public static final int sub = 2131297691;

  public static final int submenuarrow = 2131297692;

  public static final int submit_area = 2131297693;

  public static final int sumTxt = 2131297694;

  public static final int summary = 2131297695;

  public static final int sun = 2131297696;

  public static final int supportScrollUp = 2131297697;

  public static final int sure = 2131297698;

  public static final int surfaceView = 2131297699;

  public static final int swMessageTip = 2131297700;

  public static final int swStickTop = 2131297701;

  public static final int swTeamMute = 2131297702;

  public static final int swipe_content = 2131297703;

  public static final int swipe_left = 2131297704;

  public static final int swipe_right = 2131297705;

  public static final int switchTypeTipGroup = 2131297706;

  public static final int t = 2131297707;

  public static final int tab = 2131297708;

  public static final int tabHasRead = 2131297709;

  /**
   * tabLayout holds 2131297710. The all-lowercase tablayout holds 2131297716, six positions later,
   * because 'L' sorts before every lowercase letter that follows "tab" here.
   */
  public static final int tabLayout = 2131297710;

  public static final int tabLeft = 2131297711;

  public static final int tabMode = 2131297712;

  public static final int tabRV = 2131297713;

  public static final int tabRight = 2131297714;

  public static final int tabUnread = 2131297715;

  /**
   * tablayout holds 2131297716. tablayout1 to tablayout7 follow, so tablayoutN = 2131297716 + N up
   * to 2131297723.
   */
  public static final int tablayout = 2131297716;

  /**
   * tablayout1 holds 2131297717. The numbered family extends the lowercase tablayout, not the
   * camel-case tabLayout.
   */
  public static final int tablayout1 = 2131297717;

  public static final int tablayout2 = 2131297718;

  public static final int tablayout3 = 2131297719;

  public static final int tablayout4 = 2131297720;

  public static final int tablayout5 = 2131297721;

  public static final int tablayout6 = 2131297722;

  public static final int tablayout7 = 2131297723;

  public static final int tag = 2131297724;

  public static final int tag1 = 2131297725;

  public static final int tag2 = 2131297726;

  public static final int tag3 = 2131297727;

  public static final int tag_accessibility_actions = 2131297728;

  public static final int tag_accessibility_clickable_spans = 2131297729;

  public static final int tag_accessibility_heading = 2131297730;

  public static final int tag_accessibility_pane_title = 2131297731;

  public static final int tag_on_apply_window_listener = 2131297732;

  public static final int tag_on_receive_content_listener = 2131297733;

  public static final int tag_on_receive_content_mime_types = 2131297734;

  public static final int tag_screen_reader_focusable = 2131297735;

  public static final int tag_state_description = 2131297736;

  public static final int tag_transition_group = 2131297737;

  public static final int tag_unhandled_key_event_manager = 2131297738;

  public static final int tag_unhandled_key_listeners = 2131297739;

  public static final int tag_window_insets_animation_callback = 2131297740;

  public static final int teamMuteGroup = 2131297741;

  public static final int teamMuteLine = 2131297742;

  public static final int teamTv = 2131297743;

  public static final int text = 2131297744;

  public static final int text2 = 2131297745;

  public static final int textEnd = 2131297746;

  public static final int textGG = 2131297747;

  public static final int textSpacerNoButtons = 2131297748;

  public static final int textSpacerNoTitle = 2131297749;

  public static final int textStart = 2131297750;

  public static final int textTop = 2131297751;

  public static final int textWatcher = 2131297752;

  public static final int text_input_end_icon = 2131297753;

  public static final int text_input_error_icon = 2131297754;

  public static final int text_input_start_icon = 2131297755;

  public static final int textinput_counter = 2131297756;

  public static final int textinput_error = 2131297757;

  public static final int textinput_helper_text = 2131297758;

  public static final int textinput_placeholder = 2131297759;

  public static final int textinput_prefix_text = 2131297760;

  public static final int textinput_suffix_text = 2131297761;

  public static final int thumb = 2131297762;

  public static final int thumb_img = 2131297763;

  public static final int thumbnail = 2131297764;

  public static final int time = 2131297765;

  public static final int time0 = 2131297766;

  public static final int timeTv = 2131297767;

  public static final int time_text = 2131297768;

  public static final int tipTextView = 2131297769;

  public static final int title = 2131297770;

  public static final int titleBar = 2131297771;

  public static final int titleBarView = 2131297772;

  public static final int titleDivide = 2131297773;

  public static final int titleDividerNoCustom = 2131297774;

  public static final int titleLayout = 2131297775;

  public static final int titleTv = 2131297776;

  public static final int title_bar_head_img = 2131297777;

  public static final int title_bar_layout = 2131297778;

  public static final int title_bar_more_img = 2131297779;

  public static final int title_bar_search_img = 2131297780;

  public static final int title_bar_title_center_tv = 2131297781;

  public static final int title_bar_title_tv = 2131297782;

  public static final int title_container = 2131297783;

  public static final int title_divide = 2131297784;

  public static final int title_template = 2131297785;

  public static final int title_text = 2131297786;

  public static final int titlerLayout = 2131297787;

  public static final int toggle = 2131297788;

  public static final int top = 2131297789;

  public static final int topLayout = 2131297790;

  public static final int topPanel = 2131297791;

  public static final int top_divider_line = 2131297792;

  public static final int total = 2131297793;

  public static final int touch_outside = 2131297794;

  public static final int tqTxt = 2131297795;

  public static final int transaction = 2131297796;

  public static final int transitionToEnd = 2131297797;

  public static final int transitionToStart = 2131297798;

  public static final int transition_current_scene = 2131297799;

  public static final int transition_layout_save = 2131297800;

  public static final int transition_position = 2131297801;

  public static final int transition_scene_layoutid_cache = 2131297802;

  public static final int transition_transform = 2131297803;

  public static final int triangle = 2131297804;

  public static final int tv = 2131297805;

  public static final int tv1 = 2131297806;

  public static final int tv2 = 2131297807;

  public static final int tv3 = 2131297808;

  public static final int tvAcceptTip = 2131297809;

  public static final int tvAccount = 2131297810;

  public static final int tvAdd = 2131297811;

  public static final int tvAdd2 = 2131297812;

  public static final int tvAdded = 2131297813;

  public static final int tvAllState = 2131297814;

  public static final int tvAudioTip = 2131297815;

  public static final int tvBack = 2131297816;

  public static final int tvBindYQR = 2131297817;

  public static final int tvBtn = 2131297818;

  public static final int tvCallMuteAudioTip = 2131297819;

  public static final int tvCallSpeakerTip = 2131297820;

  public static final int tvCallSwitchTypeDesc = 2131297821;

  public static final int tvCancel = 2131297822;

  public static final int tvCancelTip = 2131297823;

  public static final int tvCode = 2131297824;

  public static final int tvConnectingTip = 2131297825;

  public static final int tvContent = 2131297826;

  public static final int tvCount = 2131297827;

  public static final int tvCountdown = 2131297828;

  public static final int tvCountryNum = 2131297829;

  public static final int tvDay = 2131297830;

  public static final int tvDefaultIconTip = 2131297831;

  public static final int tvDone = 2131297832;

  public static final int tvEditManager = 2131297833;

  public static final int tvEmpty = 2131297834;

  public static final int tvFlag = 2131297835;

  public static final int tvForgot = 2131297836;

  public static final int tvGetFromAlbum = 2131297837;

  public static final int tvHistory = 2131297838;

  public static final int tvID = 2131297839;

  public static final int tvIcon = 2131297840;

  public static final int tvIdentify = 2131297841;

  public static final int tvIntroduce = 2131297842;

  public static final int tvInviteOtherPermission = 2131297843;

  public static final int tvInviteOtherValue = 2131297844;

  public static final int tvJK = 2131297845;

  public static final int tvLS = 2131297846;

  public static final int tvLogin = 2131297847;

  public static final int tvManager = 2131297848;

  public static final int tvManagerCount = 2131297849;

  public static final int tvMark = 2131297850;

  public static final int tvMember = 2131297851;

  public static final int tvMessageTip = 2131297852;

  public static final int tvMore = 2131297853;

  public static final int tvName = 2131297854;

  /**
   * tvNickName (2131297855) and tvNickname (2131297856) are adjacent distinct IDs. Separately,
   * tv_nick_name (2131297948) and tv_nickname (2131297949) form another pair further on.
   */
  public static final int tvNickName = 2131297855;

  public static final int tvNickname = 2131297856;

  public static final int tvNotifyAllMembersPermission = 2131297857;

  public static final int tvNotifyAllMembersValue = 2131297858;

  public static final int tvNum = 2131297859;

  public static final int tvOther = 2131297860;

  public static final int tvOtherCallTip = 2131297861;

  public static final int tvOtherCount = 2131297862;

  public static final int tvPhone = 2131297863;

  public static final int tvPrice = 2131297864;

  public static final int tvQuit = 2131297865;

  public static final int tvR = 2131297866;

  public static final int tvRate = 2131297867;

  public static final int tvRefresh = 2131297868;

  public static final int tvRegister = 2131297869;

  public static final int tvRejectDesc = 2131297870;

  public static final int tvRemoteVideoCloseTip = 2131297871;

  public static final int tvRemove = 2131297872;

  public static final int tvReplyContent = 2131297873;

  public static final int tvRight = 2131297874;

  public static final int tvSC = 2131297875;

  public static final int tvSave = 2131297876;

  public static final int tvSignal = 2131297877;

  public static final int tvStickTop = 2131297878;

  public static final int tvSure = 2131297879;

  public static final int tvSwitchTip = 2131297880;

  public static final int tvSwitchTipClose = 2131297881;

  public static final int tvSwitchTypeDesc = 2131297882;

  public static final int tvTab = 2131297883;

  public static final int tvTakePhoto = 2131297884;

  public static final int tvTeamAllMember = 2131297885;

  public static final int tvTeamMute = 2131297886;

  public static final int tvTeamNickname = 2131297887;

  public static final int tvTeamOwner = 2131297888;

  public static final int tvTime = 2131297889;

  public static final int tvTip = 2131297890;

  public static final int tvTipToAccept = 2131297891;

  /**
   * tvTitle holds 2131297892, and tv_title holds 2131297973. titleTv, a third, unrelated constant,
   * holds 2131297776.
   */
  public static final int tvTitle = 2131297892;

  public static final int tvTopContent = 2131297893;

  public static final int tvTopStickyPermission = 2131297894;

  public static final int tvTopStickyValue = 2131297895;

  public static final int tvUpdateInfoPermission = 2131297896;

  public static final int tvUpdateInfoValue = 2131297897;

  public static final int tvUserInnerAvatar = 2131297898;

  public static final int tvUserName = 2131297899;

  public static final int tvVoice = 2131297900;

  public static final int tvYQM = 2131297901;

  public static final int tvZJ = 2131297902;

  public static final int tvZX = 2131297903;

  public static final int tvZan = 2131297904;

  public static final int tvZanCount1 = 2131297905;

  public static final int tvZanCount2 = 2131297906;

  /**
   * tv_Tips holds 2131297907, the first of the tv_ names. Its uppercase 'T' sorts below every
   * lowercase letter after "tv_", so it precedes tv_accept (2131297908).
   */
  public static final int tv_Tips = 2131297907;

  public static final int tv_accept = 2131297908;

  public static final int tv_account = 2131297909;

  public static final int tv_action = 2131297910;

  public static final int tv_add_friend_more = 2131297911;

  public static final int tv_add_friend_title = 2131297912;

  public static final int tv_avatar = 2131297913;

  public static final int tv_bar_right = 2131297914;

  public static final int tv_bar_title = 2131297915;

  public static final int tv_birthday = 2131297916;

  public static final int tv_cancel = 2131297917;

  public static final int tv_chat = 2131297918;

  public static final int tv_comment = 2131297919;

  public static final int tv_comment_name = 2131297920;

  public static final int tv_confirm = 2131297921;

  public static final int tv_content = 2131297922;

  public static final int tv_count = 2131297923;

  public static final int tv_delete = 2131297924;

  public static final int tv_desc = 2131297925;

  public static final int tv_dialog_content = 2131297926;

  public static final int tv_dialog_negative = 2131297927;

  public static final int tv_dialog_positive = 2131297928;

  public static final int tv_dialog_title = 2131297929;

  public static final int tv_email = 2131297930;

  public static final int tv_email_title = 2131297931;

  public static final int tv_highlight_info = 2131297932;

  public static final int tv_hour_unit = 2131297933;

  public static final int tv_input_tip = 2131297934;

  public static final int tv_left = 2131297935;

  public static final int tv_load_more_message = 2131297936;

  /**
   * tv_main_tab1 to tv_main_tab7 hold 2131297937 to 2131297943, so tv_main_tabN = 2131297936 + N.
   * This parallels img_main_tabN = 2131296892 + N.
   */
  public static final int tv_main_tab1 = 2131297937;

  public static final int tv_main_tab2 = 2131297938;

  public static final int tv_main_tab3 = 2131297939;

  public static final int tv_main_tab4 = 2131297940;

  public static final int tv_main_tab5 = 2131297941;

  public static final int tv_main_tab6 = 2131297942;

  public static final int tv_main_tab7 = 2131297943;

  public static final int tv_message = 2131297944;

  public static final int tv_minute_unit = 2131297945;

  public static final int tv_name = 2131297946;

  public static final int tv_negative = 2131297947;

  public static final int tv_nick_name = 2131297948;

  public static final int tv_nickname = 2131297949;

  public static final int tv_no_result = 2131297950;

  public static final int tv_notification = 2131297951;

  public static final int tv_number = 2131297952;

  public static final int tv_p2p = 2131297953;

  public static final int tv_phone = 2131297954;

  public static final int tv_positive = 2131297955;

  public static final int tv_price = 2131297956;

  public static final int tv_prompt = 2131297957;

  public static final int tv_regis_yinsi = 2131297958;

  public static final int tv_reject = 2131297959;

  public static final int tv_relieve = 2131297960;

  public static final int tv_reply = 2131297961;

  public static final int tv_right = 2131297962;

  public static final int tv_send = 2131297963;

  public static final int tv_signature = 2131297964;

  public static final int tv_signature_title = 2131297965;

  public static final int tv_team = 2131297966;

  public static final int tv_time = 2131297967;

  public static final int tv_tip_accept = 2131297968;

  public static final int tv_tip_content = 2131297969;

  public static final int tv_tip_ok = 2131297970;

  public static final int tv_tip_reject = 2131297971;

  public static final int tv_tip_title = 2131297972;

  public static final int tv_title = 2131297973;

  public static final int tv_verify_result = 2131297974;

  public static final int tv_xianjia = 2131297975;

  public static final int txlBtn = 2131297976;

  public static final int type_face_level = 2131297977;

  public static final int unReadCount = 2131297978;

  public static final int unchecked = 2131297979;

  public static final int uniform = 2131297980;

  public static final int unlabeled = 2131297981;

  /**
   * unreadTv (2131297982) and unread_tv (2131297983) are adjacent distinct IDs.
   */
  public static final int unreadTv = 2131297982;

  public static final int unread_tv = 2131297983;

  public static final int up = 2131297984;

  public static final int update = 2131297985;

  public static final int updateGroup = 2131297986;

  public static final int updateLine = 2131297987;

  public static final int useLogo = 2131297988;

  public static final int userAvatar = 2131297989;

  public static final int userId = 2131297990;

  public static final int userInfoGroup = 2131297991;

  /**
   * userName holds 2131297992 and userNameTv holds 2131297993. The all-lowercase username holds
   * 2131297996 because userOnlineStatus and userVideoView sort between them.
   */
  public static final int userName = 2131297992;

  public static final int userNameTv = 2131297993;

  public static final int userOnlineStatus = 2131297994;

  public static final int userVideoView = 2131297995;

  public static final int username = 2131297996;

  public static final int v1 = 2131297997;

  public static final int v2 = 2131297998;

  public static final int v3 = 2131297999;

  public static final int vLine = 2131298000;

  public static final int value1 = 2131298001;

  public static final int value2 = 2131298002;

  public static final int values = 2131298003;

  public static final int version = 2131298004;

  public static final int verticalLine = 2131298005;

  public static final int vertical_only = 2131298006;

  public static final int videoBg = 2131298007;

  public static final int videoController = 2131298008;

  public static final int videoControllerLayout = 2131298009;

  public static final int videoViewBig = 2131298010;

  public static final int videoViewPreview = 2131298011;

  public static final int videoViewSmall = 2131298012;

  public static final int video_play = 2131298013;

  public static final int video_player_mute = 2131298014;

  public static final int video_player_scale = 2131298015;

  public static final int video_progress = 2131298016;

  public static final int video_progress_action = 2131298017;

  public static final int video_progress_layout = 2131298018;

  public static final int video_progress_time = 2131298019;

  public static final int video_total_time = 2131298020;

  public static final int video_view = 2131298021;

  public static final int view = 2131298022;

  public static final int viewCalleeLayout = 2131298023;

  /**
   * viewPager holds 2131298024, while viewpager holds 2131298032. Eight constants with capital
   * letters after "view" sort between the two.
   */
  public static final int viewPager = 2131298024;

  public static final int view_offset_helper = 2131298025;

  public static final int view_one1 = 2131298026;

  public static final int view_transition = 2131298027;

  public static final int view_tree_lifecycle_owner = 2131298028;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298029;

  public static final int view_tree_saved_state_registry_owner = 2131298030;

  public static final int view_tree_view_model_store_owner = 2131298031;

  public static final int viewpager = 2131298032;

  public static final int visible = 2131298033;

  public static final int visible_removing_fragment_view_tag = 2131298034;

  public static final int volume_text = 2131298035;

  public static final int vp = 2131298036;

  public static final int vpMemberList = 2131298037;

  public static final int vp_month = 2131298038;

  public static final int vp_week = 2131298039;

  public static final int watch_image_loading = 2131298040;

  public static final int watch_image_view = 2131298041;

  public static final int watch_photo_view = 2131298042;

  public static final int wd_list_layout = 2131298043;

  public static final int wdhx_layout = 2131298044;

  public static final int wdhx_line = 2131298045;

  public static final int wdhx_text = 2131298046;

  public static final int web = 2131298047;

  public static final int west = 2131298048;

  public static final int wheel = 2131298049;

  public static final int wheelCancel = 2131298050;

  public static final int wheelSure = 2131298051;

  public static final int wheelTitle = 2131298052;

  public static final int withText = 2131298053;

  public static final int with_icon = 2131298054;

  public static final int withinBounds = 2131298055;

  public static final int wrap = 2131298056;

  public static final int wrap_content = 2131298057;

  public static final int wrap_content_constrained = 2131298058;

  public static final int wrap_reverse = 2131298059;

  public static final int wv = 2131298060;

  public static final int x_left = 2131298061;

  public static final int x_right = 2131298062;

  public static final int xiaDanLayout = 2131298063;

  public static final int xiangce = 2131298064;

  public static final int xiangceLayout = 2131298065;

  public static final int yes = 2131298066;

  public static final int ymsh_2022_cb_item_tag = 2131298067;

  public static final int yqTxt = 2131298068;

  public static final int zdImg = 2131298069;

  public static final int zhanWeiView = 2131298070;

  public static final int zixuanList = 2131298071;

  public static final int zsName = 2131298072;

  /**
   * Last and largest value: position 1817 gives 2131296256 + 1817 = 2131298073. This is 16185574
   * below Integer.MAX_VALUE, so all values are positive ints. Because the values strictly rise, no
   * two constants are equal, so any of them can share one switch without a duplicate case label.
   */
  public static final int zwView = 2131298073;
}
