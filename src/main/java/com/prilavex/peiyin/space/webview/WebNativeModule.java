/*
 * Turns an app URI into an Intent that opens a screen, or into a direct side effect.
 * getActionIntent first runs parseUri, which stores the URI host as the action, copies recognised
 * query parameters into instance fields and sends any other parameter through putTypedExtra into a
 * Bundle, choosing the value type from the name's first character. The action then selects a
 * branch that builds an intent from those fields, calls an injected or router-resolved service, or
 * starts an activity itself. An unmatched action is tried as a class name, and if no such class
 * exists the result becomes the update-notice web page. Fields live on the instance, so parsing
 * must come before they are read, and values absent from a later URI remain from earlier ones.
 */
package com.prilavex.peiyin.space.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.feizhu.publicutils.StringUtil;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.baseimpl.ITrackResource;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.prilavex.peiyin.me.wallet.RechargeActivity;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.view.CLog;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.commonPay.base.BasePayActivity;
import refactor.business.contest.ui.FZContestCertificateActivity;
import refactor.business.contest.ui.FZContestDetailActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.activity.FZStrategyActivity;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.login.findBack.AccountFindBackActivity;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.main.activity.FZSeriesListActivity;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.dynamic.activity.FZBirthDayDetailActivity;
import refactor.business.main.publishingHome.activity.FZPressListActivity;
import refactor.business.main.publishingHome.activity.FZPressTextbookActivity;
import refactor.business.me.activity.FZSVipPayActivity;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.me.coupon.FZCouponGetActivty;
import refactor.business.me.myDubList.MyDubListActivity;
import refactor.business.payDetail.common.CommonPayActivity;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.activity.FZTVsHomeActivity;
import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;

/**
 * Parse state is kept between calls: each parseUri overwrites only the fields whose parameters
 * appear, so a reused instance still holds, for example, an albumId from an earlier URI.
 */
@Deprecated
public class WebNativeModule implements ITrackResource {
    public static final String COMMON_DATA = CommonData.getAppName();
    /**
     * Filled by the router injection requested in the constructor; several actions call these
     * services without a null check, so a missing service ends in a NullPointerException that
     * getActionIntent catches and logs, returning null.
     */
    @Autowired(name = "/serviceMainCourse/mainCourse")
    MainCourseService mMainCourseService;
    @Autowired(name = "/serviceSecondStudy/secondStudy")
    ModuleSecondStudyService mModuleSecondStudyService;
    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;
    /**
     * Trimmed host of the last parsed URI; getActionIntent compares it with the action names, some
     * case-insensitively and some exactly.
     */
    private String action;
    private long courseId;
    private long albumId;
    private int uid;
    private int dubbingArtId;
    private String nickname;
    private int cateId;
    private String lessonId;
    private int itemId;
    private String type;
    private String title;
    private String contestId;
    private String matchId;
    private String groupId;
    private String url;
    private String bookId;
    private String couponId;
    private int isShare;
    private String sharePic;
    private String content;
    private int lessonType;  //1: FM
    private int videoId;
    private String publishId;
    private String mainCourseId;
    private String lightCourseId;
    private String unitId;
    private String cateCode;

    /**
     * Rebuilt by each parseUri and filled only by putTypedExtra; it is attached to the result only
     * when the action is treated as a class name.
     */
    private Bundle extras;

    public WebNativeModule(){
        Router.getInstance().inject(this);
    }

    /**
     * Reads the albumId left by parseUri, so parsing must come first; an albumId of 0 is passed on
     * as "0". Returns null for a null context.
     */
    private Intent createAlbumIntent(Context context) {
        Intent intent = null;
        if(context != null) {
            intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(context, String.valueOf(albumId));
        }
        return intent;
    }

    /**
     * Opens the best-show screen with a fixed title string; the result is null only when context
     * is null.
     */
    private Intent createBestShowIntent(Context context) {
        Intent intent = null;
        String strTitle = "高手秀场";
        if (context == null) {
            CLog.logInfo("WebNativeModule", "createHomeIntent context == null");
        } else {
            intent = AptIntent.create(FZIntentCreator.class).bestShowActivity(context, strTitle);
        }
        return intent;
    }

