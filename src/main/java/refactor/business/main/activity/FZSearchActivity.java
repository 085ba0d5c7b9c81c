/*
 * Runs the search screen: a text box, a row of type tabs, a sort and filter bar, an advert banner
 * and a content area that switches between a suggestion fragment and one result fragment per
 * search type. onCreate builds each fragment together with its presenter, and most of them share a
 * single FZMainModel. Typed text goes through a TextWatcher to the suggestion fragment. Submitting
 * goes through searchPresenter.search, and onKeywordChanged sends a keyword to the result
 * presenter for the current tab. State shared across these paths is the static searchType, the
 * keyword field and filterParams. Views must be bound and presenters created before
 * selectSearchType or updateSearchHint first runs, and onCreate keeps that order.
 */
package refactor.business.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.group.presenter.FZGroupResultPresenter;
import refactor.business.group.view.FZGroupResultFragment;
import refactor.business.main.contract.FZSearchContract$MainView;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.multisearch.MultiSearchFragment;
import refactor.business.main.multisearch.MultiSearchPresenter;
import refactor.business.main.presenter.FZAudioResultPresenter;
import refactor.business.main.presenter.FZMiniVideoResultPresenter;
import refactor.business.main.presenter.FZPersonResultPresenter;
import refactor.business.main.presenter.FZSearchPresenter;
import refactor.business.main.presenter.FZVideoResultPresenter;
import refactor.business.main.videoSubtitle.VideoSubtitleFragment;
import refactor.business.main.videoSubtitle.VideoSubtitlePresenter;
import refactor.business.main.view.FZAudioResultFragment;
import refactor.business.main.view.FZMiniVideoResultFragment;
import refactor.business.main.view.FZPersonResultFragment;
import refactor.business.main.view.FZSearchFragment;
import refactor.business.main.view.FZVideoResultFragment;
import refactor.business.main.view.viewholder.FZSearchFilterTagVH;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.widget.FZClearEditText;
import refactor.common.utils.FZActivityUtils;
import refactor.common.utils.FZViewUtils;
import refactor.service.net.FZNetManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 搜索页面
 */
public class FZSearchActivity extends FZBaseActivity implements FZSearchContract$MainView {

    private FZSearchFragment           searchFragment;           //主搜索页面fragment
    protected FZVideoResultFragment    videoResultFragment;      //视频搜索结果fragment
    private FZGroupResultFragment      groupResultFragment;      //小组搜索结果fragment
    /**
     * Result fragment for type 7; it is created through its own factory and is driven by
     * multiSearchPresenter rather than the shared model.
     */
    private MultiSearchFragment        multiSearchFragment;
    private VideoSubtitleFragment      videoSubtitleFragment;    //字幕搜索结果fragment
    private FZPersonResultFragment     personResultFragment;     //用户搜索结果fragment
    private FZAudioResultFragment      audioFragment;           //音频搜索结果fragment
    private FZMiniVideoResultFragment  miniVideoFragment;       //小视频搜索结果fragment
    /**
     * Central presenter: submitted searches, saved tracking params and default-word lookups all go
     * through it, so it must exist before selectSearchType, updateSearchHint or resetSearch is
     * called.
     */
    private FZSearchPresenter          searchPresenter;
    protected FZVideoResultPresenter   videoResultPresenter;
    private MultiSearchPresenter       multiSearchPresenter;
    private VideoSubtitlePresenter     videoSubtitlePresenter;
    private FZGroupResultPresenter    groupPresenter;
    private FZPersonResultPresenter   personPresenter;
    private FZAudioResultPresenter    audioPresenter;
    private FZMiniVideoResultPresenter miniVideoPresenter;
    /**
     * Only the video result presenter (type 0) receives this map. It holds tag selections keyed by
     * filter name plus a "sort" entry, and resetSearch clears it.
     */
    private Map<String, String> filterParams = new HashMap<>();// 视频搜索结果页传递得参数
    /**
     * Static, so every instance shares it and it outlives this activity. Type 2 has no result
     * fragment in onKeywordChanged, and selectSearchType turns 7 into 0 when isMultiSearchAllowed
     * returns false.
     */
    public static int searchType = 0;//搜索类型, 0视频, 1字幕, 2课程, 3小组, 4用户, 5音频, 6小视频, 7综合
    /**
     * Also written by onKeywordChanged. The text watcher compares new text against it to tell a
     * user edit from text set in code.
     */
    private String             keyword;            // 搜索输入框当前的内容
    private CommonRecyclerAdapter<FZCourseFilterTag> filterAdapter;
    private String             intentKeyword;      // 跳转到搜索页面时，传递过来的搜索关键词
    /**
     * When true, updateSearchHint keeps intentKeyword instead of asking searchPresenter for a
     * default word.
     */
    private boolean            hasIntentKeyword;   // 是否带有关键词
    /**
     * Stays true until the first afterTextChanged call; while it is true, an edit does not swap a
     * hidden suggestion fragment into the content area.
     */
    private boolean            isFirstTextChange = true;

