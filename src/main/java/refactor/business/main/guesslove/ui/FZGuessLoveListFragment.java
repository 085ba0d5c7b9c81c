/*
 * Drives a vertical list of auto-playing guess-love videos. Each row's view holder gets a callback
 * that forwards selection, start and stop, progress, definition and favourite events to the
 * presenter, while the fragment decides which row should play. A scroll listener picks the playing
 * row when the list comes to rest, snaps the list to it and asks the presenter to select it; while
 * the list moves, it hides item shadows and stops the slide hint. Lifecycle hooks reselect the
 * current item on resume and report unfinished viewing progress on destroy. The full-screen page
 * hands back its data list and position through a result callback. playPosition is the state
 * shared by the scroll listener, the item callback and onDestroy.
 */
package refactor.business.main.guesslove.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.peiyin.R;
import com.milo.rxactivitylib.ActivityOnResult;

import java.util.ArrayList;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.main.guesslove.contract.FZGuessLoveListContract$Presenter;
import refactor.business.main.guesslove.contract.FZGuessLoveListContract$View;
import refactor.business.main.guesslove.popupwindow.FZGuessLovePopWindow;
import refactor.business.main.guesslove.vh.FZBaseGuessLoveVH;
import refactor.business.main.guesslove.vh.FZGuessLoveListItemVH;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZMoreViewBlackVerticalVH;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 猜你喜欢列表
 */
public class FZGuessLoveListFragment extends FZListDataFragment<FZGuessLoveListContract$Presenter,FZGuessLove> implements FZGuessLoveListContract$View, View.OnClickListener {
    // UI
    ViewGroup backLayout;
    // 上滑提示图片
    ImageView slideImage;
    // UI END


    // 数据
    int playPosition;// 正在播放的VideoView位置
    /**
     * True while the up-and-down hint loop is running; onScrolled checks it so stopSlideAnimation
     * is called only while a loop is active.
     */
    boolean slideAnimating;

    // 是否暂停
    boolean paused;
    // 是否从全屏页面返回
    boolean returnedFromFullScreen;

    // 屏幕宽高
    int screenWidth, screenHeight;

    /** RecyclerView是否处于静止状态，以及滑动回调的次数
     * */
    private boolean scrollIdle = false;
    /**
     * Counts every onScrolled callback and is never reset, so onScrolled skips its work only for
     * the very first callback in the fragment's life.
     */
    private int scrollCount = 0;

    /**
     * 创建该Fragment的新实例
     * @return A new instance of fragment FZGuessLoveListFragment.
     */
    public static FZGuessLoveListFragment newInstance() {
        FZGuessLoveListFragment fragment = new FZGuessLoveListFragment();
        return fragment;
    }

