/*
 * Shows the course tab as a pull-to-refresh list of modules, with a floating ad image and its
 * close button drawn over it. onCreate builds the presenter, and the presenter registers itself
 * here. The adapter reads the presenter's own list, so after loadData refills that list,
 * showLoadingFinished only calls showList on the refresh view. Scrolling past the first row slides
 * the ad off to the right, and returning to the top slides it back; isAdHidden keeps each slide
 * from restarting. Each exposed row is reported as a course_browse event with a 1-based position.
 */
package refactor.business.learningCourses.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.DownloadListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.With;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.ui.ErrorViewHolder;
import com.fz.module.learn.Injection;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentMainLearingAlbumBinding;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.learningCourses.model.GalleryWrapper;
import refactor.business.learningCourses.model.StudyIndexWrapper;
import refactor.common.base.FZLazyFetchFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * View side of MainAlbumContract. mPresenter is only usable once onCreate has constructed
 * MainAlbumPresenter, so onCreateView, which builds the adapter from it, depends on that order.
 */
public class MainAlbumFragment extends FZLazyFetchFragment<MainAlbumContract.Presenter> implements MainAlbumContract.View {

    private FragmentMainLearingAlbumBinding binding;
    private PlaceHolderView placeHolderView;
    private CommonRecyclerAdapter adapter;
    /**
     * True while the ad and its close button are slid off-screen. showNoData sets it and the
     * scroll listener clears it, so each slide runs once per change instead of on every scroll
     * event.
     */
    private boolean isAdHidden;
    /**
     * Used only by the slide-back animation; the slide-out in showNoData uses the default
     * interpolator and a 300 ms duration.
     */
    private Interpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * Kept in a field so that onDestroyView can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    public MainAlbumFragment() {
        // Asks ARouter to fill this fragment's injected fields as soon as it is constructed.
        ARouter.getInstance().inject(this);
    }

    private void initAdapter() {
        // Wraps the presenter's list directly rather than a copy, so when the presenter clears and
        // refills it, a redraw shows the new rows.
        adapter = new CommonRecyclerAdapter<StudyIndexWrapper>(mPresenter.getWrapperList()) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                // Turns the view types from getItemViewType into holders. Any type without a case
                // here gets an ErrorViewHolder.
                if (viewType == 0) {
                    return new DubAlbumVH();
                } else if (viewType == 4) {
                    return new TeachingMaterialVH();
                } else if (viewType == 3) {
                    return new MyCourseHV();
                } else if (viewType == 1) {
                    return new AdHV();
                } else if (viewType == 2) {
                    return new GalleryWrapperVH();
                } else if (viewType == 5) {
                    return new CommonCourseVH();
                }
                return new ErrorViewHolder();
            }