    /**
     * Underlines under the tabs; selectSearchType makes all eight INVISIBLE and then shows only
     * the one under the chosen tab.
     */
    @BindView(R.id.multiple_bottom_line)
    View               multipleBottomLine;

    @BindView(R.id.main_course_bottom_line)
    View               mainCourseBottomLine;

    @BindView(R.id.group_bottom_line)
    View               mGroupBottomLine;

    @BindView(R.id.user_bottom_line)
    View               mUserBottomLine;

    @BindView(R.id.audio_bottom_line)
    View               mAudioBottomLine;

    @BindView(R.id.mini_video_bottom_line)
    View               mMiniVideoBottomLine;

    @BindView(R.id.video_bottom_line)
    View               videoBottomLine;

    @BindView(R.id.video_subtitle_bottom_line)
    View               videoSubtitleBottomLine;

    @BindView(R.id.layout_search_type)
    View               mLayoutSearchType;

    /**
     * Tab labels. The selected label is drawn bold at 16sp in R.color.dub_score_excellent, and the
     * others are normal at 14sp in R.color.new_text_primary.
     */
    @BindView(R.id.tv_search_video)
    TextView           tvSearchVideo;

    @BindView(R.id.tv_search_video_subtitle)
    TextView           tvSearchVideoSubtitle;

    @BindView(R.id.tv_search_group)
    TextView           mTvSearchGroup;

    @BindView(R.id.tv_search_audio)
    TextView           mTvSearchAudio;

    @BindView(R.id.tv_mini_video)
    TextView           mTvSearchMiniVideo;

    @BindView(R.id.tv_search_multiple)
    TextView           tvSearchMultiple;

    @BindView(R.id.tv_search_user)
    TextView           mTvSearchUser;

    @BindView(R.id.tv_search_main_course)
    TextView           tvSearchMainCourse;

    /**
     * Search input; its editor-action listener and text watcher are attached in onCreate.
     */
    @BindView(R.id.et_search)
    FZClearEditText   mEtSearch;

    /**
     * Its label is set by updateCancelButton and onKeywordChanged, and a click runs submitSearch.
     */
    @BindView(R.id.btn_cancel)
    Button             mBtnCancel;

    @BindView(R.id.back_image)
    ImageView          mBackImage;

    /**
     * Advert banner; adjustAdHeight sets its height, and showAdvert sets its visibility and click
     * listener.
     */
    @BindView(R.id.img_ad)
    ImageView mImgAd;

    @BindView(R.id.layout_content)
    FrameLayout        mLayoutContent;

    /**
     * Sort and filter bar; only the type 0 branch of onKeywordChanged shows it.
     */
    @BindView(R.id.layout_filter)
    LinearLayout       mLayoutFilter;

    /**
     * Tag list inside the filter bar; toggleFilter opens and closes it, and collapseFilter closes
     * it.
     */
    @BindView(R.id.rv_filter)
    RecyclerView       mRvFilter;

    /**
     * Tab row; selectSearchType scrolls it when the chosen label lies outside the screen.
     */
    @BindView(R.id.hori_scroll_view)
    HorizontalScrollView mHoriScrollView;

    @BindView(R.id.layout_video)
    public ViewGroup        mLayoutVideo;

    @BindView(R.id.layout_main_course)
    public ViewGroup        mLayoutMainCourse;

    @BindView(R.id.layout_audio)
    public ViewGroup        mLayoutAudio;

    @BindView(R.id.layout_user)
    LinearLayout       mLayoutUser;

    @BindView(R.id.layout_group)
    LinearLayout       mLayoutGroup;

    @BindView(R.id.tv_filter)
    TextView           mTvFilter;

    @BindView(R.id.tv_relevant)
    TextView mTvRelevant;

    @BindView(R.id.tv_hottest)
    TextView mTvHottest;

    @BindView(R.id.tv_newest)
    TextView mTvNewest;

    @BindView(R.id.img_arrow)
    ImageView          mImgArrow;

