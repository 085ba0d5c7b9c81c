/*
 * A ListView with a pull-down-to-refresh header. The header is inflated, measured and hidden with
 * a top padding equal to minus its height, and it is added as row 0. onTouchEvent runs a state
 * machine over DONE, PULL_TO_REFRESH, LOOSEN_TO_REFRESH and REFRESHING. It uses a third of the
 * finger's travel to reveal the header, and on release past the threshold it calls the refresh
 * listener. The owner calls resetHeader when loading ends. The view is its own scroll listener,
 * tracks the first visible row, and passes scroll events on to an optional custom listener.
 */
package com.prilavex.peiyin.space.message.xiaoqu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.CLog;

/**
 * 下拉刷新列表
 */
public class RTPullListView extends ListView implements AbsListView.OnScrollListener {
    private static final String TAG = "RTPullListView";
    private static final int DONE = 3;// 当前状态，done
    private static final int LOOSEN_TO_REFRESH = 0;// 当前状态，松开刷新
    private static final int PULL_TO_REFRESH = 1;// 当前状态，下拉刷新
    private static final int REFRESHING = 2;// 当前状态,正在刷新...
    private static final int NO_REFRESH = 4;// 当前状态,不需要刷新
    private LinearLayout headView;
    private TextView headTipsView;
    private ProgressBar progressBar;
    private ImageView arrowImage;
    /**
     * Measured once in initView; a fully hidden header has a top padding of -headHeight, and the
     * pull threshold is also headHeight.
     */
    private int headHeight;
    private OnRefreshListener refreshListener;
    private RotateAnimation flipAnimation;
    private RotateAnimation reverseAnimation;

    /**
     * Y position where the current drag began, set on ACTION_DOWN or on the first ACTION_MOVE with
     * the header row at the top.
     */
    private int startY = 0;
    /**
     * Row 0 is the header, so 0 here means the header row is at the top of the list.
     */
    private int firstVisibleItem; // 当前第一个可见Item的位置
    private int state; // 用来保存当前处于何种状态，下拉刷新或者释放刷新

    private boolean dragging = false; // 是否已记录起始位置
    private boolean rotateBack; // 是否由松开刷新回到下拉刷新，需要反向旋转箭头
    private boolean refreshEnabled;// 是否能够刷新
    /**
     * Cleared when a pull is pushed back up to DONE and set again on ACTION_DOWN; while it is
     * false, onScroll snaps the list back whenever row 1 becomes the first visible row.
     */
    private boolean allowSelectTop;// 是否需要将当前的第一个item选中

    private LayoutInflater inflater;
    private OnCustomScrollListener customScrollListener;


    public RTPullListView(Context context) {
        super(context);
        initView(context);
    }

