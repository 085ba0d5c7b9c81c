/*
 * RecyclerView that caps its measured height at 70% of the screen width, so long option lists stop
 * growing past that limit.
 */
package com.fz.module.common.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;

public class OptionRecyclerView extends RecyclerView {
    public OptionRecyclerView(Context context) {
        super(context);
    }

    public OptionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Example: a screen 1080 px wide gives a 756 px cap, so a list measured at 900 px is cut
        // to 756 while one at 500 px stays as measured.
        int maxHeight = (int) (FZUtils.getScreenWidth(getContext()) * 0.7);
        int measuredHeight = getMeasuredHeight();
        if (measuredHeight > maxHeight) {
            // The width is kept as measured; only the height is reduced.
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }
}
