/*
 * Horizontal row of star images that shows a whole-number rating. The constructor reads count,
 * size, spacing, drawables and a clickable flag from XML attributes, then creates one ImageView
 * per star, all starting empty. setStar fills the first N stars and empties the rest. When
 * clickable is on, tapping a star sets the rating to that star's one-based position and reports it
 * to the listener.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilavex.peiyin.R;

public class RatingBar extends LinearLayout {
    private int starCount;
    private Drawable emptyDrawable;
    private Drawable fillDrawable;
    private float starSize;
    private int starMargin;
    private OnRatingChangeListener listener;

    private boolean clickable;

    public static interface OnRatingChangeListener {
        public void onRatingChanged(int fentshu);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // Attributes are read by their position in the styleable array, so these indexes must
        // follow the order of the RatingBar declaration; the defaults are a 20 px size, 5 stars, a
        // 0 margin and not clickable.
        starSize = a.getDimension(4, 20);
        starCount = a.getInteger(1, 5);
        emptyDrawable = a.getDrawable(2);
        fillDrawable = a.getDrawable(3);
        // get the starImageMatrin
        starMargin = a.getDimensionPixelOffset(5, 0);
        clickable = a.getBoolean(0, false);
        a.recycle();
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = createStarView(context, attrs);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        // indexOfChild gives the tapped star's zero-based place, so tapping the
                        // third star fills three stars and reports 3.
                        setStar(indexOfChild(v) + 1);
                        if (listener != null)
                            listener.onRatingChanged(indexOfChild(v) + 1);
                    }
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first star gets no left margin, so starMargin only separates neighbouring stars.
            lp.leftMargin = i == 0 ? 0 : starMargin;
            addView(imageView, lp);
        }
    }

    private ImageView createStarView(Context context, AttributeSet attrs) {
        ImageView imageView;
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(starSize), Math.round(starSize)));
        imageView.setPadding(0, 0, 5, 0);
        imageView.setImageDrawable(emptyDrawable);
        imageView.setMaxWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    /**
     * Out-of-range values are clamped to 0..starCount: 7 with five stars fills all five, and -1
     * empties all. The listener is not called here, only on taps.
     */
    public void setStar(int star) {
        if (star > starCount)
            star = starCount;
        if (star < 0)
            star = 0;
        for (int i = 0; i < star; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(fillDrawable);
        }
        for (int i = starCount - 1; i >= star; i--) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(emptyDrawable);
        }
    }

    /**
     * set the starEmptyDrawable
     *
     * @param starEmptyDrawable
     */
    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        // Only stored; the existing stars keep their image until the next setStar call redraws
        // them.
        this.emptyDrawable = starEmptyDrawable;
    }

    /**
     * set the starFillDrawable
     *
     * @param starFillDrawable
     */
    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.fillDrawable = starFillDrawable;
    }

    /**
     * set the size of rating bar
     *
     * @param size
     */
    public void setStarImageSize(float size) {
        this.starSize = size;
    }

    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }

}
