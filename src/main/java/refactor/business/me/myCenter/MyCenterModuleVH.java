/*
 * Binds one module of the personal center list to its inner RecyclerView of items and opens a
 * screen, page or WeChat mini program when one of those items is tapped. findView runs once per
 * holder: it binds the layout, gets the activity-scoped MyCenterViewModel shared with the rest of
 * the screen, and builds the inner adapter with its click listener. updateView then pushes each
 * module into the data binding. handleItemClick reports every tap to analytics, then switches on
 * the item's type string; most branches stop early when the login manager redirects a guest, and
 * types with no branch do nothing beyond the analytics event.
 */
package refactor.business.me.myCenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemMyCenterModuleBinding;
import com.prilavex.peiyin.me.ActivitysActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.EvaluationHelp;
import refactor.business.FZAppConstants;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.contest.ui.FZContestHomeActivity;
import refactor.business.homeGuide.HomeGuideSelectActivity;
import refactor.business.learn.collation.myCollation.FZMyCollationActivity;
import refactor.business.main.dialog.vipbirthgift.VipBirthGifDialogActivity;
import refactor.business.main.publishingHome.activity.FZPressListActivity;
import refactor.business.me.cdkey.FZCdKeyActivateActivity;
import refactor.business.me.coupon.FZCouponActivity;
import refactor.business.me.model.bean.FZUgcInfo;
import refactor.business.me.myWallet.MyWalletActivity;
import refactor.business.nwords.NewWordsActivity;
import refactor.business.settings.activity.FZSettingsActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.FZUmengEvent;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * The type parameter lets subclasses bind a more specific MyCenterModule while reusing the same
 * layout and click routing.
 */
