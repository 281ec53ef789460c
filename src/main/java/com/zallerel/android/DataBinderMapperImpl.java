/*
 * Resolves Android layout resource ids to data binding classes for this app's layouts, and back
 * again from a root view's tag string to a layout id. A static table turns each R.layout id into a
 * private code from 1 to 152. getDataBinder reads that code, requires the root view's tag, and
 * picks one of four factory methods by (code - 1) / 50. The chosen method compares the tag with an
 * exact string before constructing the matching BindingImpl. getLayoutId answers the reverse
 * question from a map built lazily in a nested holder, and convertBrIdToString names the two
 * binding variable ids. The constants, both tables and the switch cases must agree for a layout to
 * bind.
 */
package com.zallerel.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.finance.newsapp.R;
import com.zallerel.android.databinding.ActivityAboutBindingImpl;
import com.zallerel.android.databinding.ActivityAccountBindingImpl;
import com.zallerel.android.databinding.ActivityBindPhoneBindingImpl;
import com.zallerel.android.databinding.ActivityBlackListBindingImpl;
import com.zallerel.android.databinding.ActivityCalendarSelBindingImpl;
import com.zallerel.android.databinding.ActivityChatMainBindingImpl;
import com.zallerel.android.databinding.ActivityCollectBindingImpl;
import com.zallerel.android.databinding.ActivityComplainBindingImpl;
import com.zallerel.android.databinding.ActivityDeleteAccountBindingImpl;
import com.zallerel.android.databinding.ActivityFastReplyBindingImpl;
import com.zallerel.android.databinding.ActivityFeedbackBindingImpl;
import com.zallerel.android.databinding.ActivityForgotPwdBindingImpl;
import com.zallerel.android.databinding.ActivityLangSetBindingImpl;
import com.zallerel.android.databinding.ActivityLiveAndChatBindingImpl;
import com.zallerel.android.databinding.ActivityLiveDetailBindingImpl;
import com.zallerel.android.databinding.ActivityLoginBindingImpl;
import com.zallerel.android.databinding.ActivityLoginPwdBindingImpl;
import com.zallerel.android.databinding.ActivityLoginYjBindingImpl;
import com.zallerel.android.databinding.ActivityMainBindingImpl;
import com.zallerel.android.databinding.ActivityMineBindingImpl;
import com.zallerel.android.databinding.ActivityMinorLockBindingImpl;
import com.zallerel.android.databinding.ActivityMinorModeBindingImpl;
import com.zallerel.android.databinding.ActivityMinorModeSetBindingImpl;
import com.zallerel.android.databinding.ActivityModifyPwdBindingImpl;
import com.zallerel.android.databinding.ActivityNewFlashDetailBindingImpl;
import com.zallerel.android.databinding.ActivityNewsDetailBindingImpl;
import com.zallerel.android.databinding.ActivityNewsHotBindingImpl;
import com.zallerel.android.databinding.ActivityNicknameBindingImpl;
import com.zallerel.android.databinding.ActivityOptionalAddBindingImpl;
import com.zallerel.android.databinding.ActivityPrivacyBindingImpl;
import com.zallerel.android.databinding.ActivityRecentViewBindingImpl;
import com.zallerel.android.databinding.ActivityRegisterBindingImpl;
import com.zallerel.android.databinding.ActivitySearchBindingImpl;
import com.zallerel.android.databinding.ActivitySearchTabBindingImpl;
import com.zallerel.android.databinding.ActivitySelectBlackBindingImpl;
import com.zallerel.android.databinding.ActivitySelectManageBindingImpl;
import com.zallerel.android.databinding.ActivitySettingBindingImpl;
import com.zallerel.android.databinding.ActivityStartBindingImpl;
import com.zallerel.android.databinding.ActivityStockDetailBindingImpl;
import com.zallerel.android.databinding.ActivityStockIndexSelBindingImpl;
import com.zallerel.android.databinding.ActivityUserInfoBindingImpl;
import com.zallerel.android.databinding.ActivityUserInfoShowBindingImpl;
import com.zallerel.android.databinding.ActivityWebviewBindingImpl;
import com.zallerel.android.databinding.ActivityZhiboBindingImpl;
import com.zallerel.android.databinding.AgreementDialogLayoutBindingImpl;
import com.zallerel.android.databinding.BaseListActivityLayout2BindingImpl;
import com.zallerel.android.databinding.BaseListActivityLayout3BindingImpl;
import com.zallerel.android.databinding.CallInBindingImpl;
import com.zallerel.android.databinding.ChehuiDialogLayoutBindingImpl;
import com.zallerel.android.databinding.DialogAddZxBindingImpl;
import com.zallerel.android.databinding.DialogImgCodeBindingImpl;
import com.zallerel.android.databinding.DialogInviteCodeBindingImpl;
import com.zallerel.android.databinding.DialogLoginYjBindingImpl;
import com.zallerel.android.databinding.DialogPhotoBindingImpl;
import com.zallerel.android.databinding.DialogProtocolBindingImpl;
import com.zallerel.android.databinding.DialogSetBindingImpl;
import com.zallerel.android.databinding.DialogShareBindingImpl;
import com.zallerel.android.databinding.DialogZixuanBindingImpl;
import com.zallerel.android.databinding.FragementIpoSubBindingImpl;
import com.zallerel.android.databinding.FragmentABindingImpl;
import com.zallerel.android.databinding.FragmentCalendarBindingImpl;
import com.zallerel.android.databinding.FragmentCalendarTab1BindingImpl;
import com.zallerel.android.databinding.FragmentCalendarTab2BindingImpl;
import com.zallerel.android.databinding.FragmentCalendarTab3BindingImpl;
import com.zallerel.android.databinding.FragmentChatBindingImpl;
import com.zallerel.android.databinding.FragmentCollectBindingImpl;
import com.zallerel.android.databinding.FragmentFeedbackHistoryBindingImpl;
import com.zallerel.android.databinding.FragmentFeedbackSubmitBindingImpl;
import com.zallerel.android.databinding.FragmentFirstBindingImpl;
import com.zallerel.android.databinding.FragmentFutureZsBindingImpl;
import com.zallerel.android.databinding.FragmentFuturesInnerBindingImpl;
import com.zallerel.android.databinding.FragmentFuturesInterBindingImpl;
import com.zallerel.android.databinding.FragmentFuturesItemBindingImpl;
import com.zallerel.android.databinding.FragmentGlobBindingImpl;
import com.zallerel.android.databinding.FragmentGlobalItemBindingImpl;
import com.zallerel.android.databinding.FragmentGlobalTopBindingImpl;
import com.zallerel.android.databinding.FragmentHeadlineBindingImpl;
import com.zallerel.android.databinding.FragmentHeadlineTabBindingImpl;
import com.zallerel.android.databinding.FragmentHomeTabBindingImpl;
import com.zallerel.android.databinding.FragmentLiveDetailBindingImpl;
import com.zallerel.android.databinding.FragmentMineBindingImpl;
import com.zallerel.android.databinding.FragmentPriceBindingImpl;
import com.zallerel.android.databinding.FragmentPriceOtherBindingImpl;
import com.zallerel.android.databinding.FragmentPriceSubBindingImpl;
import com.zallerel.android.databinding.FragmentPriceSubOneBindingImpl;
import com.zallerel.android.databinding.FragmentStockJkBindingImpl;
import com.zallerel.android.databinding.FragmentStockZxBindingImpl;
import com.zallerel.android.databinding.FragmentTestBindingImpl;
import com.zallerel.android.databinding.FragmentWhBindingImpl;
import com.zallerel.android.databinding.FragmentZsBindingImpl;
import com.zallerel.android.databinding.FragmentZxBindingImpl;
import com.zallerel.android.databinding.FullModeDialogLayoutBindingImpl;
import com.zallerel.android.databinding.IncludeErrorBindingImpl;
import com.zallerel.android.databinding.IncludeStockChartBindingImpl;
import com.zallerel.android.databinding.ItemCollectKxBindingImpl;
import com.zallerel.android.databinding.ItemCollectXwBindingImpl;
import com.zallerel.android.databinding.ItemFeedbackBindingImpl;
import com.zallerel.android.databinding.ItemFeedbackHisImageBindingImpl;
import com.zallerel.android.databinding.ItemFeedbackHistoryBindingImpl;
import com.zallerel.android.databinding.ItemHeadLine1BindingImpl;
import com.zallerel.android.databinding.ItemHeadLine2BindingImpl;
import com.zallerel.android.databinding.ItemHeadLine3BindingImpl;
import com.zallerel.android.databinding.ItemHomeBottomBindingImpl;
import com.zallerel.android.databinding.ItemHomeIconBindingImpl;
import com.zallerel.android.databinding.ItemHomeZxBindingImpl;
import com.zallerel.android.databinding.ItemHomeZxFooterBindingImpl;
import com.zallerel.android.databinding.ItemHotArticleBindingImpl;
import com.zallerel.android.databinding.ItemHqBindingImpl;
import com.zallerel.android.databinding.ItemMainSelCBindingImpl;
import com.zallerel.android.databinding.ItemMainSelStarBindingImpl;
import com.zallerel.android.databinding.ItemMainTabBindingImpl;
import com.zallerel.android.databinding.ItemMarketIndBindingImpl;
import com.zallerel.android.databinding.ItemMineBindingImpl;
import com.zallerel.android.databinding.ItemMsgBindingImpl;
import com.zallerel.android.databinding.ItemNewsBindingImpl;
import com.zallerel.android.databinding.ItemNewsType1BindingImpl;
import com.zallerel.android.databinding.ItemOptionalAddBindingImpl;
import com.zallerel.android.databinding.ItemPriceBottomBindingImpl;
import com.zallerel.android.databinding.ItemPriceOtherIndexBindingImpl;
import com.zallerel.android.databinding.ItemPriceOtherTapBindingImpl;
import com.zallerel.android.databinding.ItemPriceWhBottomBindingImpl;
import com.zallerel.android.databinding.ItemPriceWhBottomItemBindingImpl;
import com.zallerel.android.databinding.ItemPriceWhTopBindingImpl;
import com.zallerel.android.databinding.ItemPriceZxBindingImpl;
import com.zallerel.android.databinding.ItemSettingBindingImpl;
import com.zallerel.android.databinding.ItemSettingInnerBindingImpl;
import com.zallerel.android.databinding.ItemStockBsNewBindingImpl;
import com.zallerel.android.databinding.ItemStockHighlightBindingImpl;
import com.zallerel.android.databinding.ItemStockJkBindingImpl;
import com.zallerel.android.databinding.ItemStockTimeTabBindingImpl;
import com.zallerel.android.databinding.ItemStockTradeNewBindingImpl;
import com.zallerel.android.databinding.ItemStockTrendsBindingImpl;
import com.zallerel.android.databinding.ItemStockZxBindingImpl;
import com.zallerel.android.databinding.ItemStockZxFragmentBindingImpl;
import com.zallerel.android.databinding.ItemUploadImageBindingImpl;
import com.zallerel.android.databinding.ItemUploadImageFooterBindingImpl;
import com.zallerel.android.databinding.ItemZxRecBindingImpl;
import com.zallerel.android.databinding.LayoutEmptyBindingImpl;
import com.zallerel.android.databinding.LayoutOtherLoginBindingImpl;
import com.zallerel.android.databinding.PlayerControlLayoutBindingImpl;
import com.zallerel.android.databinding.PopWheelvewBindingImpl;
import com.zallerel.android.databinding.SkeletonCcBindingImpl;
import com.zallerel.android.databinding.SkeletonGlobal2BindingImpl;
import com.zallerel.android.databinding.SkeletonGlobalBindingImpl;
import com.zallerel.android.databinding.SkeletonGlobalTopBindingImpl;
import com.zallerel.android.databinding.SkeletonZdBindingImpl;
import com.zallerel.android.databinding.SkeletonZsBindingImpl;
import com.zallerel.android.databinding.TopBarLayoutXBindingImpl;
import com.zallerel.android.databinding.TopBarTitleSearchBindingImpl;
import com.zallerel.android.databinding.TopSearchBarLayoutBindingImpl;
import com.zallerel.android.databinding.TsnackbarLayoutIncludeBindingImpl;
import com.zallerel.android.databinding.YmshZhiboBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Every field is static and filled in class
 * initializers, so an instance carries no state of its own and keeps nothing between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Codes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
	 * getDataBinder reads 0 as a layout this class does not know. Code 1 also opens the block 1 to
	 * 50 that createActivityBinding serves, since (1 - 1) / 50 = 0.
	 */
	private static final int LAYOUT_ACTIVITYABOUT = 1;

	private static final int LAYOUT_ACTIVITYACCOUNT = 2;

	private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

	private static final int LAYOUT_ACTIVITYBLACKLIST = 4;

	private static final int LAYOUT_ACTIVITYCALENDARSEL = 5;

	private static final int LAYOUT_ACTIVITYCHATMAIN = 6;

	private static final int LAYOUT_ACTIVITYCOLLECT = 7;

	private static final int LAYOUT_ACTIVITYCOMPLAIN = 8;

	private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 9;

	private static final int LAYOUT_ACTIVITYFASTREPLY = 10;

	private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

	private static final int LAYOUT_ACTIVITYFORGOTPWD = 12;

	private static final int LAYOUT_ACTIVITYLANGSET = 13;

	private static final int LAYOUT_ACTIVITYLIVEANDCHAT = 14;

	private static final int LAYOUT_ACTIVITYLIVEDETAIL = 15;

	private static final int LAYOUT_ACTIVITYLOGIN = 16;

	private static final int LAYOUT_ACTIVITYLOGINPWD = 17;

	private static final int LAYOUT_ACTIVITYLOGINYJ = 18;

	private static final int LAYOUT_ACTIVITYMAIN = 19;

	private static final int LAYOUT_ACTIVITYMINE = 20;

	private static final int LAYOUT_ACTIVITYMINORLOCK = 21;

	private static final int LAYOUT_ACTIVITYMINORMODE = 22;

	private static final int LAYOUT_ACTIVITYMINORMODESET = 23;

	private static final int LAYOUT_ACTIVITYMODIFYPWD = 24;

	private static final int LAYOUT_ACTIVITYNEWFLASHDETAIL = 25;

	private static final int LAYOUT_ACTIVITYNEWSDETAIL = 26;

	private static final int LAYOUT_ACTIVITYNEWSHOT = 27;

	private static final int LAYOUT_ACTIVITYNICKNAME = 28;

	private static final int LAYOUT_ACTIVITYOPTIONALADD = 29;

	private static final int LAYOUT_ACTIVITYPRIVACY = 30;

	private static final int LAYOUT_ACTIVITYRECENTVIEW = 31;

	private static final int LAYOUT_ACTIVITYREGISTER = 32;

	private static final int LAYOUT_ACTIVITYSEARCH = 33;

	private static final int LAYOUT_ACTIVITYSEARCHTAB = 34;

	private static final int LAYOUT_ACTIVITYSELECTBLACK = 35;

	private static final int LAYOUT_ACTIVITYSELECTMANAGE = 36;

	private static final int LAYOUT_ACTIVITYSETTING = 37;

	private static final int LAYOUT_ACTIVITYSTART = 38;

	private static final int LAYOUT_ACTIVITYSTOCKDETAIL = 39;

	private static final int LAYOUT_ACTIVITYSTOCKINDEXSEL = 40;

	private static final int LAYOUT_ACTIVITYUSERINFO = 41;

	private static final int LAYOUT_ACTIVITYUSERINFOSHOW = 42;

	private static final int LAYOUT_ACTIVITYWEBVIEW = 43;

	/**
	 * Codes follow ascending ASCII order of the layout names, not the kind of screen. So
	 * activity_zhibo at 44 is followed by agreement_dialog_layout, base_list_activity_layout2 and
	 * 3, call_in, chehui_dialog_layout and dialog_add_zx, all inside the first block of fifty.
	 */
	private static final int LAYOUT_ACTIVITYZHIBO = 44;

	private static final int LAYOUT_AGREEMENTDIALOGLAYOUT = 45;

	private static final int LAYOUT_BASELISTACTIVITYLAYOUT2 = 46;

	private static final int LAYOUT_BASELISTACTIVITYLAYOUT3 = 47;

	private static final int LAYOUT_CALLIN = 48;

	private static final int LAYOUT_CHEHUIDIALOGLAYOUT = 49;

	/**
	 * Code 50 is the last one routed to createActivityBinding, because (50 - 1) / 50 = 0 under
	 * integer division. dialog_img_code at 51 gives (51 - 1) / 50 = 1 and is routed to
	 * createDialogBinding instead.
	 */
	private static final int LAYOUT_DIALOGADDZX = 50;

	private static final int LAYOUT_DIALOGIMGCODE = 51;

	private static final int LAYOUT_DIALOGINVITECODE = 52;

	private static final int LAYOUT_DIALOGLOGINYJ = 53;

	private static final int LAYOUT_DIALOGPHOTO = 54;

	private static final int LAYOUT_DIALOGPROTOCOL = 55;

	private static final int LAYOUT_DIALOGSET = 56;

	private static final int LAYOUT_DIALOGSHARE = 57;

	private static final int LAYOUT_DIALOGZIXUAN = 58;

	/**
	 * The misspelling fragement appears the same way in this constant, the tag literal, the
	 * R.layout name and the sKeys key. Tag comparison is exact, so all four must keep one
	 * spelling.
	 */
	private static final int LAYOUT_FRAGEMENTIPOSUB = 59;

	private static final int LAYOUT_FRAGMENTA = 60;

	private static final int LAYOUT_FRAGMENTCALENDAR = 61;

	private static final int LAYOUT_FRAGMENTCALENDARTAB1 = 62;

	private static final int LAYOUT_FRAGMENTCALENDARTAB2 = 63;

	private static final int LAYOUT_FRAGMENTCALENDARTAB3 = 64;

	private static final int LAYOUT_FRAGMENTCHAT = 65;

	private static final int LAYOUT_FRAGMENTCOLLECT = 66;

	private static final int LAYOUT_FRAGMENTFEEDBACKHISTORY = 67;

	private static final int LAYOUT_FRAGMENTFEEDBACKSUBMIT = 68;

	private static final int LAYOUT_FRAGMENTFIRST = 69;

	private static final int LAYOUT_FRAGMENTFUTUREZS = 70;

	private static final int LAYOUT_FRAGMENTFUTURESINNER = 71;

	private static final int LAYOUT_FRAGMENTFUTURESINTER = 72;

	private static final int LAYOUT_FRAGMENTFUTURESITEM = 73;

	private static final int LAYOUT_FRAGMENTGLOB = 74;

	private static final int LAYOUT_FRAGMENTGLOBALITEM = 75;

	private static final int LAYOUT_FRAGMENTGLOBALTOP = 76;

	private static final int LAYOUT_FRAGMENTHEADLINE = 77;

	private static final int LAYOUT_FRAGMENTHEADLINETAB = 78;

	private static final int LAYOUT_FRAGMENTHOMETAB = 79;

	private static final int LAYOUT_FRAGMENTLIVEDETAIL = 80;

	private static final int LAYOUT_FRAGMENTMINE = 81;

	private static final int LAYOUT_FRAGMENTPRICE = 82;

	private static final int LAYOUT_FRAGMENTPRICEOTHER = 83;

	private static final int LAYOUT_FRAGMENTPRICESUB = 84;

	private static final int LAYOUT_FRAGMENTPRICESUBONE = 85;

	private static final int LAYOUT_FRAGMENTSTOCKJK = 86;

	private static final int LAYOUT_FRAGMENTSTOCKZX = 87;

	private static final int LAYOUT_FRAGMENTTEST = 88;

	private static final int LAYOUT_FRAGMENTWH = 89;

	private static final int LAYOUT_FRAGMENTZS = 90;

	private static final int LAYOUT_FRAGMENTZX = 91;

	private static final int LAYOUT_FULLMODEDIALOGLAYOUT = 92;

	private static final int LAYOUT_INCLUDEERROR = 93;

	private static final int LAYOUT_INCLUDESTOCKCHART = 94;

	private static final int LAYOUT_ITEMCOLLECTKX = 95;

	private static final int LAYOUT_ITEMCOLLECTXW = 96;

	private static final int LAYOUT_ITEMFEEDBACK = 97;

	private static final int LAYOUT_ITEMFEEDBACKHISIMAGE = 98;

	private static final int LAYOUT_ITEMFEEDBACKHISTORY = 99;

	/**
	 * Code 100 is the last code of the second block: (100 - 1) / 50 = 1. item_head_line2 at 101
	 * gives 100 / 50 = 2, so the three head-line layouts are split between createDialogBinding and
	 * createItemBinding.
	 */
	private static final int LAYOUT_ITEMHEADLINE1 = 100;

	private static final int LAYOUT_ITEMHEADLINE2 = 101;

	private static final int LAYOUT_ITEMHEADLINE3 = 102;

	private static final int LAYOUT_ITEMHOMEBOTTOM = 103;

	private static final int LAYOUT_ITEMHOMEICON = 104;

	private static final int LAYOUT_ITEMHOMEZX = 105;

	private static final int LAYOUT_ITEMHOMEZXFOOTER = 106;

	private static final int LAYOUT_ITEMHOTARTICLE = 107;

	private static final int LAYOUT_ITEMHQ = 108;

	private static final int LAYOUT_ITEMMAINSELC = 109;

	private static final int LAYOUT_ITEMMAINSELSTAR = 110;

	private static final int LAYOUT_ITEMMAINTAB = 111;

	private static final int LAYOUT_ITEMMARKETIND = 112;

	private static final int LAYOUT_ITEMMINE = 113;

	private static final int LAYOUT_ITEMMSG = 114;

	private static final int LAYOUT_ITEMNEWS = 115;

	private static final int LAYOUT_ITEMNEWSTYPE1 = 116;

	private static final int LAYOUT_ITEMOPTIONALADD = 117;

	private static final int LAYOUT_ITEMPRICEBOTTOM = 118;

	private static final int LAYOUT_ITEMPRICEOTHERINDEX = 119;

	private static final int LAYOUT_ITEMPRICEOTHERTAP = 120;

	private static final int LAYOUT_ITEMPRICEWHBOTTOM = 121;

	private static final int LAYOUT_ITEMPRICEWHBOTTOMITEM = 122;

	private static final int LAYOUT_ITEMPRICEWHTOP = 123;

	private static final int LAYOUT_ITEMPRICEZX = 124;

	private static final int LAYOUT_ITEMSETTING = 125;

	private static final int LAYOUT_ITEMSETTINGINNER = 126;

	private static final int LAYOUT_ITEMSTOCKBSNEW = 127;

	private static final int LAYOUT_ITEMSTOCKHIGHLIGHT = 128;

	private static final int LAYOUT_ITEMSTOCKJK = 129;

	private static final int LAYOUT_ITEMSTOCKTIMETAB = 130;

	private static final int LAYOUT_ITEMSTOCKTRADENEW = 131;

	private static final int LAYOUT_ITEMSTOCKTRENDS = 132;

	private static final int LAYOUT_ITEMSTOCKZX = 133;

	private static final int LAYOUT_ITEMSTOCKZXFRAGMENT = 134;

	private static final int LAYOUT_ITEMUPLOADIMAGE = 135;

	private static final int LAYOUT_ITEMUPLOADIMAGEFOOTER = 136;

	private static final int LAYOUT_ITEMZXREC = 137;

	private static final int LAYOUT_LAYOUTEMPTY = 138;

	private static final int LAYOUT_LAYOUTOTHERLOGIN = 139;

	private static final int LAYOUT_PLAYERCONTROLLAYOUT = 140;

	private static final int LAYOUT_POPWHEELVEW = 141;

	private static final int LAYOUT_SKELETONCC = 142;

	private static final int LAYOUT_SKELETONGLOBAL = 143;

	private static final int LAYOUT_SKELETONGLOBAL2 = 144;

	private static final int LAYOUT_SKELETONGLOBALTOP = 145;

	private static final int LAYOUT_SKELETONZD = 146;

	private static final int LAYOUT_SKELETONZS = 147;

	private static final int LAYOUT_TOPBARLAYOUTX = 148;

	private static final int LAYOUT_TOPBARTITLESEARCH = 149;

	/**
	 * Code 150 closes the third block, because (150 - 1) / 50 = 2. Codes 151 and 152 fall into
	 * block 3.
	 */
	private static final int LAYOUT_TOPSEARCHBARLAYOUT = 150;

	/**
	 * Code 151 is the only code that the View[] overload of getDataBinder recognizes. It is also
	 * routed to createMiscBinding by the single-view overload, because (151 - 1) / 50 = 3.
	 */
	private static final int LAYOUT_TSNACKBARLAYOUTINCLUDE = 151;

	/**
	 * Code 152 is the highest code, and the capacity of 152 given to layoutCodes and to sKeys
	 * equals this count. (152 - 1) / 50 = 3, so it is routed to createMiscBinding as well.
	 */
	private static final int LAYOUT_YMSHZHIBO = 152;

	/**
	 * Maps R.layout resource ids to the codes above. SparseIntArray keeps its keys sorted and
	 * answers get by binary search, returning 0 for an absent key. That is how a layout this class
	 * does not own falls through to null in getDataBinder. The initial capacity of 152 equals the
	 * number of put calls below, so filling the table needs no growth.
	 */
	private static final SparseIntArray layoutCodes = new SparseIntArray(152);

	static {
		// Runs once during class initialization, before any method can read layoutCodes. R.layout
		// values are distinct non-zero resource ids, so no put replaces another. If two keys ever
		// matched, SparseIntArray would keep only the later code.
		layoutCodes.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
		layoutCodes.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
		layoutCodes.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
		layoutCodes.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
		layoutCodes.put(R.layout.activity_calendar_sel, LAYOUT_ACTIVITYCALENDARSEL);
		layoutCodes.put(R.layout.activity_chat_main, LAYOUT_ACTIVITYCHATMAIN);
		layoutCodes.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
		layoutCodes.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
		layoutCodes.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
		layoutCodes.put(R.layout.activity_fast_reply, LAYOUT_ACTIVITYFASTREPLY);
		layoutCodes.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
		layoutCodes.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
		layoutCodes.put(R.layout.activity_lang_set, LAYOUT_ACTIVITYLANGSET);
		layoutCodes.put(R.layout.activity_live_and_chat, LAYOUT_ACTIVITYLIVEANDCHAT);
		layoutCodes.put(R.layout.activity_live_detail, LAYOUT_ACTIVITYLIVEDETAIL);
		layoutCodes.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
		layoutCodes.put(R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
		layoutCodes.put(R.layout.activity_login_yj, LAYOUT_ACTIVITYLOGINYJ);
		layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		layoutCodes.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
		layoutCodes.put(R.layout.activity_minor_lock, LAYOUT_ACTIVITYMINORLOCK);
		layoutCodes.put(R.layout.activity_minor_mode, LAYOUT_ACTIVITYMINORMODE);
		layoutCodes.put(R.layout.activity_minor_mode_set, LAYOUT_ACTIVITYMINORMODESET);
		layoutCodes.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
		layoutCodes.put(R.layout.activity_new_flash_detail, LAYOUT_ACTIVITYNEWFLASHDETAIL);
		layoutCodes.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
		layoutCodes.put(R.layout.activity_news_hot, LAYOUT_ACTIVITYNEWSHOT);
		layoutCodes.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
		layoutCodes.put(R.layout.activity_optional_add, LAYOUT_ACTIVITYOPTIONALADD);
		layoutCodes.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
		layoutCodes.put(R.layout.activity_recent_view, LAYOUT_ACTIVITYRECENTVIEW);
		layoutCodes.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
		layoutCodes.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
		layoutCodes.put(R.layout.activity_search_tab, LAYOUT_ACTIVITYSEARCHTAB);
		layoutCodes.put(R.layout.activity_select_black, LAYOUT_ACTIVITYSELECTBLACK);
		layoutCodes.put(R.layout.activity_select_manage, LAYOUT_ACTIVITYSELECTMANAGE);
		layoutCodes.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
		layoutCodes.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
		layoutCodes.put(R.layout.activity_stock_detail, LAYOUT_ACTIVITYSTOCKDETAIL);
		layoutCodes.put(R.layout.activity_stock_index_sel, LAYOUT_ACTIVITYSTOCKINDEXSEL);
		layoutCodes.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
		layoutCodes.put(R.layout.activity_user_info_show, LAYOUT_ACTIVITYUSERINFOSHOW);
		layoutCodes.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
		layoutCodes.put(R.layout.activity_zhibo, LAYOUT_ACTIVITYZHIBO);
		// agreement_dialog_layout gets code 45 here, and from that number alone it is routed to
		// createActivityBinding. The value stored in this table decides which factory method
		// builds a binding, not the layout's name.
		layoutCodes.put(R.layout.agreement_dialog_layout, LAYOUT_AGREEMENTDIALOGLAYOUT);
		layoutCodes.put(R.layout.base_list_activity_layout2, LAYOUT_BASELISTACTIVITYLAYOUT2);
		layoutCodes.put(R.layout.base_list_activity_layout3, LAYOUT_BASELISTACTIVITYLAYOUT3);
		layoutCodes.put(R.layout.call_in, LAYOUT_CALLIN);
		layoutCodes.put(R.layout.chehui_dialog_layout, LAYOUT_CHEHUIDIALOGLAYOUT);
		layoutCodes.put(R.layout.dialog_add_zx, LAYOUT_DIALOGADDZX);
		layoutCodes.put(R.layout.dialog_img_code, LAYOUT_DIALOGIMGCODE);
		layoutCodes.put(R.layout.dialog_invite_code, LAYOUT_DIALOGINVITECODE);
		layoutCodes.put(R.layout.dialog_login_yj, LAYOUT_DIALOGLOGINYJ);
		layoutCodes.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
		layoutCodes.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
		layoutCodes.put(R.layout.dialog_set, LAYOUT_DIALOGSET);
		layoutCodes.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
		layoutCodes.put(R.layout.dialog_zixuan, LAYOUT_DIALOGZIXUAN);
		layoutCodes.put(R.layout.fragement_ipo_sub, LAYOUT_FRAGEMENTIPOSUB);
		layoutCodes.put(R.layout.fragment_a, LAYOUT_FRAGMENTA);
		layoutCodes.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
		layoutCodes.put(R.layout.fragment_calendar_tab1, LAYOUT_FRAGMENTCALENDARTAB1);
		layoutCodes.put(R.layout.fragment_calendar_tab2, LAYOUT_FRAGMENTCALENDARTAB2);
		layoutCodes.put(R.layout.fragment_calendar_tab3, LAYOUT_FRAGMENTCALENDARTAB3);
		layoutCodes.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
		layoutCodes.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
		layoutCodes.put(R.layout.fragment_feedback_history, LAYOUT_FRAGMENTFEEDBACKHISTORY);
		layoutCodes.put(R.layout.fragment_feedback_submit, LAYOUT_FRAGMENTFEEDBACKSUBMIT);
		layoutCodes.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
		layoutCodes.put(R.layout.fragment_future_zs, LAYOUT_FRAGMENTFUTUREZS);
		layoutCodes.put(R.layout.fragment_futures_inner, LAYOUT_FRAGMENTFUTURESINNER);
		layoutCodes.put(R.layout.fragment_futures_inter, LAYOUT_FRAGMENTFUTURESINTER);
		layoutCodes.put(R.layout.fragment_futures_item, LAYOUT_FRAGMENTFUTURESITEM);
		layoutCodes.put(R.layout.fragment_glob, LAYOUT_FRAGMENTGLOB);
		layoutCodes.put(R.layout.fragment_global_item, LAYOUT_FRAGMENTGLOBALITEM);
		layoutCodes.put(R.layout.fragment_global_top, LAYOUT_FRAGMENTGLOBALTOP);
		layoutCodes.put(R.layout.fragment_headline, LAYOUT_FRAGMENTHEADLINE);
		layoutCodes.put(R.layout.fragment_headline_tab, LAYOUT_FRAGMENTHEADLINETAB);
		layoutCodes.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
		layoutCodes.put(R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
		layoutCodes.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
		layoutCodes.put(R.layout.fragment_price, LAYOUT_FRAGMENTPRICE);
		layoutCodes.put(R.layout.fragment_price_other, LAYOUT_FRAGMENTPRICEOTHER);
		layoutCodes.put(R.layout.fragment_price_sub, LAYOUT_FRAGMENTPRICESUB);
		layoutCodes.put(R.layout.fragment_price_sub_one, LAYOUT_FRAGMENTPRICESUBONE);
		layoutCodes.put(R.layout.fragment_stock_jk, LAYOUT_FRAGMENTSTOCKJK);
		layoutCodes.put(R.layout.fragment_stock_zx, LAYOUT_FRAGMENTSTOCKZX);
		layoutCodes.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
		layoutCodes.put(R.layout.fragment_wh, LAYOUT_FRAGMENTWH);
		layoutCodes.put(R.layout.fragment_zs, LAYOUT_FRAGMENTZS);
		layoutCodes.put(R.layout.fragment_zx, LAYOUT_FRAGMENTZX);
		layoutCodes.put(R.layout.full_mode_dialog_layout, LAYOUT_FULLMODEDIALOGLAYOUT);
		layoutCodes.put(R.layout.include_error, LAYOUT_INCLUDEERROR);
		layoutCodes.put(R.layout.include_stock_chart, LAYOUT_INCLUDESTOCKCHART);
		layoutCodes.put(R.layout.item_collect_kx, LAYOUT_ITEMCOLLECTKX);
		layoutCodes.put(R.layout.item_collect_xw, LAYOUT_ITEMCOLLECTXW);
		layoutCodes.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
		layoutCodes.put(R.layout.item_feedback_his_image, LAYOUT_ITEMFEEDBACKHISIMAGE);
		layoutCodes.put(R.layout.item_feedback_history, LAYOUT_ITEMFEEDBACKHISTORY);
		layoutCodes.put(R.layout.item_head_line1, LAYOUT_ITEMHEADLINE1);
		layoutCodes.put(R.layout.item_head_line2, LAYOUT_ITEMHEADLINE2);
		layoutCodes.put(R.layout.item_head_line3, LAYOUT_ITEMHEADLINE3);
		layoutCodes.put(R.layout.item_home_bottom, LAYOUT_ITEMHOMEBOTTOM);
		layoutCodes.put(R.layout.item_home_icon, LAYOUT_ITEMHOMEICON);
		layoutCodes.put(R.layout.item_home_zx, LAYOUT_ITEMHOMEZX);
		layoutCodes.put(R.layout.item_home_zx_footer, LAYOUT_ITEMHOMEZXFOOTER);
		layoutCodes.put(R.layout.item_hot_article, LAYOUT_ITEMHOTARTICLE);
		layoutCodes.put(R.layout.item_hq, LAYOUT_ITEMHQ);
		layoutCodes.put(R.layout.item_main_sel_c, LAYOUT_ITEMMAINSELC);
		layoutCodes.put(R.layout.item_main_sel_star, LAYOUT_ITEMMAINSELSTAR);
		layoutCodes.put(R.layout.item_main_tab, LAYOUT_ITEMMAINTAB);
		layoutCodes.put(R.layout.item_market_ind, LAYOUT_ITEMMARKETIND);
		layoutCodes.put(R.layout.item_mine, LAYOUT_ITEMMINE);
		layoutCodes.put(R.layout.item_msg, LAYOUT_ITEMMSG);
		layoutCodes.put(R.layout.item_news, LAYOUT_ITEMNEWS);
		layoutCodes.put(R.layout.item_news_type1, LAYOUT_ITEMNEWSTYPE1);
		layoutCodes.put(R.layout.item_optional_add, LAYOUT_ITEMOPTIONALADD);
		layoutCodes.put(R.layout.item_price_bottom, LAYOUT_ITEMPRICEBOTTOM);
		layoutCodes.put(R.layout.item_price_other_index, LAYOUT_ITEMPRICEOTHERINDEX);
		layoutCodes.put(R.layout.item_price_other_tap, LAYOUT_ITEMPRICEOTHERTAP);
		layoutCodes.put(R.layout.item_price_wh_bottom, LAYOUT_ITEMPRICEWHBOTTOM);
		layoutCodes.put(R.layout.item_price_wh_bottom_item, LAYOUT_ITEMPRICEWHBOTTOMITEM);
		layoutCodes.put(R.layout.item_price_wh_top, LAYOUT_ITEMPRICEWHTOP);
		layoutCodes.put(R.layout.item_price_zx, LAYOUT_ITEMPRICEZX);
		layoutCodes.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
		layoutCodes.put(R.layout.item_setting_inner, LAYOUT_ITEMSETTINGINNER);
		layoutCodes.put(R.layout.item_stock_bs_new, LAYOUT_ITEMSTOCKBSNEW);
		layoutCodes.put(R.layout.item_stock_highlight, LAYOUT_ITEMSTOCKHIGHLIGHT);
		layoutCodes.put(R.layout.item_stock_jk, LAYOUT_ITEMSTOCKJK);
		layoutCodes.put(R.layout.item_stock_time_tab, LAYOUT_ITEMSTOCKTIMETAB);
		layoutCodes.put(R.layout.item_stock_trade_new, LAYOUT_ITEMSTOCKTRADENEW);
		layoutCodes.put(R.layout.item_stock_trends, LAYOUT_ITEMSTOCKTRENDS);
		layoutCodes.put(R.layout.item_stock_zx, LAYOUT_ITEMSTOCKZX);
		layoutCodes.put(R.layout.item_stock_zx_fragment, LAYOUT_ITEMSTOCKZXFRAGMENT);
		layoutCodes.put(R.layout.item_upload_image, LAYOUT_ITEMUPLOADIMAGE);
		layoutCodes.put(R.layout.item_upload_image_footer, LAYOUT_ITEMUPLOADIMAGEFOOTER);
		layoutCodes.put(R.layout.item_zx_rec, LAYOUT_ITEMZXREC);
		layoutCodes.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
		layoutCodes.put(R.layout.layout_other_login, LAYOUT_LAYOUTOTHERLOGIN);
		layoutCodes.put(R.layout.player_control_layout, LAYOUT_PLAYERCONTROLLAYOUT);
		layoutCodes.put(R.layout.pop_wheelvew, LAYOUT_POPWHEELVEW);
		layoutCodes.put(R.layout.skeleton_cc, LAYOUT_SKELETONCC);
		layoutCodes.put(R.layout.skeleton_global, LAYOUT_SKELETONGLOBAL);
		// skeleton_global2 takes code 144, between skeleton_global at 143 and skeleton_global_top
		// at 145. This matches ASCII order, where '2' sorts before '_'.
		layoutCodes.put(R.layout.skeleton_global2, LAYOUT_SKELETONGLOBAL2);
		layoutCodes.put(R.layout.skeleton_global_top, LAYOUT_SKELETONGLOBALTOP);
		layoutCodes.put(R.layout.skeleton_zd, LAYOUT_SKELETONZD);
		layoutCodes.put(R.layout.skeleton_zs, LAYOUT_SKELETONZS);
		layoutCodes.put(R.layout.top_bar_layout_x, LAYOUT_TOPBARLAYOUTX);
		layoutCodes.put(R.layout.top_bar_title_search, LAYOUT_TOPBARTITLESEARCH);
		layoutCodes.put(R.layout.top_search_bar_layout, LAYOUT_TOPSEARCHBARLAYOUT);
		// tsnackbar_layout_include takes code 151. Both getDataBinder overloads test that same
		// constant, so the single-view and multi-view paths agree on this layout.
		layoutCodes.put(R.layout.tsnackbar_layout_include, LAYOUT_TSNACKBARLAYOUTINCLUDE);
		layoutCodes.put(R.layout.ymsh_zhibo, LAYOUT_YMSHZHIBO);
	}

	/**
	 * Builds a new two-element list on every call. It holds the library's own base adapters mapper
	 * and the mapper from com.selrevan.mvvm, which the data binding runtime uses alongside this
	 * one. Layout ids missing from layoutCodes get null from this class, so bindings for them can
	 * only come from mappers such as these. The capacity of 2 matches the two adds.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.selrevan.mvvm.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Builds the binding for codes 1 to 50, the block that getDataBinder selects when (code - 1) /
	 * 50 is 0. Each case compares the root tag with the exact string "layout/<name>_0". Because
	 * equals is called on the literal, a tag that is not a String simply fails the match instead
	 * of throwing. A failed match throws IllegalArgumentException naming the layout and the
	 * received tag. Codes 1 through 50 each have a case, so the null at the end is reached only by
	 * a call with a code outside this block.
	 */
	private ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int internalId,
			Object tag) {
		switch (internalId) {
			// Worked example: for activity_about, layoutCodes yields 1 and (1 - 1) / 50 = 0, so
			// control arrives here. A root tag of "layout/activity_about_0" yields a new
			// ActivityAboutBindingImpl. Any other tag throws, including the tag of a different
			// layout such as "layout/activity_account_0".
			case LAYOUT_ACTIVITYABOUT: {
				if ("layout/activity_about_0".equals(tag)) {
					return new ActivityAboutBindingImpl(component, view);
				}
				// getDataBinder has already rejected a null tag before calling here, so the
				// concatenated message always shows a real tag value. It never shows the text null
				// from that route.
				throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYACCOUNT: {
				if ("layout/activity_account_0".equals(tag)) {
					return new ActivityAccountBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYBINDPHONE: {
				if ("layout/activity_bind_phone_0".equals(tag)) {
					return new ActivityBindPhoneBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYBLACKLIST: {
				if ("layout/activity_black_list_0".equals(tag)) {
					return new ActivityBlackListBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYCALENDARSEL: {
				if ("layout/activity_calendar_sel_0".equals(tag)) {
					return new ActivityCalendarSelBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_calendar_sel is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYCHATMAIN: {
				if ("layout/activity_chat_main_0".equals(tag)) {
					return new ActivityChatMainBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_chat_main is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYCOLLECT: {
				if ("layout/activity_collect_0".equals(tag)) {
					return new ActivityCollectBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYCOMPLAIN: {
				if ("layout/activity_complain_0".equals(tag)) {
					return new ActivityComplainBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYDELETEACCOUNT: {
				if ("layout/activity_delete_account_0".equals(tag)) {
					return new ActivityDeleteAccountBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYFASTREPLY: {
				if ("layout/activity_fast_reply_0".equals(tag)) {
					return new ActivityFastReplyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_fast_reply is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYFEEDBACK: {
				if ("layout/activity_feedback_0".equals(tag)) {
					return new ActivityFeedbackBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYFORGOTPWD: {
				if ("layout/activity_forgot_pwd_0".equals(tag)) {
					return new ActivityForgotPwdBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
			}
			// activity_lang_set has code 13, and (13 - 1) / 50 = 0. Its tag must be exactly
			// "layout/activity_lang_set_0"; a tag with extra spaces or different case fails equals
			// and throws.
			case  LAYOUT_ACTIVITYLANGSET: {
				if ("layout/activity_lang_set_0".equals(tag)) {
					return new ActivityLangSetBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_lang_set is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYLIVEANDCHAT: {
				if ("layout/activity_live_and_chat_0".equals(tag)) {
					return new ActivityLiveAndChatBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_live_and_chat is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYLIVEDETAIL: {
				if ("layout/activity_live_detail_0".equals(tag)) {
					return new ActivityLiveDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYLOGIN: {
				if ("layout/activity_login_0".equals(tag)) {
					return new ActivityLoginBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYLOGINPWD: {
				if ("layout/activity_login_pwd_0".equals(tag)) {
					return new ActivityLoginPwdBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYLOGINYJ: {
				if ("layout/activity_login_yj_0".equals(tag)) {
					return new ActivityLoginYjBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_login_yj is invalid. Received: " + tag);
			}
			// activity_main has code 19, and (19 - 1) / 50 = 0. The component argument is passed
			// to the constructor unchanged; this mapper neither inspects nor keeps it.
			case  LAYOUT_ACTIVITYMAIN: {
				if ("layout/activity_main_0".equals(tag)) {
					return new ActivityMainBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYMINE: {
				if ("layout/activity_mine_0".equals(tag)) {
					return new ActivityMineBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYMINORLOCK: {
				if ("layout/activity_minor_lock_0".equals(tag)) {
					return new ActivityMinorLockBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_minor_lock is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYMINORMODE: {
				if ("layout/activity_minor_mode_0".equals(tag)) {
					return new ActivityMinorModeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_minor_mode is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYMINORMODESET: {
				if ("layout/activity_minor_mode_set_0".equals(tag)) {
					return new ActivityMinorModeSetBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_minor_mode_set is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYMODIFYPWD: {
				if ("layout/activity_modify_pwd_0".equals(tag)) {
					return new ActivityModifyPwdBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYNEWFLASHDETAIL: {
				if ("layout/activity_new_flash_detail_0".equals(tag)) {
					return new ActivityNewFlashDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_new_flash_detail is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYNEWSDETAIL: {
				if ("layout/activity_news_detail_0".equals(tag)) {
					return new ActivityNewsDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYNEWSHOT: {
				if ("layout/activity_news_hot_0".equals(tag)) {
					return new ActivityNewsHotBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_news_hot is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYNICKNAME: {
				if ("layout/activity_nickname_0".equals(tag)) {
					return new ActivityNicknameBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYOPTIONALADD: {
				if ("layout/activity_optional_add_0".equals(tag)) {
					return new ActivityOptionalAddBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_optional_add is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYPRIVACY: {
				if ("layout/activity_privacy_0".equals(tag)) {
					return new ActivityPrivacyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYRECENTVIEW: {
				if ("layout/activity_recent_view_0".equals(tag)) {
					return new ActivityRecentViewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_recent_view is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYREGISTER: {
				if ("layout/activity_register_0".equals(tag)) {
					return new ActivityRegisterBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYSEARCH: {
				if ("layout/activity_search_0".equals(tag)) {
					return new ActivitySearchBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYSEARCHTAB: {
				if ("layout/activity_search_tab_0".equals(tag)) {
					return new ActivitySearchTabBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_search_tab is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYSELECTBLACK: {
				if ("layout/activity_select_black_0".equals(tag)) {
					return new ActivitySelectBlackBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_select_black is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYSELECTMANAGE: {
				if ("layout/activity_select_manage_0".equals(tag)) {
					return new ActivitySelectManageBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_select_manage is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYSETTING: {
				if ("layout/activity_setting_0".equals(tag)) {
					return new ActivitySettingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
			}
			// activity_start has code 38, and (38 - 1) / 50 = 0 under integer division, so a
			// remainder of 37 still stays in this block.
			case  LAYOUT_ACTIVITYSTART: {
				if ("layout/activity_start_0".equals(tag)) {
					return new ActivityStartBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYSTOCKDETAIL: {
				if ("layout/activity_stock_detail_0".equals(tag)) {
					return new ActivityStockDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_stock_detail is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYSTOCKINDEXSEL: {
				if ("layout/activity_stock_index_sel_0".equals(tag)) {
					return new ActivityStockIndexSelBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_stock_index_sel is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYUSERINFO: {
				if ("layout/activity_user_info_0".equals(tag)) {
					return new ActivityUserInfoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYUSERINFOSHOW: {
				if ("layout/activity_user_info_show_0".equals(tag)) {
					return new ActivityUserInfoShowBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_user_info_show is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYWEBVIEW: {
				if ("layout/activity_webview_0".equals(tag)) {
					return new ActivityWebviewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
			}
			case  LAYOUT_ACTIVITYZHIBO: {
				if ("layout/activity_zhibo_0".equals(tag)) {
					return new ActivityZhiboBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for activity_zhibo is invalid. Received: " + tag);
			}
			// agreement_dialog_layout is a dialog layout with code 45, and (45 - 1) / 50 = 0
			// places it in this method. Moving this case to createDialogBinding without
			// renumbering would make it unreachable, because dispatch looks only at the number.
			case  LAYOUT_AGREEMENTDIALOGLAYOUT: {
				if ("layout/agreement_dialog_layout_0".equals(tag)) {
					return new AgreementDialogLayoutBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for agreement_dialog_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_BASELISTACTIVITYLAYOUT2: {
				if ("layout/base_list_activity_layout2_0".equals(tag)) {
					return new BaseListActivityLayout2BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for base_list_activity_layout2 is invalid. Received: " + tag);
			}
			case  LAYOUT_BASELISTACTIVITYLAYOUT3: {
				if ("layout/base_list_activity_layout3_0".equals(tag)) {
					return new BaseListActivityLayout3BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for base_list_activity_layout3 is invalid. Received: " + tag);
			}
			// call_in has code 48, and (48 - 1) / 50 = 0. Its binding is built from the single
			// root view, like every case in this method.
			case  LAYOUT_CALLIN: {
				if ("layout/call_in_0".equals(tag)) {
					return new CallInBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for call_in is invalid. Received: " + tag);
			}
			case  LAYOUT_CHEHUIDIALOGLAYOUT: {
				if ("layout/chehui_dialog_layout_0".equals(tag)) {
					return new ChehuiDialogLayoutBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for chehui_dialog_layout is invalid. Received: " + tag);
			}
			// dialog_add_zx is the last case of this block, with code 50: (50 - 1) / 50 = 0. A
			// case for code 51 added to this method would never run, because getDataBinder sends
			// 51 to createDialogBinding.
			case  LAYOUT_DIALOGADDZX: {
				if ("layout/dialog_add_zx_0".equals(tag)) {
					return new DialogAddZxBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_add_zx is invalid. Received: " + tag);
			}
		}
		return null;
	}

	/**
	 * Handles codes 51 to 100, where (code - 1) / 50 equals 1. Because codes follow layout-name
	 * order, this block holds the remaining dialog_ layouts, every fragment_ and include_ layout,
	 * full_mode_dialog_layout and the first item_ layouts. The tag contract is the same as in
	 * createActivityBinding. An exact "layout/<name>_0" match builds the binding, any other tag
	 * throws IllegalArgumentException, and the final null is left for codes outside 51 to 100.
	 */
	private ViewDataBinding createDialogBinding(DataBindingComponent component, View view, int internalId, Object tag) {
		switch (internalId) {
			// dialog_img_code opens this block with code 51: (51 - 1) / 50 = 1.
			case  LAYOUT_DIALOGIMGCODE: {
				if ("layout/dialog_img_code_0".equals(tag)) {
					return new DialogImgCodeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_img_code is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGINVITECODE: {
				if ("layout/dialog_invite_code_0".equals(tag)) {
					return new DialogInviteCodeBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_invite_code is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGLOGINYJ: {
				if ("layout/dialog_login_yj_0".equals(tag)) {
					return new DialogLoginYjBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_login_yj is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGPHOTO: {
				if ("layout/dialog_photo_0".equals(tag)) {
					return new DialogPhotoBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGPROTOCOL: {
				if ("layout/dialog_protocol_0".equals(tag)) {
					return new DialogProtocolBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGSET: {
				if ("layout/dialog_set_0".equals(tag)) {
					return new DialogSetBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_set is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGSHARE: {
				if ("layout/dialog_share_0".equals(tag)) {
					return new DialogShareBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
			}
			case  LAYOUT_DIALOGZIXUAN: {
				if ("layout/dialog_zixuan_0".equals(tag)) {
					return new DialogZixuanBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for dialog_zixuan is invalid. Received: " + tag);
			}
			// fragement_ipo_sub has code 59, and (59 - 1) / 50 = 1. The literal below must use the
			// same misspelling as the layout name, or every inflation of this layout throws.
			case  LAYOUT_FRAGEMENTIPOSUB: {
				if ("layout/fragement_ipo_sub_0".equals(tag)) {
					return new FragementIpoSubBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragement_ipo_sub is invalid. Received: " + tag);
			}
			// fragment_a has code 60, and (60 - 1) / 50 = 1. A short name gives no shortcut: the
			// whole tag string "layout/fragment_a_0" must still match.
			case  LAYOUT_FRAGMENTA: {
				if ("layout/fragment_a_0".equals(tag)) {
					return new FragmentABindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_a is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCALENDAR: {
				if ("layout/fragment_calendar_0".equals(tag)) {
					return new FragmentCalendarBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCALENDARTAB1: {
				if ("layout/fragment_calendar_tab1_0".equals(tag)) {
					return new FragmentCalendarTab1BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_calendar_tab1 is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCALENDARTAB2: {
				if ("layout/fragment_calendar_tab2_0".equals(tag)) {
					return new FragmentCalendarTab2BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_calendar_tab2 is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCALENDARTAB3: {
				if ("layout/fragment_calendar_tab3_0".equals(tag)) {
					return new FragmentCalendarTab3BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_calendar_tab3 is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCHAT: {
				if ("layout/fragment_chat_0".equals(tag)) {
					return new FragmentChatBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTCOLLECT: {
				if ("layout/fragment_collect_0".equals(tag)) {
					return new FragmentCollectBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFEEDBACKHISTORY: {
				if ("layout/fragment_feedback_history_0".equals(tag)) {
					return new FragmentFeedbackHistoryBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_feedback_history is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFEEDBACKSUBMIT: {
				if ("layout/fragment_feedback_submit_0".equals(tag)) {
					return new FragmentFeedbackSubmitBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_feedback_submit is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFIRST: {
				if ("layout/fragment_first_0".equals(tag)) {
					return new FragmentFirstBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFUTUREZS: {
				if ("layout/fragment_future_zs_0".equals(tag)) {
					return new FragmentFutureZsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_future_zs is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFUTURESINNER: {
				if ("layout/fragment_futures_inner_0".equals(tag)) {
					return new FragmentFuturesInnerBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_futures_inner is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFUTURESINTER: {
				if ("layout/fragment_futures_inter_0".equals(tag)) {
					return new FragmentFuturesInterBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_futures_inter is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTFUTURESITEM: {
				if ("layout/fragment_futures_item_0".equals(tag)) {
					return new FragmentFuturesItemBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_futures_item is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTGLOB: {
				if ("layout/fragment_glob_0".equals(tag)) {
					return new FragmentGlobBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_glob is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTGLOBALITEM: {
				if ("layout/fragment_global_item_0".equals(tag)) {
					return new FragmentGlobalItemBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_global_item is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTGLOBALTOP: {
				if ("layout/fragment_global_top_0".equals(tag)) {
					return new FragmentGlobalTopBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_global_top is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTHEADLINE: {
				if ("layout/fragment_headline_0".equals(tag)) {
					return new FragmentHeadlineBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_headline is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTHEADLINETAB: {
				if ("layout/fragment_headline_tab_0".equals(tag)) {
					return new FragmentHeadlineTabBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_headline_tab is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTHOMETAB: {
				if ("layout/fragment_home_tab_0".equals(tag)) {
					return new FragmentHomeTabBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTLIVEDETAIL: {
				if ("layout/fragment_live_detail_0".equals(tag)) {
					return new FragmentLiveDetailBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTMINE: {
				if ("layout/fragment_mine_0".equals(tag)) {
					return new FragmentMineBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
			}
			// fragment_price has code 82, and (82 - 1) / 50 = 1. fragment_price_other (83),
			// fragment_price_sub (84) and fragment_price_sub_one (85) follow, each with its own
			// literal. A tag for one of them never satisfies another's equals check.
			case  LAYOUT_FRAGMENTPRICE: {
				if ("layout/fragment_price_0".equals(tag)) {
					return new FragmentPriceBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTPRICEOTHER: {
				if ("layout/fragment_price_other_0".equals(tag)) {
					return new FragmentPriceOtherBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_price_other is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTPRICESUB: {
				if ("layout/fragment_price_sub_0".equals(tag)) {
					return new FragmentPriceSubBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_price_sub is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTPRICESUBONE: {
				if ("layout/fragment_price_sub_one_0".equals(tag)) {
					return new FragmentPriceSubOneBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_price_sub_one is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSTOCKJK: {
				if ("layout/fragment_stock_jk_0".equals(tag)) {
					return new FragmentStockJkBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_stock_jk is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTSTOCKZX: {
				if ("layout/fragment_stock_zx_0".equals(tag)) {
					return new FragmentStockZxBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_stock_zx is invalid. Received: " + tag);
			}
			// fragment_test has code 88, and (88 - 1) / 50 = 1. It is bound like every other
			// layout in the table.
			case  LAYOUT_FRAGMENTTEST: {
				if ("layout/fragment_test_0".equals(tag)) {
					return new FragmentTestBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTWH: {
				if ("layout/fragment_wh_0".equals(tag)) {
					return new FragmentWhBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_wh is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTZS: {
				if ("layout/fragment_zs_0".equals(tag)) {
					return new FragmentZsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_zs is invalid. Received: " + tag);
			}
			case  LAYOUT_FRAGMENTZX: {
				if ("layout/fragment_zx_0".equals(tag)) {
					return new FragmentZxBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for fragment_zx is invalid. Received: " + tag);
			}
			case  LAYOUT_FULLMODEDIALOGLAYOUT: {
				if ("layout/full_mode_dialog_layout_0".equals(tag)) {
					return new FullModeDialogLayoutBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for full_mode_dialog_layout is invalid. Received: " + tag);
			}
			// include_error has code 93, and (93 - 1) / 50 = 1. Its binding is built through the
			// same layout-id lookup and tag check as any other layout in this table.
			case  LAYOUT_INCLUDEERROR: {
				if ("layout/include_error_0".equals(tag)) {
					return new IncludeErrorBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for include_error is invalid. Received: " + tag);
			}
			case  LAYOUT_INCLUDESTOCKCHART: {
				if ("layout/include_stock_chart_0".equals(tag)) {
					return new IncludeStockChartBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for include_stock_chart is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCOLLECTKX: {
				if ("layout/item_collect_kx_0".equals(tag)) {
					return new ItemCollectKxBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_collect_kx is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMCOLLECTXW: {
				if ("layout/item_collect_xw_0".equals(tag)) {
					return new ItemCollectXwBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_collect_xw is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMFEEDBACK: {
				if ("layout/item_feedback_0".equals(tag)) {
					return new ItemFeedbackBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMFEEDBACKHISIMAGE: {
				if ("layout/item_feedback_his_image_0".equals(tag)) {
					return new ItemFeedbackHisImageBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_feedback_his_image is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMFEEDBACKHISTORY: {
				if ("layout/item_feedback_history_0".equals(tag)) {
					return new ItemFeedbackHistoryBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_feedback_history is invalid. Received: " + tag);
			}
			// item_head_line1 is the last case of this block, with code 100: (100 - 1) / 50 = 1.
			// Its siblings item_head_line2 and item_head_line3, codes 101 and 102, are handled in
			// createItemBinding.
			case  LAYOUT_ITEMHEADLINE1: {
				if ("layout/item_head_line1_0".equals(tag)) {
					return new ItemHeadLine1BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_head_line1 is invalid. Received: " + tag);
			}
		}
		return null;
	}

	/**
	 * Handles codes 101 to 150, where (code - 1) / 50 equals 2. The block holds the rest of the
	 * item_ layouts plus the layout_, player_, pop_, skeleton_ and top_ layouts. The tag rule and
	 * the exception on a mismatch are the same as in the other factory methods. The final null is
	 * reached only by a call with a code outside 101 to 150.
	 */
	private ViewDataBinding createItemBinding(DataBindingComponent component, View view, int internalId, Object tag) {
		switch (internalId) {
			// item_head_line2 opens this block with code 101: (101 - 1) / 50 = 2.
			case  LAYOUT_ITEMHEADLINE2: {
				if ("layout/item_head_line2_0".equals(tag)) {
					return new ItemHeadLine2BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_head_line2 is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMHEADLINE3: {
				if ("layout/item_head_line3_0".equals(tag)) {
					return new ItemHeadLine3BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_head_line3 is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMHOMEBOTTOM: {
				if ("layout/item_home_bottom_0".equals(tag)) {
					return new ItemHomeBottomBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_bottom is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMHOMEICON: {
				if ("layout/item_home_icon_0".equals(tag)) {
					return new ItemHomeIconBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_icon is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMHOMEZX: {
				if ("layout/item_home_zx_0".equals(tag)) {
					return new ItemHomeZxBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_zx is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMHOMEZXFOOTER: {
				if ("layout/item_home_zx_footer_0".equals(tag)) {
					return new ItemHomeZxFooterBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_home_zx_footer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMHOTARTICLE: {
				if ("layout/item_hot_article_0".equals(tag)) {
					return new ItemHotArticleBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_hot_article is invalid. Received: " + tag);
			}
			// item_hq has code 108, and (108 - 1) / 50 = 2 with a remainder of 7. Only the
			// quotient matters for dispatch.
			case  LAYOUT_ITEMHQ: {
				if ("layout/item_hq_0".equals(tag)) {
					return new ItemHqBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_hq is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMAINSELC: {
				if ("layout/item_main_sel_c_0".equals(tag)) {
					return new ItemMainSelCBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_main_sel_c is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMAINSELSTAR: {
				if ("layout/item_main_sel_star_0".equals(tag)) {
					return new ItemMainSelStarBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_main_sel_star is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMAINTAB: {
				if ("layout/item_main_tab_0".equals(tag)) {
					return new ItemMainTabBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMARKETIND: {
				if ("layout/item_market_ind_0".equals(tag)) {
					return new ItemMarketIndBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_market_ind is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMINE: {
				if ("layout/item_mine_0".equals(tag)) {
					return new ItemMineBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMMSG: {
				if ("layout/item_msg_0".equals(tag)) {
					return new ItemMsgBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMNEWS: {
				if ("layout/item_news_0".equals(tag)) {
					return new ItemNewsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMNEWSTYPE1: {
				if ("layout/item_news_type1_0".equals(tag)) {
					return new ItemNewsType1BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_news_type1 is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMOPTIONALADD: {
				if ("layout/item_optional_add_0".equals(tag)) {
					return new ItemOptionalAddBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_optional_add is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPRICEBOTTOM: {
				if ("layout/item_price_bottom_0".equals(tag)) {
					return new ItemPriceBottomBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_price_bottom is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPRICEOTHERINDEX: {
				if ("layout/item_price_other_index_0".equals(tag)) {
					return new ItemPriceOtherIndexBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_price_other_index is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPRICEOTHERTAP: {
				if ("layout/item_price_other_tap_0".equals(tag)) {
					return new ItemPriceOtherTapBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_price_other_tap is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPRICEWHBOTTOM: {
				if ("layout/item_price_wh_bottom_0".equals(tag)) {
					return new ItemPriceWhBottomBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_price_wh_bottom is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPRICEWHBOTTOMITEM: {
				if ("layout/item_price_wh_bottom_item_0".equals(tag)) {
					return new ItemPriceWhBottomItemBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_price_wh_bottom_item is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPRICEWHTOP: {
				if ("layout/item_price_wh_top_0".equals(tag)) {
					return new ItemPriceWhTopBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_price_wh_top is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMPRICEZX: {
				if ("layout/item_price_zx_0".equals(tag)) {
					return new ItemPriceZxBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_price_zx is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSETTING: {
				if ("layout/item_setting_0".equals(tag)) {
					return new ItemSettingBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSETTINGINNER: {
				if ("layout/item_setting_inner_0".equals(tag)) {
					return new ItemSettingInnerBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_setting_inner is invalid. Received: " + tag);
			}
			// item_stock_bs_new has code 127, and (127 - 1) / 50 = 2. The item_stock_ layouts
			// occupy 127 to 134 in one contiguous run, all served by this method.
			case  LAYOUT_ITEMSTOCKBSNEW: {
				if ("layout/item_stock_bs_new_0".equals(tag)) {
					return new ItemStockBsNewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_stock_bs_new is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSTOCKHIGHLIGHT: {
				if ("layout/item_stock_highlight_0".equals(tag)) {
					return new ItemStockHighlightBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_stock_highlight is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSTOCKJK: {
				if ("layout/item_stock_jk_0".equals(tag)) {
					return new ItemStockJkBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_stock_jk is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSTOCKTIMETAB: {
				if ("layout/item_stock_time_tab_0".equals(tag)) {
					return new ItemStockTimeTabBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_stock_time_tab is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSTOCKTRADENEW: {
				if ("layout/item_stock_trade_new_0".equals(tag)) {
					return new ItemStockTradeNewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_stock_trade_new is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSTOCKTRENDS: {
				if ("layout/item_stock_trends_0".equals(tag)) {
					return new ItemStockTrendsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_stock_trends is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSTOCKZX: {
				if ("layout/item_stock_zx_0".equals(tag)) {
					return new ItemStockZxBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_stock_zx is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMSTOCKZXFRAGMENT: {
				if ("layout/item_stock_zx_fragment_0".equals(tag)) {
					return new ItemStockZxFragmentBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_stock_zx_fragment is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMUPLOADIMAGE: {
				if ("layout/item_upload_image_0".equals(tag)) {
					return new ItemUploadImageBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMUPLOADIMAGEFOOTER: {
				if ("layout/item_upload_image_footer_0".equals(tag)) {
					return new ItemUploadImageFooterBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_upload_image_footer is invalid. Received: " + tag);
			}
			case  LAYOUT_ITEMZXREC: {
				if ("layout/item_zx_rec_0".equals(tag)) {
					return new ItemZxRecBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for item_zx_rec is invalid. Received: " + tag);
			}
			// layout_empty has code 138, and (138 - 1) / 50 = 2. The layout_ prefix sorts after
			// item_, which places it here.
			case  LAYOUT_LAYOUTEMPTY: {
				if ("layout/layout_empty_0".equals(tag)) {
					return new LayoutEmptyBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
			}
			case  LAYOUT_LAYOUTOTHERLOGIN: {
				if ("layout/layout_other_login_0".equals(tag)) {
					return new LayoutOtherLoginBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for layout_other_login is invalid. Received: " + tag);
			}
			case  LAYOUT_PLAYERCONTROLLAYOUT: {
				if ("layout/player_control_layout_0".equals(tag)) {
					return new PlayerControlLayoutBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for player_control_layout is invalid. Received: " + tag);
			}
			case  LAYOUT_POPWHEELVEW: {
				if ("layout/pop_wheelvew_0".equals(tag)) {
					return new PopWheelvewBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for pop_wheelvew is invalid. Received: " + tag);
			}
			case  LAYOUT_SKELETONCC: {
				if ("layout/skeleton_cc_0".equals(tag)) {
					return new SkeletonCcBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for skeleton_cc is invalid. Received: " + tag);
			}
			// skeleton_global (143) and skeleton_global2 (144) are separate layouts with separate
			// tags. equals needs the whole string to match, not a prefix, so
			// "layout/skeleton_global2_0" is rejected here.
			case  LAYOUT_SKELETONGLOBAL: {
				if ("layout/skeleton_global_0".equals(tag)) {
					return new SkeletonGlobalBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for skeleton_global is invalid. Received: " + tag);
			}
			case  LAYOUT_SKELETONGLOBAL2: {
				if ("layout/skeleton_global2_0".equals(tag)) {
					return new SkeletonGlobal2BindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for skeleton_global2 is invalid. Received: " + tag);
			}
			case  LAYOUT_SKELETONGLOBALTOP: {
				if ("layout/skeleton_global_top_0".equals(tag)) {
					return new SkeletonGlobalTopBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for skeleton_global_top is invalid. Received: " + tag);
			}
			case  LAYOUT_SKELETONZD: {
				if ("layout/skeleton_zd_0".equals(tag)) {
					return new SkeletonZdBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for skeleton_zd is invalid. Received: " + tag);
			}
			case  LAYOUT_SKELETONZS: {
				if ("layout/skeleton_zs_0".equals(tag)) {
					return new SkeletonZsBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for skeleton_zs is invalid. Received: " + tag);
			}
			case  LAYOUT_TOPBARLAYOUTX: {
				if ("layout/top_bar_layout_x_0".equals(tag)) {
					return new TopBarLayoutXBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for top_bar_layout_x is invalid. Received: " + tag);
			}
			case  LAYOUT_TOPBARTITLESEARCH: {
				if ("layout/top_bar_title_search_0".equals(tag)) {
					return new TopBarTitleSearchBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for top_bar_title_search is invalid. Received: " + tag);
			}
			// top_search_bar_layout is the last case of this block, with code 150: (150 - 1) / 50
			// = 2. tsnackbar_layout_include at 151 is routed to createMiscBinding.
			case  LAYOUT_TOPSEARCHBARLAYOUT: {
				if ("layout/top_search_bar_layout_0".equals(tag)) {
					return new TopSearchBarLayoutBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for top_search_bar_layout is invalid. Received: " + tag);
			}
		}
		return null;
	}

	/**
	 * Covers the last two codes, 151 and 152, where (code - 1) / 50 equals 3. The block formally
	 * spans 151 to 200, so new layouts numbered up to 200 would still be routed here once cases
	 * exist. Code 201 would give 4, and getDataBinder's switch has no case for 4.
	 */
	private ViewDataBinding createMiscBinding(DataBindingComponent component, View view, int internalId, Object tag) {
		switch (internalId) {
			// TsnackbarLayoutIncludeBindingImpl is constructed from an array of root views rather
			// than a single view. The one view passed in is therefore wrapped in a one-element
			// array. The View[] overload of getDataBinder builds the same class from the caller's
			// whole array.
			case  LAYOUT_TSNACKBARLAYOUTINCLUDE: {
				if ("layout/tsnackbar_layout_include_0".equals(tag)) {
					return new TsnackbarLayoutIncludeBindingImpl(component, new View[]{view});
				}
				throw new IllegalArgumentException("The tag for tsnackbar_layout_include is invalid. Received: " + tag);
			}
			// ymsh_zhibo has the highest code, 152: (152 - 1) / 50 = 3. It takes a single view
			// like the other layouts.
			case  LAYOUT_YMSHZHIBO: {
				if ("layout/ymsh_zhibo_0".equals(tag)) {
					return new YmshZhiboBindingImpl(component, view);
				}
				throw new IllegalArgumentException("The tag for ymsh_zhibo is invalid. Received: " + tag);
			}
		}
		return null;
	}

	/**
	 * Entry point for one root view. The order of steps matters. The layout id is translated
	 * first, so an unknown id returns null without touching the view. Only then is the tag read,
	 * and a known layout whose root has no tag throws RuntimeException before any factory runs.
	 * The block index then picks a factory; for example, code 108 gives 107 / 50 = 2 and
	 * createItemBinding.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// A layout missing from layoutCodes comes back as 0, the SparseIntArray default. 0 is
		// never a real code because codes start at 1.
		int internalId = layoutCodes.get(layoutId);
		if(internalId > 0) {
			// The tag is read only for known layouts. The view must be non-null by this point,
			// because getTag on null throws NullPointerException.
			Object tag = view.getTag();
			// A missing tag is an error rather than a null result, because each factory method
			// identifies its layout by this tag.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Integer division groups the codes in fifties. Codes 1 to 50 give 0, 51 to 100 give
			// 1, 101 to 150 give 2, and 151 to 152 give 3. For example, 50 gives 49 / 50 = 0 while
			// 51 gives 50 / 50 = 1. Every current code lands in one of the four cases, so the null
			// below is returned only for layouts this class does not know.
			switch((internalId - 1) / 50) {
				case 0: {
					return createActivityBinding(component, view, internalId, tag);
				}
				case 1: {
					return createDialogBinding(component, view, internalId, tag);
				}
				case 2: {
					return createItemBinding(component, view, internalId, tag);
				}
				case 3: {
					return createMiscBinding(component, view, internalId, tag);
				}
			}
		}
		// Returned when internalId is 0, which signals that this mapper does not own the layout
		// id.
		return null;
	}

	/**
	 * Reverse lookup from a root tag string, such as "layout/item_hq_0", to its R.layout id. A
	 * null tag returns 0 before the map is touched. An unknown tag also returns 0, so 0 always
	 * means not found. The first call with a non-null tag initializes InnerLayoutIdLookup, which
	 * fills its map once for the life of the process.
	 */
	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// HashMap.get returns null for a missing key. Unboxing that null straight into an int
		// would throw NullPointerException, so the next line turns it into 0 first.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Overload for bindings built from several root views. A null or empty array returns null at
	 * once. Only the first view's tag is read and checked; the other views are passed on as given.
	 * tsnackbar_layout_include, code 151, is the only case, so any other known layout returns null
	 * here. An unknown layout id returns null without any tag being read.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int internalId = layoutCodes.get(layoutId);
		if(internalId > 0) {
			// views[0] must be non-null, because a null first element throws NullPointerException
			// from getTag.
			Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// This switch uses the full code rather than (code - 1) / 50, because only one layout
			// is handled on this path.
			switch(internalId) {
				case  LAYOUT_TSNACKBARLAYOUTINCLUDE: {
					if ("layout/tsnackbar_layout_include_0".equals(tag)) {
						// Passes the caller's own array with all its roots, unlike the one-element
						// array built in createMiscBinding.
						return new TsnackbarLayoutIncludeBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for tsnackbar_layout_include is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	/**
	 * Maps a binding variable id to its name through BrIdNames. 0 gives "_all" and 1 gives
	 * "langModel". Any other id, including a negative one, gives null, because SparseArray.get
	 * returns null for a missing key.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		String tmpVal = BrIdNames.brNames.get(localId);
		return tmpVal == null ? null : tmpVal;
	}

	/**
	 * Holder whose static table is built the first time convertBrIdToString touches it, not when
	 * DataBinderMapperImpl itself loads. The capacity of 2 matches its two entries.
	 */
	private static class BrIdNames {
		static final SparseArray<String> brNames = new SparseArray<String>(2);
		static {
			// These two puts make up the whole table. A binding variable id without an entry here
			// gets no name from this mapper.
			brNames.put(0, "_all");
			brNames.put(1, "langModel");
		}
	}

	/**
	 * Holder for the tag-to-layout map used only by getLayoutId. Java initializes a nested class
	 * on first use, so the 152 string keys are built only if getLayoutId is called with a non-null
	 * tag. Capacity 152 rounds up to a 256-slot HashMap table with a threshold of 192 at the
	 * default 0.75 load factor, so the puts below cause no rehash.
	 */
	private static class InnerLayoutIdLookup {
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(152);
		static {
			// Keys are the same "layout/<name>_0" strings that the factory methods compare
			// against. So for each layout, getLayoutId(tag) returns the R.layout id whose code
			// leads back to the factory that accepts that tag. A key spelled differently from its
			// factory literal would break that round trip.
			sKeys.put("layout/activity_about_0", R.layout.activity_about);
			sKeys.put("layout/activity_account_0", R.layout.activity_account);
			sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
			sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
			sKeys.put("layout/activity_calendar_sel_0", R.layout.activity_calendar_sel);
			sKeys.put("layout/activity_chat_main_0", R.layout.activity_chat_main);
			sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
			sKeys.put("layout/activity_complain_0", R.layout.activity_complain);
			sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
			sKeys.put("layout/activity_fast_reply_0", R.layout.activity_fast_reply);
			sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
			sKeys.put("layout/activity_forgot_pwd_0", R.layout.activity_forgot_pwd);
			sKeys.put("layout/activity_lang_set_0", R.layout.activity_lang_set);
			sKeys.put("layout/activity_live_and_chat_0", R.layout.activity_live_and_chat);
			sKeys.put("layout/activity_live_detail_0", R.layout.activity_live_detail);
			sKeys.put("layout/activity_login_0", R.layout.activity_login);
			sKeys.put("layout/activity_login_pwd_0", R.layout.activity_login_pwd);
			sKeys.put("layout/activity_login_yj_0", R.layout.activity_login_yj);
			sKeys.put("layout/activity_main_0", R.layout.activity_main);
			sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
			sKeys.put("layout/activity_minor_lock_0", R.layout.activity_minor_lock);
			sKeys.put("layout/activity_minor_mode_0", R.layout.activity_minor_mode);
			sKeys.put("layout/activity_minor_mode_set_0", R.layout.activity_minor_mode_set);
			sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
			sKeys.put("layout/activity_new_flash_detail_0", R.layout.activity_new_flash_detail);
			sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
			sKeys.put("layout/activity_news_hot_0", R.layout.activity_news_hot);
			sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
			sKeys.put("layout/activity_optional_add_0", R.layout.activity_optional_add);
			sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
			sKeys.put("layout/activity_recent_view_0", R.layout.activity_recent_view);
			sKeys.put("layout/activity_register_0", R.layout.activity_register);
			sKeys.put("layout/activity_search_0", R.layout.activity_search);
			sKeys.put("layout/activity_search_tab_0", R.layout.activity_search_tab);
			sKeys.put("layout/activity_select_black_0", R.layout.activity_select_black);
			sKeys.put("layout/activity_select_manage_0", R.layout.activity_select_manage);
			sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
			sKeys.put("layout/activity_start_0", R.layout.activity_start);
			sKeys.put("layout/activity_stock_detail_0", R.layout.activity_stock_detail);
			sKeys.put("layout/activity_stock_index_sel_0", R.layout.activity_stock_index_sel);
			sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
			sKeys.put("layout/activity_user_info_show_0", R.layout.activity_user_info_show);
			sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
			sKeys.put("layout/activity_zhibo_0", R.layout.activity_zhibo);
			sKeys.put("layout/agreement_dialog_layout_0", R.layout.agreement_dialog_layout);
			sKeys.put("layout/base_list_activity_layout2_0", R.layout.base_list_activity_layout2);
			sKeys.put("layout/base_list_activity_layout3_0", R.layout.base_list_activity_layout3);
			sKeys.put("layout/call_in_0", R.layout.call_in);
			sKeys.put("layout/chehui_dialog_layout_0", R.layout.chehui_dialog_layout);
			sKeys.put("layout/dialog_add_zx_0", R.layout.dialog_add_zx);
			sKeys.put("layout/dialog_img_code_0", R.layout.dialog_img_code);
			sKeys.put("layout/dialog_invite_code_0", R.layout.dialog_invite_code);
			sKeys.put("layout/dialog_login_yj_0", R.layout.dialog_login_yj);
			sKeys.put("layout/dialog_photo_0", R.layout.dialog_photo);
			sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
			sKeys.put("layout/dialog_set_0", R.layout.dialog_set);
			sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
			sKeys.put("layout/dialog_zixuan_0", R.layout.dialog_zixuan);
			// This key keeps the fragement spelling, matching the literal in createDialogBinding.
			// A corrected spelling in only one of the two places would leave getLayoutId and
			// getDataBinder disagreeing.
			sKeys.put("layout/fragement_ipo_sub_0", R.layout.fragement_ipo_sub);
			sKeys.put("layout/fragment_a_0", R.layout.fragment_a);
			sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
			sKeys.put("layout/fragment_calendar_tab1_0", R.layout.fragment_calendar_tab1);
			sKeys.put("layout/fragment_calendar_tab2_0", R.layout.fragment_calendar_tab2);
			sKeys.put("layout/fragment_calendar_tab3_0", R.layout.fragment_calendar_tab3);
			sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
			sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
			sKeys.put("layout/fragment_feedback_history_0", R.layout.fragment_feedback_history);
			sKeys.put("layout/fragment_feedback_submit_0", R.layout.fragment_feedback_submit);
			sKeys.put("layout/fragment_first_0", R.layout.fragment_first);
			sKeys.put("layout/fragment_future_zs_0", R.layout.fragment_future_zs);
			sKeys.put("layout/fragment_futures_inner_0", R.layout.fragment_futures_inner);
			sKeys.put("layout/fragment_futures_inter_0", R.layout.fragment_futures_inter);
			sKeys.put("layout/fragment_futures_item_0", R.layout.fragment_futures_item);
			sKeys.put("layout/fragment_glob_0", R.layout.fragment_glob);
			sKeys.put("layout/fragment_global_item_0", R.layout.fragment_global_item);
			sKeys.put("layout/fragment_global_top_0", R.layout.fragment_global_top);
			sKeys.put("layout/fragment_headline_0", R.layout.fragment_headline);
			sKeys.put("layout/fragment_headline_tab_0", R.layout.fragment_headline_tab);
			sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
			sKeys.put("layout/fragment_live_detail_0", R.layout.fragment_live_detail);
			sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
			sKeys.put("layout/fragment_price_0", R.layout.fragment_price);
			sKeys.put("layout/fragment_price_other_0", R.layout.fragment_price_other);
			sKeys.put("layout/fragment_price_sub_0", R.layout.fragment_price_sub);
			sKeys.put("layout/fragment_price_sub_one_0", R.layout.fragment_price_sub_one);
			sKeys.put("layout/fragment_stock_jk_0", R.layout.fragment_stock_jk);
			sKeys.put("layout/fragment_stock_zx_0", R.layout.fragment_stock_zx);
			sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
			sKeys.put("layout/fragment_wh_0", R.layout.fragment_wh);
			sKeys.put("layout/fragment_zs_0", R.layout.fragment_zs);
			sKeys.put("layout/fragment_zx_0", R.layout.fragment_zx);
			sKeys.put("layout/full_mode_dialog_layout_0", R.layout.full_mode_dialog_layout);
			sKeys.put("layout/include_error_0", R.layout.include_error);
			sKeys.put("layout/include_stock_chart_0", R.layout.include_stock_chart);
			sKeys.put("layout/item_collect_kx_0", R.layout.item_collect_kx);
			sKeys.put("layout/item_collect_xw_0", R.layout.item_collect_xw);
			sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
			sKeys.put("layout/item_feedback_his_image_0", R.layout.item_feedback_his_image);
			sKeys.put("layout/item_feedback_history_0", R.layout.item_feedback_history);
			sKeys.put("layout/item_head_line1_0", R.layout.item_head_line1);
			sKeys.put("layout/item_head_line2_0", R.layout.item_head_line2);
			sKeys.put("layout/item_head_line3_0", R.layout.item_head_line3);
			sKeys.put("layout/item_home_bottom_0", R.layout.item_home_bottom);
			sKeys.put("layout/item_home_icon_0", R.layout.item_home_icon);
			sKeys.put("layout/item_home_zx_0", R.layout.item_home_zx);
			sKeys.put("layout/item_home_zx_footer_0", R.layout.item_home_zx_footer);
			sKeys.put("layout/item_hot_article_0", R.layout.item_hot_article);
			sKeys.put("layout/item_hq_0", R.layout.item_hq);
			sKeys.put("layout/item_main_sel_c_0", R.layout.item_main_sel_c);
			sKeys.put("layout/item_main_sel_star_0", R.layout.item_main_sel_star);
			sKeys.put("layout/item_main_tab_0", R.layout.item_main_tab);
			sKeys.put("layout/item_market_ind_0", R.layout.item_market_ind);
			sKeys.put("layout/item_mine_0", R.layout.item_mine);
			sKeys.put("layout/item_msg_0", R.layout.item_msg);
			sKeys.put("layout/item_news_0", R.layout.item_news);
			sKeys.put("layout/item_news_type1_0", R.layout.item_news_type1);
			sKeys.put("layout/item_optional_add_0", R.layout.item_optional_add);
			sKeys.put("layout/item_price_bottom_0", R.layout.item_price_bottom);
			sKeys.put("layout/item_price_other_index_0", R.layout.item_price_other_index);
			sKeys.put("layout/item_price_other_tap_0", R.layout.item_price_other_tap);
			sKeys.put("layout/item_price_wh_bottom_0", R.layout.item_price_wh_bottom);
			sKeys.put("layout/item_price_wh_bottom_item_0", R.layout.item_price_wh_bottom_item);
			sKeys.put("layout/item_price_wh_top_0", R.layout.item_price_wh_top);
			sKeys.put("layout/item_price_zx_0", R.layout.item_price_zx);
			sKeys.put("layout/item_setting_0", R.layout.item_setting);
			sKeys.put("layout/item_setting_inner_0", R.layout.item_setting_inner);
			sKeys.put("layout/item_stock_bs_new_0", R.layout.item_stock_bs_new);
			sKeys.put("layout/item_stock_highlight_0", R.layout.item_stock_highlight);
			sKeys.put("layout/item_stock_jk_0", R.layout.item_stock_jk);
			sKeys.put("layout/item_stock_time_tab_0", R.layout.item_stock_time_tab);
			sKeys.put("layout/item_stock_trade_new_0", R.layout.item_stock_trade_new);
			sKeys.put("layout/item_stock_trends_0", R.layout.item_stock_trends);
			sKeys.put("layout/item_stock_zx_0", R.layout.item_stock_zx);
			sKeys.put("layout/item_stock_zx_fragment_0", R.layout.item_stock_zx_fragment);
			sKeys.put("layout/item_upload_image_0", R.layout.item_upload_image);
			sKeys.put("layout/item_upload_image_footer_0", R.layout.item_upload_image_footer);
			sKeys.put("layout/item_zx_rec_0", R.layout.item_zx_rec);
			sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
			sKeys.put("layout/layout_other_login_0", R.layout.layout_other_login);
			sKeys.put("layout/player_control_layout_0", R.layout.player_control_layout);
			sKeys.put("layout/pop_wheelvew_0", R.layout.pop_wheelvew);
			sKeys.put("layout/skeleton_cc_0", R.layout.skeleton_cc);
			sKeys.put("layout/skeleton_global_0", R.layout.skeleton_global);
			sKeys.put("layout/skeleton_global2_0", R.layout.skeleton_global2);
			sKeys.put("layout/skeleton_global_top_0", R.layout.skeleton_global_top);
			sKeys.put("layout/skeleton_zd_0", R.layout.skeleton_zd);
			sKeys.put("layout/skeleton_zs_0", R.layout.skeleton_zs);
			sKeys.put("layout/top_bar_layout_x_0", R.layout.top_bar_layout_x);
			sKeys.put("layout/top_bar_title_search_0", R.layout.top_bar_title_search);
			sKeys.put("layout/top_search_bar_layout_0", R.layout.top_search_bar_layout);
			// The tag of tsnackbar_layout_include maps to its layout id like any other. Whether
			// its binding is built from one view or several depends on which getDataBinder
			// overload the caller uses, not on this table.
			sKeys.put("layout/tsnackbar_layout_include_0", R.layout.tsnackbar_layout_include);
			sKeys.put("layout/ymsh_zhibo_0", R.layout.ymsh_zhibo);
		}
	}
}
