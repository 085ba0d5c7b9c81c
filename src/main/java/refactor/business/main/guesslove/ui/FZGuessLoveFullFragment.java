/*
 * Shows the presenter's list as horizontally paged videos, with one FZGuessLoveFullVH per page the
 * ViewPager has created. Those holders are kept in a map keyed by page position. When a page is
 * selected, the presenter is told the new index, the saved seek is reset, more data is requested
 * near the end of the list, and updatePlayback starts the selected page while recycling every
 * other holder. Lifecycle pause and resume reach only the current page's holder. Holder callbacks
 * route progress, definition, play-state and favourite actions to the presenter and close the
 * screen through the host activity's back handling.
 */
package refactor.business.main.guesslove.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.feizhu.publicutils.NetworkUtils;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.main.guesslove.contract.FZGuessLoveFullContract$Presenter;
import refactor.business.main.guesslove.contract.FZGuessLoveFullContract$View;
import refactor.business.main.guesslove.popupwindow.FZGuessLovePopWindow;
import refactor.business.main.guesslove.vh.FZBaseGuessLoveVH;
import refactor.business.main.guesslove.vh.FZGuessLoveFullVH;
import refactor.common.base.FZBaseFragment;

/**
 * Description : 猜你喜欢
 */
public class FZGuessLoveFullFragment extends FZBaseFragment<FZGuessLoveFullContract$Presenter> implements FZGuessLoveFullContract$View {

    @BindView(R.id.vp_video)
    ViewPager mViewPager;
    @BindView(R.id.layout_root)
    View mLayoutRoot;
    Unbinder unbinder;
    private VideoAdapter adapter;
    /**
     * Holds only pages the adapter has instantiated and not yet destroyed, because instantiateItem
     * puts and destroyItem removes; with ViewPager's default offscreen limit of 1 that is at most
     * three pages.
     */
    private Map<Integer, FZGuessLoveFullVH> holders = new HashMap<>();

    public static FZGuessLoveFullFragment newInstance() {
        FZGuessLoveFullFragment fragment = new FZGuessLoveFullFragment();
        return fragment;
    }

    /**
     * Example: with holders for 4, 5 and 6 and startIndex 5, page 5 may start from playVideo(0)
     * while 4 and 6 are recycled. The Integer key is unboxed for the == comparison, so it compares
     * by value.
     */
    private void updatePlayback(int startIndex) {
        for (Map.Entry<Integer, FZGuessLoveFullVH> entry : holders.entrySet()) {
            if (entry.getKey() == startIndex && entry.getValue() != null) {
                // network type 1 plays directly; otherwise only when allowed or resuming from a seek position
                if (NetworkUtils.getNetworkType(mActivity) == 1
                        || entry.getValue().isAutoPlay()
                        || entry.getValue().guessLove.videoSeek != 0) {
                    entry.getValue().playVideo(0);
                }
            } else {
                if (entry.getValue() != null) {
                    entry.getValue().recycleVideoView();
                }
            }
        }
    }

    @Override
    public void refreshList() {
        // The adapter's count reads the presenter's list live, so calling this after the list
        // grows adds the new pages.
        adapter.notifyDataSetChanged();
    }

