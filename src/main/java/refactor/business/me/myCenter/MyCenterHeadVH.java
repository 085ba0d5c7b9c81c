/*
 * Binds a MyCenterHead to the personal center header layout through data binding and handles every
 * click in it. findView runs first: it creates the binding, fetches the activity-scoped
 * MyCenterViewModel, builds the image options and sizes the header background, all of which
 * updateView relies on. updateView hands the head, options, listener and current level data to the
 * binding. It then sets what the layout does not: the avatar margin, score text, the horizontal
 * medal and certificate list, the invite row and the two-row advert grid. onClick matches the
 * clicked view, opens the matching screen and reports most clicks through
 * trackPersonalCenterClick.
 */
package refactor.business.me.myCenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.dub.custom.decoration.DividerDecoration;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.module.viparea.ui.VipGradeCenterActivity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemMyCenterHeadBinding;
import com.prilavex.peiyin.ui.MedalAndCertActivity;
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo;
import com.prilavex.peiyin.ui.certificate.vh.MatchCertVH;
import com.prilavex.peiyin.ui.certificate.vh.PlanCertifficateVH;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.ClipDataUtil;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.myDubList.MyDubListActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZVipViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class MyCenterHeadVH<D extends MyCenterHead> extends BaseViewHolder<D> implements View.OnClickListener {

    /**
     * Used for the cover, avatar and badge images: colour c7 serves as both corner and error
     * resource, with a padding of 1.
     */
    private LoaderOptions circleOptions;
    /**
     * Used only for medal images, with the medal gradient drawable as both corner and error
     * resource.
     */
    private LoaderOptions shareOptions;
    private ItemMyCenterHeadBinding binding;
    /**
     * Activity-scoped, so other code in the same activity gets the same instance; it supplies the
     * integral, the shop URL and the level data.
     */
    private MyCenterViewModel viewModel;

    @Override
    public void updateView(D head, int position) {
        binding.setHead(head);
        // The layout routes its clickable views to onClick through this listener.
        binding.setClickListener(this);
        binding.setCoverOptions(circleOptions);
        binding.setAvatarOptions(circleOptions);
        binding.setMedalOptions(shareOptions);
        binding.setBadgeOptions(circleOptions);
        // Snapshot of the LiveData value at bind time, possibly null; onClick's level entry later
        // reads it back from the binding.
        binding.setTaskStatus(viewModel.mLevelData.getValue());
        // Applies the bindings now instead of on the next frame, so the row is complete before
        // RecyclerView measures it and before the manual view changes below.
        binding.executePendingBindings();

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.avatarView.getLayoutParams();
        // With a frame the avatar moves down 8dp; without one it sits at the top.
        if (FZUtils.isEmptyString(head.getAvatarFrameUrl())) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = FZUtils.dip2px(mContext, 8);
        }
        binding.avatarView.setLayoutParams(layoutParams);
        binding.avatarView.setAvatarWithIcon(head.getAvatarUrl(), head.getAvatarFrameUrl(), head.getAvatarIcon().getIcon());

        // Guests get no change here, so the text keeps whatever the layout or an earlier bind
        // left.
        if (!FZLoginManager.getInstance().isGuest()) {
            // For example, an integral of 120 shows 120 followed by the points suffix, while 0 or
            // less shows the plain label.
            if (viewModel.getIntegral() > 0) {
                binding.scoreText.setText(viewModel.getIntegral() + CommonData.getString(R.string.points_jf));
            } else {
                binding.scoreText.setText(R.string.my_scores);
            }
        }

        // A new adapter is built on every bind over the head's own list, so the medal row always
        // shows the items of the head being bound.
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter(head.certificateItems) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                // Row types: 1 is a medal, 2 a plan certificate, 3 a match certificate; any other
                // type gets an error holder.
                if (viewType == 1) {
                    return new MedalItemVH();
                } else if (viewType == 2) {
                    return new PlanCertifficateVH(3);
                } else if (viewType == 3) {
                    return new MatchCertVH(3);
                }
                return new FZErrorViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                Object object = head.certificateItems.get(position);
                if (object instanceof FZPersonSpace.MedalsBean) {
                    return 1;
                }
                if (object instanceof CertificateWrapperInfo.PlanCertificateListBean) {
                    return 2;
                }
                if (object instanceof CertificateWrapperInfo.MatchCertificateListBean) {
                    return 3;
                }
                // Elements of any other class get the adapter's default type.
                return super.getItemViewType(position);
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Medals open tab 0 of the medal and certificate screen and send two tracking
                // events; certificates open tab 1 and send none.
                if (head.certificateItems.get(position) instanceof FZPersonSpace.MedalsBean) {
                    MedalAndCertActivity.Companion.createIntent(mContext, 0).jump();
                    trackPersonalCenterClick("勋章");
                    FZSensorsTrack.trackEventVarargs("Medal_Wall", "from", "【我的】频道页");
                } else {
                    MedalAndCertActivity.Companion.createIntent(mContext, 1).jump();
                }

            }
        });
        binding.medalRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The RecyclerView is reused across binds, so this check adds the 5dp divider once instead
        // of stacking another one on every bind.
        if (binding.medalRecyclerView.getItemDecorationCount() == 0) {
            binding.medalRecyclerView.addItemDecoration(new DividerDecoration(FZUtils.dip2px(mContext, 5), 0));
        }
        binding.medalRecyclerView.setAdapter(adapter);
        // Visible only for a head whose odd-sized advert list gave up its first advert.
        if (head.inviteAdvert != null) {
            binding.inviteLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(binding.inviteIcon, new LoaderOptions().setErrorResId(R.color.c7).setCornerRadius(R.color.c7).setUrl(head.inviteAdvert.pic).setTransformations(LoaderOptions.Transformation.CIRCLE));
            binding.inviteTitle.setText(head.inviteAdvert.title);
        } else {
            binding.inviteLayout.setVisibility(View.GONE);
        }


        if (FZUtils.isEmpty(head.adverts)) {
            binding.advertLayout.setVisibility(View.GONE);
        } else {
            binding.advertLayout.setVisibility(View.VISIBLE);
            // After the constructor's split the list size is even: 2 adverts show only the top
            // row, 4 show both rows, and more than 4 still fill only four slots.
            binding.advertBottomRow.setVisibility(head.adverts.size() >= 3 ? View.VISIBLE : View.GONE);
            binding.advertRowDivider.setVisibility(head.adverts.size() >= 3 ? View.VISIBLE : View.GONE);

            ImageView[] icons = new ImageView[]{
                    binding.advertIcon1,
                    binding.advertIcon2,
                    binding.advertIcon3,
                    binding.advertIcon4
            };
            TextView[] titles = new TextView[]{
                    binding.advertTitle1,
                    binding.advertTitle2,
                    binding.advertTitle3,
                    binding.advertTitle4
            };
            TextView[] tips = new TextView[]{
                    binding.advertSubtitle1,
                    binding.advertSubtitle2,
                    binding.advertSubtitle3,
                    binding.advertSubtitle4
            };

            // Stops at whichever comes first, the list size or the four slots; with 2 adverts,
            // slots 3 and 4 are not filled but sit in the hidden bottom row.
            for (int i = 0; i < head.adverts.size() && i < 4; i++) {
                ImageLoader.getInstance().display(icons[i], new LoaderOptions().setErrorResId(R.color.c7).setCornerRadius(R.color.c7).setUrl(head.adverts.get(i).pic).setTransformations(LoaderOptions.Transformation.CIRCLE));
                titles[i].setText(head.adverts.get(i).title);
                tips[i].setText(head.adverts.get(i).sub_title);
            }
        }

        FZVipViewUtils.setVipImage(
                binding.vipLogo,
                head.isVip(), head.isSuperVip(),
                "个人中心vip-logo",
                null
        );
    }

    @Override
    public void findView(View view) {
        binding = ItemMyCenterHeadBinding.bind(view);
        // mContext must be a FragmentActivity, or this cast throws a ClassCastException.
        viewModel = new ViewModelProvider((FragmentActivity) mContext).get(MyCenterViewModel.class);
        circleOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setPadding(1);
        shareOptions = new LoaderOptions().setCornerRadius(R.drawable.medal_gradient_share).setErrorResId(R.drawable.medal_gradient_share);
        // The header height follows the screen width in a 375:210 ratio.
        ViewGroup.LayoutParams lp = binding.headerBackground.getLayoutParams();
        // Integer math with the multiply first. For example, a screen width of 1500 gives 1500 *
        // 210 / 375 = 840.
        lp.height = FZUtils.getScreenWidth(mContext) * 210 / 375;
        binding.headerBackground.setLayoutParams(lp);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_center_head;
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, and only the first matching branch runs.
        if (v == binding.avatarView) {
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, binding.getHead().getUserId()));
            trackPersonalCenterClick("头像");
        } else if (v == binding.editProfileView) {
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).editActivity(mContext));
            trackPersonalCenterClick("修改资料");
        } else if (v == binding.scoreText) {
            // Without a shop URL nothing opens, but the click is still tracked.
            if (!FZUtils.isEmptyString(viewModel.getShopUrl())) {
                FZWebViewActivity.createUrlJump(mContext, viewModel.getShopUrl()).jump();
            }
            trackPersonalCenterClick("我的积分");
        } else if (v == binding.medalEntry) {
            MedalAndCertActivity.Companion.createIntent(mContext, 0).jump();
            trackPersonalCenterClick("勋章");
        } else if (v == binding.certificateEntry) {
            MedalAndCertActivity.Companion.createIntent(mContext, 1).jump();
            trackPersonalCenterClick("证书");
        } else if (v == binding.inviteLayout) {
            AdJumpHelper.jumpAd(mContext, binding.getHead().inviteAdvert);
            trackPersonalCenterClick("邀请好友得奖励");
        } else if (v == binding.advertIcon1 || v == binding.advertTitle1 || v == binding.advertSubtitle1) {
            // There is no size check here: the advert layout is visible only for a non-empty list,
            // so index 0 exists whenever this slot is shown. All advert slots share the invite
            // row's tracking label.
            AdJumpHelper.jumpAd(mContext, binding.getHead().adverts.get(0));
            trackPersonalCenterClick("邀请好友得奖励");
        } else if (v == binding.advertIcon2 || v == binding.advertTitle2 || v == binding.advertSubtitle2) {
            // Slots 2 to 4 check the size, so a tap on an empty slot does nothing.
            if (binding.getHead().adverts.size() >= 2) {
                AdJumpHelper.jumpAd(mContext, binding.getHead().adverts.get(1));
                trackPersonalCenterClick("邀请好友得奖励");
            }
        } else if (v == binding.advertIcon3 || v == binding.advertTitle3 || v == binding.advertSubtitle3) {
            if (binding.getHead().adverts.size() >= 3) {
                AdJumpHelper.jumpAd(mContext, binding.getHead().adverts.get(2));
                trackPersonalCenterClick("邀请好友得奖励");
            }
        } else if (v == binding.advertIcon4 || v == binding.advertTitle4 || v == binding.advertSubtitle4) {
            if (binding.getHead().adverts.size() >= 4) {
                AdJumpHelper.jumpAd(mContext, binding.getHead().adverts.get(3));
                trackPersonalCenterClick("邀请好友得奖励");
            }
        } else if (v == binding.followEntry) {
            // Navigation happens only when redirectIfGuest() returns false; the click is tracked
            // either way.
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).myAttentionActivity(mContext, binding.getHead().getUserId()));
            }
            trackPersonalCenterClick("关注");
        } else if (v == binding.fansEntry) {
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).myFansActivity(mContext, binding.getHead().getUserId()));
            }
            trackPersonalCenterClick("粉丝");
        } else if (v == binding.dubEntry) {
            mContext.startActivity(MyDubListActivity.createIntent(mContext));
            trackPersonalCenterClick("我的配音");
        } else if (v == binding.collectEntry) {
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).collectActivity(mContext));
            }
            trackPersonalCenterClick("点赞收藏");
        } else if (v == binding.vipBar) { //会员管理
            // Sent before the guest check, so taps by guests are counted too.
            FZSensorsTrack.trackEventVarargs("vip_open_pay", "vip_pay", "我-购买会员");
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                // 0 for a plain VIP who is not a super VIP; 1 for non-VIPs and super VIPs.
                // Example: vip true and superVip false give 0.
                int jumpType = !binding.getHead().isSuperVip() && binding.getHead().isVip() ? 0 : 1;
                VipCenterActivity.createJump(mContext, jumpType, "我的页面").jump();
                // Clears the stored red-point flag once the VIP center is opened.
                FZPreferenceHelper.getInstance().setShowCenterVipRedPoint(false);
            }
            trackPersonalCenterClick("会员栏");
        } else if (v == binding.emailLoginEntry) {
            EmailLoginActivity.newJump(mContext, null).jump();
        } else if (v == binding.userNumberView) {
            // The toast appears only when copying reports success.
            if (ClipDataUtil.copyText(mContext, String.valueOf(binding.getHead().getUserNumber()))) {
                FZToast.show(mContext, mContext.getString(R.string.fun_dubbing_id_has_copy));
            }
        } else if (v == binding.growLevelLabel) {
            VipGradeCenterActivity.createJump(mContext, "我的页面", String.valueOf(binding.getHead().getGrowLevel())).jump();
            trackPersonalCenterClick("会员等级标签");
        } else if (v == binding.vipAdCard) {
            Map<String, Object> trackMap = new HashMap<>();
            trackMap.put("event_type", "点击");
            trackMap.put("page", "我的");
            trackMap.put("elements_type", "广告");
            // Tracks the adName passed into the head.
            trackMap.put("elements_content", binding.getHead().adName);
            FZSensorsTrack.trackEvent("app_page_click", trackMap);
            String url = binding.getHead().getAdUrl();
            // Pay parameters are appended to the advert URL before it opens in the web view.
            url = AdJumpHelper.appendParams(url, FZAppUtils.buildPayParams("我的会员广告卡", "0"));
            FZWebViewActivity.createUrlJump(mContext, url).jump();
        } else if (v == binding.userLevelEntry) { //等级
            trackUserLevelClick();
            // Uses the level data captured by updateView, not the view model's current value.
            if (!FZUtils.isEmptyString(binding.getTaskStatus().getUrl())) {
                FZWebViewActivity.createUrlJump(mContext, binding.getTaskStatus().getUrl()).jump();
            }
        }
    }

    private void trackUserLevelClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "我的 ");
        map.put("elements_type", "按钮");
        map.put("elements_content", "用户等级");
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    /**
     * page_status follows the head's loggedIn flag, which only the logged-out constructor sets to
     * false.
     */
    private void trackPersonalCenterClick(String clickLocation) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_status", binding.getHead().isLoggedIn() ? "已登陆" : "未登录");
        map.put("click_location", clickLocation);
        FZSensorsTrack.trackEvent("personal_center_click", map);
    }
}
