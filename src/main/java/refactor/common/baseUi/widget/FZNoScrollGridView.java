package refactor.common.baseUi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid that shows all its rows instead of scrolling; the same view as the filter tags' grid.
 */
public class FZNoScrollGridView extends refactor.common.baseUi.filterTag.view.FZNoScrollGridView {

    public FZNoScrollGridView(Context context) {
        super(context);
    }

    public FZNoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZNoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
