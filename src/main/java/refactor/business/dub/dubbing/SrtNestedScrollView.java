/*
 * A NestedScrollView that limits its own measured height. maxHeight is in pixels, and 0 means a
 * fallback cap of dip2px(150) is used. onMeasure shrinks the height only when the content is
 * taller than the cap, and isAtMaxHeight reports whether the cap has been reached.
 */
package refactor.business.dub.dubbing;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.fz.lib.utils.FZUtils;

public class SrtNestedScrollView extends NestedScrollView {

    /**
     * In pixels. 0 is the default and selects the 150 dp fallback.
     */
    private int maxHeight;

    public SrtNestedScrollView(Context context) {
        super(context);
    }

    /**
     * With maxHeight left at 0 this compares against the fallback cap used in measuring.
     */
    public boolean isAtMaxHeight() {
        return getMeasuredHeight() >= (maxHeight == 0 ? FZUtils.dip2px(getContext(), 150) : maxHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A maxHeight of 0 means unset and falls back to dip2px of 150.
        int maxHeightF = maxHeight == 0 ? FZUtils.dip2px(getContext(), 150) : maxHeight;
        // Only taller results are cut, so shorter content keeps its natural height. Content of 400
        // px with a 300 px cap measures as 300.
        if (getMeasuredHeight() > maxHeightF) {
            setMeasuredDimension(getMeasuredWidth(), maxHeightF);
        }
    }

    /**
     * The new cap takes effect at the next measure pass, because this setter does not request a
     * layout.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public SrtNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SrtNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
