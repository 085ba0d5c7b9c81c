/*
 * A flexbox layout that, once setLimitHeight(true) is called, caps its measured height at 60 dp.
 * On every measure pass it reports through FlexboxListener whether the content went over that cap.
 */
package refactor.business.dub.complete;

import android.content.Context;
import android.util.AttributeSet;

import com.fz.lib.utils.FZUtils;
import com.google.android.flexbox.FlexboxLayout;

public class DubCompleteFlexboxLayout extends FlexboxLayout {

    private boolean limitHeight;
    /**
     * Required whenever the limit is on, because onMeasure calls it without a null check.
     */
    private FlexboxListener listener;

    public DubCompleteFlexboxLayout(Context context) {
        super(context);
    }

    public DubCompleteFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DubCompleteFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the limit off, the size measured by FlexboxLayout stands unchanged and the listener
        // is not called.
        if (limitHeight) {
            // 60 dp is converted to pixels for the current display on each pass.
            int height = FZUtils.dip2px(getContext(), 60);
            // A height exactly equal to the cap counts as within the limit, so the listener
            // receives false.
            if (getMeasuredHeight() > height) {
                listener.onOverLimitChanged(true);
                setMeasuredDimension(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                listener.onOverLimitChanged(false);
            }
        }
    }

    public void setFlexboxListener(FlexboxListener listener) {
        this.listener = listener;
    }

    public void setLimitHeight(boolean limitHeight) {
        this.limitHeight = limitHeight;
    }

    public interface FlexboxListener {
        void onOverLimitChanged(boolean isOverLimit);
    }
}
