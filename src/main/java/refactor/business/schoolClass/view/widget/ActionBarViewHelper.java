/*
 * Replaces an Android ActionBar's built-in logo, home and title with a custom inflated layout that
 * holds a title and optional left, right and right-left buttons. The constructor stores the
 * options, then setupActionBar inflates the layout and bindViews reveals and fills only the
 * buttons that were asked for. Every revealed button sends its clicks to this helper's onClick,
 * which dispatches by view id to the supplied listener. If the context or action bar is null,
 * nothing is inflated and all view fields stay null.
 */
package refactor.business.schoolClass.view.widget;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;

@SuppressLint("InflateParams")
public class ActionBarViewHelper implements View.OnClickListener {
    private Context context;
    private ActionBar actionBar;
    private View actionBarView;
    private TextView titleView;
    private TextView leftTextView;
    private TextView rightTextView;
    private ImageView leftImageView;
    private ImageView rightImageView;
    private ImageView rightLeftImageView;
    private OnActionBarButtonClick buttonClickListener;
    /**
     * A value of 0 means no left icon; any non-zero resource takes priority over leftText.
     */
    private int leftIconRes;
    private String leftText;
    private int rightIconRes;
    private int rightLeftIconRes;
    private String rightText;
    private RightLeftClick rightLeftClickListener;
    private String title;

    /**
     * Setup runs at the end of the constructor, so every option field must be assigned before that
     * call; passing 0 and null for a side leaves that side hidden.
     */
    public ActionBarViewHelper(Context context, ActionBar actionBar, OnActionBarButtonClick clickListener,
                               String title, int leftIconRes, int rightIconRes, String leftText, String rightText) {
        this.context = context;
        this.actionBar = actionBar;
        this.buttonClickListener = clickListener;

        this.leftIconRes = leftIconRes;
        this.leftText = leftText;
        this.rightIconRes = rightIconRes;
        this.rightText = rightText;
        this.title = title;
        setupActionBar();
    }

    private void bindViews() {

        this.titleView = (TextView) actionBarView.findViewById(R.id.title);

        if (title != null) {
            titleView.setText(title);
        }

        // Icon and text on the same side exclude each other: with a non-zero leftIconRes and
        // leftText also set, only the icon is shown, and tv_left stays untouched with its field
        // null.
        if (leftIconRes != 0) {
            this.leftImageView = (ImageView) actionBarView.findViewById(com.fz.peiyin.R.id.iv_left);
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setImageResource(leftIconRes);
            leftImageView.setOnClickListener(this);

        } else if (leftText != null) {
            this.leftTextView = (TextView) actionBarView.findViewById(com.fz.peiyin.R.id.tv_left);
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(leftText);
            leftTextView.setOnClickListener(this);
        }

        // The right-left icon is checked on its own, so it may appear next to the right icon or
        // the right text.
        if (rightLeftIconRes != 0) {
            this.rightLeftImageView = (ImageView) actionBarView.findViewById(com.fz.peiyin.R.id.iv_right_left);
            rightLeftImageView.setVisibility(View.VISIBLE);
            rightLeftImageView.setImageResource(rightLeftIconRes);
            rightLeftImageView.setOnClickListener(this);
        }

        if (rightIconRes != 0) {
            this.rightImageView = (ImageView) actionBarView.findViewById(com.fz.peiyin.R.id.iv_right);
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(rightIconRes);
            rightImageView.setOnClickListener(this);
        } else if (rightText != null) {
            this.rightTextView = (TextView) actionBarView.findViewById(com.fz.peiyin.R.id.tv_right);
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(rightText);
            rightTextView.setOnClickListener(this);
        }


    }

    /**
     * Returns null unless setup ran and the right side was given text with rightIconRes 0.
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * Public and repeatable: a second call inflates a fresh layout, replaces the custom view and
     * rebinds, so view references taken earlier become stale.
     */
    public void setupActionBar() {
        if (context != null && actionBar != null) {
            // Turning off logo, home and title leaves the custom view as the only content of the
            // bar.
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            this.actionBarView = LayoutInflater.from(context).inflate(com.fz.peiyin.R.layout.actionbar, null);

            // MATCH_PARENT in both directions makes the custom layout span the whole bar instead
            // of wrapping its content.
            actionBar.setCustomView(actionBarView, new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT
            ));

            bindViews();
        }
    }

    public void show() {
        if (actionBar != null) {
            actionBar.show();
        }
    }


    @Override
    public void onClick(View v) {
        // The icon and text ids of one side share a callback, so the listener cannot tell which of
        // the two was tapped; with no listener the tap does nothing.
        switch (v.getId()) {
            case com.fz.peiyin.R.id.iv_left:
            case com.fz.peiyin.R.id.tv_left:
                if (buttonClickListener != null) {
                    buttonClickListener.onLeftButtonClick();
                }
                break;
            case com.fz.peiyin.R.id.iv_right:
            case com.fz.peiyin.R.id.tv_right:
                if (buttonClickListener != null) {
                    buttonClickListener.onRightButtonClick();
                }
                break;
            case com.fz.peiyin.R.id.iv_right_left:
                if (rightLeftClickListener != null) {
                    rightLeftClickListener.onRightLeftClick();
                }
                break;
        }
    }

    public interface OnActionBarButtonClick {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

    public interface RightLeftClick{
        void onRightLeftClick();
    }

}
