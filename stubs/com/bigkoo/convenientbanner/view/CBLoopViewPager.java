// Stand-in for com.bigkoo:convenientbanner (an image banner library only ever on JCenter/JitPack),
// with the members the project calls.
package com.bigkoo.convenientbanner.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;

/**
 * A pager over a {@link CBPageAdapter}: when looping it starts in the middle of the repeated
 * pages; listeners are told real item positions; paging by hand can be switched off.
 */
public class CBLoopViewPager extends ViewPager {
    private CBPageAdapter mAdapter;
    private boolean canScroll = true;
    private boolean canLoop = true;
    private OnPageChangeListener outerListener;

    private final OnPageChangeListener realPositionListener = new OnPageChangeListener() {
        private int lastRealPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (outerListener != null && mAdapter != null) {
                outerListener.onPageScrolled(mAdapter.toRealPosition(position), positionOffset,
                        positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int realPosition = mAdapter == null ? position : mAdapter.toRealPosition(position);
            if (realPosition != lastRealPosition) {
                lastRealPosition = realPosition;
                if (outerListener != null) {
                    outerListener.onPageSelected(realPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (outerListener != null) {
                outerListener.onPageScrollStateChanged(state);
            }
        }
    };

    public CBLoopViewPager(Context context) {
        super(context);
        super.addOnPageChangeListener(realPositionListener);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(realPositionListener);
    }

    public void setAdapter(CBPageAdapter adapter, boolean canLoop) {
        mAdapter = adapter;
        mAdapter.setCanLoop(canLoop);
        this.canLoop = canLoop;
        super.setAdapter(adapter);
        setCurrentItem(getFristItem(), false);
    }

    @Override
    public CBPageAdapter getAdapter() {
        return mAdapter;
    }

    /** The first page shown: the middle of the looped pages, or 0. */
    public int getFristItem() {
        return canLoop && mAdapter != null ? mAdapter.getRealCount() * (CBPageAdapter.MULTIPLE_COUNT / 2) : 0;
    }

    public int getLastItem() {
        return mAdapter == null ? 0 : mAdapter.getCount() - 1;
    }

    /** The current page as an index into the items. */
    public int getRealItem() {
        return mAdapter != null ? mAdapter.toRealPosition(getCurrentItem()) : 0;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setCanLoop(boolean canLoop) {
        if (this.canLoop == canLoop) {
            return;
        }
        this.canLoop = canLoop;
        if (mAdapter == null) {
            return;
        }
        int realItem = getRealItem();
        mAdapter.setCanLoop(canLoop);
        mAdapter.notifyDataSetChanged();
        setCurrentItem(canLoop ? getFristItem() + realItem : realItem, false);
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /** The listener is told real item positions. */
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        outerListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }
}
