/*
 * Shows a carousel of ad items in a ViewPager that behaves as endless, with a page indicator and a
 * handler that advances one page every 4.5 seconds. findView wires the views, a 1500 ms page
 * scroller and the handler, and queues the first tick. bindData then installs a fresh adapter,
 * page listener and touch listener for each item list. The adapter caches one item holder per
 * virtual position, which the page listener and a delayed runnable use to toggle the mask on the
 * centred page and its neighbours. The touch listener and the handler share userTouching, so a
 * drag pauses auto-advance; releaseHandler stops the ticks.
 */
package com.fz.module.viparea.vh;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.ui.view.IndicatorView;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipADItem;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.widget.ViewPagerScroller;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function: 会员首页banner VH
 */
public class VipHomeBannerVH extends MyBaseViewHolder<IVipModuleDataItem> {
    public IndicatorView indicatorView;
    public ViewPager viewPager;
    private List<VipADItem> adItems;
    private MyPagerAdapter pagerAdapter;
    private ViewPagerScroller scroller;
    /**
     * Set by the touch listener and read by the handler. While it is true, ticks keep rescheduling
     * but skip advancing the page.
     */
    private boolean userTouching = false;
    private Handler handler;
    /**
     * Kept so a rebind can remove the previous listener before adding a new one; otherwise
     * listeners from earlier binds would stack and all fire on each page change.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void bindData(final IVipModuleDataItem moduleItem, int position) {
        // When checkData rejects the list, this returns before anything is replaced, so the
        // previous adapter and listeners stay in place.
        if (!checkData(moduleItem.getVipADItemList())) {
            return;
        }
        adItems = moduleItem.getVipADItemList();
        pagerAdapter = new MyPagerAdapter(adItems);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        // The first argument, true, draws pages in reverse order while ZoomOutPageTransformer
        // scales them.
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page gets its mask shown and both neighbours get it hidden. Keys
                // with no cached holder return null and are skipped: pages not created yet,
                // already destroyed, or key -1 when position is 0.
                if (pagerAdapter.itemHolders.get(position) != null) {
                    pagerAdapter.itemHolders.get(position).setMaskVisible(true);
                }
                if (pagerAdapter.itemHolders.get(position + 1) != null) {
                    pagerAdapter.itemHolders.get(position + 1).setMaskVisible(false);
                }
                if (pagerAdapter.itemHolders.get(position - 1) != null) {
                    pagerAdapter.itemHolders.get(position - 1).setMaskVisible(false);
                }
                // Maps the virtual position back to a real ad index. For example, with 3 ads,
                // position 301 gives 301 % 3 = 1, so the second dot is selected.
                int realPosition = position % moduleItem.getVipADItemList().size();
                indicatorView.setSelectedIndex(realPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Releasing the finger or a cancelled touch restarts a full 4.5s wait before the
                // next auto-advance. Any other action, such as down or move, pauses auto-scroll.
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    userTouching = false;
                    // Clearing pending ticks first leaves exactly one tick queued, so repeated
                    // touches never speed up the rotation.
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 4500);
                } else {
                    userTouching = true;
                }
                // Returning false leaves the event to the ViewPager, so swiping still works while
                // the flag is updated.
                return false;
            }
        });
        if (moduleItem.getVipADItemList().size() == 1) {
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
            // Starts far from 0 so the user can swipe left right away. For example, 4 ads give
            // index 400, and 400 % 4 = 0 still lands on the first ad.
            final int index = moduleItem.getVipADItemList().size() * 100;
            viewPager.setCurrentItem(index);
            // The holder for the start page may not exist yet right after setCurrentItem, so the
            // mask is applied 300 ms later, and only if the adapter has created that holder by
            // then.
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pagerAdapter.itemHolders.get(index) != null) {
                        pagerAdapter.itemHolders.get(index).setMaskVisible(true);
                    }
                }
            }, 300);
            indicatorView.setIndicatorCount(moduleItem.getVipADItemList().size());
        }
    }

    /**
     * Removes every pending tick and drops the handler, which ends the auto-advance loop for this
     * holder.
     */
    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vip_home_banner;
    }

    @Override
    public void findView(View convertView) {
        ImageView mImageBlur = convertView.findViewById(R.id.mImageBlur);
        viewPager = convertView.findViewById(R.id.mViewPager);
        indicatorView = convertView.findViewById(R.id.mIndicatorView);
        indicatorView.setIndicatorColor(mContext.getResources().getColor(R.color.module_viparea_c5));
        scroller = new ViewPagerScroller(mContext);
        scroller.setDuration(1500);
        scroller.attachToPager(viewPager);
        // auto-scrolls the banner every 4.5s unless the user is touching it
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // With at most one child page the tick returns without rescheduling, so the
                    // loop ends here. Only a touch release queues a tick again. This also happens
                    // if no adapter has been bound by the time the first tick fires.
                    if (viewPager.getChildCount() <= 1)
                        return;
                    if (!userTouching) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    }
                    // Rescheduled even while the user is touching, so auto-advance resumes on the
                    // next tick after the finger lifts.
                    handler.sendEmptyMessageDelayed(1, 4500);
                }
            }
        };
        // The first tick is queued when the views are found, before any data is bound.
        handler.sendEmptyMessageDelayed(1, 4500);
    }

    class MyPagerAdapter extends PagerAdapter {
        protected List<VipADItem> adItems;
        /**
         * Keyed by virtual position, not by ad index, so the same ad can have several holders at
         * positions that differ by a multiple of the list size.
         */
        protected Map<Integer, VipHomeBannerItemVH> itemHolders = new HashMap<>();

        MyPagerAdapter(List<VipADItem> adItems) {
            this.adItems = adItems;
        }

        @Override
        public int getCount() {

            // Integer.MAX_VALUE makes the pager effectively endless when there are several ads; a
            // single ad gives exactly one page.
            return adItems.size() == 1 ? 1 : Integer.MAX_VALUE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only views this map tracks are removed, and each is dropped from the cache so the
            // position is inflated again if it is revisited.
            if (itemHolders.containsKey(position)) {
                container.removeView(itemHolders.get(position).getItemView());
                itemHolders.remove(position);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches by identity against whatever instantiateItem returned for the page.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A position that is already cached is not inflated or bound a second time.
            if (itemHolders.containsKey(position)) {
                return itemHolders.get(position);
            } else {
                VipHomeBannerItemVH holder = new VipHomeBannerItemVH("会员专区banner");
                View view = LayoutInflater.from(mContext).inflate(holder.getLayoutResId(), container, false);
                holder.bindView(view);
                // Picks the ad by wrapping the virtual position. For example, with 3 ads, position
                // 7 shows ad 7 % 3 = 1.
                holder.updateView(adItems.get(position % adItems.size()), position % adItems.size());
                itemHolders.put(position, holder);
                container.addView(holder.getItemView());
                return holder.getItemView();
            }
        }
    }


    /**
     * Pages keep full width and shrink only in height, down to 75% at an offset of 1 or more.
     * Off-centre pages fade to 85% alpha.
     */
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {

        @Override
        @SuppressLint("NewApi")
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0.85f);
                view.setScaleX(1f);
                view.setScaleY(0.75f);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(0.75f, 1 - Math.abs(position));
                if (position < 0) {
                    // The position * 0 term keeps the width factor at 1, while the height factor
                    // is 1 - 0.25 × |position|. For example, position -0.5 gives a height of
                    // 0.875.
                    view.setScaleX((1 + position * 0));
                    view.setScaleY((1 + position * 0.25f));
                } else {
                    view.setScaleX(1 - position * 0);
                    view.setScaleY(1 - position * 0.25f);
                }
                // Alpha reaches its floor quickly. At position 0.1, scaleFactor is 0.9, so the
                // ratio is 0.6 and the alpha is 0.85 + 0.6 × 0.15 = 0.94. From |position| 0.25
                // onward, scaleFactor is clamped to 0.75 and the alpha stays at 0.85.
                float alpha = (scaleFactor - 0.75f) / 0.25f;
                view.setAlpha(0.85f + alpha * (1 - 0.85f));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0.85f);
                view.setScaleX(1f);
                view.setScaleY(0.75f);
            }
        }
    }

}
