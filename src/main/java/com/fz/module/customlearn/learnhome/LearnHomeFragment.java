/*
 * Shows the custom-learning home screen in two states: without a plan it shows intro images and a
 * list of routes to choose from, and with a plan it shows styled progress texts, a start button
 * and a row of videos. It observes four LiveData values of an activity-scoped LearnHomeViewModel.
 * The loading state drives a placeholder view, and homeData, planData and learningVideoList each
 * fill their own section. Clicks from onClick and the adapter listeners log a tracking event and
 * then open screens through CustomLearnRouter or the dub and compat services. A review mode stored
 * per user id in CustomLearnSp decides what the start button opens and which label tvLearnNow
 * shows. Data is fetched when the view is created and again on each resume that follows a pause.
 */
package com.fz.module.customlearn.learnhome;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.CustomLearnRouter;
import com.fz.module.customlearn.Injection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.data.source.local.CustomLearnSp;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnHomeBinding;
import com.fz.module.customlearn.learnroute.LearnRouteItem;
import com.fz.module.customlearn.learnroute.LearnRouteItemVH;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LearnHomeFragment extends BaseFragment implements View.OnClickListener {
    private ModuleCustomlearnFragmentLearnHomeBinding binding;
    private LearnHomeViewModel viewModel;
    /**
     * Set on every pause and cleared once onResume has refetched, so the first resume after
     * onViewCreated does not fetch a second time.
     */
    private boolean needRefresh;
    private CommonRecyclerAdapter<LearningVideo> videoAdapter;
    private CommonRecyclerAdapter<LearnRouteItem> routeAdapter;
    private PlaceHolderView placeHolderView;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    private UserService userService;
    private TrackService trackService;
    /**
     * Built on first use and then reused for every later partial-repeat confirmation.
     */
    private MainDialog dialog;
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    /**
     * The three intro slots in display order; slot i shows the i-th intro card.
     */
    private List<ImageView> introImageViews = new ArrayList<>();

    /**
     * Styles and enables the start button from isShowReviewEntry: a teal-to-green gradient when
     * active, grey when not. A disabled view does not deliver clicks, so onStartButtonClick runs
     * only while the button is active. planData is read without a null check, so call this only
     * after plan data exists, as showPlanData does.
     */
    private void updateStartButton() {
        boolean isStartActive = viewModel.planData.getValue().isShowReviewEntry();
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(FZUtils.dip2px(activity, 50)) // 设置圆角
                .setGradientAngle(0) // 渐变角度设置从左到右
                .setGradientColor(
                        Color.parseColor(isStartActive ? "#2CD3D7" : "#CCD8D8"), // 渐变左侧颜色
                        Color.parseColor(isStartActive ? "#2ACF6F" : "#C6D1D1")  // 渐变右侧颜色
                )
                .build();
        binding.tvTargetCount1.setBackground(drawable);
        binding.tvTargetCount1.setEnabled(isStartActive);
    }

    private void setupRecyclerViews() {
        routeAdapter = new CommonRecyclerAdapter<LearnRouteItem>() {
            @Override
            public BaseViewHolder<LearnRouteItem> createViewHolder(int i) {
                return new LearnRouteItemVH();
            }
        };
        routeAdapter.setOnItemClickListener(this::onRouteItemClick);
        // Nested scrolling is turned off so the route list does not take part in nested scrolling
        // with its parent.
        binding.rvLearnPath.setNestedScrollingEnabled(false);
        binding.rvLearnPath.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvLearnPath.setAdapter(routeAdapter);

        videoAdapter = new CommonRecyclerAdapter<LearningVideo>() {
            @Override
            public BaseViewHolder<LearningVideo> createViewHolder(int i) {
                return new LearningVideoVH();
            }
        };
        videoAdapter.setOnItemClickListener(this::onVideoItemClick);
        // The learning video row scrolls horizontally, unlike the vertical route list.
        binding.rvLearning.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.rvLearning.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A view without an adapter position gives -1 here and is treated as a non-first
                // item.
                int pos = parent.getChildAdapterPosition(view);
                // Every video item gets 10dp on its right, and only the item at adapter position 0
                // also gets 10dp on its left, so the row starts and ends with the same gap as
                // between items.
                outRect.set(pos == 0 ? FZUtils.dip2px(activity, 10) : 0, 0, FZUtils.dip2px(activity, 10), 0);
            }
        });
        binding.rvLearning.setAdapter(videoAdapter);
    }

    private void setupIntroImageSizes() {
        introImageViews.clear();
        introImageViews.add(binding.imgIntroduce1);
        introImageViews.add(binding.imgIntroduce2);
        introImageViews.add(binding.imgIntroduce3);

        // Slot width is 102/375 of the screen width and height keeps a 102:131 ratio. For example,
        // a 1080px screen gives a width of 1080*102/375 = 293 (integer division) and a height of
        // 293*131/102 = 376.
        int itemWidth = FZUtils.getScreenWidth(activity) * 102 / 375;
        int itemHeight = itemWidth * 131 / 102;

        ViewGroup.LayoutParams slot1LP = binding.imgIntroduce1.getLayoutParams();
        slot1LP.width = itemWidth;
        slot1LP.height = itemHeight;
        binding.imgIntroduce1.setLayoutParams(slot1LP);

        ViewGroup.LayoutParams slot2LP = binding.imgIntroduce2.getLayoutParams();
        slot2LP.width = itemWidth;
        slot2LP.height = itemHeight;
        binding.imgIntroduce2.setLayoutParams(slot2LP);

        ViewGroup.LayoutParams slot3LP = binding.imgIntroduce3.getLayoutParams();
        slot3LP.width = itemWidth;
        slot3LP.height = itemHeight;
        binding.imgIntroduce3.setLayoutParams(slot3LP);
    }

    private void setupBannerImageSizes() {
        // Two banners share the screen width minus 60dp, each at a 158:65 ratio. At 1080px wide
        // and 3x density the 60dp is 180px, so each banner is (1080-180)/2 = 450 wide and
        // 450*65/158 = 185 high.
        int itemWidth = (FZUtils.getScreenWidth(activity) - FZUtils.dip2px(activity, 60)) / 2;
        int itemHeight = itemWidth * 65 / 158;

        ViewGroup.LayoutParams reviewLP = binding.viewTapEvaluation.getLayoutParams();
        reviewLP.width = itemWidth;
        reviewLP.height = itemHeight;
        binding.viewTapEvaluation.setLayoutParams(reviewLP);

        ViewGroup.LayoutParams masteredLP = binding.viewTapThesaurus.getLayoutParams();
        masteredLP.width = itemWidth;
        masteredLP.height = itemHeight;
        binding.viewTapThesaurus.setLayoutParams(masteredLP);
    }

    /**
     * Logs the choice under the no-plan status, then opens the learn plan for the tapped route; a
     * null item is ignored.
     */
    private void onRouteItemClick(View view, int position) {
        LearnRouteItem item = routeAdapter.getItem(position);
        if (item != null) {
            trackButtonClick("未选学习路线", "选择", item.getTitle());
            CustomLearnRouter.openLearnPlan(item.getId());
        }
    }

    /**
     * Logs the tap under the has-plan status and opens the video detail by the item's id; a null
     * item is ignored.
     */
    private void onVideoItemClick(View view, int position) {
        LearningVideo item = videoAdapter.getItem(position);
        if (item != null) {
            trackVideoClick("已选学习路线", "学习视频", item.getTitle());
            mDubService.openVideoDetail(item.getId());
        }
    }

    /**
     * Passes the link captured for this slot in showHomeData to the compat service, which opens it
     * as a scheme URL.
     */
    private void onIntroClick(String link, View view) {
        mCompatService.openSchemeUrl(activity, link);
    }

    /**
     * Retry from the error placeholder simply starts a new fetch.
     */
    private void onRetryClick(View v) {
        viewModel.fetchData();
    }

    /**
     * LOADING and ERROR hide both the plan and no-plan layouts so that only the placeholder shows.
     * SHOW_CONTENT switches only the placeholder and leaves the visibility of those two layouts
     * untouched.
     */
    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                placeHolderView.showLoading();
                binding.layoutPlan.setVisibility(View.GONE);
                binding.layoutNoPlan.setVisibility(View.GONE);
                break;
            case ERROR:
                placeHolderView.showError();
                binding.layoutPlan.setVisibility(View.GONE);
                binding.layoutNoPlan.setVisibility(View.GONE);
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                break;
        }
    }

    /**
     * Fills the no-plan section. Intro slots are filled by index: with two intro cards, slots 0
     * and 1 get an image and a click link and slot 2 becomes INVISIBLE, so it keeps its space. A
     * null or empty intro list leaves every slot as it was, and an empty route list keeps the
     * adapter's previous data. The browse event is logged even when data is null.
     */
    private void showHomeData(LearnHomeData data) {
        if (data != null) {
            List<LearnHomeData.CustomLearnIntroduce> introduces = data.getIntroduces();
            if (!FZUtils.isListEmpty(introduces)) {
                for (int i = 0; i < introImageViews.size(); i++) {
                    if (i <= introduces.size() - 1) {
                        ImageLoader.getInstance().display(introImageViews.get(i), new LoaderOptions()
                                .setCornerRadius(R.color.transparent)
                                .setErrorResId(R.color.transparent)
                                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                                .setBorderWidth(FZUtils.dip2px(activity, 8))
                                .setUrl(introduces.get(i).getImage()));
                        String link = introduces.get(i).getUrl();
                        // The URL is copied into a local because the lambda cannot capture the
                        // changing loop index i.
                        introImageViews.get(i).setOnClickListener(v -> onIntroClick(link, v));
                    } else {
                        introImageViews.get(i).setVisibility(View.INVISIBLE);
                    }
                }
            }
            if (!FZUtils.isListEmpty(data.getRouteItems())) {
                routeAdapter.setDatas(data.getRouteItems());
            }
        }

        trackPageBrowse("未选学习路线");
    }

    /**
     * Fills the plan section. In each of the first three texts, the part before the first '/' is
     * made bold, black and 24dp, so in "12/30" only "12" is emphasised. The formatted resource
     * must contain a '/', because indexOf returns -1 otherwise and setSpan rejects an end before
     * its start.
     */
    private void showPlanData(LearnHomePlanData data) {
        if (data != null) {
            // 学习时长
            String text0 = getString(R.string.module_customlearn_learn_duration_min, data.getLearnTimeDay(), data.getTimePlanType());
            int index0 = text0.indexOf("/");
            SpannableString spannableString0 = new SpannableString(text0);
            spannableString0.setSpan(new StyleSpan(Typeface.BOLD), 0, index0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString0.setSpan(new AbsoluteSizeSpan(24, true), 0, index0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString0.setSpan(new ForegroundColorSpan(Color.BLACK), 0, index0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLearnDuration.setText(spannableString0, TextView.BufferType.SPANNABLE);

            // 新词
            String text1 = getString(R.string.module_customlearn_new_word, data.getTodayNewWordsNum(), data.getNewWordsTotal());
            int index1 = text1.indexOf("/");
            SpannableString spannableString1 = new SpannableString(text1);
            spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new AbsoluteSizeSpan(24, true), 0, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLearnCount.setText(spannableString1, TextView.BufferType.SPANNABLE);

            // 复习词
            String text2 = getString(R.string.module_customlearn_review_word, data.getTodayReviewWordsNum(), data.getReviewWordsTotal());
            int index2 = text2.indexOf("/");
            SpannableString spannableString2 = new SpannableString(text2);
            spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new AbsoluteSizeSpan(24, true), 0, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvReviewCountText1.setText(spannableString2, TextView.BufferType.SPANNABLE);

            // 当前学习阶段
            String text3 = getString(R.string.module_customlearn_learn_stage_s, getString(data.getStage().getTitleId()));
            SpannableString spannableString3 = new SpannableString(text3);
            // The colour starts at a fixed offset of 5 and runs to the end, so it fits only when
            // the resource's text before the stage name is five characters long.
            spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#F9A429")), 5, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLearnStage.setText(spannableString3, TextView.BufferType.SPANNABLE);

            // 每日学习时长
            String text4 = getString(R.string.module_customlearn_day_learn_time_d, data.getTimePlanType());
            SpannableString spannableString4 = new SpannableString(text4);
            // The same fixed-offset rule applies here with 7 characters before the coloured part.
            spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACF6F")), 7, spannableString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLearnDay.setText(spannableString4, TextView.BufferType.SPANNABLE);

            // Reached only with non-null data, which is also the current planData value, so
            // updateStartButton's unchecked read succeeds.
            updateStartButton();
        }

        // Logged on every planData emission, including null.
        trackPageBrowse("已选学习路线");
    }

    /**
     * The whole learning section is shown only when there are videos; a null or empty list sets it
     * to GONE.
     */
    private void showLearningVideos(List<LearningVideo> list) {
        if (!FZUtils.isListEmpty(list)) {
            binding.layoutLearning.setVisibility(View.VISIBLE);
            videoAdapter.setDatas(list);
        } else {
            binding.layoutLearning.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming a partial repeat starts the normal video flow: the review flag is false and the
     * review count is 0, with the next and review video lists taken from the view model.
     */
    private void onConfirmLearnAgain(View view) {
        CustomLearnRouter.openVideo(viewModel.planData.getValue().getRouteId(),
                false,
                0,
                viewModel.nextVideoList.getValue(),
                viewModel.reviewVideoList.getValue());
    }

    /**
     * Shows the toggle label for the current user's stored review mode: type 1 and type 2 each get
     * their own text, and no stored setting hides the view. A stored setting with any other type
     * leaves the view as it was.
     */
    private void updateReviewModeView(){
        if(CustomLearnSp.getInstance().isSettingReviewMode(userService.getUid())){
            if(CustomLearnSp.getInstance().getReviewModeType(userService.getUid()) == 1){
                binding.tvLearnNow.setVisibility(View.VISIBLE);
                binding.tvLearnNow.setText(R.string.module_customlearn_review_mode_1);
            }else if(CustomLearnSp.getInstance().getReviewModeType(userService.getUid()) == 2){
                binding.tvLearnNow.setVisibility(View.VISIBLE);
                binding.tvLearnNow.setText(R.string.module_customlearn_review_mode_2);
            }
        }else {
            binding.tvLearnNow.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses where the start button leads, in priority order. A pending review with no stored
     * mode opens the review-mode picker. A pending review with mode 1 opens video review (flag
     * true, with the review total), and with mode 2 opens practice review. Otherwise power
     * practice opens intensify review, partial repeat asks for confirmation, and anything else
     * starts the normal video flow. A pending review with any other stored type does nothing, and
     * planData is assumed to be set.
     */
    private void onStartButtonClick() {
        if(viewModel.planData.getValue().isTodayReviewPending() && !CustomLearnSp.getInstance().isSettingReviewMode(userService.getUid())) {//今日复习未完成，且未设置过复习模式
            CustomLearnRouter.openReviewMode(viewModel.planData.getValue().getReviewWordsTotal(),viewModel.planData.getValue().getTodayReviewWordsNum(),viewModel.planData.getValue().getRouteId(),viewModel.reviewVideoList.getValue());
        }else if(viewModel.planData.getValue().isTodayReviewPending() ){//今日复习未完成，设置过复习模式
            if(CustomLearnSp.getInstance().getReviewModeType(userService.getUid()) == 1){//看视频复习
                CustomLearnRouter.openVideo(viewModel.planData.getValue().getRouteId(),
                        true,
                        viewModel.planData.getValue().getReviewWordsTotal(),
                        viewModel.nextVideoList.getValue(),
                        viewModel.reviewVideoList.getValue());
            }else if(CustomLearnSp.getInstance().getReviewModeType(userService.getUid()) == 2){//直接复习
                CustomLearnRouter.openPracticeReview(viewModel.planData.getValue().getRouteId(),
                        "0",
                        viewModel.planData.getValue().getTodayReviewWordsNum(),
                        viewModel.planData.getValue().getReviewWordsTotal(),
                true);
            }
        }else if(viewModel.planData.getValue().isPowerPractice()){
            CustomLearnRouter.openIntensifyReview(viewModel.planData.getValue().getRouteId());
        }else if(viewModel.planData.getValue().isPartialRepeat()) {//重学
            showConfirmDialog();
        }else{
            CustomLearnRouter.openVideo(viewModel.planData.getValue().getRouteId(),
                    false,
                    0,
                    viewModel.nextVideoList.getValue(),
                    viewModel.reviewVideoList.getValue());
        }
    }

    /**
     * The cancel button has no listener, and the confirm button runs onConfirmLearnAgain.
     */
    private void showConfirmDialog() {
        if (dialog == null) {
            dialog = new MainDialog.Builder(activity)
                    .setButtonsVisible(true)
                    .setTitleResId(R.string.module_customlearn_reminder)
                    .setContentResId(R.string.module_customlearn_again_learn_tip)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setRight(R.string.module_customlearn_confirm_learn_tip, this::onConfirmLearnAgain)
                    .create();
        }
        dialog.show();
    }

    /**
     * Each event logged here uses the same page and page title; only pageStatus changes, telling
     * whether a route has been chosen.
     */
    private void trackPageBrowse(String pageStatus) {
        Map<String, Object> data = new HashMap<>();
        data.put("event_type", "浏览");
        data.put("page", "定制学首页");
        data.put("page_status", pageStatus);
        data.put("page_title", "学习");
        trackService.trackEvent("app_page_browse", data);
    }

    /**
     * Builds the same click event as trackVideoClick; only the elements_type value differs.
     */
    private void trackButtonClick(String pageStatus, String elementsContent, String relationalContent) {
        Map<String, Object> data = new HashMap<>();
        data.put("event_type", "点击");
        data.put("page", "定制学首页");
        data.put("page_status", pageStatus);
        data.put("elements_type", "按钮");
        data.put("elements_content", elementsContent);
        data.put("elements_relational_content", relationalContent);
        trackService.trackEvent("app_page_click", data);
    }

    private void trackVideoClick(String pageStatus, String elementsContent, String relationalContent) {
        Map<String, Object> data = new HashMap<>();
        data.put("event_type", "点击");
        data.put("page", "定制学首页");
        data.put("page_status", pageStatus);
        data.put("elements_type", "视频");
        data.put("elements_content", elementsContent);
        data.put("elements_relational_content", relationalContent);
        trackService.trackEvent("app_page_click", data);
    }

    @Override
    public void onClick(View v) {
        // Handlers are matched by view identity against the binding's fields, and each branch logs
        // a click before it navigates.
        if (v == binding.imgBack) {
            activity.finish();
        } else if (v == binding.tvPlanDetail) {
            trackButtonClick("已选学习路线", "修改学习计划", "");
            CustomLearnRouter.openLearnPlan(viewModel.planData.getValue().getRouteId());
        } else if (v == binding.tvCreatePlan) {
            trackButtonClick("未选学习路线", "选择学习路线", "");
            CustomLearnRouter.openLearnRoute();
        } else if (v == binding.tvTargetCount) {
            trackButtonClick("已选学习路线", "查看", "目标词汇");
            // Null plan data skips navigation after the click is logged.
            LearnHomePlanData planData = viewModel.planData.getValue();
            if (planData != null) {
                CustomLearnRouter.openTargetVocabulary(planData.getRouteId());
            }
        } else if (v == binding.tvTargetCount1) {
            trackButtonClick("已选学习路线", "强化复习词库", "");
            onStartButtonClick();
        } else if (v == binding.viewTapEvaluation) {
            trackButtonClick("已选学习路线", "直接复习", "");
            LearnHomePlanData planData = viewModel.planData.getValue();
            if (planData != null) {
                CustomLearnRouter.openIntensifyReview(planData.getRouteId());
            }
        } else if (v == binding.viewTapThesaurus) {
            trackButtonClick("已选学习路线", "已掌握单词测评", "");
        } else if (v == binding.tvLearnNow) {
            // Switches the stored review mode between 1 and 2 for the current user; any other
            // stored value is left unchanged.
            if(CustomLearnSp.getInstance().getReviewModeType(userService.getUid()) == 1){
                trackButtonClick("已选学习路线", "看视频再复习", "");
                CustomLearnSp.getInstance().setReviewModeType(userService.getUid(),2);
            }else if(CustomLearnSp.getInstance().getReviewModeType(userService.getUid()) == 2){
                trackButtonClick("已选学习路线", "直接复习", "");
                CustomLearnSp.getInstance().setReviewModeType(userService.getUid(),1);
            }
            // Redraws the label from the newly stored mode.
            updateReviewModeView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @Autowired services, and the next two lines look up the user and track
        // services by path. This must run before any click handler or observer runs, since all of
        // them use these fields.
        Router.getInstance().inject(this);
        userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleCustomlearnFragmentLearnHomeBinding.inflate(inflater, container, false);
        // The placeholder sits inside layoutHome with a 150dp top margin, so its loading and error
        // states cover only the area below the top of the page.
        placeHolderView = Injection.createPlaceHolderView(activity, this::onRetryClick);
        binding.layoutHome.addView(placeHolderView.getView());
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
        layoutParams.setMargins(0, FZUtils.dip2px(activity, 150), 0, 0);
        placeHolderView.getView().setLayoutParams(layoutParams);
        // Adapters and slot sizes are set up here, before onViewCreated subscribes to the
        // LiveData, so the first emission finds them ready.
        setupRecyclerViews();
        setupIntroImageSizes();
        setupBannerImageSizes();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume because onViewCreated has already fetched; after any pause,
        // coming back triggers a refetch.
        if (needRefresh) {
            viewModel.fetchData();
            needRefresh = false;
        }
        // Reads the stored review mode again on every resume, whether or not a refetch happened.
        updateReviewModeView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity's ViewModelStore, so this instance outlives the fragment's view
        // and is shared with anything else in this activity that asks for the same class.
        viewModel = new ViewModelProvider(Objects.requireNonNull(getActivity()).getViewModelStore(), ViewModelFactory.getSharedInstance()).get(LearnHomeViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setListener(this);
        // Gives data binding the same image options that showHomeData uses for the intro slots,
        // without a URL.
        binding.setLoaderOptions(new LoaderOptions()
                .setCornerRadius(R.color.transparent)
                .setErrorResId(R.color.transparent)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(activity, 8)));
        // Observers are tied to the view lifecycle, so they stop with the view and are registered
        // once per view creation.
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
        viewModel.homeData.observe(getViewLifecycleOwner(), this::showHomeData);
        viewModel.planData.observe(getViewLifecycleOwner(), this::showPlanData);
        viewModel.learningVideoList.observe(getViewLifecycleOwner(), this::showLearningVideos);
        // Initial fetch; onResume does not fetch again until after the next pause.
        viewModel.fetchData();
    }
}