    private Intent createContestDetailIntent(Context context) {
        Intent intent = null;
        if(context != null) {
            intent = FZContestDetailActivity.createIntent(context, contestId);
        }
        return intent;
    }

    /**
     * Scans the query again instead of using the parsed field: only dubbingArtId is read, its
     * value overwrites the field, and if the URI lacks it the field keeps whatever parseUri or an
     * earlier call stored. The context is checked but not passed to the intent builder.
     */
    private Intent createDubbingArtIntent(Context context, String strUri) {
        Intent intent = null;

        if (context == null) {
            CLog.logInfo("WebNativeModule", "createDubbingArtIntent context == null");
            return intent;
        }

        if (strUri == null) {
            CLog.logInfo("WebNativeModule", "createDubbingArtIntent strUri == null");
            return intent;
        }

        Uri uri = Uri.parse(strUri);
        if (uri == null) {
            CLog.logInfo("WebNativeModule", "createDubbingArtIntent uri == null");
            return intent;
        }

        Set<String> paramNames = uri.getQueryParameterNames();
        if (paramNames == null) {
            CLog.logInfo("WebNativeModule", "createDubbingArtIntent paramNames == null");
            return intent;
        }

        String strParamName = null;
        String strParamValue = null;
        Iterator<String> iterator = paramNames.iterator();
        while (iterator.hasNext()) {
            strParamName = iterator.next();
            if (strParamName == null) {
                continue;
            }

            if (strParamName.equalsIgnoreCase("dubbingArtId")) {
                strParamValue = uri.getQueryParameter(strParamName);
                dubbingArtId = StringUtil.toInt(strParamValue);
            }
        }

        intent = FZShowDubActivity.getOtherShowIntent(dubbingArtId);
        return intent;
    }

    private Intent createHomeIntent(Context context) {
        Intent intent = null;

        if (context == null) {
            CLog.logInfo("WebNativeModule", "createHomeIntent context == null");
            return intent;
        }

        intent = FZMainActivity.createTabIntent(context, 0);
        return intent;
    }

    /**
     * Same re-scan as createDubbingArtIntent, but for uid and nickname; both names match in any
     * case, so UID=7&NickName=a sets uid 7 and nickname a before the personal-home intent is
     * built.
     */
    private Intent createSpaceIntent(Context context, String strUri) {
        Intent intent = null;

        if (context == null) {
            CLog.logInfo("WebNativeModule", "createDubbingArtIntent context == null");
            return intent;
        }

        if (strUri == null) {
            CLog.logInfo("WebNativeModule", "createDubbingArtIntent strUri == null");
            return intent;
        }

        Uri uri = Uri.parse(strUri);
        if (uri == null) {
            CLog.logInfo("WebNativeModule", "createDubbingArtIntent uri == null");
            return intent;
        }

        Set<String> paramNames = uri.getQueryParameterNames();
        if (paramNames == null) {
            CLog.logInfo("WebNativeModule", "createDubbingArtIntent paramNames == null");
            return intent;
        }

        String strParamName = null;
        String strParamValue = null;
        Iterator<String> iterator = paramNames.iterator();
        while (iterator.hasNext()) {
            strParamName = iterator.next();
            if (strParamName == null) {
                continue;
            }

            if (strParamName.equalsIgnoreCase("uid")) {
                strParamValue = uri.getQueryParameter(strParamName);
                uid = StringUtil.toInt(strParamValue);
            } else if (strParamName.equalsIgnoreCase("nickname")) {
                nickname = uri.getQueryParameter(strParamName);
            }
        }

        intent = SpaceActivity.createPersonHomeIntent(context, uid, nickname);

        return intent;
    }

    /**
     * Passes albumId as text to the strategy page, so albumId=42 in the URI becomes "42"; returns
     * null for a null context.
     */
    private Intent createStrategyIntent(Context context) {
        Intent intent = null;
        if(context != null) {
            intent = FZStrategyActivity.getCourseDetailIntent(context, String.valueOf(albumId));
        }
        return intent;
    }

