/*
 * A banner that pages through items in a CBLoopViewPager, with a row of dot indicators and
 * optional auto-turning. setPages builds a CBPageAdapter from the items and, if indicator images
 * were set earlier, rebuilds the dots; setPageIndicatorIds makes one dot per item and installs a
 * CBPageChangeListener that updates them and forwards page events to any outer listener.
 * Auto-turning posts an AdSwitchTask on this view that moves one page ahead and posts itself again
 * while turning stays true. A reflected ViewPagerScroller replaces the pager's own scroller so the
 * page animation duration can be changed.
 */
package com.fz.module.learn.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.ViewPagerScroller;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.CBPageChangeListener;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;
import com.fz.module.learn.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FZConvenientBanner<T> extends LinearLayout {
    private CBLoopViewPager viewPager;

    private ViewGroup indicatorContainer;

    /**
     * Rebuilt each time setPageIndicatorIds runs, with one entry per item.
     */
    private ArrayList<ImageView> indicatorViews = new ArrayList<>();

    private List<T> items;
    private CBPageAdapter pageAdapter;

    private boolean turning;
    /**
     * Delay in milliseconds between automatic page changes, read again by each AdSwitchTask run.
     */
    private long autoTurnDuration;

    private AdSwitchTask switchTask;

    private ViewPagerScroller scroller;

    /**
     * Kept so it can be chained again whenever the indicator listener is replaced.
     */
    private ViewPager.OnPageChangeListener outerPageChangeListener;

    /**
     * Defaults to true; the XML constructors overwrite it from the canLoop attribute before the
     * view is built.
     */
    private boolean canLoop = true;

    /**
     * The first dot built uses entry 1 and the rest use entry 0, so the array needs at least two
     * entries.
     */
    private int[] pageIndicatorIds;

    private CBPageChangeListener pageChangeListener;

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT,
        ALIGN_PARENT_RIGHT,
        CENTER_HORIZONTAL
    }

    /**
     * Holds the banner weakly, so a posted task does not keep a detached banner alive; once the
     * banner is collected, the task stops.
     */
    static class AdSwitchTask implements Runnable {
        private final WeakReference<FZConvenientBanner> reference;

        AdSwitchTask(FZConvenientBanner viewPager) {
            this.reference = new WeakReference<>(viewPager);
        }

        @Override
        public void run() {
            FZConvenientBanner viewPager = reference.get();
            if (viewPager != null && viewPager.viewPager != null && viewPager.turning) {
                // Moves one step from the pager's current position, for example from 3 to 4.
                int page = viewPager.viewPager.getCurrentItem() + 1;
                viewPager.viewPager.setCurrentItem(page);
                // Posts itself again, so the cycle keeps going until stopTurning clears the flag
                // and removes the callback.
                viewPager.postDelayed(viewPager.switchTask, viewPager.autoTurnDuration);
            }
        }
    }

    public FZConvenientBanner(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates into this layout; the layout must contain both ids looked up below.
        View hView = LayoutInflater.from(context).inflate(R.layout.include_viewpager, this, true);
        viewPager = hView.findViewById(R.id.cbLoopViewPager);
        indicatorContainer = hView.findViewById(R.id.loPageTurningPoint);
        initScroller();
        switchTask = new AdSwitchTask(this);
    }

    /**
     * Swaps ViewPager's private mScroller for a ViewPagerScroller; if reflection fails, the stack
     * trace is printed and scroller stays null.
     */
    private void initScroller() {
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            scroller = new ViewPagerScroller(this.viewPager.getContext());
            mScroller.set(this.viewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * Returns the loop pager's real item index, or -1 when there is no pager.
     */
    public int getCurrentItem() {
        if (viewPager != null) {
            return viewPager.getRealItem();
        }
        return -1;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return outerPageChangeListener;
    }

    public int getScrollDuration() {
        return scroller.getScrollDuration();
    }

    public CBLoopViewPager getViewPager() {
        return viewPager;
    }

    /**
     * When dot indicators are active, the outer listener is chained through their listener so the
     * dots keep updating; otherwise it goes straight onto the pager.
     */
    public FZConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.outerPageChangeListener = onPageChangeListener;
        if (pageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        } else {
            viewPager.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    /**
     * With no items yet it only stores the ids, and setPages later builds the dots; for example, 3
     * items give 3 dots with the first set to entry 1.
     */
    public FZConvenientBanner setPageIndicatorIds(int[] pageIndicatorIds) {
        indicatorContainer.removeAllViews();
        indicatorViews.clear();
        this.pageIndicatorIds = pageIndicatorIds;
        if (items == null) {
            return this;
        }
        for (int count = 0; count < items.size(); count++) {
            ImageView pageIndicatorView = new ImageView(getContext());
            pageIndicatorView.setPadding(5, 0, 5, 0);
            if (indicatorViews.isEmpty()) {
                pageIndicatorView.setImageResource(pageIndicatorIds[1]);
            } else {
                pageIndicatorView.setImageResource(pageIndicatorIds[0]);
            }
            indicatorViews.add(pageIndicatorView);
            indicatorContainer.addView(pageIndicatorView);
        }
        // The new indicator listener replaces whatever listener the pager had, including one set
        // directly by setOnPageChangeListener.
        pageChangeListener = new CBPageChangeListener(indicatorViews, pageIndicatorIds);
        viewPager.setOnPageChangeListener(pageChangeListener);
        // Sends the current real item at once, so the dots match the visible page before any swipe
        // happens.
        pageChangeListener.onPageSelected(viewPager.getRealItem());

        if (outerPageChangeListener != null) {
            // Chains the outer listener again because the listener replacement above dropped it.
            pageChangeListener.setOnPageChangeListener(outerPageChangeListener);
        }

        return this;
    }

    public FZConvenientBanner setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign align) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicatorContainer.getLayoutParams();
        // A value of -1 turns a rule on and 0 clears it, so exactly the chosen alignment stays
        // active; the container must have RelativeLayout parameters for the cast.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, align == ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_LEFT ? -1 : 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, align == ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT ? -1 : 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, align == ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL ? -1 : 0);
        indicatorContainer.setLayoutParams(layoutParams);
        return this;
    }


    public FZConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> items) {
        // Items are stored before the dots are rebuilt, because setPageIndicatorIds reads them.
        this.items = items;
        this.pageAdapter = new CBPageAdapter<>(holderCreator, items);
        // The current canLoop value is applied when the adapter is set, so setCanLoop should come
        // before setPages.
        viewPager.setAdapter(pageAdapter, canLoop);
        if (pageIndicatorIds != null) {
            setPageIndicatorIds(pageIndicatorIds);
        }
        return this;
    }

    public FZConvenientBanner setPageIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public FZConvenientBanner startTurning(long duration) {
        // Stopping first removes any pending task, so a restart never leaves two chains running.
        if (turning) {
            stopTurning();
        }

        autoTurnDuration = duration;
        turning = true;
        // The first page change comes only after one full duration, not right away.
        postDelayed(switchTask, duration);
        return this;
    }

    public void stopTurning() {
        turning = false;
        // Clearing the flag also stops a task that is already running, since run checks turning
        // before posting again.
        removeCallbacks(switchTask);
    }

    public void setCanLoop(boolean canLoop) {
        // Stored as well as applied, so the next setPages passes the new value to the adapter.
        this.canLoop = canLoop;
        viewPager.setCanLoop(canLoop);
    }

    public void setManualPageable(boolean manualPagable) {
        viewPager.setCanScroll(manualPagable);
    }

    public void setScrollDuration(int duration) {
        // Changes the animation length of the reflected scroller.
        scroller.setScrollDuration(duration);
    }

    public void setcurrentitem(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    public FZConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        // The attribute is read before initView, and it defaults to true when absent.
        canLoop = typedArray.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        typedArray.recycle();
        initView(context);
    }

    @TargetApi(11)
    public FZConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        canLoop = typedArray.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        typedArray.recycle();
        initView(context);
    }
}