    /**
     * Sends the input to searchPresenter, falling back to the default word. Example: empty input
     * on tab 0 with intentKeyword "abc" searches "abc" with is_default true, while empty input on
     * the subtitle tab (1) shows the empty-text toast and returns.
     */
    private void submitSearch() {
        String text = mEtSearch.getText().toString();
        // Also true when the user typed exactly the default word.
        boolean nextWord = text.equals(intentKeyword);//是否搜索的是默认词
        if (TextUtils.isEmpty(text) && searchType != 1 && !TextUtils.isEmpty(intentKeyword)) {//非字幕搜索,搜索文本为空时搜索默认词
            text = intentKeyword;
            nextWord = true;
        }
        if (TextUtils.isEmpty(text)) {
            FZToast.show(activity, R.string.search_text_empty);
            return;
        }
        // These flags are stored on searchPresenter before the search, and its getTrackParams
        // later hands them to the result presenters, so this search is marked as typed rather than
        // picked from history or a recommended label.
        searchPresenter.saveParam("is_history", false);
        searchPresenter.saveParam("is_recommend_label", false);
        searchPresenter.saveParam("is_default", nextWord);
        searchPresenter.search(text);
    }

    /**
     * Returns the video filter bar to its starting state: collapsed, hidden, no filters,
     * "relevant" marked selected, and the presenter's first filter values chosen. It runs at the
     * end of onCreate and on each real edit while the video tab is active.
     */
    private void resetSearch() {
        collapseFilter();
        hideFilterLayout();
        filterParams.clear();
        mTvRelevant.setSelected(true);
        mTvNewest.setSelected(false);
        mTvHottest.setSelected(false);
        searchPresenter.selectFirstFilterValues();
    }

    /**
     * 调整广告栏高度, 宽高比为 351:70.
     */
    private void adjustAdHeight() {
        ViewGroup.LayoutParams params = mImgAd.getLayoutParams();
        // The width is the screen width minus 24dp. Example: on a 1080px screen at 3x density,
        // width = 1080 - 72 = 1008, and height = 1008 * 70 / 351 = 201 after integer division.
        int width = FZUtils.getScreenWidth(activity) - FZUtils.dip2px(activity, 24);
        params.height = (width * 70 / 351);
        mImgAd.setLayoutParams(params);
    }

    /**
     * Picks the input hint from searchType. Types 1 and 3 to 7 always get a fixed string. Types 0
     * and 2 show the default word when there is one, and they leave the hint alone once keyword is
     * non-empty, because an EditText hint only shows while the box is empty.
     */
    private void updateSearchHint() {
        if (searchType == 7) {
            mEtSearch.setHint(R.string.search_video);
        } else if (searchType == 1) {
            mEtSearch.setHint(R.string.search_video_subtitle);
        } else if (searchType == 3) {
            mEtSearch.setHint(R.string.search_group);
        } else if (searchType == 4) {
            mEtSearch.setHint(R.string.search_user);
        } else if (searchType == 5) {
            mEtSearch.setHint(R.string.search_audio);
        } else if (searchType == 6) {
            mEtSearch.setHint(R.string.search_mini_video);
        } else if (TextUtils.isEmpty(keyword)) {
            if (searchPresenter != null) {
                // A default word that came from the intent is kept; otherwise the presenter
                // supplies one for the current type, and it may be empty.
                if (!hasIntentKeyword) { // if has keyword from intent, no need to get next word again
                    intentKeyword = searchPresenter.nextDefaultWord(searchType);
                    hasIntentKeyword = false;
                }
            }

            // Without a default word, type 2 gets the course hint and type 0 gets the video hint;
            // no other type reaches this branch.
            if (!TextUtils.isEmpty(intentKeyword)) {
                mEtSearch.setHint(intentKeyword);
            } else if (searchType != 0) {
                if (searchType == 2) {
                    mEtSearch.setHint(R.string.search_main_course);
                }
            } else {
                mEtSearch.setHint(R.string.search_video);
            }
        }
    }

