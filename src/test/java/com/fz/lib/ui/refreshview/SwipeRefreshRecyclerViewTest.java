package com.fz.lib.ui.refreshview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeRefreshRecyclerViewTest {

    @Test
    public void reachingTheEndLoadsMoreOnceUntilTheListIsShown() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get(); // a list in a window, as on a screen
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            items.add("item " + i);
        }
        CommonRecyclerAdapter<String> adapter = new CommonRecyclerAdapter<String>(items) {
            @Override
            public BaseViewHolder<String> createViewHolder(int viewType) {
                return new BaseViewHolder<String>() {
                    @Override
                    public View getDataBindingRoot(Context c, ViewGroup parent) {
                        TextView view = new TextView(c);
                        view.setHeight(100);
                        return view;
                    }

                    @Override
                    public void findView(View convertView) {
                    }

                    @Override
                    public int getLayoutResId() {
                        return 0;
                    }

                    @Override
                    public void updateView(String itemData, int position) {
                        ((TextView) mItemView).setText(itemData);
                    }
                };
            }
        };
        final int[] loads = new int[1];
        SwipeRefreshRecyclerView view = new SwipeRefreshRecyclerView(context);
        view.setMoreViewHolder(new VerticalMoreViewHolder());
        view.setAdapter(adapter);
        context.setContentView(view);
        view.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        view.showList(true);
        assertEquals(41, adapter.getItemCount());

        view.getRecyclerView().scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle(); // the end is checked in the frame after a scroll
        view.getRecyclerView().scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);

        view.showList(false);
        view.getRecyclerView().scrollBy(0, -200);
        view.getRecyclerView().scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);
    }
}
