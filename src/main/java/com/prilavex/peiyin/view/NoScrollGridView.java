/*
 * GridView that measures itself tall enough for all its rows, so it does not scroll, and drives
 * cell press highlighting through a GestureDetector. Each touch goes to the normal GridView
 * handling first and then to the detector. The detector's GridViewGesture listener marks the cell
 * under the finger as pressed and selected on a show-press. It clears that state on a tap or on a
 * drag of more than 5 pixels.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView
{
    private GestureDetector gestureDetector;
    public NoScrollGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setGestureDetector(new GestureDetector(context, new GridViewGesture()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
    /**
     * Expand the view all the time. So this view can not scroll.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        // MeasureSpec keeps its mode in the top two bits, so the largest size it can hold is
        // Integer.MAX_VALUE >> 2. With AT_MOST, the grid takes the full height of its rows instead
        // of being clipped to its parent.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setGestureDetector(new GestureDetector(context, new GridViewGesture()));
    }

    public NoScrollGridView(Context context)
    {
        super(context);
        setGestureDetector(new GestureDetector(context, new GridViewGesture()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        super.onTouchEvent(event);
        // Returns the detector's answer. Its onDown returns true, so the view keeps receiving the
        // move and up events of each gesture.
        return gestureDetector.onTouchEvent(event);
    }

    public void setGestureDetector(GestureDetector gestureDetector)
    {
        this.gestureDetector = gestureDetector;
    }

    public class GridViewGesture extends GestureDetector.SimpleOnGestureListener
    {
        /**
         * Cell highlighted by the last show-press; a tap or a drag clears it.
         */
        private View pressedView;
        private boolean scrolled = false;

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            if(pressedView != null){
                pressedView.setPressed(false);
                pressedView.setSelected(false);
            }
            return true;
        }
        @Override
        public boolean onDown(MotionEvent e)
        {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            if(e2.getAction() == MotionEvent.ACTION_MOVE){
                // A move of more than 5 pixels on either axis counts as a drag and drops the
                // highlight.
                if (Math.abs(distanceX) > 5 || Math.abs(distanceY) > 5) {
                    scrolled = false;
                    if (pressedView != null){
                        pressedView.setPressed(false);
                        pressedView.setSelected(false);
                    }
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            if(pressedView != null){
                pressedView.setPressed(false);
                pressedView.setSelected(false);
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e)
        {
            scrolled = true;
            int x = (int) e.getX();
            int y = (int) e.getY();
            // Finds the cell under the touch point so it can be highlighted.
            int i = pointToPosition(x, y);

            pressedView = getChildAt(i);
            if (pressedView != null){
                pressedView.setPressed(true);
                pressedView.setSelected(true);
            }
        }
    }
}