public class MyCenterModuleVH<D extends MyCenterModule> extends BaseViewHolder<D> {
    /**
     * Created in findView from the inflated item view; updateView relies on findView having run
     * first.
     */
    private ItemMyCenterModuleBinding binding;
    /**
     * Scoped to the activity, so it is the same instance that loaded the page data and holds the
     * UGC info read in the "subtitle" branch.
     */
    private MyCenterViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_center_module;
    }

    @Override
    public void updateView(D module, int position) {

        binding.setModule(module);
        // Applies the new module to the views at once instead of on the next frame, so a recycled
        // holder does not briefly show the previous module.
        binding.executePendingBindings();
    }

    @Override
    public void findView(View view) {

        binding = ItemMyCenterModuleBinding.bind(view);

        // Requires mContext to be a FragmentActivity; any other context makes this cast throw a
        // ClassCastException.
        viewModel = new ViewModelProvider((FragmentActivity) mContext).get(MyCenterViewModel.class);

        // One adapter per holder, and each of its rows is a MyCenterModuleItemVH; the holder is
        // not rebuilt when the module changes.
        CommonRecyclerAdapter<MyCenterModuleItem> adapter = new CommonRecyclerAdapter<MyCenterModuleItem>() {
            @Override
            public BaseViewHolder<MyCenterModuleItem> createViewHolder(int viewType) {
                return new MyCenterModuleItemVH<>();
            }
        };

        // The lambda captures the adapter so the tapped item is looked up from the adapter's data
        // at click time, not when the listener is set.
        adapter.setOnItemClickListener((view1, position) -> handleItemClick(adapter, view1, position));

        binding.recyclerView.setAdapter(adapter);

    }

    private void handleItemClick(CommonRecyclerAdapter<MyCenterModuleItem> adapter, View view, int position) {
        MyCenterModuleItem item = adapter.getItem(position);
        // Guards against a position that no longer maps to an item.
        if (item == null) {
            return;
        }


        // Tracked before the switch, so taps that end in a guest redirect, or that have no
        // matching type, are still counted.
        trackCenterClick(item.getTitle());

        switch (item.getType()) {
            case "buy": // 已购
                // When redirectIfGuest returns true the branch returns without opening anything;
                // the same check guards most branches below.
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).myCourseActivity(mContext));
                break;

            case "subtitle": // 配音记录
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                FZUgcInfo ugcInfo = viewModel.getUgcInfo();
                // mUgcInfo stays null until the view model's UGC request succeeds, so a tap before
                // then does nothing.
                if (ugcInfo != null) {
                    FZWebViewActivity.createUrlTitleJump(mContext, ugcInfo.url, ugcInfo.title).jump();
                }
                break;
            case "words": // 生词本
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mContext.startActivity(NewWordsActivity.getStartIntent(mContext, "我的"));
                break;
            case "set": // 设置
                mContext.startActivity(FZSettingsActivity.newIntent(mContext));
                break;
            case "support": // 去评分
                Uri uri;
                // A market: URI for this app's own package, handed to whatever store app can open
                // it.
                uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Logged before the launch, so the event is recorded even when no store app is
                // installed.
                FZUmengEvent.onEvent("praise_determine");
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(mContext, R.string.toast_no_app);
                }
                break;
            case "click":
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, FZMyCollationActivity.class));
                break;
            case "message": // 消息
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).msgCenterActivity(mContext, "我的"));
                break;
            case "abctime_book":
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                // Tracks the entry click, then only shows a toast; no screen is opened.
                FZSensorsTrack.trackEventVarargs("RAZ_click","RAZ_click_source","学习百宝箱");
                FZToast.show(mContext,"abcTime不支持");
                break;
            case "leap":
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                FZToast.show(mContext,"liveTv不支持");
                break;
            case "match": // 配音赛事
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                // Clears the "new" marker for contests before opening the contest home.
                FZPreferenceHelper.getInstance().setShowGameNew(false);
                mContext.startActivity(new Intent(mContext, FZContestHomeActivity.class));
                break;
            case "my_coupon": // 优惠券
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mContext.startActivity(FZCouponActivity.newIntent(mContext));
                break;
            case "activity": //我参与的活动
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mContext.startActivity(ActivitysActivity.newIntent(mContext));
                break;
            case "redeem": // 兑换码激活
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mContext.startActivity(FZCdKeyActivateActivity.newIntent(mContext));
                break;

            case "shop":
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).shopActivity(mContext));
                break;
            case "plan": // 计划
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanHomeActivity(mContext));
                break;
            case "wallet": // 钱包
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mContext.startActivity(MyWalletActivity.createIntent(mContext, "我的页面"));
                break;
            case "invite": // 跳 h5
            case "scheme": // 原生schema跳转
            case "h5entrance": // H5跳转

                String url = item.getUrl();
                // The empty-URL check comes before the login check, so a guest tapping an item
                // with no URL is neither redirected nor taken anywhere.
                if (FZUtils.isEmptyString(url)) {
                    return;
                }
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }

                FZWebViewActivity.createUrlJump(mContext, url).jump();
                break;
            case "study_report": // 学习报告
                // Inverted check: the report opens only for logged-in users, but the tracking call
                // below runs for guests as well.
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).learnReportActivity(mContext));
                }
                FZSensorsTrack.trackEventVarargs("learning_total_report","learning_total_report_entrance","学习百宝箱");
                break;
            case "recommend_preference": // 精准推荐
                if(FZLoginManager.getInstance().redirectIfGuest()){
                    return;
                }
                HomeGuideSelectActivity.jumpTo(mContext, "center").start();
                break;

            case "my_album": // 我的专辑
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                FZPressListActivity.createJumpWithFrom(mContext, "我的").jump();
                break;
            case "birthday_gift":
                mContext.startActivity(new Intent(mContext, VipBirthGifDialogActivity.class));
                break;
            case "fun_reading": // 趣味阅读
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                // The WeChat app id comes from the SDK config; the mini program to open is
                // identified by the item's mini id and page URL.
                String appId = FZAppConstants.getSdkConfig().getWxAppId();
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = item.getMiniId(); // 填小程序原始id
                req.path = item.getUrl();                 // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                // Always targets the release build of the mini program; the result of sendReq is
                // ignored.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            case "evaluate":
                // A web page is opened only when the status text is empty and a URL is present;
                // for example, an empty status text with a URL opens that URL, while any non-empty
                // status text goes to the evaluation flow with a null argument.
                if (FZUtils.isEmptyString(item.getStatusText()) && !FZUtils.isEmptyString(item.getUrl())) {
                    FZWebViewActivity.createUrlJump(mContext, item.getUrl()).jump();
                } else {
                    EvaluationHelp.startEvaluation(null);
                }

                break;
        }
    }

    /**
     * Sends one "personal_center_click" event whose page_status tells guest from logged-in users
     * and whose click_location is the tapped item's title.
     */
    private void trackCenterClick(String title) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page_status",FZLoginManager.getInstance().isGuest()?"未登录":"已登陆");
        maps.put("click_location",title);
        FZSensorsTrack.trackEvent("personal_center_click",maps);
    }

}