    /**
     * Runs after every tab change and text edit, so a label rule placed here applies across the
     * whole screen.
     */
    private void updateCancelButton() {
        if ( searchType == 1 ) {
            if (TextUtils.isEmpty(keyword)) {
                mBtnCancel.setText(R.string.search);
            } else {
                mBtnCancel.setText(R.string.search);
            }
        } else {
            if ((TextUtils.isEmpty(keyword)) && TextUtils.isEmpty(intentKeyword)) {
                mBtnCancel.setText(R.string.search);
            } else {
                mBtnCancel.setText(R.string.search);
            }
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Entry point for other screens; onCreate reads an optional "search_key" string extra from the
     * intent as the default word.
     */
    public static OriginJump createJumpIntent(Context context) {
        return new OriginJump(context, FZSearchActivity.class);
    }

    /**
     * View-contract callback; it refreshes the hint and the button label, which both depend on
     * keyword and searchType.
     */
    @Override
    public void hideSuggestion() {
        updateSearchHint();
        updateCancelButton();
    }

    @Override
    public void showHistory() {

    }

    private void showFilterLayout() {
        mLayoutFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Flips the tag list open or closed. The selected label, bold font and filled arrow always
     * change together, and the closed state matches what collapseFilter sets.
     */
    private void toggleFilter() {
        if (mRvFilter.getVisibility() == View.VISIBLE) {
            mTvFilter.setSelected(false);
            mRvFilter.setVisibility(View.GONE);
            mImgArrow.setImageResource(R.mipmap.icon_search_normal_filter);
            mTvFilter.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            mTvFilter.setSelected(true);
            mRvFilter.setVisibility(View.VISIBLE);
            mImgArrow.setImageResource(R.mipmap.icon_search_filter);
            mTvFilter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void showFilterTags(List<FZCourseFilterTag> tags) {
        // The adapter and its layout manager are created on the first call only; later calls
        // replace its data, so the tag listener is attached once.
        if (filterAdapter == null) {
            filterAdapter = new CommonRecyclerAdapter<FZCourseFilterTag>(tags) {
                @Override
                public BaseViewHolder<FZCourseFilterTag> createViewHolder(int viewType) {
                    return new FZSearchFilterTagVH(new FZSearchFilterTagVH.OnSearchFilterTagListener() {
                        // Picking a tag stores name -> id in filterParams and records the tag text
                        // as "screening". It then reruns the current keyword through
                        // onKeywordChanged, which passes filterParams to the video presenter.
                        @Override public void onTagSelected(String name, String id, String text) {
                            filterParams.put(name, id);
                            searchPresenter.saveParam("screening", text);
                            onKeywordChanged(keyword);
                        }
                    });
                }
            };
            mRvFilter.setLayoutManager(new LinearLayoutManager(activity));
            mRvFilter.setAdapter(filterAdapter);
        } else {
            filterAdapter.setDatas(tags);
        }
    }

    /**
     * 只有视频搜索结果 才有广告
     */
    @Override
    public void showAdvert(FZAdvertBean advert) {
        // searchType is checked at call time, so an advert that arrives while another tab is
        // active stays hidden and its click listener is cleared.
        if (advert == null || searchType != 0) {
            mImgAd.setVisibility(View.GONE);
            mImgAd.setOnClickListener(null);
            return;
        } else {
            mImgAd.setVisibility(View.VISIBLE);
            mImgAd.setOnClickListener(v -> onAdClick(advert, v));
        }
        // Loads the picture with center crop and rounded corners, and shows the
        // R.color.dub_score_excellent colour if loading fails.
        ImageLoader.getInstance().display(mImgAd, new LoaderOptions()
                .setUrl(advert.pic)
                .setBorderWidth(FZUtils.dip2px(activity, 8))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.dub_score_excellent));
    }

    /**
     * Makes type the current tab. It resets every label and underline to the unselected look,
     * highlights the chosen one, saves its name as search_type, and scrolls the tab row if needed.
     * It does not search; onClick follows it with updateSearchHint, updateCancelButton and a
     * search when keyword is non-empty.
     */
    public void selectSearchType(int type) {
        // Subclasses can return false from isMultiSearchAllowed to fall back to video. Example:
        // selectSearchType(7) with that hook returning false stores 0 and highlights the video
        // tab.
        if (type == 7 && !isMultiSearchAllowed()) {
            type = 0;
        }
        searchType = type;
        // searchFragment must already exist, which is why onCreate builds it before the first
        // call.
        searchFragment.updateSearchItems();
        tvSearchMultiple.setTextColor(getResources().getColor(R.color.new_text_primary));
        tvSearchMultiple.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvSearchMultiple.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        tvSearchVideo.setTextColor(getResources().getColor(R.color.new_text_primary));
        tvSearchVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvSearchMainCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvSearchVideoSubtitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvSearchGroup.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvSearchUser.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvSearchAudio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvSearchMiniVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvSearchMainCourse.setTextColor(getResources().getColor(R.color.new_text_primary));
        tvSearchVideoSubtitle.setTextColor(getResources().getColor(R.color.new_text_primary));
        mTvSearchGroup.setTextColor(getResources().getColor(R.color.new_text_primary));
        mTvSearchUser.setTextColor(getResources().getColor(R.color.new_text_primary));
        mTvSearchAudio.setTextColor(getResources().getColor(R.color.new_text_primary));
        mTvSearchMiniVideo.setTextColor(getResources().getColor(R.color.new_text_primary));

        tvSearchVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvSearchMainCourse.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvSearchVideoSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvSearchGroup.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvSearchUser.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvSearchAudio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvSearchMiniVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);


        multipleBottomLine.setVisibility(View.INVISIBLE);
        videoSubtitleBottomLine.setVisibility(View.INVISIBLE);
        videoBottomLine.setVisibility(View.INVISIBLE);
        mainCourseBottomLine.setVisibility(View.INVISIBLE);
        mGroupBottomLine.setVisibility(View.INVISIBLE);
        mUserBottomLine.setVisibility(View.INVISIBLE);
        mAudioBottomLine.setVisibility(View.INVISIBLE);
        mMiniVideoBottomLine.setVisibility(View.INVISIBLE);
        // Filled with the chosen label's on-screen position; a type outside 0 to 7 leaves it at 0,
        // which then leads to scrollTo(0, 0).
        int[] location = new int[2];
        switch (searchType) {
            case 0:
                tvSearchVideo.setTextColor(getResources().getColor(R.color.dub_score_excellent));
                tvSearchVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSearchVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                videoBottomLine.setVisibility(View.VISIBLE);
                tvSearchVideo.getLocationOnScreen(location);
                searchPresenter.saveParam("search_type", "视频");
                break;
            case 1:
                tvSearchVideoSubtitle.setTextColor(getResources().getColor(R.color.dub_score_excellent));
                tvSearchVideoSubtitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSearchVideoSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                videoSubtitleBottomLine.setVisibility(View.VISIBLE);
                tvSearchVideoSubtitle.getLocationOnScreen(location);
                searchPresenter.saveParam("search_type", "字幕");
                break;
            case 2:
                tvSearchMainCourse.setTextColor(getResources().getColor(R.color.dub_score_excellent));
                tvSearchMainCourse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSearchMainCourse.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mainCourseBottomLine.setVisibility(View.VISIBLE);
                tvSearchMainCourse.getLocationOnScreen(location);
                searchPresenter.saveParam("search_type", "课程");
                break;
            case 3:
                mTvSearchGroup.setTextColor(getResources().getColor(R.color.dub_score_excellent));
                mTvSearchGroup.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvSearchGroup.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mGroupBottomLine.setVisibility(View.VISIBLE);
                mTvSearchGroup.getLocationOnScreen(location);
                searchPresenter.saveParam("search_type", "小组");
                break;
            case 4:
                mTvSearchUser.setTextColor(getResources().getColor(R.color.dub_score_excellent));
                mTvSearchUser.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvSearchUser.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mUserBottomLine.setVisibility(View.VISIBLE);
                mTvSearchUser.getLocationOnScreen(location);
                searchPresenter.saveParam("search_type", "用户");
                break;
            case 5:
                mTvSearchAudio.setTextColor(getResources().getColor(R.color.dub_score_excellent));
                mTvSearchAudio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvSearchAudio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mAudioBottomLine.setVisibility(View.VISIBLE);
                mTvSearchAudio.getLocationOnScreen(location);
                searchPresenter.saveParam("search_type", "音频");
                break;
            case 6:
                mTvSearchMiniVideo.setTextColor(getResources().getColor(R.color.dub_score_excellent));
                mTvSearchMiniVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvSearchMiniVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mMiniVideoBottomLine.setVisibility(View.VISIBLE);
                mTvSearchMiniVideo.getLocationOnScreen(location);
                searchPresenter.saveParam("search_type", "小视频");
                break;
            case 7:
                tvSearchMultiple.setTextColor(getResources().getColor(R.color.dub_score_excellent));
                tvSearchMultiple.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSearchMultiple.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                multipleBottomLine.setVisibility(View.VISIBLE);
                tvSearchMultiple.getLocationOnScreen(location);
                // Type 7 records the same search_type value as type 0.
                searchPresenter.saveParam("search_type", "视频");
                break;
        }
        // Scrolls only when the label's left edge is at or before the screen's left edge, or past
        // its right edge. Example: a label at x = 1200 on a 1080px-wide screen causes
        // scrollTo(1200, 0).
        if (location[0] <= 0 || location[0] > FZUtils.getScreenWidth(activity)) {
            mHoriScrollView.scrollTo(location[0], 0);
        }
    }

    /**
     * Protected so a subclass can supply its own video result screen; onKeywordChanged uses both
     * fields directly, so an override must assign both.
     */
    protected void initVideoResult(FZMainModel searchModel) {
        videoResultFragment = new FZVideoResultFragment();//视频查询结果界面
        videoResultPresenter = new FZVideoResultPresenter(videoResultFragment, this, searchModel);
    }

    public void hideFilterLayout() {
        mLayoutFilter.setVisibility(View.GONE);
    }

    /**
     * Runs a search for keyword on the current tab. It writes the keyword into the input, hides
     * the keyboard, and then either searches in the result fragment already visible or hands the
     * keyword to a hidden one and swaps it in. keyword must be non-null, since its length
     * positions the cursor.
     */
    @Override
    public void onKeywordChanged(String keyword) {
        searchPresenter.saveParam("key_word", keyword);
        // Must come before setText: the text watcher compares the new text against this field, and
        // equal text skips resetSearch and the suggestion fragment.
        this.keyword = keyword;
        mEtSearch.setText(keyword);
        mEtSearch.setSelection(keyword.length());
        FZViewUtils.hideInput(mEtSearch);
        mLayoutContent.setBackgroundResource(R.color.white);
        if (7 == searchType) {
            hideFilterLayout();
            collapseFilter();
            // A visible fragment searches at once; a hidden one only receives the keyword through
            // setKeyword before it is shown.
            if (multiSearchFragment.isVisible()) {
                multiSearchPresenter.search(keyword);
            } else {
                multiSearchPresenter.setKeyword(keyword);
                showContentFragment(multiSearchFragment);

            }
            // Tracking params from searchPresenter are passed on after the search or swap in every
            // branch that has a result presenter.
            multiSearchPresenter.setExtraParams(searchPresenter.getTrackParams());
        } else if (searchType == 0) {
            // Only the video tab shows the filter bar, and only its presenter receives
            // filterParams.
            showFilterLayout();

            videoResultPresenter.setSearchParams(filterParams);
            if (videoResultFragment.isVisible()) {
                videoResultPresenter.search(keyword);
            } else {
                videoResultPresenter.setKeyword(keyword);
                showContentFragment(videoResultFragment);
            }
            videoResultPresenter.setResultParams(searchPresenter.getTrackParams());
            // Only the video branch sends this analytics event.
            sendUmengEvent("search_video");
        } else if (1 == searchType) {
            hideFilterLayout();
            collapseFilter();
            if (videoSubtitleFragment.isVisible()) {
                videoSubtitlePresenter.search(keyword);
            } else {
                videoSubtitlePresenter.setKeyword(keyword);
                showContentFragment(videoSubtitleFragment);
                mLayoutContent.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
            videoSubtitlePresenter.setTrackParams(searchPresenter.getTrackParams());
        } else if (2 == searchType) {
            // Type 2 has no result fragment here; only the filter bar is hidden and collapsed.
            hideFilterLayout();
            collapseFilter();
        }else if (3 == searchType) {
            hideFilterLayout();
            collapseFilter();
            // Unlike the video and subtitle branches, the group, person, audio and mini-video
            // presenters search directly after their fragment is swapped in, without a setKeyword
            // step.
            if (groupResultFragment.isVisible()){
                groupPresenter.searchGroups(keyword);
            }else {
                showContentFragment(groupResultFragment);
                groupPresenter.searchGroups(keyword);
            }
            groupPresenter.setTrackParams(searchPresenter.getTrackParams());
        } else if (4 == searchType) {
            hideFilterLayout();
            collapseFilter();
            showContentFragment(personResultFragment);
            personPresenter.search(keyword);
            personPresenter.setTrackParams(searchPresenter.getTrackParams());
        } else if (5 == searchType) {
            hideFilterLayout();
            collapseFilter();
            if(audioFragment.isVisible()){
                audioPresenter.search(keyword);
            }else {
                showContentFragment(audioFragment);
                audioPresenter.search(keyword);
            }
            audioPresenter.setTrackParams(searchPresenter.getTrackParams());
        }else if (6 == searchType) {
            hideFilterLayout();
            collapseFilter();
            showContentFragment(miniVideoFragment);
            miniVideoPresenter.search(keyword);
            miniVideoPresenter.setTrackParams(searchPresenter.getTrackParams());
        }
        mBtnCancel.setText(R.string.search);
    }

    /**
     * Closes the tag list to the same state that toggleFilter produces when closing; the filter
     * bar itself keeps its visibility.
     */
    @Override
    public void collapseFilter() {
        mTvFilter.setSelected(false);
        mRvFilter.setVisibility(View.GONE);
        mImgArrow.setImageResource(R.mipmap.icon_search_normal_filter);
        mTvFilter.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Nothing is written to outState and super is not called, so this override saves no state for
     * the activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Handles the filter toggle, the three sort options, the tab row, the search button and back.
     */
    @OnClick({R.id.layout_open_filter, R.id.tv_relevant, R.id.tv_hottest, R.id.tv_newest,
            R.id.layout_video, R.id.layout_main_course, R.id.layout_video_subtitle,
            R.id.layout_multiple, R.id.layout_group, R.id.layout_user, R.id.layout_audio, R.id.layout_mini_video, R.id.btn_cancel, R.id.back_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_open_filter:
                toggleFilter();
                break;
            // Each sort option stores its value under "sort" in filterParams ("" for relevant,
            // "hot", "new") and saves a tracking label. It marks only itself selected and bold,
            // then reruns the current keyword through onKeywordChanged.
            case R.id.tv_relevant:
                filterParams.put("sort", "");
                searchPresenter.saveParam("sorting", "相关度");
                mTvRelevant.setSelected(true);
                mTvRelevant.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvHottest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvNewest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvHottest.setSelected(false);
                mTvNewest.setSelected(false);
                onKeywordChanged(keyword);
                break;
            case R.id.tv_hottest:
                filterParams.put("sort", "hot");
                searchPresenter.saveParam("sorting", "最热");
                mTvRelevant.setSelected(false);
                mTvHottest.setSelected(true);
                mTvNewest.setSelected(false);
                mTvRelevant.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvHottest.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvNewest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                onKeywordChanged(keyword);
                break;
            case R.id.tv_newest:
                filterParams.put("sort", "new");
                searchPresenter.saveParam("sorting", "最新");
                mTvRelevant.setSelected(false);
                mTvHottest.setSelected(false);
                mTvNewest.setSelected(true);
                mTvRelevant.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvHottest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvNewest.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                onKeywordChanged(keyword);
                break;
            // Tab clicks. The multiple tab sends no tab-click event, while every other tab sends
            // one. When a keyword exists it is resubmitted through searchPresenter, not through
            // onKeywordChanged directly.
            case R.id.layout_multiple:
                selectSearchType(7);
                updateSearchHint();
                updateCancelButton();
                if (!TextUtils.isEmpty(keyword)) {
                    searchPresenter.search(keyword);
                }
                break;
            case R.id.layout_video:
                trackTabClick("视频", "tab", "视频", "");
                selectSearchType(0);
                updateSearchHint();
                updateCancelButton();
                if (!TextUtils.isEmpty(keyword)) {
                    searchPresenter.search(keyword);
                }
                break;
            case R.id.layout_video_subtitle:
                trackTabClick("字幕", "tab", "字幕", "");
                selectSearchType(1);
                updateSearchHint();
                updateCancelButton();
                if (!TextUtils.isEmpty(keyword)) {
                    searchPresenter.search(keyword);
                }
                break;
            case R.id.layout_group:
                trackTabClick("小组", "tab", "小组", "");
                selectSearchType(3);
                updateSearchHint();
                updateCancelButton();
                if (!TextUtils.isEmpty(keyword)) {
                    searchPresenter.search(keyword);
                }
                break;
            case R.id.layout_user:
                trackTabClick("用户", "tab", "用户", "");
                selectSearchType(4);
                updateSearchHint();
                updateCancelButton();
                if (!TextUtils.isEmpty(keyword)) {
                    searchPresenter.search(keyword);
                }
                break;
            case R.id.layout_audio:
                trackTabClick("音频", "tab", "音频", "");
                selectSearchType(5);
                updateSearchHint();
                updateCancelButton();
                if (!TextUtils.isEmpty(keyword)) {
                    searchPresenter.search(keyword);
                }
                break;
            case R.id.layout_mini_video:
                trackTabClick("小视频", "tab", "小视频", "");
                selectSearchType(6);
                updateSearchHint();
                updateCancelButton();
                if (!TextUtils.isEmpty(keyword)) {
                    searchPresenter.search(keyword);
                }
                break;
            case R.id.layout_main_course:
                trackTabClick("课程", "tab", "课程", "");
                selectSearchType(2);
                updateSearchHint();
                updateCancelButton();
                if (!TextUtils.isEmpty(keyword)) {
                    searchPresenter.search(keyword);
                }
                break;
            // Same path as the keyboard search action in onCreate.
            case R.id.btn_cancel:
                submitSearch();
            break;
            case R.id.back_image:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_search);
        // Views are bound here, before any bound field below is used.
        ButterKnife.bind(this);
        Router.getInstance().inject(this);
        hideToolbar();

        // Initial video-tab look; the selectSearchType(0) call below applies the full selected
        // style.
        tvSearchVideo.setTextColor(getResources().getColor(R.color.dub_score_excellent));
        tvSearchVideoSubtitle.setTextColor(getResources().getColor(R.color.new_text_primary));
        videoSubtitleBottomLine.setVisibility(View.INVISIBLE);
        videoBottomLine.setVisibility(View.VISIBLE);

        // Optional default word from the caller; when present, it becomes the hint and the
        // fallback query in submitSearch.
        intentKeyword = getIntent().getStringExtra("search_key");
        hasIntentKeyword = !TextUtils.isEmpty(intentKeyword);
        // One model instance is shared by the suggestion, video, subtitle, audio, mini-video and
        // person presenters; the multi-search and group presenters do not receive it.
        FZMainModel searchModel = new FZMainModel();
        //默认搜索界面
        searchFragment = new FZSearchFragment();
        searchPresenter = new  FZSearchPresenter(searchFragment, searchModel, this);

        initVideoResult(searchModel);

        multiSearchFragment = MultiSearchFragment.newInstance();
        multiSearchPresenter = new MultiSearchPresenter(multiSearchFragment, FZNetManager.getInstance().getRequestApi());
        videoSubtitleFragment = new VideoSubtitleFragment();
        videoSubtitlePresenter = new VideoSubtitlePresenter(videoSubtitleFragment, searchModel);
        audioFragment = new FZAudioResultFragment();
        audioPresenter = new FZAudioResultPresenter(audioFragment, searchModel);
        miniVideoFragment = new FZMiniVideoResultFragment();
        miniVideoPresenter = new FZMiniVideoResultPresenter(miniVideoFragment, searchModel);
        initResultFragments(searchModel);
        // Must follow the creation of searchPresenter and searchFragment, which selectSearchType
        // and updateSearchHint use.
        selectSearchType(0);
        updateSearchHint();
        updateCancelButton();
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits on the keyboard search key, and also on IME_NULL when Build.MODEL is
                // "H9". Returning false leaves every other action to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH
                        && !(Build.MODEL.equals("H9") && actionId == EditorInfo.IME_NULL)) {
                    return false;
                }
                submitSearch();
                return true;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every text change, including setText from onKeywordChanged. Changed text
                // on the video tab resets the filters and feeds the typed text to the suggestion
                // fragment. On other tabs the suggestion fragment gets an empty keyword and a null
                // type.
                if (searchType == 0) {
                    if (!s.toString().equals(keyword)) {
                        resetSearch();
                        searchFragment.setSearchType("video");
                        if (searchFragment.isVisible()) {
                            searchFragment.applyKeyword(s.toString());
                        } else if (!isFirstTextChange) {
                            showContentFragment(searchFragment);
                            searchFragment.setArguments(FZSearchFragment.createArguments(s.toString()));
                        }
                    }
                } else {
                    if (!s.toString().equals(keyword)) {
                        hideFilterLayout();
                        collapseFilter();
                        searchFragment.setSearchType(null);
                        if (searchFragment.isVisible()) {
                            searchFragment.applyKeyword("");
                        } else if (!isFirstTextChange) {
                            showContentFragment(searchFragment);
                            searchFragment.setArguments(FZSearchFragment.createArguments(""));
                        }
                    }
                }
                // Stored after the comparison above, so the next change is compared against this
                // text.
                keyword = s.toString();
                isFirstTextChange = false;
                updateCancelButton();
                updateSearchHint();
            }
        });
        // Adds the suggestion fragment to the content area after initResultFragments has placed
        // the result fragments there.
        FZActivityUtils.addFragment(getSupportFragmentManager(), searchFragment, R.id.layout_content);
        // The keyboard request through showSoftInput4 is posted on the button with a 500 ms delay
        // rather than run at once.
        mBtnCancel.postDelayed(this::showSoftInput4, 500);
        // Hides the filter bar in its relevant-sorted state and asks the presenter to preselect
        // its first filter values.
        resetSearch();
        adjustAdHeight();
    }

    /**
     * Hook for subclasses; returning false makes type 7 fall back to video in selectSearchType.
     */
    protected boolean isMultiSearchAllowed() {
        return true;
    }

    /**
     * Sends an app_page_click event with page "搜索" and the given tab and element fields; each call
     * in onClick passes "tab" as the type and an empty relational content.
     */
    private void trackTabClick(String page_tab, String elements_type, String elements_content, String elements_relational_content) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "搜索");
        map.put("page_tab", page_tab);
        map.put("elements_type", elements_type);
        map.put("elements_content", elements_content);
        map.put("elements_relational_content", elements_relational_content);
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    /**
     * Audio and mini-video fragments are used here but built earlier in onCreate, so this call
     * must stay after them. The group presenter is not given the shared model.
     */
    private void initResultFragments(FZMainModel searchModel) {
        groupResultFragment = FZGroupResultFragment.newInstance();
        groupPresenter = new FZGroupResultPresenter(groupResultFragment, false);
        personResultFragment = new FZPersonResultFragment();
        personPresenter = new FZPersonResultPresenter(personResultFragment, searchModel);
        FZActivityUtils.replaceFragment(getSupportFragmentManager(), groupResultFragment, R.id.layout_content);
        FZActivityUtils.replaceFragment(getSupportFragmentManager(), personResultFragment, R.id.layout_content);
        FZActivityUtils.replaceFragment(getSupportFragmentManager(), audioFragment, R.id.layout_content);
        FZActivityUtils.replaceFragment(getSupportFragmentManager(), miniVideoFragment, R.id.layout_content);
    }

    /**
     * Opens the advert's target first and then records the click with its title and id.
     */
    private void onAdClick(FZAdvertBean ad, View view) {
        AdJumpHelper.jump(activity, ad);
        AdTrack.trackAdClick("搜索结果页资源位", ad.title, ad.id, -1);
    }

    /**
     * Every switch of result screen goes through this replace on layout_content, so only one
     * content fragment is shown at a time.
     */
    private void showContentFragment(Fragment fragment) {
        FZActivityUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.layout_content);
    }
}
