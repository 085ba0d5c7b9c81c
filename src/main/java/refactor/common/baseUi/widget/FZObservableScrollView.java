package refactor.common.baseUi.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll changes and can scroll smoothly over a set time.
 */
public class FZObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(FZObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public FZObservableScrollView(Context context) {
        super(context);
    }

    public FZObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * Scrolls to (x, y) over durationMillis.
     */
    public void scrollToSmoothly(int x, int y, int durationMillis) {
        ObjectAnimator xAnimator = ObjectAnimator.ofInt(this, "scrollX", getScrollX(), x);
        ObjectAnimator yAnimator = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), y);
        xAnimator.setDuration(durationMillis).start();
        yAnimator.setDuration(durationMillis).start();
    }
}
