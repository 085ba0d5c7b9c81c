/*
 * Shows a section of ads as an endlessly looping, auto-advancing pager over a blurred copy of the
 * current ad's cover. findView wires the views, attaches a 1500 ms scroller and starts a Handler
 * loop that posts message 1 every 4500 ms to move one page ahead unless the user is touching.
 * bindData sets the title, a fresh MyPagerAdapter and a page listener, and starts lists of several
 * ads far from page zero. onPageSelected maps the absolute page back to an ad index for the
 * indicator and the blur.
 */
package com.fz.module.viparea.vh;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.ui.view.IndicatorView;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.data.javabean.CenterVipAD;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.widget.ViewPagerScroller;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipBannerVH extends MyBaseViewHolder<IVipModuleDataItem> {

    public ViewGroup titleLayout;
    public TextView titleText;
    public TextView subTitleText;
    public ImageView blurImage;
    public ViewPager viewPager;
    public IndicatorView indicator;

    private ViewPagerScroller scroller;
    private Handler autoScrollHandler;
    /**
     * The touch listener sets this and the Handler reads it, so a finger on the pager pauses
     * advancing without ending the loop.
     */
    private boolean userTouching = false;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Clears every pending message and drops the handler, ending the loop that findView creates.
     */
    public void stopAutoScroll() {
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacksAndMessages(null);
            autoScrollHandler = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vip_banner;
    }

    @Override
    public void bindData(final IVipModuleDataItem item, int position) {
        if (!checkData(item.getCenterVipADItemList())) return;
        if (TextUtils.isEmpty(item.getTitle())){
            titleLayout.setVisibility(View.GONE);
        }else {
            titleLayout.setVisibility(View.VISIBLE);
            titleText.setText(item.getTitle());
            subTitleText.setText(item.getTitle());
        }
        // The first ad's cover is the starting blur background, and onPageSelected swaps it as
        // pages change.
        MyImageLoader.getMyImageLoader().loadWithOptions(blurImage,
                item.getCenterVipADItemList().get(0).getVipADCoverUrl(),
                MyImageLoader.createBlurOptions(25));

        viewPager.setAdapter(new MyPagerAdapter(item.getCenterVipADItemList()));
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // The old listener is removed first; otherwise each rebind would add another one still
        // reading an older item list.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Absolute pages run far beyond the list, so the index wraps, e.g. page 302 with 3
                // ads gives index 2.
                position %= item.getCenterVipADItemList().size();
                indicator.setCurrent(position);
                MyImageLoader.getMyImageLoader().loadWithOptions(blurImage,
                        item.getCenterVipADItemList().get(position).getVipADCoverUrl(),
                        MyImageLoader.createBlurOptions(25));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting the finger or a cancelled touch restarts the 4500 ms wait, and any other
                // action pauses advancing. Returning false lets the pager still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    userTouching = false;
                    // Removing the queued message before posting again keeps a single 4500 ms
                    // timer instead of two loops.
                    autoScrollHandler.removeMessages(1);
                    autoScrollHandler.sendEmptyMessageDelayed(1, 4500);
                } else {
                    userTouching = true;
                }
                return false;
            }
        });

        // With one ad the adapter reports one page, so there is nothing to page and the indicator
        // is hidden.
        if (item.getCenterVipADItemList().size() == 1){
            indicator.setVisibility(View.GONE);
        }else {
            // Start far from zero so the endless pager can also be swiped backwards
            viewPager.setCurrentItem(item.getCenterVipADItemList().size() * 100);
            // The indicator counts the real ads, not the adapter's page count.
            indicator.setCount(item.getCenterVipADItemList().size());
        }

    }

    @Override
    public void findView(View view) {
        titleLayout = view.findViewById(R.id.mLayoutTitle);
        titleText = view.findViewById(R.id.mTvTitle);
        subTitleText = view.findViewById(R.id.mTvSubTitle);
        blurImage = view.findViewById(R.id.mImageBlur);
        viewPager = view.findViewById(R.id.mViewPager);
        indicator = view.findViewById(R.id.mIndicatorView);
        indicator.setIndicatorColor(mContext.getResources().getColor(R.color.module_viparea_c5));

        scroller = new ViewPagerScroller(mContext);
        scroller.setDuration(1500);
        scroller.attachToPager(viewPager);
        // The loop starts as soon as the views are found, before any data is bound.
        autoScrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // With one attached page or none there is nothing to advance to, and returning
                    // here skips the repost, which ends the loop.
                    if (viewPager.getChildCount() <= 1) return;
                    if (!userTouching) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    }
                    // The message is posted again even while touching, so advancing resumes on its
                    // own after the finger lifts.
                    autoScrollHandler.sendEmptyMessageDelayed(1, 4500);
                }
            }
        };
        autoScrollHandler.sendEmptyMessageDelayed(1, 4500);
    }

    /**
     * Pages are cached by absolute position, and page p shows items.get(p % items.size()).
     */
    class MyPagerAdapter extends PagerAdapter {
        List<CenterVipAD> items;
        Map<Integer, VipBannerItemVH> holders = new HashMap<>();

        MyPagerAdapter(List<CenterVipAD> items) {
            this.items = items;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (holders.containsKey(position)) {
                container.removeView(holders.get(position).getItemView());
                holders.remove(position);
            }
        }

        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages make the list look endless, while one ad gives exactly one
            // page that cannot scroll.
            return items.size() == 1 ? 1 : Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (holders.containsKey(position)) {
                return holders.get(position);
            } else {
                VipBannerItemVH holder = new VipBannerItemVH("");
                holder.bindView(LayoutInflater.from(mContext).inflate(holder.getLayoutResId(), container, false));
                // Both the item and the position are wrapped, e.g. page 300 with 3 ads binds ad 0
                // at position 0.
                holder.updateView(items.get(position % items.size()), position % items.size());
                holders.put(position, holder);
            }
            container.addView(holders.get(position).getItemView());
            return holders.get(position).getItemView();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page's item view, so that view is also the key object.
            return view == o;
        }
    }

    /**
     * 缩放PageTransformer
     */
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        @SuppressLint("NewApi")
        @Override
        public void transformPage(View view, float position) {
            // Pages more than one width away look the same as at ±1: alpha 0.5, X scale 0.925 and
            // Y scale 0.75.
            if (position < -1 || position > 1) {
                view.setAlpha(0.5f);
                view.setScaleX(0.925f);
                view.setScaleY(0.75f);
            } else if (position <= 1) {//[-1,1]
                // Scale shrinks linearly to X 0.925 and Y 0.75 at ±1, and alpha falls from 1 at
                // the center to 0.5 once |position| reaches 0.25; e.g. position 0.1 gives
                // scaleFactor 0.9 and alpha 0.5 + 0.15 / 0.25 * 0.5 = 0.8.
                float scaleFactor = Math.max(0.75f, 1 - Math.abs(position));
                //同时缩小X轴和Y轴
                if (position < 0) {
                    view.setScaleX(1 + 0.07499999f * position);
                    view.setScaleY(1 + 0.25f * position);
                } else {
                    view.setScaleX(1 - 0.07499999f * position);
                    view.setScaleY(1 - 0.25f * position);
                }
                //设置透明度渐变
                view.setAlpha(0.5f + (scaleFactor - 0.75f) / 0.25f * (1 - 0.5f));
            }
        }
    }

}
