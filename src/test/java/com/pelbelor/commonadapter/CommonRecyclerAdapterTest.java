package com.pelbelor.commonadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonRecyclerAdapterTest {

    /** A row that shows its text (or the fixed text of a header or footer). */
    private static class TextVH extends BaseViewHolder<String> {
        private final String fixed;
        private TextView textView;

        TextVH(String fixed) {
            this.fixed = fixed;
        }

        @Override
        public View getDataBindingRoot(Context context, ViewGroup viewGroup) {
            return new TextView(context);
        }

        @Override
        public void findView(View convertView) {
            textView = (TextView) convertView;
        }

        @Override
        public int getLayoutResId() {
            return 0;
        }

        @Override
        public void updateView(String itemData, int position) {
            textView.setText(fixed != null ? fixed : itemData);
        }
    }

    @Test
    public void headerAndFooterWrapTheDataRows() {
        Context context = RuntimeEnvironment.getApplication();
        CommonRecyclerAdapter<String> adapter = new CommonRecyclerAdapter<String>(new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override
            public BaseViewHolder<String> createViewHolder(int viewType) {
                return new TextVH(null);
            }
        };
        adapter.addHeader(new TextVH("header"));
        adapter.addFooter(new TextVH("footer"));
        final List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((view, position) -> clicked.add(position));

        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.getHeaderSize());
        assertEquals(1, adapter.getFooterSize());
        assertNull(adapter.getItem(0));
        assertEquals("a", adapter.getItem(1));
        assertEquals("b", adapter.getItem(2));
        assertNull(adapter.getItem(3));
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(2));
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        assertNotEquals(adapter.getItemViewType(3), adapter.getItemViewType(1));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);

        assertEquals(4, recyclerView.getChildCount());
        assertEquals("header", ((TextView) recyclerView.getChildAt(0)).getText().toString());
        assertEquals("b", ((TextView) recyclerView.getChildAt(2)).getText().toString());
        assertEquals("footer", ((TextView) recyclerView.getChildAt(3)).getText().toString());
        recyclerView.getChildAt(0).performClick();
        recyclerView.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), clicked);
    }
}