    public String parseHost(String strUri) {
        String strHost = null;
        if (FZUtils.isEmptyString(strUri)) {
            return strHost;
        }
        Uri uri = Uri.parse(strUri);
        if (uri == null) {
            return strHost;
        }
        strHost = uri.getHost();
        return strHost;
    }

    /**
     * Returns false only when the string is null, parsing yields null, the URI has no host or the
     * name set is null; otherwise it returns true, even if no parameter matched. A missing scheme
     * is logged but accepted. Number conversions in putTypedExtra can throw from here, and nothing
     * in this method catches them.
     */
    public boolean parseUri(String strUri) {
        boolean blParse = true;
        if (strUri == null) {
            CLog.logInfo("WebNativeModule", "parseUri strUri == null");
            return false;
        }

        Uri uri = Uri.parse(strUri);
        if (uri == null) {
            CLog.logInfo("WebNativeModule", "parseUri context == null");
            return false;
        }

        String strParamName = null;
        String strParamValue = null;
        String strScheme = uri.getScheme();
        if (strScheme == null) {
            CLog.logInfo("WebNativeModule", "parseUri scheme == null");
        }

        String strPage = uri.getHost();
        if (strPage == null) {
            CLog.logInfo("WebNativeModule", "parseUri page == null");
            return false;
        }

        action = strPage.trim();
        Set<String> paramNames = uri.getQueryParameterNames();
        if (paramNames == null) {
            CLog.logInfo("WebNativeModule", "parseUri paramNames == null");
            return false;
        }

        // A new Bundle is made for each call, before the loop, because putTypedExtra writes into
        // it without a null check; extras from an earlier URI are dropped.
        extras = new Bundle();
        Iterator<String> iterator = paramNames.iterator();
        // Each distinct name is handled once, because the names come from a Set; for a repeated
        // parameter getQueryParameter returns its first value. Names are tested in order,
        // case-insensitively, and any name caught by a branch, including those read only into
        // locals, never reaches the typed-extra fallback.
        while (iterator.hasNext()) {
            strParamName = iterator.next();
            if (strParamName == null) {
                continue;
            }

            if (strParamName.equalsIgnoreCase("couserId")) {
                courseId = StringUtil.toLong(uri.getQueryParameter(strParamName));
            } else if (strParamName.equalsIgnoreCase("albumId")) {
                albumId = StringUtil.toLong(uri.getQueryParameter(strParamName));
            } else if (strParamName.equalsIgnoreCase("level")) {
                strParamValue = uri.getQueryParameter(strParamName);
                int nLevel = StringUtil.toInt(strParamValue);
            } else if (strParamName.equalsIgnoreCase("uid")) {
                strParamValue = uri.getQueryParameter(strParamName);
                uid = StringUtil.toInt(strParamValue);
            } else if (strParamName.equalsIgnoreCase("nickname")) {
                nickname = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("dubbingArtId")) {
                strParamValue = uri.getQueryParameter(strParamName);
                dubbingArtId = StringUtil.toInt(strParamValue);
            } else if (strParamName.equalsIgnoreCase("lessonId") || "lessonid".equalsIgnoreCase(strParamName)) {
                lessonId = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("contestId")) {
                contestId = uri.getQueryParameter("contestId");
            } else if (strParamName.equalsIgnoreCase("cateId")) {
                strParamValue = uri.getQueryParameter(strParamName);
                cateId = StringUtil.toInt(strParamValue);
            } else if (strParamName.equalsIgnoreCase("type")) {
                type = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("title")) {
                title = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("content")) {
                content = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("is_share")) {
                strParamValue = uri.getQueryParameter(strParamName);
                isShare = StringUtil.toInt(strParamValue);
            } else if (strParamName.equalsIgnoreCase("share_pic")) {
                sharePic = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("id")) {
                strParamValue = uri.getQueryParameter(strParamName);
                itemId = StringUtil.toInt(strParamValue);
            } else if (strParamName.equalsIgnoreCase("cid")) {
                strParamValue = uri.getQueryParameter(strParamName);//分类  1:FM
                lessonType = StringUtil.toInt(strParamValue);
            } else if (strParamName.equalsIgnoreCase("videoId")) {
                strParamValue = uri.getQueryParameter(strParamName);
                videoId = StringUtil.toInt(strParamValue);
            } else if (strParamName.equalsIgnoreCase("matchId")) {
                matchId = uri.getQueryParameter(strParamName);//赛事id
            } else if (strParamName.equalsIgnoreCase("groupId")) {
                groupId = uri.getQueryParameter(strParamName);//用户组id
            } else if (strParamName.equalsIgnoreCase("url")) {
                // The url value goes through FZUtils.restoreAmpersand after the usual query
                // decoding; the webview action prefers its own raw slice of the string and uses
                // this field only as a fallback.
                url = FZUtils.restoreAmpersand(uri.getQueryParameter(strParamName));
            } else if (strParamName.equalsIgnoreCase("book_id")) {
                bookId = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("coupon_id")) {
                couponId = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("class_id")) {
                String sClassId = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("bag_id")) {
                String sBagId = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("nature_id")) {
                String sNatureId = uri.getQueryParameter(strParamName);
            } else if (strParamName.equalsIgnoreCase("publish_id")) {
                publishId = uri.getQueryParameter(strParamName);
            } else if ("main_course_id".equalsIgnoreCase(strParamName) || "courseid".equalsIgnoreCase(strParamName)) {
                mainCourseId = uri.getQueryParameter(strParamName);
            } else if ("course_id".equalsIgnoreCase(strParamName)) {
                lightCourseId = uri.getQueryParameter(strParamName);
            } else if ("unitid".equalsIgnoreCase(strParamName)) {
                unitId = uri.getQueryParameter(strParamName);
            } else if ("freeScore".equalsIgnoreCase(strParamName)) {
                strParamValue = uri.getQueryParameter(strParamName);
                int freeScore = StringUtil.toInt(strParamValue);
            } else if ("cate_id".equalsIgnoreCase(strParamName)) {
                cateCode = uri.getQueryParameter(strParamName);
            } else {
                // Any unrecognised name becomes a typed extra; Stitle=Hi, for example, is not the
                // title parameter and becomes the string extra title with value Hi.
                putTypedExtra(strParamName, uri.getQueryParameter(strParamName));
            }
        }

        return blParse;
    }

