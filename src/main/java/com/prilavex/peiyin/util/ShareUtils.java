/*
 * Runs the share UI for an activity. showShareDialog picks a bottom-sheet grid menu from the
 * instance flags and login state. Its item listener either handles the action itself (follow,
 * download, recommend, group, system chooser) or passes a channel number to onShareChannelChosen.
 * That method reports the choice to the click listener and analytics, then calls ShareProxy with
 * the shared ShareEntity, whose url and summary are changed along the way. Success notifies the
 * instance listener and the static successCallback; failure reopens the dialog on the UI thread
 * and shows a toast that depends on network state.
 */
package com.prilavex.peiyin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.Room.Share.weiboshare.SuggestArtTask;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.kennyc.bottomsheet.BottomSheet;
import com.kennyc.bottomsheet.BottomSheetListener;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.common.ToastShareCallback;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class ShareUtils {
    private Activity activity;
    private ShareEntity shareEntity;
    /**
     * When true, channel 2 appends the localized app tag to the summary.
     */
    private boolean appTagEnabled;
    /**
     * Set only by the group-info constructor; selects the group grid menu.
     */
    private boolean groupShare;
    private boolean showAllMenu;
    /**
     * When true, the screenshot menu replaces every other menu except the guest one.
     */
    private boolean screenshotMode;
    /**
     * Shows the warning panel in the sheet's view while the per-user warned flag is still false.
     */
    private boolean showWarning;
    private DubbingArt dubbingArt;
    private boolean showFollow;
    /**
     * Non-null once showShareDialog has run; the failure callback reopens the dialog only then.
     */
    private BottomSheet.Builder sheetBuilder;
    /**
     * Supplies the title sent with analytics events and the url used for group sharing.
     */
    private FZGroupShareInfo groupShareInfo;
    /**
     * The share url as first seen at item selection; it is restored before each choice so fromType
     * parameters do not stack.
     */
    private String originalUrl;
    public ShareUtils(Activity activity, ShareEntity shareEntity)
    {
        this.activity = activity;
        this.shareEntity = shareEntity;
    }
    /**
     * Marks this instance as a group share so the group menu is used.
     */
    public ShareUtils(Activity activity, ShareEntity shareEntity, FZGroupShareInfo groupShareInfo){
        this.activity = activity;
        this.shareEntity = shareEntity;
        groupShare = true;
        this.groupShareInfo = groupShareInfo;
    }

    public ShareUtils(Activity activity, ShareEntity shareEntity, boolean showWarning) {
        this.activity = activity;
        this.shareEntity = shareEntity;
        this.showWarning = showWarning;
    }

    private OnShareClickListener shareClickListener;
    private ShareListener shareListener;
    /**
     * Static and shared by all instances: it is notified on any successful share, and the shown
     * code never clears it.
     */
    public static SharSuccess successCallback;

    public static interface OnShareClickListener{
        /**
         * Receives channel numbers 1 to 5, 101 for screenshot, 100 for download and 102 for
         * follow.
         */
        public void onShareClick(int thirdLogin);
    }

    public interface ShareListener{
        public void onSuccess();
    }

    public interface SharSuccess{
        void onShareSuccess();
    }

    /**
     * Runs SuggestArtTask for the art id and shows a toast when the result passes
     * Result.CheckResult; a null result or another task name is ignored.
     */
    private void recommendArt(final Activity activity, DubbingArt art){
        new SuggestArtTask(activity, "suggestArt", new OnLoadFinishListener() {
            @Override
            public void onLoadFinished(String taskName, Object bean) {
                if(bean == null)
                {
                    return ;
                }
                if ("suggestArt".equals(taskName)) {
                    if (Result.CheckResult((Result) bean, activity)) {
                        ToastUtils.show(activity, activity.getResources().getString(R.string.toast_recommend_succeed));
                    }
                }
            }
        },art.id).execute();
    }
    public void setOnShareClickListener(OnShareClickListener shareClickListener)
    {
        this.shareClickListener = shareClickListener;
    }

    public void setShareListener(ShareListener shareListener){
        this.shareListener = shareListener;
    }

    public void setAppTagEnabled(boolean appTagEnabled){
        this.appTagEnabled = appTagEnabled;
    }

    /**
     * Opens the system chooser for plain text; any exception is swallowed.
     */
    public static void shareText(Context context, String info){
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, info);
            context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.qpy_app_name)));
        }catch (Exception e){}
    }

    /**
     * Adds fromType with "?" or "&" depending on whether the url already has a query. For example,
     * "a" gives "a?fromType=QQ" and "a?b=1" gives "a?b=1&fromType=QQ". Each call appends again, so
     * channel picks start from the original share url.
     */
    private String appendFromType (String url, String fromType)
    {
        if (!FZUtils.isEmptyString(url))
        {
            if (url.contains("?"))
            {
                return url + "&fromType=" + fromType;
            }
            else
            {
                return url + "?fromType=" + fromType;
            }
        }
        return url;

    }

    public void shareMore() {
        String shareText = shareEntity.summary + "\n" + shareEntity.url;
        if(TextUtils.isEmpty(shareText))
        {
            shareText = "";
        }

        String title = shareEntity.title;
        if(TextUtils.isEmpty(title))
        {
            title = "";
        }

        List<ResolveInfo> resInfo;
        Intent it;
        List<Intent> targetShareIntents;

        it = new Intent(Intent.ACTION_SEND);
        it.setType("text/plain");
        PackageManager packageManager = activity.getPackageManager();
        // Finds every app that handles plain-text ACTION_SEND; if there are none, nothing is
        // shown.
        resInfo = packageManager.queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY);

        if (!resInfo.isEmpty()){
            targetShareIntents = new ArrayList<>();
            for (ResolveInfo resolveInfo : resInfo) {
                it = new Intent(android.content.Intent.ACTION_SEND);
                it.setType("text/plain");

                ActivityInfo activityInfo = resolveInfo.activityInfo;
                String packageName = activityInfo.packageName;
                // Matching packages are left out of the chooser; contains() also matches any
                // package name that includes one of these strings.
                if (packageName.contains("com.tencent.mm") || packageName.contains("com.tencent.mobileqq") || packageName.contains("com.sina.weibo") || packageName.contains("com.qzone")) {

                }else {
                    it.putExtra(Intent.EXTRA_SUBJECT, title);
                    it.putExtra(Intent.EXTRA_TEXT, shareText);
                    it.setPackage(activityInfo.packageName);
                    targetShareIntents.add(it);
                }
            }
        }else{
            return;
        }
        // The first remaining intent becomes the chooser target and the rest go in
        // EXTRA_INITIAL_INTENTS, so each app appears once with its own package-bound intent; an
        // empty Intent is the target when every app was filtered out.
        Intent chooserIntent = Intent.createChooser(targetShareIntents.isEmpty() ?
                new Intent() : targetShareIntents.remove(0), activity.getString(R.string.title_dlg_share));
        if(chooserIntent == null)
        {
            return ;
        }
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntents.toArray(new Parcelable[]{}));
        activity.startActivity(chooserIntent);
    }

    public void setScreenshotMode(boolean screenshotMode) {
        this.screenshotMode = screenshotMode;
    }

    public void showShareDialog() {
        View view = View.inflate(activity, R.layout.fz_view_talent_share_info, null);
        // The warned flag is stored per user in "file_common" under a key that includes the uid,
        // so getUser() must return a user here.
        boolean isTalentWarned = CacheUtils.getBoolean(IShowDubbingApplication.getInstance(), "file_common", "key_is_talent_shared:" + FZLoginManager.getInstance().getUser().uid, false);
        int menu;
        // Later assignments win: group or default, then all, then the owner or follow menus, then
        // screenshot, then guest. A guest in screenshot mode therefore gets the guest menu.
        if (groupShare)
        {
            menu = R.menu.menu_share_grid_group;
        }
        else
        {
             menu = R.menu.menu_share_grid;
        }

        if (showAllMenu) {
            menu = R.menu.menu_share_grid_all;
        }
        // When the current user owns the art, the download menu is chosen, in its follow variant
        // when showFollow is set.
        if (dubbingArt != null && dubbingArt.getUid() == FZLoginManager.getInstance().getUser().uid) {
            menu = showFollow ? R.menu.menu_share_grid_download_follow : R.menu.menu_share_grid_dowload;
        }else if (showFollow){
            menu = R.menu.menu_share_grid_follow;
        }
        if (screenshotMode) {
            menu = R.menu.menu_share_screenshot;
        }
        // The warning panel is decided apart from the menu choice.
        if (showWarning && !isTalentWarned)
        {
            view.findViewById(R.id.rl_warn_parent).setVisibility(View.VISIBLE);
        }

        if(FZLoginManager.getInstance().isGuest())
        {
            menu = R.menu.menu_share_grid_guester;
        }

        sheetBuilder = new BottomSheet.Builder(activity);
        final BottomSheet sheet = sheetBuilder.setSheet(menu).grid()
                .setView(view)
                .setListener(new BottomSheetListener(){

                    @Override
                    public void onSheetDismissed(int i) {

                    }

                    @Override
                    public void onSheetShown() {

                    }

                    @Override
                    public void onSheetItemSelected(MenuItem item) {
                        int id = item.getItemId();
                        // -1 means the item is handled here and nothing is shared
                        int type = -1;
                        // The url is captured once per instance, at the first selection; a WeChat
                        // pick after QQ gives "a?fromType=WeChat", not
                        // "a?fromType=QQ&fromType=WeChat".
                        if (originalUrl == null) {
                            originalUrl = shareEntity.url;
                        }
                        shareEntity.url = originalUrl;
                        if (id == R.id.qq){
                            shareEntity.url = appendFromType(shareEntity.url,"QQ");
                            type = 1;
                        }else if(id == R.id.qzone){
                            shareEntity.url = appendFromType(shareEntity.url,"QQZone");
                            type = 2;
                        }else if(id == R.id.wechat){
                            shareEntity.url = appendFromType(shareEntity.url,"WeChat");
                            type = 3;
                        }else if(id == R.id.friends){
                            shareEntity.url = appendFromType(shareEntity.url,"circle");
                            type = 4;
                        }else if(id == R.id.weibo){
                            shareEntity.url = appendFromType(shareEntity.url,"sina");
                            type = 5;
                        }else if(id == R.id.follow){
                            type = -1;
                            if (shareClickListener != null)
                            {
                                shareClickListener.onShareClick(102);
                            }
                            if(dubbingArt != null) {
                                activity.startActivity(AptIntent.create(FZIntentCreator.class).myAttentionActivity(activity, FZLoginManager.getInstance().getUser().getStringUid(), dubbingArt));
                            }
                        }else if(id == R.id.download){
                            type = -1;
                            if (shareClickListener != null){
                                shareClickListener.onShareClick(100);
                            }
                        }else if(id == R.id.show){
                            type = -1;
                            if (dubbingArt != null) {
                                recommendArt(activity, dubbingArt);
                            }
                            try {
                                FZSensorsTrack.trackEventVarargs("share_total","share_manner","高手秀场","share_title",groupShareInfo != null?groupShareInfo.title:"");
                            }catch (Exception e){}
                        }else if (id == R.id.screenshot) {
                            type = 101;
                        }else if (id == R.id.group){
                            type = -1;
                            if (dubbingArt != null){
                                activity.startActivity(GroupListShareActivity.newIntentForArt(activity, dubbingArt));
                            }else {
                                if (groupShareInfo != null) {
                                    // Unlike shareEntity.url, this url is not restored first, so
                                    // each group pick appends another fromType.
                                    groupShareInfo.url = appendFromType(groupShareInfo.url, "group");
                                    activity.startActivity(GroupListShareActivity.newIntentForShareInfo(activity, groupShareInfo));
                                }
                            }
                            try {
                                FZSensorsTrack.trackEventVarargs("share_total","share_manner","小组","share_title",groupShareInfo != null?groupShareInfo.title:"");
                            }catch (Exception e){}
                        } else if (id == R.id.more) {
                            type = -1;
                            shareMore();
                            try {
                                FZSensorsTrack.trackEventVarargs("share_total","share_manner","更多","share_title",groupShareInfo != null?groupShareInfo.title:"");
                            }catch (Exception e){}
                        }
                        // Only channels 1 to 5 and screenshot (101) go on to ShareProxy.
                        if (type != -1) {
                            onShareChannelChosen(type);
                        }
                    }
                }).create();

        sheet.show();

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
    }

    /**
     * Public, so it can also be called directly with a type and no dialog. Only types 1 to 5 get
     * analytics events here; 101 goes straight to the listener and ShareProxy.
     */
    public void onShareChannelChosen(int type) {
        ShareProxy shareProxy;
        if (shareClickListener != null){
            shareClickListener.onShareClick(type);
        }

        switch (type){
            case 1:
                try {
                    FZSensorsTrack.trackEventVarargs("share_total","share_manner","QQ","share_title",groupShareInfo != null?groupShareInfo.title:"");
                }catch (Exception e){}
                YouMengEvent.trackEventWithValue("share_total", "S", "QQ");
                break;
            case 2:
                try {
                    FZSensorsTrack.trackEventVarargs("share_total","share_manner","QQ空间","share_title",groupShareInfo != null?groupShareInfo.title:"");
                }catch (Exception e){}
                // The tag is appended to shareEntity.summary itself, unless it already ends with it.
                String appTag = activity.getString(R.string.text_share_app_tag);
                // The endsWith check keeps repeated QQ zone shares from appending the tag again,
                // since the tag is written into shareEntity itself.
                if (appTagEnabled && (shareEntity.summary == null || !shareEntity.summary.endsWith(appTag)))
                {
                    shareEntity.summary = shareEntity.summary + appTag;
                }
                YouMengEvent.trackEventWithValue("share_total", "S", "Qqzone");
                break;
            case 3:
                try {
                    FZSensorsTrack.trackEventVarargs("share_total","share_manner","微信","share_title",groupShareInfo != null?groupShareInfo.title:"");
                }catch (Exception e){}
                YouMengEvent.trackEventWithValue("share_total", "S", "wechat");
                break;
            case 4:
                try {
                    FZSensorsTrack.trackEventVarargs("share_total","share_manner","朋友圈","share_title",groupShareInfo != null?groupShareInfo.title:"");
                }catch (Exception e){}
                YouMengEvent.trackEventWithValue("share_total", "S", "friendgroup");
                break;
            case 5:
                try {
                    FZSensorsTrack.trackEventVarargs("share_total","share_manner","微博","share_title",groupShareInfo != null?groupShareInfo.title:"");
                }catch (Exception e){}
                YouMengEvent.trackEventWithValue("share_total", "S", "weibo");
                break;
        }

        shareProxy = ShareProxy.getInstance();
        // The superclass callbacks run first, then this instance's listener and the static
        // successCallback in that order.
        shareProxy.share(activity, type, shareEntity, new ToastShareCallback(activity) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                if(shareListener != null)
                    shareListener.onSuccess();
                if(successCallback != null)
                    successCallback.onShareSuccess();
            }

            @Override
            public void onFailure(final String error, String detail) {
                super.onFailure(error, detail);

                // The dialog and toasts are created on the UI thread through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("ShareUtils", error);
                        // The sheet is reopened only if this instance showed it before, so a
                        // direct onShareChannelChosen call does not open one.
                        if (null != sheetBuilder) {
                            ShareUtils.this.showShareDialog();
                        }
                        if (!FZUtils.isNetworkAvailable(activity)) {
                            ToastUtils.showRes(activity, R.string.share_fail_no_network);
                        } else {
                            ToastUtils.showRes(activity, R.string.toast_shared_failed);
                        }
                    }
                });
            }
        });
    }
}
