package com.fz.lib.ui.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * The footer row of a list: a spinner and "Loading..." while more items load, the no-more text at
 * the end, nothing before the list has more to load.
 */
public class VerticalMoreViewHolder extends BaseViewHolder<Object> {
    private final String noMoreText;
    private final String loadingText;
    private ProgressBar progressBar;
    private TextView textView;
    private boolean hasMore;
    private boolean shown;

    public VerticalMoreViewHolder() {
        this(null, null);
    }

    public VerticalMoreViewHolder(String noMoreText, String loadingText) {
        this.noMoreText = noMoreText != null ? noMoreText : "No more";
        this.loadingText = loadingText != null ? loadingText : "Loading...";
    }

    @Override
    public View getDataBindingRoot(Context context, ViewGroup viewGroup) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        layout.addView(progressBar);
        textView = new TextView(context);
        layout.addView(textView);
        return layout;
    }

    @Override
    public void findView(View view) {
        refresh();
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void updateView(Object data, int position) {
        refresh();
    }

    /** hasMore: more items will load (spinner); otherwise the no-more text. */
    public void showMore(boolean hasMore) {
        this.hasMore = hasMore;
        this.shown = true;
        refresh();
    }

    public void hide() {
        shown = false;
        refresh();
    }

    private void refresh() {
        if (mItemView == null) {
            return;
        }
        mItemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        textView.setText(hasMore ? loadingText : noMoreText);
    }
}
