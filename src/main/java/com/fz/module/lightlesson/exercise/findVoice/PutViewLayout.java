/*
 * Lets the user drag two child images, found by id after inflation, within the padding and drop
 * them on a stay view supplied from outside, using ViewDragHelper. On release, the image's screen
 * rectangle is tested against the stay view. Outside it, onDropMiss fires and the image slides
 * back to the origin recorded at the last layout. Inside it, the correct image sets dropDone and
 * fires onDropHit, while the wrong one slides back and fires onDragCancel. setStayView and
 * setPlayListener must be called before the first release, since both are used without null
 * checks.
 */
package com.fz.module.lightlesson.exercise.findVoice;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.customview.widget.ViewDragHelper;

import com.fz.module.lightlesson.R;

/**
 * 放置层
 */
public class PutViewLayout extends LinearLayout {

    private ViewDragHelper dragHelper;
    public ImageView leftImage, rightImage;// 左、右两个可拖动的View
    private View stayView;

    /**
     * Refreshed on each onLayout from the images' left and top, and used as slide-back targets on
     * release.
     */
    private Point leftOrigin = new Point(), rightOrigin = new Point();// 左、右初始位置

    /**
     * Nothing shown resets it, so after one hit neither image can be captured again in this view.
     */
    private boolean dropDone = false;// 放置成功后，设置dropDone为true，就不能再拖动了
    /**
     * Set by the view holder from option 0: true makes the left image the correct drop, false
     * makes it the right.
     */
    public boolean leftIsCorrect = false;

    /**
     * Returns {left, top, right, bottom} in screen coordinates; a 100x80 view at screen (20, 300)
     * gives {20, 300, 120, 380}.
     */
    private int[] getViewRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new int[]{location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()};
    }

    /**
     * Containment is strict on all four edges, so touching a border counts as outside. With a stay
     * view of {0, 0, 200, 200}, {10, 10, 190, 190} is inside and {0, 10, 190, 190} is not.
     */
    private boolean isInsideStayView(int[] rect) {
        int[] dropRect = getViewRect(stayView);
        return rect[0] > dropRect[0] && rect[0] < dropRect[2] && rect[2] < dropRect[2] && rect[2] > dropRect[0] &&
                rect[1] > dropRect[1] && rect[1] < dropRect[3] && rect[3] < dropRect[3] && rect[3] > dropRect[1];
    }

    @Override
    public void computeScroll() {
        // Advances a settle animation started by settleCapturedViewAt, redrawing each frame until
        // it finishes.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        leftImage = (ImageView) findViewById(R.id.iv_left_img);
        rightImage = (ImageView) findViewById(R.id.iv_right_img);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        leftOrigin.x = leftImage.getLeft();
        leftOrigin.y = leftImage.getTop();
        rightOrigin.x = rightImage.getLeft();
        rightOrigin.y = rightImage.getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the move and up events coming to the drag helper after a drag
        // starts here.
        dragHelper.processTouchEvent(event);
        return true;
    }

    public PutViewLayout(Context context) {
        this(context, null);
    }

    public PutViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                if (child == leftImage && !dropDone) {
                    return true;
                }
                if (child == rightImage && !dropDone) {
                    return true;
                }
                return false;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                final int leftBound = getPaddingLeft();
                // The right limit reuses the left padding; with width 500, child 100 and padding
                // 20, left is clamped to 20..380.
                final int rightBound = getWidth() - child.getWidth() - leftBound;
                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                final int topBound = getPaddingTop();
                // With height 400, child 100 and top padding 10, top is clamped to 10..290.
                final int bottomBound = getHeight() - child.getHeight() - topBound;
                return Math.min(Math.max(top, topBound), bottomBound);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
                // While dragging, parents are asked not to intercept, so a scrolling parent cannot
                // take over the gesture.
                if (state == ViewDragHelper.STATE_DRAGGING) {
                    requestDisallowInterceptTouchEvent(true);
                } else {
                    requestDisallowInterceptTouchEvent(false);
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // 1 marks the left image and 0 the right; the hit checks below compare this index
                // with leftIsCorrect.
                int currentIndex = releasedChild == leftImage ? 1 : 0;
                int[] targetRect = getViewRect(releasedChild);
                if (isInsideStayView(targetRect)) {// 在放置区内
                    // leftImages
                    if (currentIndex == 1 && leftIsCorrect) {
                        dropDone = true;
                        playListener.onDropHit(true);
                    } else if (currentIndex == 0 && !leftIsCorrect) {
                        dropDone = true;
                        playListener.onDropHit(false);
                    } else {
                        // A wrong image dropped inside the area slides back to its recorded
                        // origin.
                        if (releasedChild == leftImage) {
                            dragHelper.settleCapturedViewAt(leftOrigin.x, leftOrigin.y);
                        } else {
                            dragHelper.settleCapturedViewAt(rightOrigin.x, rightOrigin.y);
                        }
                        playListener.onDragCancel();
                    }
                } else {// 不在放置区内
                    if (releasedChild == leftImage) {
                        playListener.onDropMiss(true);
                        dragHelper.settleCapturedViewAt(leftOrigin.x, leftOrigin.y);
                    } else {
                        playListener.onDropMiss(false);
                        dragHelper.settleCapturedViewAt(rightOrigin.x, rightOrigin.y);
                    }
                }
                // Triggers computeScroll so any settle started above animates.
                invalidate();
            }
        });
    }

    private onPlayAudioListener playListener;

    public void setPlayListener(onPlayAudioListener playListener) {
        this.playListener = playListener;
    }

    public void setStayView(View stayView) {
        this.stayView = stayView;
    }
}