    // The first character of the key selects the value's type, the rest is the extra's key
    private void putTypedExtra(String typedKey, String value) {
        if (!TextUtils.isEmpty(typedKey)) {
            char type = typedKey.charAt(0);
            String key = typedKey.substring(1);
            switch (type) {
                case 'I':
                    // Integer, Float and Long parsing throw on a missing or malformed value and
                    // nothing here catches it, so the whole parse fails; Boolean.parseBoolean
                    // never throws and yields true only for "true" in any case.
                    extras.putInt(key, Integer.parseInt(value));
                    break;
                case 'F':
                    extras.putFloat(key, Float.parseFloat(value));
                    break;
                case 'B':
                    extras.putBoolean(key, Boolean.parseBoolean(value));
                    break;
                case 'L':
                    extras.putLong(key, Long.parseLong(value));
                    break;
                case 'J':
                    try {
                        // The value is a class name followed directly by its JSON, split at the
                        // first "{": a.b.Item{"n":1} gives class a.b.Item and JSON {"n":1}.
                        // Without a "{", indexOf returns -1 and substring throws, which the catch
                        // below does not cover.
                        String clazzPath = value.substring(0, value.indexOf("{"));
                        String objValue = value.substring(value.indexOf("{"));
                        Gson gson = new Gson();
                        // Loaded without initialisation through this class's loader; a class that
                        // is not Serializable is skipped with no message, and an unknown class
                        // name only prints a stack trace.
                        Class<?> clazz = Class.forName(clazzPath, false, WebNativeModule.class.getClassLoader());
                        if (Serializable.class.isAssignableFrom(clazz)) {
                            Object object = gson.fromJson(objValue, clazz);
                            extras.putSerializable(key, (Serializable) object);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case 'S':
                    extras.putString(key, value);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Null means either nothing to open or a failure. Exceptions from any branch, such as a
     * non-numeric lessonId or a missing service, are caught and logged, and intent keeps whatever
     * value it had when the exception occurred. Only an unknown class name in the final branch
     * switches the result to the update-notice page.
     */
    public Intent getActionIntent(Context context, String strUri) {
        Intent intent = null;
        boolean updateTip = false;
        try {
            if (!parseUri(strUri)) {
                CLog.logInfo("WebNativeModule", "getActionIntent parseUri fail");
                return intent;
            }

            if (strUri == null) {
                CLog.logInfo("WebNativeModule", "getActionIntent strUri == null");
                return intent;
            }

            CLog.logInfo("WebNativeModule", strUri);

            if (action.equalsIgnoreCase("play_course") || action.equalsIgnoreCase("play_album_course")) {
                // no intent for these actions
            } else if (action.equalsIgnoreCase("play_dubbing_art")) {
                intent = createDubbingArtIntent(context, strUri);
            } else if (action.equalsIgnoreCase("goto_sapce")) {
                intent = createSpaceIntent(context, strUri);
            } else if (action.equalsIgnoreCase("best_dubbing_show")) {
                intent = createBestShowIntent(context);
            } else if (action.equalsIgnoreCase("goto_album")) {
                intent = createAlbumIntent(context);
            } else if (action.equalsIgnoreCase("goto_album_strate")) {
                intent = createStrategyIntent(context);
            } else if (action.equalsIgnoreCase("dubmatch_detail")) {
                intent = createContestDetailIntent(context);
            } else if (action.equalsIgnoreCase("album_list")) {
                intent = FZCourseFilterActivity.makeEditIntent(context, title, String.valueOf(cateId), type);
            } else if (action.equalsIgnoreCase("audio_lesson")) {
                // cid=1 picks mode 1 with the resource title; any other value, including an absent
                // cid that leaves 0 or an earlier value, picks mode 2.
                if (lessonType == 1) {
                    intent = AptIntent.create(FZIntentCreator.class).fmCourseActivity(context, 1, FZResourceUtils.getString(R.string.purchase_FM), String.valueOf(cateId));
                } else {
                    intent = AptIntent.create(FZIntentCreator.class).fmCourseActivity(context, 2, "听力", String.valueOf(cateId));
                }
            } else if (action.equalsIgnoreCase("audio_lesson_detail")) {
                // A positive numeric lessonId plays that audio inside course itemId with seeking
                // on, so id=5&lessonId=9 plays audio 9 of course "5"; an empty or non-positive
                // lessonId opens the course detail list. A non-numeric lessonId makes parseInt
                // throw, and the outer catch turns that into a null result.
                if (!TextUtils.isEmpty(lessonId) && Integer.parseInt(lessonId) > 0) {
                    // 跳入音频播放页面
                    FZFmCourseAudioDetail detail = new FZFmCourseAudioDetail();
                    detail.fmCourseId = String.valueOf(itemId);
                    detail.audioId = Integer.parseInt(lessonId);
                    detail.isNeedSeek = true;
                    intent = FZFmCourseAudioPlayActivity.createJump(context, detail).getIntent();
                } else {
                    // 跳入音频列表section
                    intent = AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(context, String.valueOf(itemId));
                }
            } else if (action.equalsIgnoreCase("record_list")) {
                intent = FZTVsHomeActivity.newCateIntent(context, cateId);
            } else if (action.equalsIgnoreCase("record_detail")) {
                // A positive videoId opens that video inside course itemId; otherwise the course
                // page opens.
                if (videoId > 0) {
                    intent = FZTVDetailActivity.newVideoIntent(context, itemId + "", videoId);
                } else {
                    intent = FZTVDetailActivity.newCourseIntent(context, itemId + "");
                }
            } else if (action.equalsIgnoreCase("weeklyColumn_detail")) {
                intent = FZSpeColDetailActivity.newIntent(context, itemId + "");
            } else if (action.equalsIgnoreCase("deposit")) {// 充值界面
                intent = RechargeActivity.createIntent(context);
            } else if (action.equalsIgnoreCase("birthday_detail")) {
                intent = FZBirthDayDetailActivity.createIntent(context, itemId + "");
            } else if (action.equals("buyvip") || action.equals("vipbuy")) {// 购买vip
                intent = FZVipPayActivity.buildJump(context, "scheme", null, null).getIntent();
            } else if (action.equals("svipbuy")) {// 购买超级vip
                intent = FZSVipPayActivity.createJumpIntent(context, "scheme", null).getIntent();
            } else if (action.equals("youzan_shop")) {// 兑好礼商店
                intent = AptIntent.create(FZIntentCreator.class).shopActivity(context);
            } else if (action.equals("study_plan")) {// 学习方案
                intent = AptIntent.create(FZIntentCreator.class).learnPlanHomeActivity(context);
            } else if (action.equals("click_read")) {
                // type carries the book mode as text and is converted with StringUtil.toInt.
                intent = AptIntent.create(FZIntentCreator.class).collationDetailActivity(context, bookId, StringUtil.toInt(type));
            } else if (action.equals("fun_live")) {// 直播
                // Both live actions only show a toast and leave intent null.
                FZToast.show(context, "liveTv不支持");
            } else if ("libutv_buy".equals(action)) {
                FZToast.show(context, "liveTv不支持");
            } else if (action.equalsIgnoreCase("common_pay")) {// 公共购买页
                intent = CommonPayActivity.createIntent(context, String.valueOf(itemId), "", "");
            } else if (action.equals("matchSelf")) {
                intent = FZContestCertificateActivity.jumpBasic(context).putContestId(matchId).putGroupId(groupId).getIntent();
            } else if (action.equals("webview")) { //webview跳转
                try {
                    int nPos = strUri.indexOf("url=");
                    String strUrl = nPos >= 0 ? strUri.substring((nPos + "url=".length())).trim() : url;
                    intent = com.prilavex.peiyin.space.webview.WebViewActivity.createIntent(context, strUrl, "");
                } catch (Exception e) {
                    intent = com.prilavex.peiyin.space.webview.WebViewActivity.createIntent(context, url, "");
                }
            } else if (action.equals("webview_url")) {
                intent = WebViewActivity.createShareIntent(context, title, content, url, isShare, sharePic);
            } else if (action.equals("study_index")) {
                intent = FZMainActivity.createTabIntent(context, 1);
            } else if (action.equals("group_index")) {
                intent = FZMainActivity.createTabIntent(context, 2);
            } else if (action.equals("user_index")) {
                intent = FZMainActivity.createTabIntent(context, 3);
            } else if (action.equals("abctime_book")) {
                // The unsupported toast appears only when redirectIfGuest returns false; intent
                // stays null either way.
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    FZToast.show(context, "abctime不支持");
                }
            } else if ("study_report".equals(action)) {
                intent = AptIntent.create(FZIntentCreator.class).learnReportActivity(context);
            } else if ("get_coupon".equals(action)) {
                intent = FZCouponGetActivty.newIntent(context, couponId);
            } else if ("outside_webview".equals(action)) {
                // Hands the parsed url to whichever app handles ACTION_VIEW.
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
            } else if ("vip_index".equals(action)) {
                // Resolved through the router at call time rather than injected; if the lookup
                // yields null, intent stays null.
                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                if (service != null) {
                    intent = service.buildVipIntent(this.getTrackName());
                }
            } else if ("vip_center".equals(action)) {
                FZUser user = FZLoginManager.getInstance().getUser();
                // Default tab is 0 for a general VIP who is not a super VIP and 1 otherwise;
                // type=vip or type=svip then overrides it. A super VIP with no type gets 1, and
                // with type=vip gets 0. A null user throws inside the try and the result is null.
                int index = (user.isGeneralVip() && !user.isSVip()) ? 0 : 1;
                if (!TextUtils.isEmpty(type) && type.equals("vip")) { // scheme/vip_center?type=vip或svip
                    index = 0;
                } else if (!TextUtils.isEmpty(type) && type.equals("svip")) {
                    index = 1;
                }
                intent = VipCenterActivity.createJump(context, index, this.getTrackName()).getIntent();
            } else if ("seleted_album".equals(action)) {
                // Without publish_id the publisher list opens; with it, the textbook page for that
                // publisher uses the grade last saved in preferences.
                if (TextUtils.isEmpty(publishId)) {
                    intent = FZPressListActivity.createJump(context).getIntent();
                } else {
                    int gradeCode = FZPreferenceHelper.getInstance().getPressGradeSelected();
                    intent = FZPressTextbookActivity.createIntent(context, publishId, "", "", gradeCode);
                }
            } else if ("abctime_buy".equals(action)) {
                intent = BasePayActivity.createCourseIntent(itemId + "", "-1", 6);
            } else if ("main_course".equals(action)) {
                // Service-backed branches like this one leave intent null, so the caller gets the
                // same result as for an unsupported action; mainCourseId comes from main_course_id
                // or courseid.
                mMainCourseService.openOwnedCourse(mainCourseId);
            } else if ("main_introduce".equals(action)) {
                mMainCourseService.openCourseById(mainCourseId);
            } else if ("light_course".equals(action)) {
                mLightLessonService.openLessonIntroduce(lightCourseId, "scheme");
            } else if ("home_index".equalsIgnoreCase(action)) {
                intent = createHomeIntent(context);
            } else if ("series_detail".equalsIgnoreCase(action)) {
                intent = FZSeriesListActivity.newIntent(context, itemId + "", title);
            } else if ("dubTest".equalsIgnoreCase(action)) {
                intent = AptIntent.create(FZIntentCreator.class).testStartActivity(context, "scheme");
            } else if ("dubTestReport".equalsIgnoreCase(action)) {
                intent = AptIntent.create(FZIntentCreator.class).dubTestReportRemoteActivity(context);
            } else if ("find_account".equalsIgnoreCase(action)) {
                intent = AccountFindBackActivity.createIntent(context);
            } else if ("course_exam".equalsIgnoreCase(action)) {
                mMainCourseService.openCourseDetail(mainCourseId, unitId, lessonId);
            } else if ("course_video".equalsIgnoreCase(action)) {
                mMainCourseService.updateCourseProgress(mainCourseId, unitId, lessonId);
            } else if ("course_ansowerQuestion".equalsIgnoreCase(action)) {
                mMainCourseService.joinCourseGroup(mainCourseId, unitId, lessonId);
            } else if ("play_secondLearn".equalsIgnoreCase(action)) {
                // courseId is filled only from the couserId parameter (any case), so that spelling
                // is what reaches this call.
                mModuleSecondStudyService.saveRecord(String.valueOf(courseId), "");
            } else if ("edit_account_page".equalsIgnoreCase(action)) {
                // These branches start the activity on the context themselves and return null; a
                // null context throws here and is caught by the outer handler.
                context.startActivity(AptIntent.create(FZIntentCreator.class).editActivity(context));
            } else if ("index_follow".equalsIgnoreCase(action)) {
                context.startActivity(FZMainActivity.createIntentWithChildTab(context, 0, 2));
            } else if ("english_training_program".equalsIgnoreCase(action)) {
                MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                if (service != null) {
                    service.sendCourseRating(cateCode, String.valueOf(itemId), title);
                }
            } else if ("my_dubbing".equalsIgnoreCase(action)) {
                context.startActivity(MyDubListActivity.createIntent(context));
            } else {
                try {
                    // unknown actions are treated as activity class names
                    Class c = Class.forName(action);
                    // For example, the host a.b.SomeActivity opens that class with the typed
                    // extras from parseUri attached.
                    intent = new Intent(context, c);
                    intent.putExtras(extras);
                } catch (ClassNotFoundException e) {
                    // Only this failure selects the update page; any other exception leaves intent
                    // null.
                    updateTip = true;
                }
            }
        }catch (Exception e){
            CLog.logInfo("WebNativeModule", "getActionIntent failed: " + e);
        }


        // Applied after the try, so it replaces the null intent left by the failed class lookup.
        if (updateTip) {
            intent = WebViewActivity.createIntent(context, "https://wap.dubapp.example/app/updateTip/from/1", "更新版本");
        }

        return intent;
    }

    /**
     * Fixed tracking name passed to the VIP area and VIP center builders.
     */
    @Override
    public String getTrackName() {
        return "scheme";
    }
}