    public RTPullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 根据当前状态更新头部视图
     */
    private void updateHeaderState() {
        // Only redraws the header for the current state; callers must set state first. rotateBack
        // decides whether PULL_TO_REFRESH plays the reverse arrow animation, and it is cleared
        // once that animation is used.
        switch (state) {
            // 松开刷新
            case LOOSEN_TO_REFRESH:
                arrowImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                headTipsView.setVisibility(View.VISIBLE);
                arrowImage.clearAnimation();
                // flipAnimation keeps its end rotation (fillAfter), so the arrow stays pointing
                // the other way until the state changes.
                arrowImage.startAnimation(flipAnimation);
                headTipsView.setText(getResources().getString(R.string.text_loosen_news));
                CLog.logError(TAG, "当前状态，松开刷新");
                break;
            // 下拉刷新
            case PULL_TO_REFRESH:
                progressBar.setVisibility(View.GONE);
                headTipsView.setVisibility(View.VISIBLE);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.VISIBLE);
                // 由松开刷新回到下拉刷新
                if (rotateBack) {
                    rotateBack = false;
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(reverseAnimation);
                    headTipsView.setText(getResources().getString(R.string.text_pull_news));
                } else {
                    headTipsView.setText(getResources().getString(R.string.text_pull_news));
                }
                break;
            // 刷新中
            case REFRESHING:
                // Zero padding shows the whole header while the refresh runs, whatever the finger
                // distance was.
                headView.setPadding(0, 0, 0, 0);
                progressBar.setVisibility(View.VISIBLE);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.GONE);
                headTipsView.setText(getResources().getString(R.string.text_getting_news));
                CLog.logError(TAG, "当前状态,正在刷新...");
                break;
            // 最后完成
            case DONE:
                // Hides the header again by pushing it up its full measured height.
                headView.setPadding(0, -1 * headHeight, 0, 0);
                progressBar.setVisibility(View.GONE);
                arrowImage.clearAnimation();
                arrowImage.setImageResource(R.drawable.img_pulltorefresh);
                headTipsView.setText("pull_to_refresh");
                CLog.logError(TAG, "当前状态，done");
                break;
        }
    }

    /**
     * 自定义初始化view
     */
    private void initView(Context context) {

        //创建列表的头部视图
        inflater = LayoutInflater.from(context);
        headView = (LinearLayout) inflater.inflate(R.layout.pulllist_head, null);

        arrowImage = (ImageView) headView.findViewById(R.id.head_arrowImageView);
        progressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
        headTipsView = (TextView) headView.findViewById(R.id.head_tipsTextView);

        // The header is not laid out yet, so it must be measured here or getMeasuredHeight would
        // return 0 and the header would never be hidden.
        measureHeader(headView);
        headHeight = headView.getMeasuredHeight();
        headView.setPadding(0, -1 * headHeight, 0, 0);
        headView.invalidate();

        // Added as a non-selectable header, which makes it row 0 and shifts adapter rows by one.
        addHeaderView(headView, null, false);
        setOnScrollListener(this);

        flipAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation
                .RELATIVE_TO_SELF, 0.5f);
        flipAnimation.setInterpolator(new LinearInterpolator());
        flipAnimation.setDuration(250);
        flipAnimation.setFillAfter(true);

        reverseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation
                .RELATIVE_TO_SELF, 0.5f);
        reverseAnimation.setInterpolator(new LinearInterpolator());
        reverseAnimation.setDuration(200);
        reverseAnimation.setFillAfter(true);

        state = DONE;
        // Touch handling for pulling stays off until setonRefreshListener is called.
        refreshEnabled = false;
        allowSelectTop = true;
    }

    /**
     * 测量头部视图的大小
     */
    private void measureHeader(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Measured with no parent limits. A positive fixed height is used exactly, and otherwise
        // the height is left unspecified so the header reports the height of its content.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int lpHeight = lp.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * 通知刷新
     */
    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * @param adapter 重新设置adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void resetHeader() {
        // Called by the owner when loading ends; it hides the header and selects the top row, so
        // the list also scrolls back to the top.
        state = DONE;
        updateHeaderState();
        invalidateViews();
        setSelection(0);
    }

    /**
     * @param scrollListener 重新设置scrollListener
     */
    public void setOnCustomScrollListener(OnCustomScrollListener scrollListener) {
        this.customScrollListener = scrollListener;
    }

    /**
     * scrollListener转移
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        // Snaps back to row 0 when the header row just scrolled out of view after a pull was
        // pushed back up during this touch.
        if (this.firstVisibleItem == 1 && !allowSelectTop) {
            setSelection(0);
        }
        if (customScrollListener != null) {
            customScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (customScrollListener != null) {
            customScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * 设置刷新监听，同时允许刷新
     */
    public void setonRefreshListener(OnRefreshListener l) {
        refreshListener = l;
        refreshEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshEnabled) {
            switch (event.getAction()) {
                // 手指按下的处理
                case MotionEvent.ACTION_DOWN:
                    // A drag starts only when the header row is at the top; with dragging already
                    // set, the earlier start point is kept.
                    if (firstVisibleItem == 0 && !dragging) {
                        dragging = true;
                        allowSelectTop = true;
                        startY = (int) event.getY();
                        CLog.logError(TAG, "在down时候记录当前位置‘");
                    }
                    break;
                // 手指抬起的处理
                case MotionEvent.ACTION_UP:
                    // 不在刷新中，且需要刷新
                    if (state != REFRESHING && state != NO_REFRESH) {
                        if (state == DONE) {
                            // 不做任何处理
                        } else if (state == PULL_TO_REFRESH) {
                            state = DONE;
                            updateHeaderState();
                            CLog.logError(TAG, "由下拉刷新状态，到done状态");
                        } else if (state == LOOSEN_TO_REFRESH) {
                            state = REFRESHING;
                            updateHeaderState();
                            notifyRefresh();
                            CLog.logError(TAG, "由松开刷新状态，到done状态");
                        }
                    }
                    // Reset on every release so the next touch starts a new drag.
                    dragging = false;
                    rotateBack = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int curY = (int) event.getY();
                    // If the header row reached the top mid-gesture without an ACTION_DOWN there,
                    // the drag starts from this move.
                    if (!dragging && (firstVisibleItem == 0)) {
                        // 记录初始位置
                        dragging = true;
                        CLog.logError(TAG, "在move时候记录下位置");
                        startY = curY;
                    }
                    // 刷新中、未记录起始位置或不需要刷新时不处理
                    if (state == REFRESHING || !dragging || state == NO_REFRESH) {
                        break;
                    }
                    // 松开刷新状态
                    if (state == LOOSEN_TO_REFRESH) {
                        // setSelection(0) keeps the header row at the top while the finger moves.
                        setSelection(0);
                        // 往上推动，但是还没有推到head完全被隐藏的时候
                        if (((curY - startY) / 3) < headHeight && (curY - startY) > 0) {
                            state = PULL_TO_REFRESH;
                            updateHeaderState();
                            CLog.logError(TAG, "由松开刷新状态转变到下拉刷新状态");
                            // 一下子推到了顶部
                        } else if (curY - startY <= 0) {
                            state = DONE;
                            updateHeaderState();
                            CLog.logError(TAG, "由松开刷新状态转变到done状态");
                        }
                    }
                    // 下拉刷新状态
                    if (state == PULL_TO_REFRESH) {
                        setSelection(0);
                        // 往下拉动
                        if (((curY - startY) / 3) >= headHeight) {
                            state = LOOSEN_TO_REFRESH;
                            rotateBack = true;
                            updateHeaderState();
                            CLog.logError(TAG, "由done或者下拉刷新状态转变到松开刷新");
                            // 上推到顶部
                        } else if (curY - startY <= 0) {
                            state = DONE;
                            updateHeaderState();
                            // Pushing back above the start point ends the pull, so onScroll then
                            // holds the list at row 0.
                            allowSelectTop = false;
                            CLog.logError(TAG, "由DOne或者下拉刷新状态转变到done状态");
                        }
                    }
                    // done状态下开始下拉
                    if (state == DONE) {
                        // Any downward travel from DONE begins a pull.
                        if (curY - startY > 0) {
                            state = PULL_TO_REFRESH;
                            updateHeaderState();
                        }
                    }
                    // 更新头部的size
                    if (state == PULL_TO_REFRESH) {
                        // With headHeight 60 and a 90px drag the padding is -60 + 30 = -30, so
                        // half the header shows.
                        headView.setPadding(0, -1 * headHeight + (curY - startY) / 3, 0, 0);
                    }
                    // 更新头部的padding
                    if (state == LOOSEN_TO_REFRESH) {
                        // Past the threshold the padding is positive, so the header moves further
                        // down. With headHeight 60 and a 240px drag the padding is 80 - 60 = 20.
                        headView.setPadding(0, (curY - startY) / 3 - headHeight, 0, 0);
                    }
                    break;
            }
        }
        // The event always reaches ListView as well, so normal scrolling and clicks keep working
        // during a pull.
        return super.onTouchEvent(event);
    }

    // 定义监听接口
    public interface OnCustomScrollListener {
        /**
         * Receives every scroll callback, because the list registers itself as its own
         * OnScrollListener and passes them on.
         */
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void onScrollStateChanged(AbsListView view, int scrollState);
    }

    // 定义刷新接口
    public interface OnRefreshListener {
        /**
         * Called once on each release past the threshold; the owner must call resetHeader when
         * loading ends or the header stays in REFRESHING.
         */
        void onRefresh();
    }
}