    public void initViewPager() {
        mLayoutRoot.setVisibility(View.VISIBLE);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops a second round of work when the page is already current, for example when
                // setCurrentItem in initViewPager reports the index the presenter already holds.
                if (mPresenter.getCurrentIndex() == position) {
                    return;
                }
                mPresenter.selectItem(position);
                // Clears the saved resume position so the newly selected page does not inherit the
                // previous page's progress.
                mPresenter.setVideoSeek(0);
                // Example: with 10 items, selecting page 7, 8 or 9 calls loadData, and it is
                // called again on every selection within that range.
                if (position >= mPresenter.getDataList().size() - 3) {
                    mPresenter.loadData();
                }
                updatePlayback(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached before the adapter is set, so a selection reported while the
        // pager first populates is already observed.
        adapter = new VideoAdapter();
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(mPresenter.getCurrentIndex(), false);
        // Selected explicitly because onPageSelected either does not fire for the initial page or
        // returns at its guard.
        mPresenter.selectItem(mPresenter.getCurrentIndex());

        // Posted so it runs after the pager's pending layout has instantiated pages; run at once,
        // holders could still be empty and no video would start.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                updatePlayback(mPresenter.getCurrentIndex());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_guess_love_full, container, false);
        // Kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles whatever holders remain but does not clear the map.
        for (Map.Entry<Integer, FZGuessLoveFullVH> entry : holders.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().recycleVideoView();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presenter may not be attached yet; the lookup returns null when the current page has no
        // live holder.
        if (mPresenter != null) {
            FZGuessLoveFullVH currentVH = holders.get(mPresenter.getCurrentIndex());
            if (currentVH != null) {
                currentVH.pauseVideo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            FZGuessLoveFullVH currentVH = holders.get(mPresenter.getCurrentIndex());
            if (currentVH != null) {
                currentVH.resumeVideo();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();
    }

    /**
     * Each page's object is its item view, matched in isViewFromObject by identity.
     */
    private class VideoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Read from the presenter on every call, so the page count follows list growth after
            // refreshList.
            return mPresenter.getDataList().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new holder is created for each instantiation; its callbacks capture this page's
            // position.
            final FZGuessLoveFullVH videoVH = new FZGuessLoveFullVH(new FZBaseGuessLoveVH.Callback() {
                @Override
                public void onPositionChanged(int displayItem, int originalPosition) {
                    mPresenter.setVideoSeek(originalPosition);
                }

                @Override
                public void onSlideHint() {

                }

                @Override
                public void onFullScreenClick(View view, int position) {
                    // Both full-screen and item clicks run the host activity's back handling
                    // instead of opening anything new.
                    mActivity.onBackPressed();
                }

                @Override
                public void onItemSelected(View view, int position) {

                }

                @Override
                public void onItemClick(View view, int position) {
                    mActivity.onBackPressed();
                }

                @Override
                public void onItemViewed(int position) {
                    // Viewing a page is reported to the presenter through onCourseClick.
                    mPresenter.onCourseClick(position);
                }

                @Override
                public void onDefinitionChanged(FZVideoDefinition definition) {
                    mPresenter.switchDefinition(definition);
                }

                @Override
                public void onStartPlay(int position) {

                }

                @Override
                public void onItemStop(int position) {
                    // Start and stop events record the play state per position in the presenter,
                    // stop with false and start with true.
                    mPresenter.setPaused(position, false);
                }

                @Override
                public FZGuessLovePopWindow.Callback getPopWindowCallback() {
                    return new FZGuessLovePopWindow.Callback() {
                        @Override
                        public void onFavClick(View view, FZCourseDetail data) {
                            // Submits only when the course is not already marked with is_collect
                            // 1.
                            if (data.is_collect != 1) {
                                mPresenter.submitAlbumCourse(data.getId(), "");
                            }
                        }

                        @Override
                        public void onShareClick(View shareView) {
                            // Uses this page's captured position, not the presenter's current
                            // index, to pause for sharing and resume after the share view is
                            // dismissed.
                            FZGuessLoveFullVH currentVH = holders.get(position);
                            if (currentVH != null) {
                                currentVH.pauseVideo();
                            }
                        }

                        @Override
                        public void onShareDimissClick(View shareView) {
                            FZGuessLoveFullVH currentVH = holders.get(position);
                            if (currentVH != null) {
                                currentVH.resumeVideo();
                            }
                        }
                    };
                }

                @Override
                public void onItemStart(int position) {
                    mPresenter.setPaused(position, true);
                }
            });
            videoVH.setActivity(mActivity);
            View itemView = LayoutInflater.from(getContext()).inflate(videoVH.getLayoutResId(), container, false);
            videoVH.bindView(itemView);
            videoVH.updateView(mPresenter.getDataList().get(position), 0);
            container.addView(itemView);
            // Replaces any holder already stored for this position.
            holders.put(position, videoVH);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view only when a holder was tracked for this position; the view comes
            // from the holder's own item view.
            FZGuessLoveFullVH remove = holders.remove(position);
            if (remove != null) {
                remove.recycleVideoView();
                container.removeView(remove.getItemView());
            }
        }
    }
}