    /**
     * Loops the hint image: a 2000 ms move up by 15 dp, then a 1200 ms move back down, with each
     * animation's end listener starting the other one so the cycle keeps repeating.
     */
    private void startSlideAnimation() {
        slideAnimating = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -FZScreenUtils.dp2px(mActivity, 15));
        translateAnimation.setDuration(2000);
        final TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0, -FZScreenUtils.dp2px(mActivity, 15), 0);
        translateAnimation1.setDuration(1200);
        // Final alias so the second listener's anonymous class can restart the first animation.
        final TranslateAnimation finalTranslate = translateAnimation;
        // 两段动画互相衔接，循环上下移动
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                slideImage.startAnimation(translateAnimation1);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                slideImage.startAnimation(finalTranslate);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideImage.setVisibility(View.VISIBLE);
        slideImage.startAnimation(translateAnimation);
    }

    /**
     * Detaches the current animation and hides the image; clearing the flag stops onScrolled from
     * calling this again until a new hint starts.
     */
    private void stopSlideAnimation() {
        slideAnimating = false;
        slideImage.setAnimation(null);
        slideImage.setVisibility(View.GONE);
    }

    @Override
    public void refreshList() {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openFullScreen(int currentIndex) {
        // Set before leaving so the next onResume skips its own selectItem call. The result
        // callback below selects the position returned from full screen. onResume
        // resets the flag.
        returnedFromFullScreen = true;
        FZGuessLoveFullActivity.createJump(mActivity)
                .putArrayList(mPresenter.getDataList())
                .putInt("KEY_POSITION", currentIndex)
                .putInt("KEY_START", mPresenter.getStart())
                .startForResultWithCallback((AppCompatActivity) mActivity, 100, new ActivityOnResult.Callback() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        // Only request code 100, the one passed above, is handled. The returned
                        // list replaces the presenter's data, the list moves to the position the
                        // user ended on, and that item is selected with the extra true flag, the
                        // same call onResume makes.
                        if (requestCode == 100) {
                            ArrayList<FZGuessLove> loveArrayList = (ArrayList<FZGuessLove>) data.getSerializableExtra("key_arraylist_1");
                            mPresenter.setDataList(loveArrayList);
                            // Falls back to position 0 when the result carries no position.
                            int position = data.getIntExtra("KEY_POSITION", 0);
                            scrollUtil.scrollToPosition(
                                    position,
                                    refreshView.getRecyclerView(), false);
                            mPresenter.selectItem(position, true);
                        }
                    }
                });
    }

    @Override
    protected void onItemClick(View view, int i) {

    }

    @Override
    protected FZBaseViewHolder<FZGuessLove> createItemViewHolder() {
            // Every row gets its own holder whose callback routes row events to this fragment and
            // the presenter.
            FZGuessLoveListItemVH itemVH = new FZGuessLoveListItemVH(new FZBaseGuessLoveVH.Callback() {

                @Override
                public void onItemSelected(View view, int position) {
                    // Recording the position first keeps onDestroy's progress report and the
                    // scroll listener in step with the row the user chose.
                    playPosition = position;
                    scrollUtil.scrollToPosition(position, refreshView.getRecyclerView(), true);
                    mPresenter.selectItem(position);
                }

                @Override
                public void onSlideHint() {
                    startSlideAnimation();
                }

                @Override
                public void onItemStart(int position) {
                    mPresenter.setPaused(position, true);
                }

                @Override
                public void onItemStop(int position) {
                    mPresenter.setPaused(position, false);
                }

                @Override
                public void onItemViewed(int position) {
                    mPresenter.onCourseClick(position);
                }

                @Override
                public FZGuessLovePopWindow.Callback getPopWindowCallback() {
                    return new FZGuessLovePopWindow.Callback() {
                        @Override
                        public void onFavClick(View anchorView, FZCourseDetail courseDetail) {
                            // A favourite request is sent only when is_collect is not 1, so a
                            // course already collected makes no request.
                            if (courseDetail.is_collect != 1) {
                                mPresenter.submitAlbumCourse(courseDetail.getId(),"");
                            }
                        }

                        @Override
                        public void onShareClick(View anchorView) {

                        }

                        @Override
                        public void onShareDimissClick(View view) {

                        }
                    };
                }

                @Override
                public void onStartPlay(int position) {
                    FZLogger.e(TAG, "starPlay ");
                }

                @Override
                public void onFullScreenClick(View view, int position) {
                    // Full screen opens through openFullScreen, which launches the full-screen page
                    // and handles its result.
                    openFullScreen(position);
                }

                @Override
                public void onDefinitionChanged(FZVideoDefinition definition) {
                    mPresenter.switchDefinition(definition);
                }

                @Override
                public void onItemClick(View view, int position) {

                }

                @Override
                public void onPositionChanged(int oldPosition, int newPosition) {
                    // The presenter receives the arguments in swapped order: the new position
                    // first, then the old one.
                    mPresenter.saveProgress(newPosition, oldPosition);
                }
            });
            // Holders are given the screen width and height read in onCreateView, so their video
            // size follows the full screen.
            itemVH.setVideoSize(screenWidth, screenHeight);
            itemVH.setActivity(mActivity);
            return itemVH;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLayoutBack:
                // Finishing is posted on the back layout and runs 300 ms after the tap, not at
                // once.
                backLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.finish();
                    }
                }, 300);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fz_fragment_guesslovelist, container, false);
        backLayout = (ViewGroup) root.findViewById(R.id.mLayoutBack);
        slideImage = (ImageView) root.findViewById(R.id.mImageSlide);

        backLayout.setOnClickListener(this);
        initRefreshView((ViewGroup) root.findViewById(R.id.mLayoutContainer));
        refreshView.setMoreViewHolder(new FZMoreViewBlackVerticalVH());
        initRecyclerView();

        screenWidth = FZScreenUtils.getScreenWidth(mActivity);
        screenHeight = FZScreenUtils.getScreenHeight(mActivity);

        return root;
    }

    @Override
    public void onDestroy() {
        // Progress is reported only when playPosition is a valid index into the presenter data and
        // that video did not finish, passing its maximum and current seek. selectItem(-1), an
        // index that matches no row, is sent before the base teardown.
        if (playPosition >= 0 && playPosition < mPresenter.getData().size()) {
            FZGuessLove guessLove = mPresenter.getData().get(playPosition);
            if(!guessLove.isVideoCompleted) {
                FZSensorsTrack.reportLoveProgress(guessLove, guessLove.maxSeek, guessLove.videoSeek);
            }
        }
        mPresenter.selectItem(-1);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that the page went to the background, so onResume can restore the selected item.
        // It is never reset to false.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reselects the current item only after a real pause and not when coming back from full
        // screen, whose result callback already selects the returned position. The full-screen
        // flag is cleared on every resume, whether or not a reselect happened.
        if (mPresenter != null && paused && !returnedFromFullScreen) {
            mPresenter.selectItem(mPresenter.getCurrentIndex(), true);
        }
        returnedFromFullScreen = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            /**  视频滑动隐藏阴影 */
            private void hideShadows(RecyclerView recyclerView) {
                // Asks every attached row holder to hide its shadows; children whose tag is not a
                // list item holder are skipped.
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    if(child != null && child.getTag() instanceof FZGuessLoveListItemVH) {
                        FZGuessLoveListItemVH holder = (FZGuessLoveListItemVH) child.getTag();
                        holder.hideShadows();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At rest, playPosition is recomputed inside the loop over attached rows, and each
                // row other than the chosen one has its shadow state turned off. The list then
                // snaps to the chosen row and the presenter selects it. With no matching children,
                // playPosition keeps its previous value.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollIdle = true;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int childCount = recyclerView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = recyclerView.getChildAt(i);
                        if(child != null && child.getTag() instanceof FZGuessLoveListItemVH) {
                            FZGuessLoveListItemVH holder = (FZGuessLoveListItemVH) child.getTag();
                            if (layoutManager != null) {
                                // 第一个可见条目大部分已滑出时，播放下一个
                                View itemView = layoutManager.findViewByPosition(
                                        layoutManager.findFirstVisibleItemPosition());
                                // The 104 dp threshold is converted to pixels to compare with
                                // getBottom. Example: if first visible position 3 ends above that
                                // line, it is mostly scrolled off and playPosition becomes 4; if
                                // it ends lower, playPosition stays 3.
                                if (itemView != null && itemView.getBottom() <
                                        FZScreenUtils.dp2px(mActivity, 104)) {
                                    playPosition = layoutManager.findFirstVisibleItemPosition() + 1;
                                } else {
                                    playPosition = layoutManager.findFirstVisibleItemPosition();
                                }
                            }
                            if(holder.getPosition() != playPosition) {
                                holder.updateShadowState(false, false);
                            }
                        }
                    }

                    scrollUtil.scrollToPosition(playPosition, refreshView.getRecyclerView(), true);
                    mPresenter.selectItem(playPosition);

                    FZLogger.e(TAG, "onScrollStateChanged  SCROLL_STATE_IDLE");
                }else {
                    FZLogger.e(TAG, "onScrollStateChanged state " + newState);
                    // Any non-idle state, such as dragging or settling, clears scrollIdle so that
                    // onScrolled starts hiding shadows again.
                    scrollIdle = false;
                    hideShadows(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollCount++;
                // Shadows are hidden and the hint is stopped only while the list is not idle, and
                // never on the first scroll callback.
                if(!scrollIdle && scrollCount != 1) {
                    FZLogger.e(TAG, "onScrolled");
                    hideShadows(recyclerView);
                    if(slideAnimating) {
                        stopSlideAnimation();
                    }
                }
            }
        });
        // The starting row comes from the presenter's page index. The list is moved there and that
        // row is selected only after the scroll listener is registered.
        playPosition = mPresenter.getPageIndex();
        scrollUtil.scrollToPosition(playPosition, refreshView.getRecyclerView(), false);
        mPresenter.selectItem(playPosition);
    }
}
