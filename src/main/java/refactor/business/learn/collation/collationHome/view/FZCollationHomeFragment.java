/*
 * Runs a full-screen reader for the pages of a collation book. A ViewPager holds one page fragment
 * per page of the presenter's book, and the fragment keeps the pager position, the current lesson,
 * the title counter and the lock check in step. Taps on the bottom bar flip the stored pinyin and
 * translation flags or open the speed, loop and menu panels, whose callbacks reach the presenter
 * and the shared player singleton. Player callbacks turn the pager to the page of a repeating
 * track and show its translation for a limited time. Both bars hide themselves 5000 ms after being
 * shown, and both delayed hides are cancelled in onDestroyView before the views are unbound.
 */
package refactor.business.learn.collation.collationHome.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.business.learn.collation.collationDetail.FZCollationLesson;
import refactor.business.learn.collation.collationHome.contract.FZCollationHomeContract$IPresenter;
import refactor.business.learn.collation.collationHome.contract.FZCollationHomeContract$IView;
import refactor.business.learn.collation.collationHome.model.FZCollationIJKPlayer;
import refactor.business.learn.collation.collationHome.model.FZCollationPreference;
import refactor.business.learn.collation.collationHome.presenter.FZCollationPagePresenter;
import refactor.business.learn.collation.collationHome.view.viewholder.FZCollationHomeLoopActionVH;
import refactor.business.learn.collation.collationHome.view.viewholder.FZCollationHomeMenuVH;
import refactor.business.learn.collation.collationHome.view.viewholder.FZCollationHomeSpeedVH;
import refactor.business.learn.model.FZEventCollationBuy;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.utils.FZResourceUtils;

/**
 * Also implements Runnable: run() is the delayed task that showTrackText posts on textCn to hide
 * the translation line.
 */
