/*
 * Renders the word-book home screen from a HomeViewModel that is shared at activity scope.
 * Observers on that view model draw the ad banner, the placeholder's loading state and the plan
 * summary. Loading starts only once the view exists and the fragment is visible, and every
 * onResume checks the book again. Taps are dispatched by comparing the tapped view with the
 * binding's views; each tap routes to another screen and reports a click tagged with the current
 * plan status. Banner impressions are reported once per ad id, and only while the banner is
 * entirely on screen.
 */
package com.fz.module.wordbook.home;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookDependence;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.book.list.BookCategoryId;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentHomeBinding;
import com.fz.module.wordbook.share.CompleteShareData;
import com.fz.module.wordbook.utils.TrackHelper;
import com.noober.background.drawable.DrawableCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private ModuleWordbookFragmentHomeBinding binding;
    private HomeViewModel viewModel;
    private PlaceHolderView placeHolderView;
    /**
     * Set only when renderHomeData receives non-null data. The click handlers read the title,
     * status and counts from it.
     */
    private HomeData currentData;
    /**
     * Holds the last status sent as a page-browse event, so that re-renders with an unchanged
     * status send nothing.
     */
    private String trackedStatus;
    /**
     * Holds the ids of ads already reported as impressions. Entries are only added, so each id is
     * reported at most once per fragment instance.
     */
    private final Set<String> impressedAdIds = new ArraySet<>();
    /**
     * Reused by every scroll callback instead of allocating a new Rect each time.
     */
    private final Rect bannerRect = new Rect();
    /**
     * Ensures that only the first non-null data rendered can switch the host to the course tab.
     */
    private boolean isFirstData = true;
    /**
     * isViewCreated and isLoaded gate loadIfVisible. onDestroyView clears both, so a recreated
     * view loads again.
     */
    private boolean isViewCreated, isLoaded, isBannerFullVisible;

    @Autowired(name = "/dependenceWordBook/wordbook")
    WordBookDependence mWordBookDependence;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;


    @Override
    public void onClick(View v) {
        // Branches on view identity, so each view reaches at most one branch.
        if (binding.tvGradientTitle == v) {
            WordBookRouter.openLearnPlan(viewModel.getBookId());
            TrackHelper.getInstance().trackPageClick(
                    "词书首页", currentData.getPlanStatus(), "按钮", "调整计划", null);
        } else if (binding.tvLabel == v) {
            WordBookRouter.openVocabulary(viewModel.getBookId(), currentData.getTitle());
            TrackHelper.getInstance().trackPageClick(
                    "词书首页", currentData.getPlanStatus(), "按钮", "单词详情", null);
        } else if (binding.tvActionThree == v) {
            onStartLearnClick();
            TrackHelper.getInstance().trackPageClick(
                    "词书首页", currentData.getPlanStatus(), "按钮", binding.tvActionThree.getText().toString(), null);
        } else if (binding.tvGradientLabel == v) {
            WordBookRouter.openBookList(true);
            TrackHelper.getInstance().trackPageClick(
                    "词书首页", currentData.getPlanStatus(), "按钮", "更换词书", null);
        } else if (binding.tvCompleteShare == v) {
            WordBookRouter.openCompleteShare(new CompleteShareData(currentData.getTitle(),
                    getString(R.string.module_wordbook_share_complete_all_book),
                    currentData.getShareEn(), currentData.getShareCn(), currentData.getSharePic(),
                    currentData.getAllHasGrasp(), currentData.getStudyDays(), currentData.getStudyMinutes() * 1f / 60));
            TrackHelper.getInstance().trackPageClick("词书首页", currentData.getPlanStatus(), "按钮", "分享", null);
        } else if (binding.tvActionTwo == v) {
            WordBookRouter.openCompleteShare(new CompleteShareData(currentData.getTitle(),
                    getString(R.string.module_wordbook_share_clock_in),
                    currentData.getShareEn(), currentData.getShareCn(), currentData.getSharePic(),
                    currentData.getLearnNewNum(), currentData.getLearnReviewNum(), currentData.getStudyDays()));
            TrackHelper.getInstance().trackPageClick("词书首页", currentData.getPlanStatus(), "按钮", "分享", null);
        } else if (binding.tvGradientSubtitle == v) {
            showAgainGroupDialog();
            TrackHelper.getInstance().trackPageClick(
                    "词书首页", currentData.getPlanStatus(), "按钮", "再来一组", null);
        } else if (binding.tvWordTest == v) {
            WordBookRouter.openWordTest(viewModel.getBookId(), viewModel.homeData.getValue().getTitle());
            TrackHelper.getInstance().trackPageClick("词书首页", currentData.getPlanStatus(), "按钮", "词汇测试", null);

        } else if (binding.tvActionFour == v) {
            mWordBookDependence.openNewWords(); // the host opens the smart word book here
            TrackHelper.getInstance().trackPageClick("词书首页", currentData.getPlanStatus(), "按钮", "智能生词本", null);

        } else if (binding.tvTitle == v) {
            // The book list opens only when checkLogin returns false. The click is tracked with
            // the fixed no-book status and does not read currentData.
            if (!mUserService.checkLogin(activity)) {
                WordBookRouter.openBookList(false);
            }
            TrackHelper.getInstance().trackPageClick(
                    "词书首页", "未选择词书", "按钮", "添加词书", null);

        } else if (binding.tvStatus == v) {
            WordBookRouter.openWordSetting(viewModel.getBookId(), currentData.getTestTypes());
            TrackHelper.getInstance().trackPageClick(
                    "词书首页", currentData.getPlanStatus(), "按钮", "复习设置", null);

        } else if (binding.tvNoteOne == v) {
            WordBookRouter.openBookListByCategory(false, BookCategoryId.PRIMARY);

        } else if (binding.tvNoteTwo == v) {
            WordBookRouter.openBookListByCategory(false, BookCategoryId.JUNIOR);

        } else if (binding.tvNoteThree == v) {
            WordBookRouter.openBookListByCategory(false, BookCategoryId.HIGH);

        } else if (binding.tvNoteFour == v) {
            WordBookRouter.openBookListByCategory(false, BookCategoryId.UNIVERSITY);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView and onResume, which read mWordBookDependence and
        // mUserService.
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleWordbookFragmentHomeBinding.inflate(inflater, container, false);
        // The layout binding receives this fragment as its listener, and tvCompleteShare and
        // tvWordTest are also wired directly.
        binding.setClickListener(this);
        binding.tvCompleteShare.setOnClickListener(this);
        binding.tvWordTest.setOnClickListener(this);
        // A single rounded 8dp drawable serves as both the loading and the error image.
        Drawable placeHolder = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(activity,
                        R.color.c7))
                .setCornersRadius(FZUtils.dp2px(activity, 8))
                .build();
        LoaderOptions loaderOptions = new LoaderOptions()
                .setPlaceholder(placeHolder)
                .setErrorPlaceholder(placeHolder)
                .setBorderWidth(FZUtils.dp2px(activity, 8))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
        binding.setLoaderOptions(loaderOptions);
        // The footer placeholder's retry calls onNoBookRetry, which repeats the book check.
        placeHolderView = Injection.createPlaceHolderView(activity, this::onNoBookRetry);
        binding.layoutFooter.addView(placeHolderView.getView());
        adjustCardHeight(binding.tvActionFour);
        adjustCardHeight(binding.tvWordTest);
        ViewGroup.LayoutParams layoutParams = binding.bannerView.getLayoutParams();
        // Sets the banner height to the screen width minus 24dp, at a 70:350 ratio. Multiplying
        // before dividing limits integer rounding: 1080px minus 72px gives 1008 * 70 / 350 =
        // 201px.
        layoutParams.height = (FZUtils.getScreenWidth(activity) -
                FZUtils.dp2px(activity, 24)) * 70 / 350;
        binding.bannerView.setLayoutParams(layoutParams);
        // Below API 23 no scroll listener is set, so isBannerFullVisible stays false and no
        // impressions are reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollMain.setOnScrollChangeListener((View v, int scrollX,
                                                    int scrollY, int oldScrollX, int oldScrollY) ->
                    onBannerScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the book on every resume, not just the first. viewModel is already set because
        // onViewCreated precedes onResume.
        viewModel.checkHaveBook(mUserService.isLogin());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Getting the view model from the activity's store shares it with the hosting activity and
        // keeps it across view recreation.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(),
                ViewModelFactory.getInstance()).get(HomeViewModel.class);
        binding.setViewModel(viewModel);
        // Lets binding expressions observe LiveData on the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.adList.observe(getViewLifecycleOwner(), this::renderAds);
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::handleLoadingState);
        viewModel.homeData.observe(getViewLifecycleOwner(), this::renderHomeData);
        isViewCreated = true;
        // Covers the case where the fragment was already visible before its view existed.
        loadIfVisible();

    }

    private void showAgainGroupDialog() {
        new MainDialog.Builder(activity)
                .setContentResId(R.string.module_wordbook_again_group_tip)
                .setButtonsVisible(true)
                .setLeft(R.string.lib_ui_cancel, null)
                .setRight(R.string.module_wordbook_confirm_learn, this::onAgainGroupConfirm)
                .create().show();
    }

    private void adjustCardHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Sets the width to 158/375 of the screen, then sets the height to 65/158 of that width.
        // For 1080px: width 455, height 455 * 65 / 158 = 187.
        params.height = (params.width = FZUtils.getScreenWidth(activity) * 158 / 375) * 65 / 158;
        view.setLayoutParams(params);
    }

    private void onAgainGroupConfirm(View view) {
        HomeData homeData = viewModel.homeData.getValue();
        if (homeData != null) {
            // Passes getDayNum plus getDayPlanNum where onStartLearnClick passes getDayPlanNum
            // alone, and passes true instead of false.
            WordBookRouter.openNewWordLearn(viewModel.getBookId(), currentData.getTitle(),
                    homeData.getLearnNewNum(), homeData.getDayNum() + homeData.getDayPlanNum(),
                    true, homeData.getGroupNum());
        }
    }

    private void onNoBookRetry(View view) {
        viewModel.checkHaveBook(mUserService.isLogin());
    }

    private void renderAds(List<HomeAd> ads) {
        if (FZUtils.isNotEmpty(ads)) {
            binding.bannerView.setVisibility(View.VISIBLE);
            // A single ad stops auto-turning and looping. Two or more ads turn every 3000 ms and
            // loop.
            if (ads.size() == 1) {
                binding.bannerView.stopTurning();
                binding.bannerView.setCanLoop(false);
            } else {
                binding.bannerView.startTurning(3000L);
                binding.bannerView.setCanLoop(true);
            }
            // The listeners capture this ads list, so positions index the list most recently
            // rendered.
            binding.bannerView.setOnItemClickListener(position -> onAdBannerClick(ads, position));
            binding.bannerView.setPages(ImageHolderView::new, ads)
                    .setPointViewVisible(ads.size() > 1)
                    .setPageIndicator(new int[]{R.drawable.module_wordbook_ic_banner_indicator_normal, R.drawable.module_wordbook_ic_banner_indicator_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            binding.bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    HomeAd ad = ads.get(position);
                    // Reports an impression only while the banner is fully on screen and the ad id
                    // has not been reported before. The position is sent 1-based.
                    if (isBannerFullVisible && !impressedAdIds.contains(ad.getId())) {
                        impressedAdIds.add(ad.getId());
                        trackAdImpression(ad, position + 1);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            binding.bannerView.setVisibility(View.GONE);
        }
    }

    // The banner counts as visible only when it is entirely on screen.
    private void onBannerScroll(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        binding.bannerView.getGlobalVisibleRect(bannerRect);
        // Clipping at any edge makes the visible rectangle smaller than the measured size, so both
        // dimensions must match.
        boolean fullHeight = bannerRect.height() == binding.bannerView.getMeasuredHeight();
        boolean fullWidth = bannerRect.width() == binding.bannerView.getMeasuredWidth();
        isBannerFullVisible = fullHeight && fullWidth;
    }

    private void handleLoadingState(LoadingState state) {
        // States other than these three leave the placeholder unchanged.
        switch (state) {
            case LOADING:
                placeHolderView.showLoading();
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
            default:
                break;
        }
    }

    private void renderHomeData(HomeData homeData) {
        String event;
        if (homeData != null) {
            currentData = homeData;
            // Shows the start label only when no new words and no reviews were learned today, and
            // the continue label otherwise.
            binding.tvActionThree.setText(homeData.getLearnNewNum() == 0 &&
                    homeData.getLearnReviewNum() == 0 ? R.string.module_wordbook_start_learn
                    : R.string.module_wordbook_continue_learn);
            if (homeData.isPlanCompleted() && isFirstData) {
                mWordBookDependence.showLearnCourseTab();
            }
            isFirstData = false;
            // With no words left to learn, hides the again-group button and widens tvActionTwo to
            // 250dp. Otherwise the button shows and tvActionTwo is 150dp.
            if (homeData.getNotLearnNum() == 0) {
                binding.tvGradientSubtitle.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = binding.tvActionTwo.getLayoutParams();
                params.width = FZUtils.dp2px(activity, 250);
                binding.tvActionTwo.setLayoutParams(params);

            } else {
                binding.tvGradientSubtitle.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = binding.tvActionTwo.getLayoutParams();
                params.width = FZUtils.dp2px(activity, 150);
                binding.tvActionTwo.setLayoutParams(params);
            }
            int remainingCount = homeData.getRemainingCount();
            // Sends the remaining count to the host. Null data sends 0.
            mWordBookDependence.setWordCount(remainingCount);
            if (remainingCount == 0) {
                binding.tvActionFive.setText(R.string.module_wordbook_today_learn);
            } else {
                binding.tvActionFive.setText(getString(R.string.module_wordbook_today_need_learn, remainingCount));
            }
            int needMasterCount = homeData.getTotalWordsNum() - homeData.getAllHasGrasp();
            SpannableString spannableString = new SpannableString(
                    getString(R.string.module_wordbook_need_master, needMasterCount));
            // Bolds from character 4 through the digit count plus one. For 120 the span covers [4,
            // 8).
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4,
                    4 + String.valueOf(needMasterCount).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvSubtitle.setText(spannableString);
            event = homeData.getPlanStatus();
        } else {
            mWordBookDependence.setWordCount(0);
            event = "未选择词书";
        }
        // Sends the page-browse event only when the status differs from the last one sent,
        // including the no-book status.
        if (!event.equals(trackedStatus)) {
            trackedStatus = event;
            TrackHelper.getInstance().trackPageBrowse("词书首页",null,null,event);
        }
    }

    /**
     * Tracking uses a 1-based position.
     */
    private void onAdBannerClick(List<HomeAd> ads, int position) {
        mAdJumpService.jump(activity, ads.get(position));
        trackAdClick(ads.get(position), position + 1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Uses the visibility hint to load a fragment that was created while it was not visible.
        if (isVisibleToUser) {
            loadIfVisible();
        }
    }

    private void refreshBook() {
        // Setting isLoaded before the check stops later visibility changes from triggering another
        // load.
        isLoaded = true;
        viewModel.checkHaveBook(mUserService.isLogin());
    }

    private void loadIfVisible() {
        // All three conditions are needed: visible, not yet loaded and a created view, since
        // refreshBook needs viewModel.
        if (getUserVisibleHint() && !isLoaded && isViewCreated) {
            refreshBook();
        }
    }

    private void onStartLearnClick() {
        HomeData homeData = viewModel.homeData.getValue();
        if (homeData != null) {
            // Pending reviews come first. With 5 of 8 reviews done, the review screen opens; with
            // 0 or 8 of 8, new-word learning opens. The review screen's flag is true while new
            // words are not exactly at the daily plan.
            if (homeData.getTotalReviewNum() != 0 &&
                    homeData.getLearnReviewNum() != homeData.getTotalReviewNum()) {
                WordBookRouter.openReview(viewModel.getBookId(), currentData.getTitle(),
                        homeData.getLearnNewNum() != homeData.getDayPlanNum(), homeData.getGroupNum(),
                        homeData.getLearnReviewNum(), homeData.getTotalReviewNum());
            } else {
                WordBookRouter.openNewWordLearn(viewModel.getBookId(), currentData.getTitle(),
                        homeData.getLearnNewNum(), homeData.getDayPlanNum(),
                        false, homeData.getGroupNum());
            }
        }
    }

    /**
     * Sends the same four parameters as trackAdImpression, under the event name "ad_click".
     */
    private void trackAdClick(HomeAd ad, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("Ad_site", "词书页banner");
        params.put("Ad_name", ad.getTitle());
        params.put("ad_id", ad.getId());
        params.put("Ad_number", position);
        mTrackService.trackEvent("ad_click", params);
    }

    private void trackAdImpression(HomeAd ad, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("Ad_site", "词书页banner");
        params.put("Ad_name", ad.getTitle());
        params.put("ad_id", ad.getId());
        params.put("Ad_number", position);
        mTrackService.trackEvent("ad_impression", params);
    }

    /**
     * Banner page holder. createView creates the ImageView and keeps it. UpdateUI loads the ad's image URL into
     * the view from the last createView call.
     */
    public static class ImageHolderView implements Holder<HomeAd> {
        /**
         * Points to the view made by the most recent createView call. UpdateUI loads into that
         * view.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeAd data) {
            ImageLoader.getInstance().display(imageView, new LoaderOptions()
                    .setUrl(data.getImageUrl()));
        }
    }


}