            @Override
            public int getItemViewType(int position) {
                // The module string picks the row type. For example, a wrapper whose module is
                // "gallery" returns 2, which createViewHolder turns into a GalleryWrapperVH.
                // Modules not listed fall back to the base adapter's type.
                StudyIndexWrapper wrapper = mPresenter.getWrapperList().get(position);
                if ("scheme_collection".equals(wrapper.module)) {
                    return 0;
                } else if ("seleted_album".equals(wrapper.module)) {
                    return 4;
                } else if ("ad".equals(wrapper.module)) {
                    return 1;
                } else if ("gallery".equals(wrapper.module)) {
                    return 2;
                } else if ("common_course".equals(wrapper.module)) {
                    return 5;
                }

                return super.getItemViewType(position);
            }
        };
    }


    private void initRecyclerView() {
        initAdapter();

        binding.refreshRecycler.setRefreshEnable(true);
        placeHolderView = new PlaceHolderView(mActivity);
        binding.refreshRecycler.setPlaceHolderView(placeHolderView);
        binding.refreshRecycler.setAdapter(adapter);
        binding.refreshRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // Tints the pull-to-refresh spinner with the c1 colour.
        binding.refreshRecycler.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.c1));

        binding.refreshRecycler.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the module list and, through loadData, the floating ad as well.
                mPresenter.loadData();
            }

            // Nothing to page: the presenter fetches the whole index in a single request.
            @Override
            public void onLoadMore() {

            }
        });

        // Slide the floating ad away once the list is scrolled, bring it back at the top
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                RecyclerView.LayoutManager layoutManager = binding.refreshRecycler.getRecyclerView().getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // This stays 0 while any part of the first row is on screen, so the ad hides
                    // only once that row has fully scrolled away. An empty list gives -1 and so
                    // takes the slide-back branch.
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition >= 1) {
                        // Reuses showNoData, which moves the ad and its close button to the
                        // screen's right edge.
                        showNoData();
                    } else {
                        if (isAdHidden) {
                            isAdHidden = false;
                            // showNoData moved the views by setting x, which changes translationX,
                            // so animating translationX back to 0 returns them to their laid-out
                            // place. setListener(null) drops any listener left on the reused
                            // animator.
                            ViewCompat.animate(binding.imgFloatAd).translationX(0).setInterpolator(interpolator).withLayer()
                                    .setListener(null).start();
                            ViewCompat.animate(binding.imgFloatAdClose).translationX(0).setInterpolator(interpolator).withLayer()
                                    .setListener(null).start();
                        }
                    }
                }
            }
        };
        // Registered through the RecyclerView's tree observer; onDestroyView removes it again.
        binding.refreshRecycler.getRecyclerView().getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        binding.refreshRecycler.setItemExposeListener(new OnItemExposeListener() {
            @Override
            protected void onItemExposed(boolean isScrolling, int position) {
                // Positions come from the refresh view. The catch logs any failure, such as an
                // index outside the list or a missing gallery or ad list, instead of letting it
                // crash the scroll.
                try {
                    StudyIndexWrapper wrapper = mPresenter.getWrapperList().get(position);
                    // Every exposed row reports its title with a 1-based position; row 0 is sent
                    // as "1".
                    trackModuleExpose(wrapper.title, String.valueOf(position + 1));
                    if ("gallery".equals(wrapper.module)) {
                        List<GalleryWrapper> galleryList = wrapper.gallery;
                        // A gallery row also reports each course inside it, numbered from 1 within
                        // that row.
                        for (int i = 0; i < galleryList.size(); i++) {
                            Gallery gallery = galleryList.get(i).getGallery();
                            trackCourseExpose(gallery.getTitle(), gallery.getId(), String.valueOf(i + 1));
                        }
                    } else if ("ad".equals(wrapper.module)) {
                        // An ad row also reports each banner inside it, numbered from 1 within
                        // that row.
                        for (int i = 0; i < wrapper.ad.size(); i++) {
                            FZAdvertBean advert = wrapper.ad.get(i);
                            trackBannerExpose(advert.title, advert.id, String.valueOf(i + 1));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // All three trackers send course_browse with the same page and page_tab. They differ
            // only in the keys that identify the module, banner or course.
            private void trackModuleExpose(String title, String position) {
                Map<String, Object> map = new HashMap<>();
                map.put("page", "学习");
                map.put("page_tab", "学课程");
                map.put("page_module", title);
                map.put("sort", position);
                FZSensorsTrack.trackEvent("course_browse", map);
            }

            private void trackBannerExpose(String title, String id, String position) {
                Map<String, Object> map = new HashMap<>();
                map.put("page", "学习");
                map.put("page_tab", "学课程");
                map.put("banner_title", title);
                map.put("banner_id", id);
                map.put("sort", position);
                FZSensorsTrack.trackEvent("course_browse", map);
            }

            private void trackCourseExpose(String title, String id, String position) {
                Map<String, Object> map = new HashMap<>();
                map.put("page", "学习");
                map.put("page_tab", "学课程");
                map.put("course_title", title);
                map.put("course_id", id);
                map.put("sort", position);
                FZSensorsTrack.trackEvent("course_browse", map);
            }

            @Override
            public void onItemViewVisible(boolean isScrolling, int position) {
                try {
                    // Passes the row's wrapper, the scrolling flag and the position to the base
                    // listener's notifyItemExposeChanged.
                    notifyItemExposeChanged(mPresenter.getWrapperList().get(position), isScrolling, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void showBanner(final FZAdvertBean advert) {
        // Returns at once when the preference helper reports the floating ad as not showable. The
        // close button below is what records a close for today.
        if (!FZPreferenceHelper.getInstance().isAlbumMainFloatAdShowable()) return;
        // The impression is sent before the image has loaded.
        AdTrack.trackAdImpression("学课程页悬浮", "", "", 0);
        // The ad stays hidden until its file has downloaded, so no empty frame is shown. With a
        // null advert or an empty pic it stays hidden.
        binding.imgFloatAd.setVisibility(View.GONE);
        binding.imgFloatAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdTrack.trackAdClick("学课程页悬浮", "", "", 0);
                // Opens the target of the advert captured by this call to showBanner.
                AdJumpHelper.jumpAd(mActivity, advert);
            }
        });
        binding.imgFloatAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides both views and stores the close in preferences, which the showable
                // check at the top of showBanner reads.
                binding.imgFloatAd.setVisibility(View.GONE);
                binding.imgFloatAdClose.setVisibility(View.GONE);
                FZPreferenceHelper.getInstance().setAlbumMainFloatAdClosedToday();
            }
        });
        if (advert != null && !FZUtils.isEmptyString(advert.pic)) {
            ImageLoader.getInstance()
                    .load(new With(mActivity), advert.pic, new DownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            GifDrawable gifDrawable = null;
                            try {
                                // GifDrawable throws IOException when the file cannot be decoded
                                // as a GIF, and that is what picks between the two display paths.
                                gifDrawable = new GifDrawable(file);
                            } catch (IOException e) {
                                // Not a GIF: show it as a plain image
                                binding.imgFloatAd.setVisibility(View.VISIBLE);
                                binding.imgFloatAdClose.setVisibility(View.VISIBLE);
                                ImageLoader.getInstance().display(binding.imgFloatAd, Injection.provideDefaultOptions().setFile(file));
                            }

                            // Null only when decoding failed, and the catch above has already
                            // shown that case.
                            if (gifDrawable != null) {
                                binding.imgFloatAd.setVisibility(View.VISIBLE);
                                binding.imgFloatAdClose.setVisibility(View.VISIBLE);
                                binding.imgFloatAd.setImageDrawable(gifDrawable);
                            }
                        }
                    });
        }

    }

    @Override
    public void showLoadingFinished() {
        // Called by the presenter once the shared list holds the new rows.
        binding.refreshRecycler.showList(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Constructing the presenter is enough: its constructor calls setPresenter on this view,
        // and it must run before onCreateView builds the adapter.
        new MainAlbumPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainLearingAlbumBinding.inflate(inflater, container, false);
        initRecyclerView();
        // The loading state stays until the presenter reports back through showLoadingFinished or
        // showError.
        binding.refreshRecycler.showLoading();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The listener ends up on the window's observer, which outlives this view. The view may be
        // detached already, so it is removed through the decor view, which shares that observer.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        // Removed before super.onDestroyView, while mActivity can still give the window's decor
        // view.
        super.onDestroyView();
    }

    @Override
    public void showError(String msg) {
        // placeHolderView is created in initRecyclerView, so this relies on onCreateView having
        // run.
        placeHolderView.setErrorText(msg);
        placeHolderView.showError();
    }

    @Override
    public void showNoData() {
        // Called both when the presenter finds no ad and on every scroll past the first row. On a
        // screen 1080 px wide, x becomes 1080, so each view's left edge sits at the right border
        // and the view is fully off-screen.
        if (!isAdHidden) {
            isAdHidden = true;
            binding.imgFloatAd.animate().x(FZUtils.getScreenWidth(mActivity)).setDuration(300).start();
            binding.imgFloatAdClose.animate().x(FZUtils.getScreenWidth(mActivity)).setDuration(300).start();
        }
    }
}
