/*
 * Shows the home channel strip: a horizontal list of channel icons with a scroll indicator that
 * slides beneath it. findView must run first, because it creates the adapter around the shared
 * channels list, the scroll listener and the click handler. updateView then refills that list from
 * an FZHomeChannelWrapper and tells the adapter to redraw. A tap switches on the channel's module
 * string to open a screen, some of them only for logged-in users, and then sends a click tracking
 * event.
 */
package refactor.business.main.view.viewholder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.service.EvaluationService;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzItemHomeChannelBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.EvaluationHelp;
import refactor.business.FZIntentCreator;
import refactor.business.learn.collation.myCollation.FZMyCollationActivity;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.home.cooperation.CooperationActivity;
import refactor.business.main.model.bean.FZHomeChannelWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.publishingHome.activity.FZPressListActivity;
import refactor.business.me.activity.FZActivitiesActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 频道
 */

public class FZHomeChannelVH2 extends FZBaseViewHolder<Object> {
    /**
     * Filled in findView; the scroll listener reads the indicator views through it.
     */
    private FzItemHomeChannelBinding binding;
    private CommonRecyclerAdapter<FZHomeWrapper.Channel> adapter;
    private FZIntentCreator intentCreator = AptIntent.create(FZIntentCreator.class);
    /**
     * The adapter is built around this same list instance, so clearing and adding to it in
     * updateView changes what the adapter shows.
     */
    private List<FZHomeWrapper.Channel> channels = new ArrayList<>();

    /**
     * Passed on as a string to the course filter screen for the course and album modules.
     */
    private int tabPosition;

    public FZHomeChannelVH2(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    /**
     * Sends the home_page_nterbehavior event, with the given location and a fixed click behaviour
     * value as its two properties.
     */
    private void trackClick(String clickLocation) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", clickLocation);
        map.put("nterbehavior", "点击");
        FZSensorsTrack.trackEvent("home_page_nterbehavior", map);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_channel;
    }

