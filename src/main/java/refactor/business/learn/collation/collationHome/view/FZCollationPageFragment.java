/*
 * Shows one page image scaled to the screen width and lays a tappable box over it for each track
 * of the presenter's current page, placed from the track's coordinates, which are scaled as
 * fractions of the page's width and height. onCreateView sizes the image and starts the load. A
 * successful load builds the track boxes once and then adds a single highlight box. A tap on a
 * track box notifies the listener after a short delay and slides the highlight onto that box,
 * while playTrack moves the highlight without notifying. Taps that miss every track box are
 * reported as background clicks.
 */
package refactor.business.learn.collation.collationHome.view;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learn.collation.collationDetail.FZCollationData.BookBean.PageBean.TrackBean;
import refactor.business.learn.collation.collationHome.contract.FZCollationPageContract$IPresenter;
import refactor.business.learn.collation.collationHome.contract.FZCollationPageContract$IView;
import refactor.business.learn.collation.collationHome.model.FZCollationPreference;
import refactor.business.learn.collation.collationHome.model.bean.FZAnimaRelative;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.image.FZIImageLoader;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZCollationPageFragment extends FZBaseFragment<FZCollationPageContract$IPresenter> implements FZCollationPageContract$IView, View.OnClickListener {

    /**
     * Created in onCreateView and attached to layoutRoot; it shows the loading and error states,
     * and its retry reloads the image.
     */
    FZEmptyView emptyView;
    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    Unbinder unbinder;
    /**
     * Read once when the fragment is constructed; it is the pixel width that horizontal track
     * coordinates are multiplied by.
     */
    private double screenWidth = FZScreenUtils.getScreenWidth(IShowDubbingApplication.getInstance());
    /**
     * Pixel height of the page image, set in onCreateView; until then vertical track coordinates
     * scale to zero.
     */
    private double verticalScale = 0f;
    private CollationPageListener listener;
    /**
     * Null until the first successful image load; position in the list matches the index stored in
     * each view's tag.
     */
    private ArrayList<View> itemViews;
    /**
     * Set only by the image-load callback; updateItemViews does nothing while it is false.
     */
    boolean imageLoaded;
    ValueAnimator
            animator;
    /**
     * False until the highlight has been animated once since the view was created; it decides
     * whether the highlight grows from zero size or moves from where it is.
     */
    boolean initialized;
    private View highlightView;
    FZCollationPreference preference;
    /**
     * currentTrack and clickedView are written by onClick and read later by selectRunnable.
     */
    TrackBean currentTrack;
    View clickedView;
    /**
     * Runs 180 ms after a tap; it tells the listener first and then animates the highlight onto
     * the tapped box, and any exception inside is swallowed.
     */
    Runnable selectRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (listener != null) listener.onTrackSelected(currentTrack);
                RelativeLayout.LayoutParams slp = (RelativeLayout.LayoutParams) clickedView.getLayoutParams();
                animateHighlight(slp);
            } catch (Exception e) {
            }
        }
    };

    public interface CollationPageListener {
        void onTrackSelected(TrackBean bean);

        void onBackgroundClick();
    }

    public void setListener(CollationPageListener listener) {
        this.listener = listener;
    }

    /**
     * The first call after a load inflates one box per track; later calls only switch each box's
     * background between the drawable and a transparent colour.
     */
    public void updateItemViews(boolean showBg) {
        try {
            if (layoutRoot == null || !imageLoaded) {
                return;
            }
            if (itemViews == null) {
                itemViews = new ArrayList<>();
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                List<TrackBean> list = mPresenter.getCurrentPage().track;
                int i = 0;
                for (TrackBean bean : list) {
                    View view = inflater.inflate(R.layout.fz_view_collation_sentence_item, null);
                    view.setLayoutParams(buildLayoutParams(bean));
                    // The index is stored as a string; onClick parses it back to find the track in
                    // the current page.
                    view.setTag(i + "");
                    view.setOnClickListener(this);
                    if (showBg) {
                        view.setBackgroundResource(R.drawable.fz_bg_rect_transparent40_c5);
                    } else {
                        view.setBackgroundResource(R.color.transparent);
                    }
                    layoutRoot.addView(view);
                    itemViews.add(view);
                    i++;
                }
            } else {
                for (View view : itemViews) {
                    if (showBg) {
                        view.setBackgroundResource(R.drawable.fz_bg_rect_transparent40_c5);
                    } else {
                        view.setBackgroundResource(R.color.transparent);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Precondition: highlightView exists, which ensureHighlightView guarantees only after a
     * successful image load; both callers catch exceptions.
     */
    void animateHighlight(RelativeLayout.LayoutParams lp) {
        highlightView.setVisibility(View.VISIBLE);
        // On the first run the highlight starts as a zero-size box at the target's top-left
        // corner, so it appears to grow into place.
        if (!initialized) {
            initialized = true;
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) highlightView.getLayoutParams();
            p.width = 0;
            p.height = 0;
            p.topMargin = lp.topMargin;
            p.leftMargin = lp.leftMargin;
            animateView(highlightView, p, lp);
        } else {
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) highlightView.getLayoutParams();
            animateView(highlightView, p, lp);
        }
    }

    /**
     * Cancelling first lets a new target take over mid-flight, because the start values are read
     * from the layout params the cancelled animation last wrote.
     */
    void animateView(final View view, RelativeLayout.LayoutParams start, RelativeLayout.LayoutParams end) {
        cancelAnimation();
        // The box values are passed as top, left, width, height, the order FZRelativeEvaluator
        // uses when it builds each frame.
        animator = ValueAnimator.ofObject(new FZRelativeEvaluator(), new FZAnimaRelative(start.topMargin, start.leftMargin, start.width, start.height), new FZAnimaRelative(end.topMargin, end.leftMargin, end.width, end.height));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    FZAnimaRelative animaRelative = (FZAnimaRelative) animation.getAnimatedValue();
                    // The view's own params are changed and set back on it so that each frame
                    // triggers a new layout.
                    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    p.topMargin = animaRelative.getTop();
                    p.leftMargin = animaRelative.getLeft();
                    p.width = animaRelative.getWidth();
                    p.height = animaRelative.getHeight();
                    view.setLayoutParams(p);
                } catch (Exception e) {

                }
            }
        });
        animator.setDuration(600);
        animator.start();
    }

    void cancelAnimation() {
        try {
            if (animator != null) {
                animator.cancel();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removing the pending runnable first means only the last of several quick taps is selected;
     * tapping A and then B 100 ms later selects just B, at about 280 ms.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            try {
                layoutRoot.removeCallbacks(selectRunnable);
                int index = Integer.valueOf(v.getTag().toString());
                currentTrack = mPresenter.getCurrentPage().track.get(index);
                layoutRoot.postDelayed(selectRunnable, 180);
                // Assigning clickedView after posting is still in time, because the runnable runs
                // later on the same thread.
                clickedView = v;
            } catch (Exception e) {
                FZLog.d(getClass().getSimpleName(), "onClick-error: " + e.getMessage());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_collation_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();
        // the page image is shown at a 2:3 width-to-height ratio
        verticalScale = screenWidth / (1.0f / 1.5f);
        // For a 1080 px wide screen verticalScale is 1620, which becomes the image height.
        layoutParams.height = (int) verticalScale;
        imgBg.setLayoutParams(layoutParams);
        preference = new FZCollationPreference(mActivity);
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(layoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPageImage();
            }
        });
        emptyView.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onBackgroundClick();
            }
        });
        imageLoaded = false;
        // Taps that land outside every track box reach layoutRoot or the empty view, and both
        // report a background click.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onBackgroundClick();
            }
        });
        loadPageImage();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the list makes the next created view rebuild the track boxes inside its new
        // layoutRoot.
        if (itemViews != null) {
            itemViews.clear();
            itemViews = null;
        }
        highlightView = null;
        initialized = false;
        // This must come before unbind, which sets layoutRoot to null.
        layoutRoot.removeCallbacks(selectRunnable);
        preference = null;
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Created once per view; it is added after the track boxes, so it is drawn above them.
     */
    void ensureHighlightView() {
        if (highlightView == null) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            highlightView = inflater.inflate(R.layout.fz_view_collation_sentence_item, null);
            ProgressBar progress = (ProgressBar) highlightView.findViewById(R.id.progressBar);
            layoutRoot.addView(highlightView);
            highlightView.setBackgroundResource(R.drawable.fz_bg_rect_transparent40_c1);
        }
    }

    /**
     * Example with screenWidth 1080 and verticalScale 1620: left 0.25, right 0.75, top 0.5, bottom
     * 0.625 give width 560, height 222 (222.5 truncated), top margin 800 and left margin 260, so
     * the box extends 10 px past the track on each side.
     */
    RelativeLayout.LayoutParams buildLayoutParams(TrackBean trackBean) {
        double wl = trackBean.track_left;
        double wr = trackBean.track_right;
        double wt = trackBean.track_top;
        double wb = trackBean.track_bottom;
        double ww = wr - wl;
        double wh = wb - wt;
        ww = ww * screenWidth + 20;
        wh = wh * verticalScale + 20;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) ww, (int) wh);
        lp.topMargin = (int) (wt * verticalScale - 10);
        lp.leftMargin = (int) (wl * screenWidth - 10);
        return lp;
    }

    /**
     * initialized is left as is, so the next animation makes the highlight visible again and moves
     * it from its last position.
     */
    public void hideHighlight() {
        if (highlightView != null) {
            highlightView.setVisibility(View.GONE);
        }
    }

    public void loadPageImage() {
        emptyView.showLoadingView();
        try {
            // If the drawable comes back null, the error view is shown and its retry calls this
            // method again. If this call itself throws, the loading view is hidden.
            FZImageLoadHelper.create().loadWithListener(this, imgBg, mPresenter.getCurrentPage().getPagePic(), new FZIImageLoader.OnLoadImageFinishListener() {
                @Override
                public void onImageLoaded(Drawable resource) {
                    try {
                        if (resource == null) {
                            imageLoaded = false;
                            emptyView.showErrorView();
                        } else {
                            imageLoaded = true;
                            emptyView.hide();
                            // The track boxes are built before the highlight so that the highlight
                            // stacks on top, and the saved preference picks their background.
                            updateItemViews(preference.isShowBg());
                            ensureHighlightView();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            emptyView.hide();
        }
    }

    /**
     * Moves the highlight the way a tap does but does not notify the listener.
     */
    public void playTrack(TrackBean trackBean) {
        try {
            animateHighlight(buildLayoutParams(trackBean));
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "onTractPlay-error: " + e.getMessage());
        }
    }
}
