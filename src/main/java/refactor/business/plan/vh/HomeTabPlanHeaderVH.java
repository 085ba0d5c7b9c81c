/*
 * Binds the plan tab's header card: avatar, level label, three rolling statistics counters, and
 * either a level-test entry or a level progress block with a re-evaluation banner the user can
 * dismiss. findView creates the binding and wires the wrapper click, so it must run before
 * updateView. updateView stores the header so updateStatistics and the click handlers can read it
 * later. Taps on the level test or the wrapper pass a guest check before opening the test result
 * screen or the report page, and each sends an analytics event.
 */
package refactor.business.plan.vh;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeTabPlanHeaderBinding;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.plan.data.TabPlanHeader;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import com.fz.lib.ui.refreshview.base.BaseExposeVH;
import refactor.testReady.SelectResultActivity2;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class HomeTabPlanHeaderVH extends BaseExposeVH<TabPlanHeader> implements View.OnClickListener {
    VhHomeTabPlanHeaderBinding binding;
    /**
     * Header from the last updateView; updateStatistics and the wrapper click read its values, so
     * both need a bind to have happened first.
     */
    TabPlanHeader planHeader;

    public HomeTabPlanHeaderVH(OnItemExposeListener listener) {
        super(listener);
    }

    /**
     * Keys the re-evaluate banner preference by the logged-in user's id, so dismissing it for one
     * account does not hide it for another.
     */
    private int getUserId() {
        return FZLoginManager.getInstance().getUser().uid;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_home_tab_plan_header;
    }

    @Override
    public void updateView(TabPlanHeader tabPlanHeader, int pos) {
        super.updateView(tabPlanHeader, pos);
        planHeader = tabPlanHeader;
        // An empty avatar URL shows the default avatar directly; otherwise the loader uses that
        // same default as both placeholder and error image.
        if (TextUtils.isEmpty(tabPlanHeader.avatar)) {
            binding.imgAvatar.setImageResource(R.drawable.img_default_avatar);
        } else {
            FZImageLoadHelper.create().loadImage(mContext, binding.imgAvatar, tabPlanHeader.avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        }
        // When the level string is empty, the label keeps whatever text it already had.
        if (!TextUtils.isEmpty(tabPlanHeader.evaluate_level_str)) {
            binding.tvEvaluateStr.setText(mContext.getString(R.string.level_dj) + tabPlanHeader.evaluate_level_str);
        }
        // The counters get their animation settings before updateStatistics sets their values, so
        // those values roll instead of jumping.
        setupRollingText(binding.tvLearnDurationValue);
        setupRollingText(binding.tvCompletePlanonValue);
        setupRollingText(binding.tvSpeakCountValue);
        updateStatistics();
        // The two layouts are exclusive. When showEvaluate is true, only the test entry shows, and
        // the level block stays INVISIBLE so it still takes up space. Otherwise the level block
        // and progress show.
        if (tabPlanHeader.showEvaluate()) {
            binding.layoutReEvaluate.setVisibility(View.GONE);
            binding.layoutLevelTest.setVisibility(View.VISIBLE);
            binding.layoutLevelTest.setOnClickListener(this);
            binding.layoutLevelLevel.setVisibility(View.INVISIBLE);
        } else {
            // The banner shows until the user closes it; the flag defaults to true and the close
            // button below writes false.
            if (PreferProcessFactory.getProcess("module_main").getBoolean(getUserId(), "home_tab_plan_header_vh_show_re_evaluate", true)) {
                binding.layoutReEvaluate.setVisibility(View.VISIBLE);
                binding.tvReEvaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SelectResultActivity2.createJump(mContext, FZPreferenceHelper.getInstance().getEvaluateLevel(), 0, false, "").start();
                        Map<String, Object> map = new HashMap<>();
                        map.put("event_type", "点击");
                        map.put("page", "计划");
                        map.put("page_module", "等级信息");
                        map.put("elements_type", "按钮");
                        map.put("elements_content", "重新测评");
                        FZSensorsTrack.trackEvent("app_page_click", map);
                    }
                });
                binding.imgCloseReEvaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PreferProcessFactory.getProcess("module_main").put(getUserId(), "home_tab_plan_header_vh_show_re_evaluate", false);
                        binding.layoutReEvaluate.setVisibility(View.GONE);
                    }
                });
            }
            binding.layoutLevelTest.setVisibility(View.GONE);
            binding.layoutLevelLevel.setVisibility(View.VISIBLE);
            // Max is 100, so getProgress is treated as a percentage. The animated setProgress
            // overload exists only from API 24 (N), hence the version check.
            binding.progressBar.setMax(100);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBar.setProgress(tabPlanHeader.getProgress(), true);
            } else {
                binding.progressBar.setProgress(tabPlanHeader.getProgress());
            }
            setupRollingText(binding.tvLevelProgress);
            try {
                binding.tvLevelProgress.setText(tabPlanHeader.getFloatScoreOne(), true);
                binding.tvLevelProgressTwo.setText(tabPlanHeader.getFloatScoreTwo(), true);
            } catch (Exception e) {
            }

            binding.tvLevelRight.setText(String.format("%s", tabPlanHeader.next_level));
        }
        binding.imgLearnState.setVisibility(tabPlanHeader.showDurationUp ? View.VISIBLE : View.GONE);
        binding.imgCompleteState.setVisibility(tabPlanHeader.showPlanUp ? View.VISIBLE : View.GONE);
        binding.imgSpeakCountState.setVisibility(tabPlanHeader.showSpeakUp ? View.VISIBLE : View.GONE);

    }

    /**
     * Each counter is first set to 0 without animation, then to its real value, which animates
     * unless it is also 0. The digits therefore always roll up from 0, for example from 0 to 25
     * over 1500 ms.
     */
    public void updateStatistics() {
        binding.tvLearnDurationValue.setText("0", false);
        binding.tvCompletePlanonValue.setText("0", false);
        binding.tvSpeakCountValue.setText("0", false);
        binding.tvLearnDurationValue.setText(planHeader.getLearnDuration(), !"0".equals(planHeader.getLearnDuration()));
        binding.tvCompletePlanonValue.setText(planHeader.getFinishTimes(), !"0".equals(planHeader.getFinishTimes()));
        binding.tvSpeakCountValue.setText(planHeader.getOpenTimes(), !"0".equals(planHeader.getOpenTimes()));
    }

    /**
     * Registers digits and lowercase letters as character orders so the view can roll between
     * them. Each change takes 1500 ms with accelerate-decelerate easing and the carry-bit
     * scroll-up strategy.
     */
    private void setupRollingText(RollingTextView rollingTextView) {
        rollingTextView.addCharOrder("0123456789");
        rollingTextView.setAnimationDuration(1500L);
        rollingTextView.setCharStrategy(Strategy.CarryBitAnimation(Direction.SCROLL_UP));
        rollingTextView.addCharOrder("abcdefghijklmnopqrstuvwxyz");
        rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void findView(View view) {
        // Only the wrapper click is wired here; updateView attaches the level-test click when it
        // shows that layout.
        binding = VhHomeTabPlanHeaderBinding.bind(view);
        binding.layoutElementWrapper.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.layoutLevelTest) {
            // When redirectIfGuestWithContext returns true, nothing else happens here; otherwise
            // the test screen opens and the level-test event is logged.
            if (!FZLoginManager.getInstance().redirectIfGuestWithContext(mContext)) {
                SelectResultActivity2.createJump(mContext, FZPreferenceHelper.getInstance().getEvaluateLevel(), 0, false, "").start();
                Map<String, Object> map = new HashMap<>();
                map.put("event_type", "点击");
                map.put("page", "计划");
                map.put("page_module", "等级信息");
                map.put("elements_type", "按钮");
                map.put("elements_content", "等级测评");
                FZSensorsTrack.trackEvent("app_page_click", map);
            }
        } else if (view == binding.layoutElementWrapper) {
            if (!FZLoginManager.getInstance().redirectIfGuestWithContext(mContext)) {
                FZWebViewActivity.createUrlJump(mContext, planHeader.report_url).start();
            }
            // The learning-data click is tracked even when the guest check stopped the report from
            // opening.
            trackLearnDataClick();
        }

    }


    private void trackLearnDataClick() {
        Map<String, Object> map = new HashMap<>();

        map.put("event_type", "点击");
        map.put("page", "计划");
        map.put("elements_type", "图片");
        map.put("elements_content", "学习数据");
        FZSensorsTrack.trackEvent("app_page_click", map);
    }
}