    @Override
    public void findView(View v) {
        super.findView(v);
        binding = FzItemHomeChannelBinding.bind(v);

        // Every row of the strip uses an FZHomeChannelItemVH, whatever its position.
        adapter = new CommonRecyclerAdapter<FZHomeWrapper.Channel>(channels) {
            @Override
            public BaseViewHolder<FZHomeWrapper.Channel> createViewHolder(int i) {
                return new FZHomeChannelItemVH();
            }
        };
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int horizontalExtent = recyclerView.computeHorizontalScrollExtent();
                int horizontalRange = recyclerView.computeHorizontalScrollRange();
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                // Scroll progress runs from 0 to 1. For example, range 1500, extent 1000 and
                // offset 250 give 250 / 500 = 0.5. When the content fits without scrolling, range
                // is not above extent, and p stays 0 so there is no division by zero.
                float p = horizontalRange > horizontalExtent
                        ? (float) horizontalOffset / (horizontalRange - horizontalExtent) : 0f;

                // The indicator travels across the free width of its track. With a 100px track and
                // a 40px indicator, p 0.5 shifts it by 30px.
                float tranX = p * (binding.viewBgIndicator.getWidth() - binding.viewIndicator.getWidth());
                System.out.println(tranX + "-------");
                binding.viewIndicator.setTranslationX(tranX);

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, the full refresh in updateView redraws rows without change
        // animations.
        binding.recyclerView.setItemAnimator(null);

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Rapid repeat taps are dropped before any navigation or tracking happens.
                if (FZViewUtils.isFastClick())
                    return;
                FZHomeWrapper.Channel channel = adapter.getItem(i);
                if (channel == null)
                    return;
                // A null module is switched on as an empty string and navigates nowhere. Unknown
                // modules navigate nowhere but are still tracked below.
                switch (channel.module == null ? "" : channel.module) {
                    case "sign":
                        // The screen opens only when redirectIfGuest returns false, and several
                        // branches below follow this same guard.
                        if (!FZLoginManager.getInstance().redirectIfGuest()) {
                            mContext.startActivity(intentCreator.signInActivity(mContext));
                        }
                        break;
                    case "show_top":
                        mContext.startActivity(intentCreator.rankActivity(mContext));
                        break;
                    case "h5entrance":
                        mContext.startActivity(intentCreator.webViewActivity(mContext, channel.url, ""));
                        break;
                    case "evaluate":
                        // Both checks must pass: redirectIfGuest returns false and the evaluation
                        // service resolves through the router. After that, a non-empty channel URL
                        // opens that web page, and otherwise the evaluation flow starts with no
                        // argument.
                        if (!FZLoginManager.getInstance().redirectIfGuest()
                                && (EvaluationService) Router.getInstance().navigateByPath("/serviceEvaluation/evaluation") != null) {
                            if (!FZUtils.isEmptyString(channel.url)) {
                                FZWebViewActivity.createUrlJump(mContext, channel.url).jump();
                            } else {
                                EvaluationHelp.startEvaluation(null);
                            }
                        }
                        break;
                    case "youzan_shop":
                        mContext.startActivity(intentCreator.shopActivity(mContext));
                        break;
                    case "vip_index":
                        // The router can return null, and then nothing happens for this module.
                        VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                        if (service != null) {
                            service.startVipActivity("首页icon");
                        }
                        break;
                    case "activity":
                        mContext.startActivity(FZActivitiesActivity.createIntent(mContext));
                        break;
                    case "scheme":
                        FZWebViewActivity.createUrlJump(mContext, channel.url).jump();
                        break;
                    case "course":
                    case "album":
                        // Course and album share one target, and the module string tells the
                        // filter screen which of the two it is.
                        mContext.startActivity(FZCourseFilterActivity.makeIntentWithLevel(mContext, channel.title, channel.id, channel.module, tabPosition + ""));
                        break;
                    case "my_album":
                        FZPressListActivity.createJumpWithFrom(mContext, "首页").jump();
                        break;
                    case "click_book":
                        if (!FZLoginManager.getInstance().redirectIfGuest()) {
                            mContext.startActivity(new Intent(mContext, FZMyCollationActivity.class));
                        }
                        break;
                    case "study_plan":
                        if (!FZLoginManager.getInstance().redirectIfGuest()) {
                            mContext.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanHomeActivity(mContext));
                        }
                        break;
                    case "abctime_book":
                        if (!FZLoginManager.getInstance().redirectIfGuest()) {
                            // Even for a logged-in user this module only shows a toast.
                            FZToast.show(mContext, "abctime不支持");
                        }
                        break;
                    case "cooperate_show":
                        mContext.startActivity(CooperationActivity.createIntent(mContext));
                        break;
                    case "cate":
                        FZCourseFilterActivity.buildOriginJump(mContext)
                                .putString("from", "tab_home")
                                .putBoolean("show_nature_all", true)
                                .jump();
                        break;
                }
                // Every tap that gets past the two guards is tracked, even for modules that opened
                // nothing. A channel titled "Rank" is logged as "Rankicon".
                trackClick(channel.title + "icon");

            }
        });
    }

    /**
     * Only an FZHomeChannelWrapper is handled, and any other object leaves the strip as it was.
     */
    @Override
    public void updateView(Object channels, int i) {
        if (channels instanceof FZHomeChannelWrapper) {
            rootView.setVisibility(View.VISIBLE);
            FZHomeChannelWrapper wrapper = (FZHomeChannelWrapper) channels;
            // The list is rebuilt from scratch on each bind, so channels from an earlier bind
            // never stay behind.
            this.channels.clear();
            for (FZHomeWrapper.Channel channel : wrapper.channels) {
                // 模块判断不影响结果，所有频道都会加入列表
                if (null != channel.module
                        && !channel.module.equals("show_top")
                        && !channel.module.equals("cooperate_show")
                        && !channel.module.equals("youzan_shop")
                        && !channel.module.equals("activity")
                        && !channel.module.equals("vip_index")
                        && !channel.module.equals("sign")
                        && !channel.module.equals("h5entrance")
                        && !channel.module.equals("course")
                        && !channel.module.equals("album")
                        && !channel.module.equals("my_album")
                        && !channel.module.equals("cate")
                        && !channel.module.equals("click_book")
                        && !channel.module.equals("study_plan")
                        && !channel.module.equals("abctime_book")
                        && !channel.module.equals("scheme")
                ) {
                    "evaluate".equals(channel.module);
                }
                this.channels.add(channel);
            }
            // A full data-set change is signalled because the whole list was replaced.
            adapter.notifyDataSetChanged();
            // Each bind returns the strip to its first item.
            binding.recyclerView.scrollToPosition(0);
        }
    }


}
