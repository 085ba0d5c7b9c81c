/*
 * A pull-to-refresh container that stacks a full-size header behind one content child and slides
 * both down while the user drags from the top. onInterceptTouchEvent claims the gesture only when
 * the content cannot scroll up and no refresh is running. onTouchEvent then turns finger travel
 * into a damped offset, reports it through onPull, and on release either parks at the threshold
 * and calls onRefresh or springs back to zero. The refreshing flag is shared by these paths, and
 * the caller clears it through setRefreshing(false), which animates the views back home.
 */
package refactor.business.main.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.ListViewCompat;

import com.fz.peiyin.R;

public class HomeRefreshLayout extends ViewGroup {
    private TextView statusText;
    private ImageView arrowView;

    /**
     * The high factor makes the curve saturate fast; onTouchEvent feeds it at most 0.4 of the
     * height and multiplies the result into the offset.
     */
    private DecelerateInterpolator interpolator = new DecelerateInterpolator(20f);

    private View contentView;
    private View headerView;
    private OnRefreshListener refreshListener;

    /**
     * Recomputed on every touch event as 10% of the current height; a release at or past it starts
     * a refresh and leaves the content parked at this offset.
     */
    private int refreshThreshold;
    private boolean refreshing;

    private boolean dragging;
    /**
     * Cleared on each new ACTION_DOWN; while it is true, interception is refused.
     */
    private boolean touchLocked;
    /**
     * dragStartY sits one slop past the down position, so the first drag offset starts near zero
     * instead of jumping by the slop.
     */
    private float initialTouchY, dragStartY;
    /**
     * -1 means no pointer is being tracked.
     */
    private int activePointerId;
    private float touchSlop;


    public HomeRefreshLayout(Context context) {
        this(context, null);
    }

