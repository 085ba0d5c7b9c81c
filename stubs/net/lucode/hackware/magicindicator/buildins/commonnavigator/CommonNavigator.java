// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), not served by Maven Central
// (JitPack only): lays the adapter's title views out in a row (scrolling, or sharing the width in adjust mode),
// marks the selected one and tells the titles how far the pager has moved between them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private int selected;
    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (adapter != null) {
            build();
        }
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                row.addView((View) title, lp);
            }
        }
        FrameLayout content = new FrameLayout(context);
        IPagerIndicator indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(row, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scroller = new HorizontalScrollView(context);
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        selected = Math.max(0, Math.min(selected, count - 1));
        lastScroll = selected;
        onPageSelected(selected);
    }

    /** Called as the pager moves between position and position + 1; offset is the share of the way done. */
    public void onPageScrolled(int position, float offset) {
        int count = titles.size();
        float now = position + offset;
        boolean leftToRight = now >= lastScroll;
        lastScroll = now;
        if (offset == 0f || position + 1 >= count) {
            return;
        }
        if (leftToRight) {
            titles.get(position).onLeave(position, count, offset, true);
            titles.get(position + 1).onEnter(position + 1, count, offset, true);
        } else {
            titles.get(position + 1).onLeave(position + 1, count, 1f - offset, false);
            titles.get(position).onEnter(position, count, 1f - offset, false);
        }
    }

    /** Marks the title of the pager's page index and clears the others. */
    public void onPageSelected(int index) {
        int count = titles.size();
        if (index < 0 || index >= count) {
            return;
        }
        selected = index;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (i == index) {
                title.onEnter(i, count, 1f, true);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, true);
                title.onDeselected(i, count);
            }
        }
        scrollToSelected();
    }

    private void scrollToSelected() {
        IPagerTitleView title = titles.get(selected);
        if (adjustMode || getChildCount() == 0 || !(title instanceof View)) {
            return;
        }
        final View view = (View) title;
        final HorizontalScrollView scroller = (HorizontalScrollView) getChildAt(0);
        scroller.post(new Runnable() {
            @Override
            public void run() {
                int target = view.getLeft() + view.getWidth() / 2 - scroller.getWidth() / 2;
                scroller.smoothScrollTo(Math.max(0, target), 0);
            }
        });
    }
}
