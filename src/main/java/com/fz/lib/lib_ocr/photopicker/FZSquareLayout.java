/*
 * Lays out its children in a square whose side is the width the parent allows. The layout first
 * measures its own default size, then gives RelativeLayout that width as an exact size for both
 * dimensions.
 */
package com.fz.lib.lib_ocr.photopicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class FZSquareLayout extends RelativeLayout{

    public FZSquareLayout(Context context) {
        super(context);
    }

    public FZSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //这里传递上去的参数保证不变
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        //以正方形的边长为标准，更改父布局的宽高
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        // Both specs become EXACTLY the measured width, so the height the parent offers is
        // ignored. For example, with 300 px wide and 500 px high, both sides become 300. An
        // UNSPECIFIED width spec gives a measured width of 0, which yields a 0×0 square.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
