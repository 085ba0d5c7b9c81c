/*
 * Runs the detail screen for one audio lesson. It drives a shared player through
 * FZAudioPlayManager and shows the cover, seek bar and timers. A pager holds two pages: a
 * header-plus-comments list, and an optional subtitle list that highlights and scrolls to the line
 * being played. The screen also has buy, subscribe, collect, share and comment-input controls. The
 * presenter owns the data lists (course contents, comments, subtitles), and every adapter here
 * wraps those same lists, so the presenter changes them and then calls view methods such as
 * showCourseDetail, updateProgress or updateSrtList, which only notify and redraw. Call order
 * matters: onCreate prepares the UTC formatters and the comment-audio listener; onCreateView binds
 * views, builds the main list and the comment panel; onViewCreated registers for play-state
 * callbacks; showCourseDetail builds the lesson list dialog and share data; showEmpty rebuilds the
 * pager whenever the current lesson object changes.
 */
package refactor.business.learn.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.util.ShareUtils;
import com.prilavex.peiyin.view.CommentPanelHelper;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.audioPlay.FZIAudio;
import refactor.business.commentDetail.CommentType;
import refactor.business.dub.dubbing.GlossaryDialog;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.learn.FmBuyController;
import refactor.business.learn.contract.FZFmCourseAudioDetailContract$Presenter;
import refactor.business.learn.contract.FZFmCourseAudioDetailContract$View;
import refactor.business.learn.model.bean.FZFmAudioHeader;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.view.viewholder.FZFmAudioCommentEmptyVH;
import refactor.business.learn.view.viewholder.FZFmAudioHeaderVH;
import refactor.business.learn.view.viewholder.FZFmAudioListVH;
import refactor.business.learn.view.viewholder.FmAudioSrtVH;
import refactor.business.learn.view.viewholder.FmAudioSrtVH.FmAudioSrt;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.FZRecyclerScrollUtil;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.baseUi.comment.model.bean.FZCommentBase;
import refactor.common.baseUi.comment.model.bean.FZCommentLoadMore;
import refactor.common.baseUi.comment.model.bean.FZCommentTitle;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.baseUi.comment.view.FZReplyPopupWindow;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentItemVH;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentLoadMoreVH;
import refactor.common.baseUi.comment.view.viewHolder.FZCommentTitleVH;
import refactor.common.baseUi.comment.view.viewHolder.CommentItemListenerHelper;
import refactor.common.login.FZLoginManager;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.translate.FZMyTranslateRequest;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZSystemBarHelper;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.FZLog;

/**
 * Acts as the presenter's view, as the listener for comment rows, and as a play-state listener of
 * the shared audio manager.
 */
public class FZFmCourseAudioDetailFragment extends FZBaseFragment<FZFmCourseAudioDetailContract$Presenter> implements FZFmCourseAudioDetailContract$View, FZCommentItemVH.CommentItemListener, FZAudioPlaysevice.AudioPlayListener {