    public HomeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        initView(context);
    }

    /**
     * 内容视图是ListView时用ListViewCompat检查，否则直接检查，判断是否还能向上滚动
     */
    private boolean canChildScrollUp() {
        if (contentView instanceof ListView) {
            return ListViewCompat.canScrollList((ListView) contentView, -1);
        }
        return contentView.canScrollVertically(-1);
    }

    /**
     * 初始化顶部刷新视图
     */
    private void initView(Context context) {
        headerView = LayoutInflater.from(context).inflate(R.layout.fz_view_refresh_top_view, this, false);
        statusText = headerView.findViewById(R.id.tv_refresh);
        arrowView = headerView.findViewById(R.id.img_arrow);
        arrowView.setColorFilter(0xffffffff);
        arrowView.setRotation(180);

        headerView.setVisibility(GONE);
        // At construction no XML child exists yet, so the header becomes child 0 and children
        // inflated later are added after it.
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 获取第一个不是顶部视图的孩子View作为内容View
     */
    private void ensureContentView() {
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only this one child is measured and laid out; any further children are ignored.
                if (!child.equals(headerView)) {
                    contentView = child;
                    break;
                }
            }
        }
    }

    /**
     * 调整滑动的手指
     */
    private void onSecondaryPointerUp(MotionEvent ev) {
        final int index = ev.getActionIndex();
        final int pointerId = ev.getPointerId(index);
        if (pointerId == activePointerId) {
            // Assumes the gesture uses pointer indices 0 and 1: if index 0 lifts, tracking moves
            // to index 1, and otherwise to index 0.
            final int newIndex = index == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newIndex);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureContentView();

        int action = ev.getActionMasked();

        // Runs before the guard below, so a fresh gesture always gets a chance to be intercepted.
        if (touchLocked && action == MotionEvent.ACTION_DOWN) {
            touchLocked = false;
        }

        // While the content can still scroll up, the list keeps its own scrolling; while
        // refreshing, every drag passes through to the content.
        if (!isEnabled() || touchLocked || canChildScrollUp() || refreshing) {
            return false;
        }

        int pointerIndex;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                dragging = false;
                pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }
                initialTouchY = ev.getY(pointerIndex);
                break;

            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }

                pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }

                float y = ev.getY(pointerIndex);
                checkStartDrag(y);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
        }

        // Returning true takes the rest of the gesture from the content, so later moves arrive in
        // onTouchEvent.
        return dragging;
    }

    /**
     * 检查是否需要开始下拉刷新
     */
    private void checkStartDrag(float y) {
        // Only downward travel beyond the slop counts: with slop 8 and a down at 100, a move to
        // 109 starts the drag with dragStartY 108, giving a raw travel of 1.
        if (y - initialTouchY > touchSlop && !dragging) {
            // If the user moves his finger enough distance, start dragging
            dragging = true;
            dragStartY = initialTouchY + touchSlop;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (getChildCount() == 0) {
            return;
        }
        if (contentView == null) {
            ensureContentView();
        }
        final View childView = contentView;

        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int childWidth = width - getPaddingLeft() - getPaddingRight();
        int childHeight = height - getPaddingTop() - getPaddingBottom();

        if (childView == null) {
            return;
        }

        // The content fills the padded area while the header covers the whole view; both are then
        // moved only by translation, never by re-layout.
        childView.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);

        headerView.layout(0, 0, width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets this view's own size from the incoming specs; both children are then measured to
        // exact sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView == null) {
            ensureContentView();
        }
        if (contentView == null) {
            return;
        }

        contentView.measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        headerView.measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        refreshThreshold = (int) (getHeight() * 0.10);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY() - dragStartY;
                // Clamps raw travel to the range 0 to height, so dragging above the start gives a
                // zero offset.
                y = Math.max(0, Math.min(getHeight(), y));
                if (contentView != null) {
                    headerView.setVisibility(VISIBLE);
                    // With height 1000 and raw travel 100, the input is 0.04, the interpolation is
                    // about 0.80, and the offset is about 32; the 100 px threshold needs roughly
                    // 255 px of raw travel, and the offset can never exceed 0.4 of the height.
                    y = interpolator.getInterpolation(y / getHeight() * 0.4f) * y * 0.4f;
                    contentView.setTranslationY(y);
                    // The header is as tall as this view, so this keeps its bottom edge on the
                    // content's top edge; at offset 0 it sits fully above.
                    headerView.setTranslationY(y - getHeight());
                    refreshListener.onPull(y);
                    if (y >= refreshThreshold) {
                        statusText.setText(R.string.release_refresh);
                    } else {
                        statusText.setText(R.string.pull_down_refresh);
                    }
                }
            }
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                float y = contentView.getTranslationY();
                ValueAnimator animator = ValueAnimator.ofFloat(y, 0);
                // Past the threshold the animation stops at the threshold, not at zero, so the
                // header strip stays visible while refreshing. Setting the flag also blocks new
                // drags until setRefreshing(false).
                if (y >= refreshThreshold) {
                    animator = ValueAnimator.ofFloat(y, refreshThreshold);
                    statusText.setText(R.string.refreshing);
                    refreshing = true;
                    refreshListener.onRefresh();
                }
                if (null != animator) {
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float y = (float) animation.getAnimatedValue();
                            if (contentView != null) {
                                contentView.setTranslationY(y);
                                headerView.setTranslationY(y - getHeight());
                                refreshListener.onPull(y);
                            }
                        }
                    });
                    // The duration scales with distance at one full height per second: an offset
                    // of 102 on a 1000 px view takes 102 ms.
                    animator.setDuration((long) (y * 1000 / getHeight()));
                    animator.start();
                }
            }
                return true;

            default:
                // ACTION_DOWN and any other action fall through to the default handling.
                return super.onTouchEvent(event);
        }
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onPull(float distance);
    }

    /**
     * 设置刷新状态，刷新完成时调用
     */
    public void setRefreshing(boolean isRefresh) {
        // Passing true only sets the flag; passing false also animates from the current offset to
        // zero, using the same duration rule as a release.
        refreshing = isRefresh;
        if (contentView != null && !isRefresh) {
            float y = contentView.getTranslationY();
            ValueAnimator animator = ValueAnimator.ofFloat(y, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float y = (float) animation.getAnimatedValue();
                    if (contentView != null) {
                        contentView.setTranslationY(y);
                        headerView.setTranslationY(y - getHeight());
                        refreshListener.onPull(y);
                    }
                }
            });
            animator.setDuration((long) (y * 1000 / getHeight()));
            animator.start();
        }
    }
}