public class FZCollationHomeFragment extends FZBaseFragment<FZCollationHomeContract$IPresenter> implements
        FZCollationHomeContract$IView, Runnable {
    Unbinder unbinder;
    FZCollationPreference preference; // 读取和存储本地配置用的

    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textCn)
    TextView textCn;
    @BindView(R.id.layoutBottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.layoutShow)
    LinearLayout layoutShow;
    @BindView(R.id.imgShow)
    ImageView imgShow;
    @BindView(R.id.textShow)
    TextView textShow;
    @BindView(R.id.layoutTrans)
    LinearLayout layoutTrans;
    @BindView(R.id.imgTrans)
    ImageView imgTrans;
    @BindView(R.id.textTrans)
    TextView textTrans;
    @BindView(R.id.layoutSpeed)
    LinearLayout layoutSpeed;

    FZEmptyView emptyView;
    FZBaseFragmentAdapter pagerAdapter;
    FZCollationHomeMenuVH menuVH; // 目录控制显示隐藏用的工具类
    FZCollationHomeLoopActionVH loopActionVH; // 循环播放控制显示隐藏用的工具类
    FZCollationHomeSpeedVH speedVH; // 播放速度控制显示隐藏用的工具类

    /**
     * updateTitle subtracts this value to number pages within the lesson, so it is reset whenever
     * the current lesson id changes.
     */
    int currentIndex; // 当前课程起始页的位置
    HideActionBarRunnable hideActionBarRunnable; // 延迟隐藏头部、底部、控制条的Runnable

    /**
     * One handler for every bound click target, chosen by view id.
     */
    @OnClick({R.id.layoutRoot, R.id.layoutShow, R.id.layoutTrans, R.id.layoutSpeed,
            R.id.layoutLoop, R.id.layoutMenu, R.id.btnBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                mActivity.onBackPressed();
                break;
            case R.id.layoutRoot:
                toggleActionBar(); // 显示或隐藏头部、底部、控制条
                break;
            case R.id.layoutShow: // 改变是否显示拼音的状态
                // The new flag is saved first, then the icon and the pages within two of the
                // current one are redrawn from it.
                boolean isShow = !preference.isShowBg();
                preference.setShowBg(isShow);
                if (isShow) {
                    imgShow.setImageResource(R.drawable.icon_xianshi_sel);
                    textShow.setTextColor(FZResourceUtils.getColor(R.color.c1));
                } else {
                    imgShow.setImageResource(R.drawable.icon_xianshi_normal);
                    textShow.setTextColor(FZResourceUtils.getColor(R.color.c5));
                }
                applyShowState(isShow);
                break;
            case R.id.layoutTrans: // 改变是否显示翻译的状态
                boolean isTrans = !preference.isShowTrans();
                // Only the flag and icon change here; the translation line picks up the new
                // setting the next time showTrackText runs.
                preference.setShowTrans(isTrans);
                if (isTrans) {
                    imgTrans.setImageResource(R.drawable.icon_fanyi_sel);
                    textTrans.setTextColor(FZResourceUtils.getColor(R.color.c1));
                } else {
                    imgTrans.setImageResource(R.drawable.icon_fanyi_normal);
                    textTrans.setTextColor(FZResourceUtils.getColor(R.color.c5));
                }
                break;
            case R.id.layoutSpeed: // 选择播放速度
                speedVH.show(preference.getSpeed());
                break;
            case R.id.layoutLoop: // 控制循环播放
                loopActionVH.show();
                break;
            case R.id.layoutMenu: // 打开目录
                menuVH.selectLesson(mPresenter.getCurrentLessonId());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fz_fragment_collation_home, viewGroup, false);
        unbinder = ButterKnife.bind(this, root);
        preference = new FZCollationPreference(mActivity);

        /*目录view*/

        menuVH = new FZCollationHomeMenuVH(new FZCollationHomeMenuVH.CollationHomeMenuItemClickListener() {
            @Override
            public void onLessonClick(FZCollationLesson lesson, int position) {
                // An empty id, or the lesson already current, leaves the lesson and currentIndex
                // unchanged; in every case the pager then jumps to the current lesson's start page
                // and the lock is checked.
                if (!TextUtils.isEmpty(lesson.lesson_id) && !lesson.lesson_id.equals(mPresenter.getCurrentLessonId())) {
                    mPresenter.setCurrentLessonId(lesson.lesson_id);
                    currentIndex = mPresenter.getLessonStartPosition();
                }

                updateTitle(mPresenter.getLessonStartPosition());
                viewPage.setCurrentItem(mPresenter.getLessonStartPosition());
                checkLock();
            }
        });

        /*循环控制view*/

        loopActionVH = new FZCollationHomeLoopActionVH(new FZCollationHomeLoopActionVH.CollationHomeLoopActionListener() {
            @Override
            public void onShowControls() {
                showActionBar();
            }

            @Override
            public void onHideControls() {
                hideActionBar();
            }

            @Override
            public void onPlay() {
                // Resume if playback was started and not stopped, otherwise start from the page
                // now shown.
                if (mPresenter.isPlaying()) {
                    mPresenter.resumePlay();
                } else {
                    mPresenter.startPlay(viewPage.getCurrentItem());
                }
            }

            @Override
            public void onPause() {
                mPresenter.pausePlay();
            }

            @Override
            public void onStop() {
                mPresenter.stopPlay();
            }
        });
        // The loop and speed panels are attached now; the menu is attached only in showBook,
        // because it needs the lesson list.
        loopActionVH.attach(layoutRoot);

        /*播放速度view*/

        speedVH = new FZCollationHomeSpeedVH(new FZCollationHomeSpeedVH.CollationHomeSpeedListener() {
            @Override
            public void onSpeedSelected(float speed) {
                preference.setSpeed(speed);
                // The speed is both stored and pushed to the shared player, so the two agree.
                FZCollationIJKPlayer.getInstance().setSpeed(speed);
            }
        });
        speedVH.attach(layoutRoot);

        refreshToggleViews(); // 展示拼音、翻译开启、关闭的状态

        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(layoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.subscribe();
            }
        });

        // Applies the saved speed to the player when the view is built, so playback matches the
        // stored choice before any speed is picked.
        FZCollationIJKPlayer.getInstance().setSpeed(preference.getSpeed());

        hideActionBarRunnable = new HideActionBarRunnable(); // 延迟隐藏头部、底部、控制条的Runnable

        // The bars start visible and a 5000 ms hide is scheduled; this needs
        // hideActionBarRunnable, which is set just above.
        showActionBar();

        return root;
    }

    @Override
    public void showError() {
        emptyView.showErrorView();
    }

    @Override
    public void showLoading() {
        emptyView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        emptyView.hide();
    }

    @Override
    public void showBook() {
        // A new adapter is built on each call, with one page fragment per book page in book order,
        // so a pager index equals the index in the page list.
        pagerAdapter = new FZBaseFragmentAdapter(getChildFragmentManager());

        List<FZCollationData.BookBean.PageBean> pageList = mPresenter.getBook().page;
        for (FZCollationData.BookBean.PageBean page : pageList) {
            FZCollationPageFragment fragment = new FZCollationPageFragment();
            fragment.setListener(new FZCollationPageFragment.CollationPageListener() {
                @Override
                public void onBackgroundClick() {
                    toggleActionBar(); // 显示或隐藏头部、底部、控制条
                }

                @Override
                public void onTrackSelected(FZCollationData.BookBean.PageBean.TrackBean itemData) {
                    showTrackText(itemData); // 展示播放音频的中文翻译
                    mPresenter.playTrack(itemData);

                    // 当前开启的翻译文本可能在预加载页上，点击句子，需要关闭其余非当前页的选中效果
                    updateNearbyPages(viewPage.getCurrentItem());
                }
            });
            pagerAdapter.addFragment(fragment);

            // The page presenter is constructed with the fragment and its page data and is not
            // kept here.
            new FZCollationPagePresenter(fragment, page);
        }
        viewPage.setAdapter(pagerAdapter);
        viewPage.setOffscreenPageLimit(2); // 左右两侧各保留两页的缓存
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Lesson tracking follows swipes: the page's catalogue_id is compared with the
                // current lesson, so crossing into another lesson resets currentIndex before the
                // title is drawn.
                String lessonId = mPresenter.getBook().page.get(i).catalogue_id;
                if (!TextUtils.isEmpty(lessonId) && !lessonId.equals(mPresenter.getCurrentLessonId())) {
                    mPresenter.setCurrentLessonId(lessonId);
                    currentIndex = mPresenter.getLessonStartPosition();
                }

                updateTitle(i);
                checkLock(); // 判断当前课程是否已解锁
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The pager opens at the current lesson's start page; currentIndex must be set before
        // updateTitle so that the counter reads 1.
        currentIndex = mPresenter.getLessonStartPosition();
        viewPage.setCurrentItem(currentIndex); // 设置当前的页
        updateTitle(currentIndex); // 更新顶部标题栏

        menuVH.attach(layoutRoot, mPresenter.getLessons()); // 目录初始化数据

        // The player listener is replaced on each showBook call; only repeat starts and errors are
        // acted on.
        FZCollationIJKPlayer.getInstance().setListener(new FZCollationIJKPlayer.CollationIJKPlayerListener() {
            @Override
            public void onRepeatStart(FZCollationData.BookBean.PageBean.TrackBean itemData) {
                // 如果跨页展示文字，需要切换到新页
                String pageId = mPresenter.getBook().page.get(viewPage.getCurrentItem()).page_id;
                // Page ids are compared rather than indices; when the track belongs to another
                // page, the pager is first turned to that page's position, so the fragment fetched
                // below is the one holding the track.
                if (!pageId.equals(itemData.page_id)) {
                    viewPage.setCurrentItem(mPresenter.getPagePosition(itemData.page_id));
                }

                FZCollationPageFragment fragment = (FZCollationPageFragment)
                        pagerAdapter.getItem(viewPage.getCurrentItem());
                fragment.playTrack(itemData);

                showTrackText(itemData); // 展示音频开始播放时的中文翻译
            }

            @Override
            public void onSeekComplete(FZCollationData.BookBean.PageBean.TrackBean itemData) {

            }

            @Override
            public void onTrackComplete(FZCollationData.BookBean.PageBean.TrackBean itemData) {

            }

            @Override
            public void onProgress(FZCollationData.BookBean.PageBean.TrackBean itemData) {

            }

            @Override
            public void onError(FZCollationData.BookBean.PageBean.TrackBean itemData) {
                // 网络异常时提示
                showToast("网络状况异常，请确认网络后重试!");
            }
        });
    }

    /*预加载每两页的页面，当预加载页拥有翻译文本高亮时，点击时需要关闭*/

    void updateNearbyPages(int position) {
        // The range is position ±2 clamped to the adapter, matching the offscreen limit of 2. For
        // example, position 0 with 10 pages visits 0..2 and clears the highlights on 1 and 2,
        // while position 9 visits 7..9. With no pages, end is -1 and the loop does nothing.
        int start = position - 2;
        start = start < 0 ? 0 : start;

        int end = position + 2;
        end = end >= pagerAdapter.getCount() ? pagerAdapter.getCount() - 1 : end;
        for (int k = start; k <= end; k++) {
            FZCollationPageFragment fragment = (FZCollationPageFragment) pagerAdapter.getItem(k);
            if (position != k) {
                fragment.hideHighlight();
            }
        }
    }

    /**
     * Closes at most one open panel per call, checking the menu, then the loop controls, then the
     * speed panel, and returns false when it closed one; true means nothing was open.
     */
    public boolean handleBackPressed() {
        if (menuVH != null && menuVH.isMenuVisible()) { // 控件目录显示和隐藏
            menuVH.hide();
            return false;
        }
        if (loopActionVH != null) { // 控件播放循环显示和隐藏
            if (loopActionVH.isControlVisible()) {
                loopActionVH.hide();
                return false;
            }
        }
        if (speedVH != null && speedVH.isSpeedVisible()) { // 控制播放速度显示和隐藏
            speedVH.hide();
            return false;
        }
        return true;
    }

    /*刷新头部标题*/

    void updateTitle(int currentPage) {
        // The counter is 1-based within the current lesson and clamped to 1..total. For example,
        // with currentIndex 12 and 4 pages, currentPage 14 gives "3/4" and currentPage 10 gives
        // "1/4". Any exception, such as one from a null lesson, leaves the title as it was.
        try {
            int position = (currentPage - currentIndex) + 1;
            int total = mPresenter.getCurrentLesson().pageIds.size();
            position = position < 1 ? 1 : position;
            position = position > total ? total : position;
            textTitle.setText(position + "/" + total);
        } catch (Exception e) {
        }
    }

    /*设置音频的汉字拼音是否显示*/

    void applyShowState(boolean isShow) {
        // Redraws only the pages within two of the current one, which are the pages the pager
        // keeps alive. For example, index 3 with a count of 5 gives end 5, clamped to 4, so pages
        // 1..4 are visited.
        int currentPageIndex = viewPage.getCurrentItem();
        int start = currentPageIndex - 2;
        start = start < 0 ? 0 : start;

        int end = currentPageIndex + 2;
        end = end >= pagerAdapter.getCount() ? pagerAdapter.getCount() - 1 : end;
        for (int k = start; k <= end; k++) {
            FZCollationPageFragment fragment = (FZCollationPageFragment) pagerAdapter.getItem(k);
            fragment.updateItemViews(isShow);
        }
    }

    /*隐藏头部、底部、播放循环控制布局*/

    void hideActionBar() {
        // The null check covers calls made after unbind has cleared the views; any pending
        // auto-hide is cancelled so that a later show starts a fresh timer.
        if (layoutTop != null) {
            layoutTop.removeCallbacks(hideActionBarRunnable);
            layoutTop.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
        }
    }

    /*限时停留，再自动隐藏头部、底部、播放循环控制布局*/

    void showActionBar() {
        if (layoutTop != null) {
            layoutTop.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
            // Removing the callback before posting keeps a single pending hide, so each show
            // restarts the 5000 ms countdown instead of stacking tasks.
            layoutTop.removeCallbacks(hideActionBarRunnable);
            layoutTop.postDelayed(hideActionBarRunnable, 5000);
        }
    }

    /*切换头部、底部、播放循环控制布局的显示和隐藏*/

    public void toggleActionBar() {
        if (layoutTop != null) {
            // Only layoutTop's visibility decides the toggle, because hideActionBar and
            // showActionBar always set layoutBottom together with it.
            if (layoutTop.getVisibility() == View.VISIBLE) {
                hideActionBar();
            } else {
                showActionBar();
            }
        }
    }

    /**
     * This is the delayed task that showActionBar posts on layoutTop to hide both bars.
     */
    public class HideActionBarRunnable implements Runnable {
        @Override
        public void run() {
            if (layoutTop != null) {
                hideActionBar();
            }
        }
    }

    /*如果开启翻译、并有中文，则展示出来*/

    void showTrackText(FZCollationData.BookBean.PageBean.TrackBean itemData) {
        // The line is shown only when translation is on and the track has text. The hide delay is
        // the track's audio span with a floor of 3000 ms; for example, start 1200 and end 2700
        // give 1500, which is raised to 3000. Any earlier pending hide is removed first so it
        // cannot cut the new text short.
        if (preference.isShowTrans() && !TextUtils.isEmpty(itemData.track_genre)) {
            textCn.setVisibility(View.VISIBLE);
            textCn.setText(itemData.track_genre);
            textCn.removeCallbacks(this);
            int delay = itemData.getAudioEnd() - itemData.getAudioStart();
            delay = delay < 3000 ? 3000 : delay;
            textCn.postDelayed(FZCollationHomeFragment.this, delay);
        } else {
            textCn.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the icons from the stored flags without toggling them; it runs at view creation so the
     * bar matches the saved settings.
     */
    void refreshToggleViews() {
        if (preference.isShowBg()) { // 刷新拼音的展示状态
            imgShow.setImageResource(R.drawable.icon_xianshi_sel);
            textShow.setTextColor(FZResourceUtils.getColor(R.color.c1));
        } else {
            imgShow.setImageResource(R.drawable.icon_xianshi_normal);
            textShow.setTextColor(FZResourceUtils.getColor(R.color.c5));
        }

        if (preference.isShowTrans()) { // 刷新翻译的展示状态
            imgTrans.setImageResource(R.drawable.icon_fanyi_sel);
            textTrans.setTextColor(FZResourceUtils.getColor(R.color.c1));
        } else {
            imgTrans.setImageResource(R.drawable.icon_fanyi_normal);
            textTrans.setTextColor(FZResourceUtils.getColor(R.color.c5));
        }
    }

    @Override
    public void run() {
        if (textCn != null) {
            textCn.setVisibility(View.GONE);
        }
    }

    void checkLock() {
        // Runs on every page selection and menu pick; a locked lesson posts a buy event and closes
        // the screen.
        if (mPresenter.getCurrentLesson().isLock) { // 进入的课程未解锁
            // 通知购买课程，并关闭当前界面
            EventBus.getDefault().post(new FZEventCollationBuy());
            finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending delayed hides are removed while the views are still bound, because unbind nulls
        // textCn and layoutTop; the shared player is also released here.
        textCn.removeCallbacks(this);
        layoutTop.removeCallbacks(hideActionBarRunnable);

        FZCollationIJKPlayer.getInstance().release(); // 播放器资源释放
        super.onDestroyView();
        unbinder.unbind();
    }
}
