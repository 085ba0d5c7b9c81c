/*
 * A RecyclerView that never intercepts touch events, so a gesture that starts on a child always
 * goes to that child; the list scrolls only from touches that no child takes.
 */
package refactor.business.main.home.homepage.vh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class FZHomeCourseRecyclerview extends RecyclerView {
    public FZHomeCourseRecyclerview(Context context) {
        super(context);
    }

    public FZHomeCourseRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZHomeCourseRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 不拦截触摸事件，交给子视图处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