    /**
     * Built in code by initMainRecyclerView rather than bound from the layout; it becomes page 0
     * of whichever pager setupContentPager last created.
     */
    FZSwipeRefreshRecyclerView mainListView;
    /**
     * Replaced by a new ViewPager each time setupContentPager runs, that is, each time the current
     * lesson changes.
     */
    private ViewPager contentPager;
    Unbinder unbinder;
    /**
     * Exists only after initAudioListDialog, which showCourseDetail calls for courses that are not
     * sold out; setAudioListLoadMoreEnabled checks it for null for this reason.
     */
    private FZSwipeRefreshRecyclerView audioListView;
    private RecyclerView srtRecyclerView;
    /**
     * Created once by initSrtRecyclerView; a non-null value also tells that method the subtitle
     * views already exist.
     */
    private NestedScrollView srtScrollView;
    /**
     * Overlay that hosts the comment input; its visibility is the single source of truth for
     * whether the panel is open.
     */
    private FrameLayout commentPanelWrapper;
    private CommentPanelHelper commentPanelHelper;
    private SimpleAlertDialog deleteDialog;
    private FZReplyPopupWindow replyPopupWindow;
    /**
     * Lesson object the pager was last built for; showEmpty compares it by reference with the
     * presenter's current content to decide whether to rebuild.
     */
    private FZFmCourseContent currentCourse;
    /**
     * Last detail passed to showCourseDetail; the share and buy buttons read it and do nothing
     * useful while it is still null.
     */
    private FZFmCourseDetail courseDetail;
    //分享相关
    private ShareEntity shareEntity;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.fm_layout)
    ConstraintLayout mFmLayout;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.img_back_normal)
    ImageView mImgBackNormal;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.img_fm_cover)
    ImageView mImgFmCover;
    @BindView(R.id.img_play)
    ImageView mImgPlay;
    @BindView(R.id.img_play_back)
    ImageView mImgPlayBack;
    @BindView(R.id.img_play_forward)
    ImageView mImgPlayForward;
    @BindView(R.id.img_subscribe)
    ImageView mImgSubscribe;
    @BindView(R.id.img_title_play)
    ImageView mImgTitlePlay;
    @BindView(R.id.layout_audio_content)
    LinearLayout mLayoutAudioContent;
    @BindView(R.id.layout_buy)
    LinearLayout mLayoutBuy;
    @BindView(R.id.layout_content)
    View mLayoutContent;
    @BindView(R.id.layout_operation)
    View mLayoutOperation;
    @BindView(R.id.layout_tab)
    View mLayoutTab;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_ai_srt_tip)
    TextView mTvAISrtTip;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.tv_change_language)
    TextView mTvChangeLanguage;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_list)
    TextView mTvList;
    @BindView(R.id.tv_now_time)
    TextView mTvNowTime;
    @BindView(R.id.tv_open_vip_tip)
    TextView mTvOpenVipTip;
    @BindView(R.id.tv_subscribe)
    TextView mTvSubscribe;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.view_click_mark)
    View mViewClickMark;
    @BindView(R.id.view_line)
    View mViewLine;
    //分享相关
    private ShareUtils shareUtils;
    private Dialog audioListDialog;
    private LayoutInflater inflater;
    private CommonRecyclerAdapter<FZFmCourseContent> audioListAdapter;
    private CommonRecyclerAdapter<Object> commentAdapter;
    private CommonRecyclerAdapter<FmAudioSrt> srtAdapter;
    /**
     * Both formatters are switched to UTC in onCreate, so a millisecond count wrapped in a Date
     * prints as elapsed time, e.g. 65000 becomes 01:05.
     */
    private SimpleDateFormat minuteFormat = new SimpleDateFormat("mm:ss", Locale.CHINESE);
    private SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINESE);
    /**
     * Holds either the comment being replied to or the one picked for deletion; null means a new
     * top-level comment is sent.
     */
    private FZIComment replyComment;
    /**
     * Comment whose voice clip is currently playing, so its flag can be cleared when another clip
     * starts or this one ends.
     */
    private FZIComment playingComment;
    private FZCommentItemVH.AudioListener audioListener;
    /**
     * Set to false when a comment clip interrupts lesson playback; onAudioStop then resumes the
     * lesson once and sets it back to true.
     */
    private boolean playClicked = true;
    private FZMyTranslateRequest.FZTranslateRequestCallBack translateCallback;
    private ObjectAnimator rotateAnimator;
    /**
     * Guards the rotation animator so repeated callbacks with state 3 do not restart the spin from
     * zero.
     */
    private boolean animating;
    //字幕显示
    private boolean isScrolling;
    /**
     * Titles for the two pager pages; its length is the page count when the lesson has subtitles.
     */
    private String[] tabTitles = {"内容简介", "字幕"};
    /**
     * Index of the subtitle row last highlighted, so the old row can be redrawn when the highlight
     * moves and restored after a list reload.
     */
    private int selectedSrtIndex = 0;
    /**
     * Created lazily by scrollToComment together with the scroll listener that feeds it.
     */
    protected FZRecyclerScrollUtil scrollUtil;

    /**
     * Tracks touch state only; it returns false so the scroll view still receives and handles
     * every event.
     */
    private boolean onScrollTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            isScrolling = true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            isScrolling = false;
        }
        return false;
    }


    private void onSrtItemClick(View view, int position) {
        FmAudioSrt fmAudioSrt = srtAdapter.getItem(position);
        if (fmAudioSrt != null) {
            // The subtitle's start time is the seek target, and the seek bar max (set to the
            // duration in updateProgress) is passed along with it; playback then starts from that
            // line.
            FZAudioPlayManager.getInstance().seekTo(fmAudioSrt.getStartTime(), mSeekBar.getMax());
            FZAudioPlayManager.getInstance().play();
            FZLogger.log(TAG, "onClickSrt " + position);
        }
    }


    /**
     * 监听 appbar 折叠变化，顶部的展现效果
     *
     * @param appBarLayout   appbar
     * @param verticalOffset 变化高度
     */
    private void onAppbarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Returns early when bound views are null, as they are once ButterKnife has unbound them.
        if (mCollapsingToolbar == null) {
            return;
        }
        if (mToolbar == null) {
            return;
        }
        // Treats the bar as collapsed when the visible part of the collapsing area is no taller
        // than two toolbars; e.g. collapsing height 600 and toolbar 150 give collapsed once the
        // offset reaches -300, since 600 - 300 = 300 <= 300.
        boolean isToolbarSelected = (verticalOffset + mCollapsingToolbar.getHeight()) <= mToolbar.getHeight() * 2;
        if (isToolbarSelected) {
            // Devices that cannot draw dark status-bar icons get a black status bar instead,
            // before dark icons are requested.
            if (!FZSystemBarHelper.isDarkFontSupported()) {
                FZSystemBarHelper.setStatusBarColor(mActivity, Color.BLACK, 0f);
            }
            FZSystemBarHelper.setDarkFont(mActivity);
            mImgBack.setVisibility(View.VISIBLE);
            mImgBackNormal.setVisibility(View.GONE);
            mImgSubscribe.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);

        } else {
            // Expanded state: transparent status bar with light icons over the blurred cover,
            // normal back button, no subscribe icon or divider.
            FZSystemBarHelper.setStatusBarColor(mActivity, Color.TRANSPARENT, 0);
            FZSystemBarHelper.setLightFont(mActivity);

            mImgBack.setVisibility(View.GONE);
            mImgBackNormal.setVisibility(View.VISIBLE);
            mImgSubscribe.setVisibility(View.GONE);

            mViewLine.setVisibility(View.GONE);
        }
        // The small play button in the toolbar exists only in the collapsed state.
        mImgTitlePlay.setVisibility(isToolbarSelected ? View.VISIBLE : View.GONE);
    }

    /**
     * 字幕翻译弹框
     *
     * @param translateBean 可保存的翻译响应体
     */
    private void showTranslateDialog(FZMyTranslateBean translateBean, String requestContent) {
        // Closes the progress shown by requestTranslate before the dialog appears.
        hideProgress();

        GlossaryDialog dialog = new GlossaryDialog(mActivity, new GlossaryDialog.GlossaryDialogListener() {
            @Override
            public void onAddToBook() {
                // Saving the word goes through the presenter, which reports back through
                // showAddWordResult.
                mPresenter.addWord(translateBean);
            }

            @Override
            public void onCorrection(String word, String explain, String text, String extra) {
            }
        }, translateBean, null);
        dialog.show();
    }


    /**
     * 更新字幕高亮
     */
    private void updateSrtHighlight(int position) {
        // Position is the playback time in ms. Entry i is selected when its start is at or before
        // the position and the next start is after it; the last entry is selected when its start
        // is at or before the position. A position before the first start only scrolls back to the
        // top and leaves every flag unchanged. Example: starts 0, 4000 and 9000 with position 5000
        // select index 1 and clear indexes 0 and 2.
        List<FmAudioSrt> audioSrts = mPresenter.getSrtList();
        if (FZUtils.isNotEmpty(audioSrts)) {
            // Becomes true only when a newly selected entry was not selected before, so steady
            // playback inside one line triggers no redraw or scroll.
            boolean hasChanged = false;
            int currentIndex = 0;
            for (int i = 0; i < audioSrts.size(); i++) {
                FmAudioSrt audioSrt = audioSrts.get(i);
                if (i == 0 && position < audioSrt.getStartTime()) {
                    int scrollY = srtScrollView.getScrollY();
                    // Skips the animated scroll when the view is already at the top.
                    if (scrollY != 0) {
                        srtScrollView.smoothScrollTo(0, 0, 800);
                    }
                    break;
                } else if (i == audioSrts.size() - 1) { //最后一条
                    if (audioSrt.getStartTime() <= position) {
                        if (!audioSrt.isSelectable()) {
                            hasChanged = true;
                        }
                        audioSrt.setSelectable(true);
                        currentIndex = audioSrts.indexOf(audioSrt);
                    } else {
                        audioSrt.setSelectable(false);
                    }
                } else if (audioSrt.getStartTime() <= position && (audioSrts.get(i + 1).getStartTime() > position)) { //中间条目
                    if (!audioSrt.isSelectable()) {
                        hasChanged = true;
                    }
                    audioSrt.setSelectable(true);
                    currentIndex = audioSrts.indexOf(audioSrt);
                } else {
                    audioSrt.setSelectable(false);
                }
            }
            // 有变化时刷新
            if (hasChanged) {
                // Redraws the previously highlighted row and the new one, then remembers the new
                // index for the next change.
                srtAdapter.notifyItemChanged(selectedSrtIndex);
                srtAdapter.notifyItemChanged(currentIndex);
                selectedSrtIndex = currentIndex;
                scrollToSrtPosition(currentIndex);
            }
        }
    }

    /**
     * The RecyclerView sits inside the NestedScrollView with nested scrolling off, so the outer
     * scroll view does the scrolling and row tops are measured inside the recycler. Nothing
     * happens when the row has no laid-out view, because findViewByPosition returns null for it.
     */
    private void scrollToSrtPosition(int currentIndex) {
        //滑动高亮条目到第一行内
        LinearLayoutManager layoutManager = ((LinearLayoutManager) srtRecyclerView.getLayoutManager());
        if (layoutManager == null) {
            return;
        }
        View view = layoutManager.findViewByPosition(currentIndex);
        //需要预留的滚动距离
        int scrollDistance = FZUtils.dp2px(mActivity, 150);
        if (view != null) {
            if (view.getTop() > scrollDistance) {
                // Scrolls by the row's top minus the reserve minus the current scroll; e.g. top
                // 2000px, a 450px reserve and scrollY 1000 scroll by 550 to reach 1550.
                srtScrollView.smoothScrollBy(0, view.getTop() - scrollDistance - srtScrollView.getScrollY(), 800);
            } else {
                // Rows nearer the top than the reserve simply return the view to the top.
                srtScrollView.smoothScrollTo(0, 0, 800);
            }
        }
    }

    /**
     * The selected state of the collect button is the collected flag; the label follows it.
     */
    private void updateCollectText() {
        if (mTvCollect.isSelected()) {
            mTvCollect.setText(R.string.text_collected);
        } else {
            mTvCollect.setText(R.string.text_collect);
        }

    }


    /**
     * Share data is rebuilt from the latest detail on every tap; before a detail arrives the tap
     * does nothing.
     */
    private void onShareClick() {
        if (this.courseDetail != null) {
            setupShare(this.courseDetail);
            this.shareUtils.showShareDialog();
        }
    }

    /**
     * Returns false when it used the back press to close the open comment panel, and true when no
     * panel was open.
     */
    public boolean handleBackPress() {
        if (isCommentPanelVisible()) {
            hideCommentPanel();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets only the texts and styles of the buy area; its visibility is set in showNoNetwork and
     * showCourseDetail. There are three cases: a VIP-free course gets the open-VIP button, a
     * course that cannot be used gets the buy button, and a usable course leaves everything as it
     * was.
     */
    private void updateBuyState() {
        FZFmCourseDetail fZFmCourseDetail = mPresenter.getCourseDetail();
        if (fZFmCourseDetail == null) {
            return;
        } else if (fZFmCourseDetail.isVipFree()) {
            mTvBuy.setText(R.string.open_right_now);
            mTvBuy.setTextColor(0xFF4F473A);
            mTvBuy.setTextSize(16);
            mTvBuy.setBackgroundResource(R.drawable.bg_oval_e5bf83);
            mTvOpenVipTip.setVisibility(View.GONE);
            mTvTip.setText("该音频为VIP专享音频");
            // When the advert bean for this slot has a non-empty title, the title goes to the VIP
            // tip and the subtitle goes to the main tip; a non-empty subtitle alone replaces only
            // the main tip.
            FZAdvertBean bean = VipAdHelper.getInstance().getBean(13);
            if (bean != null) {
                if (!FZUtils.isEmpty(bean.title)) {
                    mTvTip.setText(bean.sub_title);
                    mTvOpenVipTip.setText(bean.title);
                    mTvOpenVipTip.setVisibility(View.VISIBLE);
                }
                if (!FZUtils.isEmpty(bean.sub_title)) {
                    mTvTip.setText(bean.sub_title);
                }
            }
        } else if (!fZFmCourseDetail.canUse()) {
            mTvBuy.setText("立即购买");
            mTvBuy.setTextColor(0xFF4F473A);
            mTvBuy.setTextSize(16);
            mTvBuy.setBackgroundResource(R.drawable.bg_oval_e5bf83);
            mTvOpenVipTip.setVisibility(View.GONE);
            FZAdvertBean bean = VipAdHelper.getInstance().getBean(13);
            if (bean != null) {
                if (!FZUtils.isEmpty(bean.title)) {
                    mTvTip.setText(bean.sub_title);
                    mTvOpenVipTip.setText(bean.title);
                    mTvOpenVipTip.setVisibility(View.VISIBLE);
                }
                if (!FZUtils.isEmpty(bean.sub_title)) {
                    mTvTip.setText(bean.sub_title);
                }
            }

        }


    }

    private void updateSrtLanguage(FmSrtLanguage fmSrtLanguage) {
        // Both the label and the top icon come from the language object the presenter supplies.
        mTvChangeLanguage.setText(fmSrtLanguage.getTitle());
        mTvChangeLanguage.setCompoundDrawablesWithIntrinsicBounds(0, fmSrtLanguage.getIcon(), 0, 0);
    }

    /**
     * 请求翻译
     */
    private void requestTranslate(String requestContent) {
        // Lesson playback is paused and the other audio player is stopped before the request goes
        // out.
        FZAudioPlayManager.getInstance().pause();
        //翻译时关闭听课页音频
        FZFmAudioPlayer.getInstance().stop();
        showProgress();
        // The callback is registered once on the shared translate singleton and removed in
        // onDestroyView; the reply opens the glossary dialog.
        if (translateCallback == null) { //请求回调
            translateCallback = (translateBean, content) -> showTranslateDialog(translateBean, content);
            FZMyTranslateRequest.getInstance().setCallBack(translateCallback);
        }
        //调用请求
        FZMyTranslateRequest.getInstance().request(requestContent);
    }


    /**
     * Stops the comment voice-clip player; called on pause and whenever the lesson changes through
     * the back or forward buttons.
     */
    private void stopAudioPlayback() {
        //清除
        AudioFileManager.getInstance().stopPlay();
    }

    /**
     * The loop keeps the index of the last entry flagged as current. The list is then scrolled so
     * that two entries above it stay visible, e.g. index 5 scrolls to 3 and index 1 scrolls to 0.
     */
    private void showAudioList() {
        //定位
        int index = 0;
        for (FZFmCourseContent content : mPresenter.getContentList()) {
            if (content.isCurrent) {
                index = mPresenter.getContentList().indexOf(content);
            }
        }
        if (index >= 2) {
            index -= 2;
        } else {
            index = 0;
        }
        // Depends on initAudioListDialog having already created the list and its layout manager.
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) audioListView.getRecyclerView().getLayoutManager());
        linearLayoutManager.scrollToPositionWithOffset(index, 0);
        //展现
        audioListDialog.show();
    }

    /**
     * The presenter switches to the lesson at this list index. The view then refreshes, in order,
     * the list markers, the pager and header (showEmpty), and the cover and controls
     * (showNoNetwork).
     */
    public void playCourseAt(int position) {
        mPresenter.seekTo(position);
        audioListAdapter.notifyDataSetChanged();
        showEmpty();
        showNoNetwork();
    }

    @Override
    public void setAudioListLoadMoreEnabled(boolean loadMoreEnabled) {
        if (audioListView != null) {
            audioListView.setLoadMoreEnabled(loadMoreEnabled);
        }
    }

    /**
     * Refreshes the player area. When the presenter's isLoading() is true, the buy layout is
     * hidden and the cover loads with a blur of 70 plus a round avatar, from the lesson picture or
     * else the album picture. Otherwise the buy layout shows over a black cover.
     */
    @Override
    public void showNoNetwork() {
        if (mPresenter.isLoading()) {
            mLayoutBuy.setVisibility(View.GONE);
            if (!FZUtils.isEmpty(mPresenter.getCourseContent().pic)) {
                MyImageLoader.getMyImageLoader().loadWithOptions(mImgCover, mPresenter.getCourseContent().pic, MyImageLoader.createBlurOptions(70));
                MyImageLoader.getMyImageLoader().loadCircleAvatar(mImgFmCover, mPresenter.getCourseContent().pic);

            } else {
                MyImageLoader.getMyImageLoader().loadWithOptions(mImgCover, mPresenter.getAlbumPic(), MyImageLoader.createBlurOptions(70));
                MyImageLoader.getMyImageLoader().loadCircleAvatar(mImgFmCover, mPresenter.getAlbumPic());

            }
        } else {
            mLayoutBuy.setVisibility(View.VISIBLE);
            mImgCover.setImageResource(R.color.black);
        }
        // Back and forward are disabled at the first and last lesson.
        mImgPlayBack.setEnabled(!mPresenter.isFirstAudio());
        mImgPlayForward.setEnabled(!mPresenter.isLastAudio());
        updatePlayIcon(mPresenter.getCourseContent().isPlaying);
        // A lesson not yet obtained resets the seek bar and both timers to zero.
        if (!mPresenter.getCourseContent().hasObtain()) {
            mSeekBar.setMax(0);
            mSeekBar.setProgress(0);
            mTvNowTime.setText("00:00");
            mTvEndTime.setText("00:00");
        }

    }

    @Override
    public String getHotCommentTitle(int count) {
        // The count is ignored; the hot-comment title is a fixed string.
        return getString(R.string.comment_hot);
    }

    @Override
    public String getCommentTitle(int count) {
        // The count is formatted into the new-comment title string.
        return getString(R.string.comment_new, count);
    }

    @Override
    public void showAddWordResult(boolean alreadyAdded) {
        if (alreadyAdded) {
            showToast(R.string.added);
        } else {
            showToast(R.string.toast_add_succeed);
            // Only a newly added word sends the count-change broadcast, with an increment of 1
            // under this key.
            OtherUtils.sendNumChangeBroadcast(mActivity, "key_new_word_add", 1);
        }
    }

    @Override
    public void updateSrtList() {
        FZLogger.log(TAG, "updateSrtList");
        srtAdapter.notifyDataSetChanged();
        updateSrtLanguage(mPresenter.getSrtLanguage());
        scrollToSrtPosition(selectedSrtIndex);
    }

    @Override
    public void onSupportClick(FZIComment comment) {
        if (comment != null) {
            mPresenter.supportComment(comment.getId());
        }
    }

    /**
     * On the first call it creates the scroll helper and feeds it the main list's scroll events;
     * later calls reuse it. Any exception is logged and swallowed.
     */
    @Override
    public void scrollToComment(int position) {
        try {
            if (scrollUtil == null) {
                scrollUtil = new FZRecyclerScrollUtil();
                mainListView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        scrollUtil.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        scrollUtil.onScrolled(recyclerView);
                    }
                });
            }
            scrollUtil.scrollToPosition(position, mainListView.getRecyclerView());
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "scrollToComment: " + e.getMessage());
        }
    }

    @Override
    public void updateProgress(int current, int duration) {
        if (mSeekBar != null) {
            mSeekBar.setMax(duration);
            mSeekBar.setProgress(current);
            if (current < 3600 * 1000) {
                mTvNowTime.setText(minuteFormat.format(new Date(current)));
            } else {
                mTvNowTime.setText(hourFormat.format(new Date(current)));
            }
            if (duration < 3600 * 1000) {
                mTvEndTime.setText(minuteFormat.format(new Date(duration)));
            } else {
                mTvEndTime.setText(hourFormat.format(new Date(duration)));
            }
        }
        // The highlight is not updated while the user touches the subtitle view.
        if (!isScrolling) {
            updateSrtHighlight(current);
        }
    }

    @Override
    public void showCourseDetail(FZFmCourseDetail fZFmCourseDetail) {
        mProgressBar.setVisibility(View.GONE);
        mLayoutContent.setVisibility(View.VISIBLE);
        this.courseDetail = fZFmCourseDetail;
        mLayoutOperation.setVisibility(View.VISIBLE);
        if (this.courseDetail.isSoldOut()) {
            mViewClickMark.setVisibility(View.VISIBLE);
            // Giving the mark a click listener makes it clickable, so it consumes taps meant for
            // the views beneath it.
            mViewClickMark.setOnClickListener(view -> onSoldOutMarkClick(view));

            mImgTitlePlay.setEnabled(false);
            mImgSubscribe.setEnabled(false);
            mTvList.setEnabled(false);
            mTvCollect.setEnabled(false);
            mTvSubscribe.setEnabled(false);
            mImgPlay.setEnabled(false);
            mImgPlayBack.setEnabled(false);
            mImgPlayForward.setEnabled(false);

            mTvTip.setText(R.string.fm_sold_out);
            mTvBuy.setVisibility(View.INVISIBLE);
            mLayoutBuy.setVisibility(View.VISIBLE);
            mImgCover.setImageResource(R.color.black);
        } else {
            // The order matters: initAudioListDialog must run before showEmpty and showNoNetwork,
            // because later list refreshes use audioListAdapter.
            updateBuyState();
            this.mTvCollect.setSelected(fZFmCourseDetail.isCollected());
            updateCollectText();
            //初始化课程列表弹框
            initAudioListDialog();
            setupShare(fZFmCourseDetail);

            showEmpty();
            showNoNetwork();
            showSubscribeState(fZFmCourseDetail);
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentItemLongClick(View view, final FZIComment comment) {
        // Only the author of a comment, matched by uid, is offered deletion.
        if (comment != null && FZLoginManager.getInstance().getUser().uid == comment.getUid()) {
            this.replyComment = comment;
            // The dialog is built once. Its callback reads replyComment instead of capturing the
            // comment, which is why the comment is stored in the field first.
            if (deleteDialog == null) {
                //弹框回调
                OnButtonClick onButtonClick = new OnButtonClick() {
                    @Override
                    public void onNegative() {
                        // The negative button performs the delete and then clears the target.
                        if (replyComment != null) {
                            mPresenter.deleteComment(replyComment.getId());
                            replyComment = null;
                        }
                    }

                    @Override
                    public void onPositive() {
                    }
                };
                deleteDialog = new SimpleAlertDialog(getActivity(), onButtonClick, getResources().getString(R.string.text_dlg_sure_delete));
            }
            deleteDialog.show();
        }
    }

    @Override
    public void showSubscribeState(FZFmCourseDetail detail) {
        final boolean isSubscribed = detail.isSubscribed();
        if (detail.isCanSubscribe()) {
            mTvSubscribe.setSelected(isSubscribed);
            mImgSubscribe.setSelected(isSubscribed);
            if (isSubscribed) {
                mTvSubscribe.setText(R.string.subscribed_course);
            } else {
                mTvSubscribe.setText(R.string.subscribe_course);
            }
        } else {
            if (isSubscribed) {
                mTvSubscribe.setSelected(true);
                mImgSubscribe.setSelected(true);
                mTvSubscribe.setText(R.string.subscribed_course);
            } else {
                mTvSubscribe.setEnabled(false);
                mImgSubscribe.setEnabled(false);
                mTvSubscribe.setText(R.string.subscribe_course);
            }
        }
    }

    @Override
    public void showEmpty() {
        //内容相关
        if (currentCourse != mPresenter.getCourseContent()) {
            setupContentPager();
            //header
            FZFmAudioHeader audioHeader = mPresenter.getAudioHeader();
            // The header object is shared with the header view holder; its fields are filled
            // before the redraw so the header row picks them up.
            audioHeader.lessonHtmlUrl = mPresenter.getCourseContent().lesson_html_url;
            audioHeader.available = mPresenter.isLoading();
            audioHeader.albumId = mPresenter.getCourseContent().getAlbumId();
            this.commentAdapter.notifyDataSetChanged();

            currentCourse = mPresenter.getCourseContent();
            //字幕tab
            if (mPresenter.getCourseContent().isHaveSrt()) {
                mLayoutTab.setVisibility(View.VISIBLE);
                initSrtRecyclerView();
                // The highlight index is reset before new subtitles load, so the first highlight
                // redraws row 0 and not a row of the previous lesson.
                selectedSrtIndex = 0;
                mPresenter.loadCurrentSrt();
            } else {
                // Clears the presenter-owned list so updateProgress finds no stale subtitles to
                // highlight.
                mPresenter.getSrtList().clear();
                mLayoutTab.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCollectSuccess(boolean collected) {
        if (collected) {
            // Shows a toast only; the collect button was already flipped in onClick.
            ToastUtils.show(R.string.collect_success);
        } else {
            ToastUtils.show(R.string.cancel_collect_success);
        }
    }

    @Override
    public void onCollectFail(boolean collecting) {
        // Undoes the flip onClick made before the request; collecting tells which of the two
        // requests failed.
        mTvCollect.setSelected(!mTvCollect.isSelected());
        updateCollectText();
        if (collecting) {
            ToastUtils.show(R.string.collect_fail);
        } else {
            ToastUtils.show(R.string.cancel_collect_fail);
        }
    }

    @Override
    public void onCommentItemClick(final View view, final FZIComment comment) {
        // The popup is built once and reused for every comment. Reply and report both do nothing
        // for guests.
        if (comment != null) {
            if (replyPopupWindow == null) {
                replyPopupWindow = new FZReplyPopupWindow(mActivity, new FZReplyPopupWindow.ReplyPopupWindowListener() {
                    @Override
                    public void onReply(FZIComment commentItem) {
                        if (!FZLoginManager.getInstance().isGuest()) {
                            // Setting the reply target and the hint before opening the panel makes
                            // the next send go out as a reply.
                            replyComment = commentItem;
                            commentPanelHelper.setHint(getResources().getString(R.string.hint_reply) + commentItem.getNickname() + ":");
                            openCommentPanel();
                        }
                    }

                    @Override
                    public void onReport(FZIComment commentItem) {
                        if (!FZLoginManager.getInstance().isGuest()) {
                            String report_url = mPresenter.getCourseContent().report_url;
                            if (!TextUtils.isEmpty(report_url)) {
                                // The comment author's uid is added to the report URL with an
                                // ampersand.
                                mActivity.startActivity(WebViewActivity.createIntent(mActivity, report_url + "&comment_uid=" + commentItem.getUid(), getString(R.string.text_set_tip)));
                            }

                        }
                    }
                });
            }
            replyPopupWindow.showAtAnchor(view, comment);
        }
    }

    @Override
    public void showUnsubscribeResult(boolean success) {
        if (success) {
            showToast(R.string.unsubscribe_course_success);
        } else {
            showToast(R.string.unsubscribe_course_fail);
        }
    }

    @Override
    public void showSubscribeResult(boolean success) {
        if (success) {
            showToast(R.string.subscribe_course_success);
        } else {
            showToast(R.string.subscribe_course_fail);
        }
    }

    @Override
    public void setCommentLoadMoreEnabled(boolean loadMoreEnabled) {
        // Turns the main list's load-more on or off; each load-more goes to the presenter's
        // loadMoreComments.
        mainListView.setLoadMoreEnabled(loadMoreEnabled);
    }

    @Override
    public void scrollToTop() {
        // Only refreshes the buy area; no scrolling happens here.
        updateBuyState();
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 时长按 UTC 格式化，避免本地时区影响显示
        minuteFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        hourFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // One listener is shared by every comment row holder and switches playback between the
        // lesson and comment clips.
        audioListener = new FZCommentItemVH.AudioListener() {
            @Override
            public void onAudioPlay(FZIComment comment) {
                // Remembers that the lesson was playing, so onAudioStop can resume it after the
                // clip.
                if (FZAudioPlayManager.getInstance().isPlaying()) {
                    playClicked = false;
                }
                mPresenter.pause();
                // Only one comment shows as playing: the previous one is cleared before the new
                // one is marked.
                if (playingComment != null) {
                    playingComment.setIsPlaying(false);
                }
                playingComment = comment;
                playingComment.setIsPlaying(true);
                commentAdapter.notifyDataSetChanged();
                // The completion callback clears the flag and reuses onAudioStop.
                AudioFileManager.getInstance().startPlay(comment.getAudio(), mediaPlayer -> onPlayCompleted(mediaPlayer), null);
            }

            private void onPlayCompleted(MediaPlayer mediaPlayer) {
                playingComment.setIsPlaying(false);
                audioListener.onAudioStop();
            }

            @Override
            public void onAudioStop() {
                commentAdapter.notifyDataSetChanged();
                //继续播放
                if (!playClicked) {
                    playClicked = true;
                    FZAudioPlayManager.getInstance().play();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = layoutInflater;
        View rootView = layoutInflater.inflate(R.layout.fz_fragment_fm_course_audio_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        //toolbar相关
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = FZSystemBarHelper.getStatusBarHeight(mActivity);
            mToolbar.setPadding(0, statusBarHeight, 0, 0);
        }
        //设置canner的宽高
        ViewGroup.LayoutParams layoutParams = mImgCover.getLayoutParams();
        // The cover is 220/375 of the screen width, in integer math, e.g. 1080 * 220 / 375 = 633.
        layoutParams.height = FZScreenUtils.getScreenWidth(mActivity) * 220 / 375;
        mImgCover.setLayoutParams(layoutParams);
        //seekBar设置
        mSeekBar.setPadding(0, 0, 0, 0);
        //appbar滚动改变监听
        mAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppbarOffsetChanged(appBarLayout, verticalOffset));
        //头像转动属性动画相关
        initRotateAnimator();
        //seekBar监听
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, then plays; the progress and max are both
                // in ms because updateProgress sets them that way.
                FZAudioPlayManager.getInstance().seekTo(seekBar.getProgress(), mSeekBar.getMax());
                FZAudioPlayManager.getInstance().play();
            }
        });

        //概览及评论列表初始化
        initMainRecyclerView();
        //评论
        initCommentPanel((ViewGroup) rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        // After unbinding, the bound view fields are null, which the appbar callback checks for.
        super.onDestroyView();
        //反注册
        unbinder.unbind();
        // Removes this fragment's callback from the shared translate singleton.
        if (translateCallback != null) {
            translateCallback = null;
            FZMyTranslateRequest.getInstance().setCallBack(null);
        }
    }

    /**
     * 暂停时停止评论音频
     */
    @Override
    public void onPause() {
        super.onPause();
        // A comment clip stops whenever the screen is paused.
        stopAudioPlayback();
    }

    /**
     * 监听音频播放回调
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From here on the shared manager calls onStatusChanged and onProgressUpdate on this
        // fragment.
        FZAudioPlayManager.getInstance().addPlayListener(this);
    }

    /**
     * Empty on purpose: it only gives the sold-out mark a click listener so taps are consumed.
     */
    private static void onSoldOutMarkClick(View view) {
    }

    /**
     * One full turn every 30 seconds at constant speed, repeated without end; onStatusChanged
     * starts, pauses and resumes it.
     */
    private void initRotateAnimator() {
        rotateAnimator = ObjectAnimator.ofFloat(mImgFmCover, "rotation", 0.0F, 360F);
        rotateAnimator.setDuration(30000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    /**
     * The list is created in code, and its header holder is bound to the presenter's shared header
     * object. The adapter wraps the presenter's comments list, so presenter changes need only a
     * notify here.
     */
    private void initMainRecyclerView() {
        mainListView = new FZSwipeRefreshRecyclerView(mActivity);
        //基础头部
        FZFmAudioHeaderVH headerVH = new FZFmAudioHeaderVH(mPresenter.getAudioHeader());
        headerVH.bindView(LayoutInflater.from(mActivity).inflate(headerVH.getLayoutResId(), mainListView, false));
        commentAdapter = new CommonRecyclerAdapter<Object>(mPresenter.getComments()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                BaseViewHolder<Object> holder;
                // View types 0 to 3 come from getItemViewType below; any other type gets an error
                // holder.
                switch (viewType) {
                    case 0:
                        holder = new FZFmAudioCommentEmptyVH<>();// 没评论时展示
                        break;
                    case 1:
                        // Each comment row gets the shared audio listener and source fields read
                        // from the current lesson at creation time. getCourseDetail() must already
                        // be non-null when such a row is created.
                        FZCommentItemVH commentItemVH = new FZCommentItemVH(FZFmCourseAudioDetailFragment.this);
                        commentItemVH.setAudioListener(audioListener);
                        commentItemVH.setSourceFrom(mPresenter.getCourseContent().report_url);
                        commentItemVH.setSourceKey(mPresenter.getCourseContent().id);
                        commentItemVH.setCommentType(CommentType.AUDIO);
                        commentItemVH.setSourceTag(mPresenter.getCourseDetail().tch_uid);
                        commentItemVH.setSourceExtra(mPresenter.getAudioId());
                        holder = commentItemVH;
                        break;
                    case 2:
                        holder = new FZCommentTitleVH();
                        break;
                    case 3:
                        holder = new FZCommentLoadMoreVH(index -> onShowMoreClick(index));
                        break;
                    default:
                        holder = new FZErrorViewHolder<>();
                        break;
                }
                return holder;

            }

            @Override
            public int getItemViewType(int position) {
                if (getItem(position) instanceof FZFmAudioCommentEmptyVH.Empty) {
                    return 0;
                } else if (getItem(position) instanceof FZCommentBase) {
                    return 1;
                } else if (getItem(position) instanceof FZCommentTitle) {
                    return 2;
                } else if (getItem(position) instanceof FZCommentLoadMore) {
                    return 3;
                }
                return super.getItemViewType(position);
            }

            private void onShowMoreClick(int index) {
                // The load-more row passes its index so the presenter knows which section to
                // expand.
                mPresenter.showMoreComments(index);


            }
        };
        commentAdapter.addHeader(headerVH);
        mainListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mainListView.setAdapter(commentAdapter);
        // Pull-to-refresh is off and onRefresh is empty; only load-more reaches the presenter.
        mainListView.setRefreshEnable(false);
        mainListView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMoreComments();
            }
        });
    }

    /**
     * 评论相关
     *
     * @param viewGroup
     */
    private void initCommentPanel(ViewGroup viewGroup) {
        // Tapping the wrapper outside the panel closes it; the panel view is added pinned to the
        // bottom.
        commentPanelWrapper = (FrameLayout) viewGroup.findViewById(R.id.comment_panel_Wrapper);
        commentPanelWrapper.setOnClickListener(view -> onCommentPanelWrapperClick(view));
        commentPanelHelper = new CommentPanelHelper(mActivity, (content) -> onSendClick(content), null);
        commentPanelHelper.setSendAudioListener((result, time) -> onSendAudio(result, time));
        commentPanelHelper.setAudioRecorderListener(newState -> onRecorderStateChanged(newState));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        commentPanelWrapper.addView(commentPanelHelper.getView(), layoutParams);
    }

    /**
     * 评论浮层回调
     */
    private void onCommentPanelWrapperClick(View view) {
        hideCommentPanel();
    }

    /**
     * 发布评论
     *
     * @param content
     */
    private void onSendClick(String content) {
        // Guests cannot send; for everyone else the panel closes before the comment goes out.
        if (FZLoginManager.getInstance().isGuest()) {
            return;
        }
        hideCommentPanel();
        // A null replyComment sends a top-level comment, otherwise a reply.
        mPresenter.sendComment(content, replyComment);
    }

    /**
     * 发布语音评论
     *
     * @param filePath
     * @param duration
     */
    private void onSendAudio(String filePath, int duration) {
        // Sends the recorded file and its duration with the current reply target.
        mPresenter.sendAudioComment(filePath, replyComment, duration);
    }

    /**
     * 录音状态改变监听
     *
     * @param newState
     */
    private void onRecorderStateChanged(int newState) {
        // Only the start-of-recording state is handled, and it pauses lesson playback.
        if (newState == AudioRecorderView.IAudioRecorderListener.AUDIO_RECORD_START) {
            mPresenter.pause();
        }
    }


    /**
     * 课程列表
     */
    private void initAudioListDialog() {
        // A new bottom dialog and adapter are created on every call, that is, each time
        // showCourseDetail runs for a course that is not sold out.
        audioListDialog = new Dialog(mActivity, R.style.QpyBottomDialog);
        View contentView = inflater.inflate(R.layout.fz_view_fm_audio_list, null, false);
        audioListDialog.setContentView(contentView);
        Window window = audioListDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDlgAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        audioListView = (FZSwipeRefreshRecyclerView) contentView.findViewById(R.id.srr_list);
        FZViewUtils.setClickListener(contentView.findViewById(R.id.tv_close), v -> onCloseAudioList(v));
        // Wraps the presenter's content list, so lesson changes need only notifyDataSetChanged.
        audioListAdapter = new CommonRecyclerAdapter<FZFmCourseContent>(mPresenter.getContentList()) {
            @Override
            public BaseViewHolder<FZFmCourseContent> createViewHolder(int viewType) {
                return new FZFmAudioListVH();
            }
        };
        audioListAdapter.setOnItemClickListener((view, position) -> onAudioListItemClick(view, position));
        audioListView.setLayoutManager(new LinearLayoutManager(mActivity));
        audioListView.setLoadMoreEnable(false);
        audioListView.setAdapter(audioListAdapter);
        audioListView.setRefreshEnable(false);
        audioListView.setLoadMoreEnabled(true);

    }

    /**
     * 关闭课程列表
     *
     * @param view
     */
    private void onCloseAudioList(View view) {
        // Dismisses without changing the lesson.
        audioListDialog.dismiss();
    }

    /**
     * 课程列表条目点击监听
     *
     * @param view
     * @param position
     */
    private void onAudioListItemClick(View view, int position) {
        // A tap switches lessons through playCourseAt.
        playCourseAt(position);
    }

    /**
     * curriculum 分享相关信息初始化
     *
     * @param detail
     */
    private void setupShare(FZFmCourseDetail detail) {
        // Builds two share payloads from the detail: the share entity, and the group share info
        // with its fixed type. A new ShareUtils replaces the old one on every call.
        this.shareEntity = new ShareEntity();
        this.shareEntity.url = detail.share_url;
        this.shareEntity.summary = detail.share_description;
        this.shareEntity.title = detail.share_title;
        this.shareEntity.imageUrl = detail.share_pic;
        FZGroupShareInfo shareInfo = new FZGroupShareInfo();
        shareInfo.type = 12;
        shareInfo.title = detail.share_title;
        shareInfo.content = detail.share_description;
        shareInfo.picture = detail.share_pic;
        shareInfo.id = detail.id;
        this.shareUtils = new ShareUtils(mActivity, shareEntity, shareInfo);
    }

    /**
     * 初始化字幕相关recyclerView
     */
    private void initSrtRecyclerView() {
        // Runs once; the created views are reused for every later lesson with subtitles.
        if (srtScrollView != null) {
            return;
        }
        //nestedScrollView
        srtScrollView = new NestedScrollView(mActivity);
        srtScrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));

        srtRecyclerView = new RecyclerView(mActivity);
        // With nested scrolling off, the outer scroll view scrolls the list, which
        // scrollToSrtPosition relies on.
        srtRecyclerView.setNestedScrollingEnabled(false);
        srtRecyclerView.setBackgroundColor(Color.WHITE);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        //dividerColor
        ShapeDrawable shape = new ShapeDrawable();
        shape.setIntrinsicHeight(1);
        shape.getPaint().setColor(ContextCompat.getColor(mActivity, R.color.line));
        dividerItemDecoration.setDrawable(shape);
        srtRecyclerView.addItemDecoration(dividerItemDecoration);
        //adapt
        srtAdapter = new CommonRecyclerAdapter<FmAudioSrt>(mPresenter.getSrtList()) {
            @Override
            public BaseViewHolder<FmAudioSrt> createViewHolder(int viewType) {
                // A subtitle row passes its text to requestTranslate.
                return new FmAudioSrtVH((text) -> requestTranslate(text));
            }
        };
        srtAdapter.setOnItemClickListener((view, position) -> onSrtItemClick(view, position));
        srtRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        srtRecyclerView.setAdapter(srtAdapter);
        //footer 高度
        srtRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last row, and only if it has no bottom offset yet, gets screen height
                // minus 300dp of extra space below. This lets the final lines scroll up to the
                // 150dp reserve; e.g. a 2340px screen at 3x density gives 2340 - 900 = 1440px.
                if (parent.getChildLayoutPosition(view) == mPresenter.getSrtList().size() - 1) {
                    if (outRect.bottom <= 0) {
                        outRect.bottom = FZUtils.getScreenHeight(mActivity) - FZUtils.dp2px(mActivity, 300);
                        return;
                    }
                }
            }
        });
        srtScrollView.addView(srtRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    private void setupContentPager() {
        // Both page views are detached from the old pager before it is removed, since each view
        // can have only one parent and both are added to the new pager.
        if (contentPager != null) {
            contentPager.removeView(mainListView);
            contentPager.removeView(srtScrollView);
            mLayoutAudioContent.removeView(contentPager);
        }
        // Two pages when the lesson has subtitles, otherwise only the comments page.
        AudioContentAdapter audioContentAdapter = new AudioContentAdapter(mPresenter.getCourseContent().isHaveSrt() ? tabTitles.length : 1);
        contentPager = new ViewPager(mActivity);
        mLayoutAudioContent.addView(contentPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A limit of 2 keeps both pages attached instead of destroying one on swipe.
        contentPager.setOffscreenPageLimit(2);
        contentPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The language button shows only on the subtitle page and only when subtitle_type
                // is 0.
                mTvChangeLanguage.setVisibility(position == 1 && mPresenter.getCourseContent().subtitle_type == 0 ? View.VISIBLE : View.GONE);
            }
        });
        contentPager.setAdapter(audioContentAdapter);
        mTabLayout.setupWithViewPager(contentPager);
        if (mPresenter.getCourseContent().isHaveSrt()) {
            // Lessons with subtitles open on the subtitle page.
            contentPager.setCurrentItem(1);
        }
    }

    @Override
    public void onUserAction() {
        // Attaches this fragment as the comment item listener through the helper.
        CommentItemListenerHelper.attachListener(this);
    }

    @Override
    public void onStatusChanged(FZIAudio audio, int playState, String msg) {
        // States 0, 9, 4 and 5 pause the rotation and state 3 starts or resumes it; other states
        // change nothing. Pause and resume need KITKAT or later, so older devices never rotate the
        // avatar.
        switch (playState) {
            case 0:
            case 9: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    rotateAnimator.pause();
                }
                animating = false;
                break;
            }
            case 3: {
                if (!animating) {
                    animating = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Resuming keeps the current angle; start() is used only the first time,
                        // when the animator is not paused.
                        if (rotateAnimator.isPaused()) {
                            rotateAnimator.resume();
                        } else {
                            rotateAnimator.start();
                        }
                    }
                }
                break;
            }
            case 4:
            case 5: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    rotateAnimator.pause();
                }
                animating = false;
                break;
            }
        }
    }

    @Override
    public void onProgressUpdate(FZIAudio audio, int current, int duration) {

    }

    @Override
    public void hideCommentButton() {
        // INVISIBLE keeps the button's space in the layout.
        mTvComment.setVisibility(View.INVISIBLE);
    }

    /**
     * 评论面板是否显示
     *
     * @return
     */
    public boolean isCommentPanelVisible() {
        // False before initCommentPanel has run.
        return commentPanelWrapper != null && commentPanelWrapper.getVisibility() == View.VISIBLE;
    }

    /**
     * 隐藏 hideCommentPanel
     */
    public void hideCommentPanel() {
        // Clears the reply hint and the panel state, so the next opening starts empty.
        commentPanelHelper.setHint("");
        commentPanelHelper.reset();
        commentPanelWrapper.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.img_back, R.id.img_back_normal, R.id.tv_share, R.id.tv_collect, R.id.tv_buy, R.id.tv_list, R.id.tv_comment, R.id.tv_change_language, R.id.img_play, R.id.img_title_play, R.id.img_play_back, R.id.img_play_forward, R.id.img_subscribe, R.id.tv_subscribe})
    public void onClick(View view) {
        // One handler for every bound button, dispatched by view id.
        int id = view.getId();
        if (id == R.id.tv_change_language) {//切换字幕
            mPresenter.changeSrtLanguage();
        } else if (id == R.id.tv_comment) {//评论
            // Users for whom isOpenGroupWhite() is true get a hint toast and cannot comment;
            // guests get nothing; everyone else opens the panel for a top-level comment.
            if (FZLoginManager.getInstance().getUser().isOpenGroupWhite()){
                ToastUtils.show(R.string.teenager_hint);
            } else {
                if (FZLoginManager.getInstance().isGuest()) {
                    return;
                }
                replyComment = null;
                commentPanelHelper.setHint("");
                openCommentPanel();
            }
        } else if (id == R.id.img_subscribe || id == R.id.tv_subscribe) {
            if (!FZLoginManager.getInstance().isGuest()) {
                mPresenter.toggleSubscribe();
            }
        } else if (id == R.id.tv_buy) {
            if (!FZLoginManager.getInstance().isGuest()) {
                //跳转
                if(courseDetail != null && courseDetail.isVipFree()){
                    VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                    if(service != null) {
                        service.startVipActivity("fm详情页点击");
                    }
                } else {
                    FmBuyController.buyFmCourse(mActivity, courseDetail);
                }
            }
        } else if (id == R.id.img_back || id == R.id.img_back_normal) {
            mActivity.finish();
        } else if (id == R.id.tv_share) {//分享
            this.onShareClick();
        } else if (id == R.id.tv_list) {
            showAudioList();
        } else if (id == R.id.tv_collect) {
            if (!FZLoginManager.getInstance().isGuest()) {
                // The request is sent with the toggled state and the UI flips at once.
                // onCollectFail flips it back when the request fails.
                mPresenter.setCollect(!mTvCollect.isSelected());
                mTvCollect.setSelected(!mTvCollect.isSelected());
                updateCollectText();
            }
        } else if (id == R.id.img_play || id == R.id.img_title_play) {//播放
            // Marking the tap as user-made stops a later comment-clip end from resuming playback
            // on its own. The presenter is then asked to seek to its own current position.
            playClicked = true;
            mPresenter.seekTo(mPresenter.getCurrentPosition());
        } else if (id == R.id.img_play_back) {
            // Back and forward use the same refresh order as playCourseAt and also stop any
            // comment clip.
            mPresenter.seekToPrevious();
            audioListAdapter.notifyDataSetChanged();
            showEmpty();
            showNoNetwork();
            stopAudioPlayback();
        } else if (id == R.id.img_play_forward) {
            mPresenter.seekToNext();
            audioListAdapter.notifyDataSetChanged();
            showEmpty();
            showNoNetwork();
            stopAudioPlayback();
        }
    }

    /**
     * 展开评论面板
     */
    public void openCommentPanel() {
        // Only a usable course can be commented on; otherwise a toast is shown.
        if (mPresenter.getCourseDetail().canUse()) {
            // Resize mode shrinks the window when the keyboard opens, so the bottom panel stays
            // above it.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            commentPanelWrapper.setVisibility(View.VISIBLE);
            commentPanelHelper.show();
        } else {
            ToastUtils.show("未购买不能评论");
        }
    }

    /**
     * Keeps the large play button and the toolbar button in step.
     */
    private void updatePlayIcon(boolean playing) {
        if (playing) {
            mImgPlay.setImageResource(R.drawable.img_fm_pause_selector);
            mImgTitlePlay.setImageResource(R.drawable.guide_icon_smallpause);
        } else {
            mImgPlay.setImageResource(R.drawable.img_fm_play_selector);
            mImgTitlePlay.setImageResource(R.drawable.guide_icon_smallplay);
        }
    }

    /**
     * Serves the two views the fragment already owns instead of creating pages: position 0 is the
     * main list and position 1 is the subtitle scroll view. isViewFromObject therefore compares by
     * identity.
     */
    private class AudioContentAdapter extends PagerAdapter {
        private int pageCount;

        public AudioContentAdapter(int pageCount) {
            this.pageCount = pageCount;
        }

        @Override
        public int getCount() {
            return pageCount;
        }


        @Override
        public boolean isViewFromObject(View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
            if (position == 0) {
                viewGroup.addView(mainListView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return mainListView;
            } else {
                //判断是否为语音字幕
                if ("1".equals(mPresenter.getCourseContent().upload_type)) {
                    mTvAISrtTip.setVisibility(View.VISIBLE);
                } else {
                    mTvAISrtTip.setVisibility(View.GONE);
                }
                viewGroup.addView(srtScrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return srtScrollView;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added for this position.
            if (position == 0) {
                viewGroup.removeView(mainListView);
            } else {
                viewGroup.removeView(srtScrollView);
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // getCount is at most the array length, so the position is always a valid index.
            return tabTitles[position];
        }
    }

}
