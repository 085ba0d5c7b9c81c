/*
 * RecyclerView decoration that pushes the first item down by 10dp and paints a white band of that
 * height across the top of the list. getItemOffsets reserves the gap only for adapter position 0.
 * onDraw draws the band from y 0 beneath the items, so it fills the gap while the first item sits
 * at the top.
 */
package refactor.business.me;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;

import refactor.common.utils.FZScreenUtils;

public class TopItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Built once in the constructor as a white shape 10dp tall and screen-wide; only its intrinsic
     * height is used when drawing.
     */
    private Drawable divider;

    public TopItemDecoration(Context context) {
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setIntrinsicHeight(FZScreenUtils.dp2px(context, 10));
        shapeDrawable.setIntrinsicWidth(FZScreenUtils.getScreenWidth(context));
        shapeDrawable.getPaint().setColor(Color.WHITE);
        divider = shapeDrawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only adapter position 0 gets the top offset; views without an adapter position
        // (NO_POSITION, -1) fall to the zero offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0,FZUtils.dip2px(parent.getContext(),10),0,0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() != null) {
            int left;
            int right;
            // save and restore bracket the clip so it does not affect anything drawn on the canvas
            // later.
            c.save();
            // With clipToPadding the band is limited to the area inside the padding. Because the
            // band always starts at y 0, a top padding hides the part of the band above it.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }
            divider.setBounds(left, 0, right, divider.getIntrinsicHeight());
            divider.draw(c);
            c.restore();
        }
    }
}
