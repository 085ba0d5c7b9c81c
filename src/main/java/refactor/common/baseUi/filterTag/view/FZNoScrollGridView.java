/*
 * A GridView that takes the full height of all its rows instead of scrolling, so it can sit inside
 * a scrolling parent.
 */
package refactor.common.baseUi.filterTag.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可计算高度的GridView
 */

public class FZNoScrollGridView extends GridView {
    public FZNoScrollGridView(Context context) {
        super(context);
    }

    public FZNoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZNoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced with AT_MOST and a very large size, so the grid measures
        // itself to all its rows. The size is shifted right by two because the top two bits of a
        // measure spec hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
