/*
 * Provides a toolbar view that inflates its own layout into itself and exposes its parts as public
 * fields: left text and image, a second left image, a title, right text and image, a mail badge
 * area and a divider. Setters choose which left or right element is visible. Every click on a part
 * goes through the single onClick, which forwards left and right clicks to a BaseOnClickListener
 * and every part's click to a SimpleOnClickListener. Both listeners may be set at once; for left
 * and right clicks the base one is called first.
 */
package com.fz.lib.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.ui.R;

public class SimpleToolbar extends RelativeLayout implements View.OnClickListener {
    public ViewGroup layoutBar;
    private SimpleOnClickListener simpleClickListener;
    private BaseOnClickListener baseClickListener;
    public ImageView leftImage, leftTwoImage, rightImage;
    /** The left image under the name some screens use. */
    public ImageView leftIcon;
    public ImageView mailPointImage, mailImage;
    public TextView titleText, leftText, rightText, mailCountText;
    public FrameLayout mailLayout;
    public View divider;

    /**
     * Each constructor inflates the layout, so the public view fields are assigned by the time
     * construction returns.
     */
    public SimpleToolbar(Context context) {
        super(context);
        inflateLayout();
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * Looks up every part inside root and registers this toolbar as the click listener of each
     * clickable part. mailImage is tinted with lib_ui_c1 once here.
     */
    private void initViews(View root) {
        ViewGroup mLayoutRoot = (ViewGroup) root.findViewById(R.id.mLayoutRoot);
        View mStatsBar = root.findViewById(R.id.mStatsBar);
        layoutBar = (ViewGroup) root.findViewById(R.id.mLayoutBar);
        leftText = (TextView) root.findViewById(R.id.mTvLeft);
        leftText.setOnClickListener(this);
        leftImage = (ImageView) root.findViewById(R.id.mImageLeft);
        // leftIcon holds the same ImageView object as leftImage, so a change made through either
        // name shows on both.
        leftIcon = leftImage;
        leftImage.setOnClickListener(this);
        leftTwoImage = root.findViewById(R.id.mImageLeftTwo);
        leftTwoImage.setOnClickListener(this);
        titleText = (TextView) root.findViewById(R.id.mTvTitle);
        titleText.setOnClickListener(this);
        rightText = (TextView) root.findViewById(R.id.mTvRight);
        rightText.setOnClickListener(this);
        rightImage = (ImageView) root.findViewById(R.id.mImageRight);
        rightImage.setOnClickListener(this);

        mailLayout = root.findViewById(R.id.mMailLayout);
        mailLayout.setOnClickListener(this);
        mailImage = root.findViewById(R.id.mImageMail);
        mailCountText = root.findViewById(R.id.mTvMailCount);
        mailPointImage = root.findViewById(R.id.mImageMailPoint);
        mailImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.lib_ui_c1));

        divider = root.findViewById(R.id.mDivider);
    }

    private void inflateLayout() {
        // View.inflate with this as the root attaches the layout as children of this toolbar and
        // returns the toolbar itself, so the lookups in initViews search the toolbar's own
        // children.
        View root = inflate(getContext(), R.layout.lib_ui_toolbar_simple, this);
        initViews(root);
    }

    @Override
    public void onClick(View v) {
        // Left text and left image share one left action, and right text and right image share one
        // right action. The base listener runs before the simple one, so an object set as both
        // listeners gets onLeftClick or onRightClick twice per tap.
        if (v == leftText || v == leftImage) {
            if (baseClickListener != null) {
                baseClickListener.onLeftClick(v);
            }
            if (simpleClickListener != null) {
                simpleClickListener.onLeftClick(v);
            }
        } else if (v == leftTwoImage) {
            if (simpleClickListener != null) {
                simpleClickListener.onLeftTwoClick(v);
            }
        } else if (v == titleText) {
            if (simpleClickListener != null) {
                simpleClickListener.onTitleClick(v);
            }
        } else if (v == rightText || v == rightImage) {
            if (baseClickListener != null) {
                baseClickListener.onRightClick(v);
            }
            if (simpleClickListener != null) {
                simpleClickListener.onRightClick(v);
            }
        } else if (v == mailLayout) {
            if (simpleClickListener != null) {
                simpleClickListener.onMailClick(v);
            }
        }
    }

    public void setBaseOnClickListener(BaseOnClickListener listener) {
        this.baseClickListener = listener;
    }

    public void setDividerVisibile(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLayoutBarBackground(Drawable background) {
        layoutBar.setBackground(background);
    }

    public void setLayoutBarBackgroundColor(int color) {
        layoutBar.setBackgroundColor(color);
    }

    public void setLayoutBarBackgroundResource(int resourceId) {
        layoutBar.setBackgroundResource(resourceId);
    }

    /**
     * Switching the left side to an image hides the left text but leaves leftTwoImage as it was.
     * setLeftText, by contrast, hides both left images.
     */
    public void setLeftResource(int resourceId) {
        leftImage.setImageResource(resourceId);
        leftImage.setVisibility(View.VISIBLE);
        leftText.setVisibility(View.GONE);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
        leftText.setVisibility(View.VISIBLE);
        leftImage.setVisibility(View.GONE);
        leftTwoImage.setVisibility(View.GONE);
    }

    public void setLeftTwoResource(int resourceId) {
        leftTwoImage.setImageResource(resourceId);
        leftTwoImage.setVisibility(View.VISIBLE);
    }

    /**
     * Only one right-side element shows at a time: the text, the image or the mail area.
     * setRightResource, setRightText and setUnReadMailCount each show their own element and hide
     * the other two, so whichever is called last decides.
     */
    public void setRightResource(int resourceId) {
        rightImage.setImageResource(resourceId);
        rightImage.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
        mailLayout.setVisibility(View.GONE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
        rightImage.setVisibility(View.GONE);
        mailLayout.setVisibility(View.GONE);
    }

    public void setSimpleOnClickListener(SimpleOnClickListener listener) {
        this.simpleClickListener = listener;
    }

    public void setTitleText(String text) {
        titleText.setText(text);
        titleText.setVisibility(View.VISIBLE);
    }

    /**
     * A count of zero or less shows only the dot and hides the number. A positive count hides the
     * dot and shows the number, so 3 shows "3" while 0 or -1 shows the dot.
     */
    public void setUnReadMailCount(int count) {
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        mailLayout.setVisibility(View.VISIBLE);
        if (count <= 0) {
            mailPointImage.setVisibility(View.VISIBLE);
            mailCountText.setVisibility(View.GONE);
        } else {
            mailPointImage.setVisibility(View.GONE);
            mailCountText.setVisibility(View.VISIBLE);
            mailCountText.setText(String.valueOf(count));
        }
    }

    /**
     * Extends BaseOnClickListener, so an implementation also handles left and right clicks, and
     * setting it through setSimpleOnClickListener alone is enough to receive all five callbacks.
     */
    public interface SimpleOnClickListener extends BaseOnClickListener {

        void onLeftTwoClick(View v);

        void onTitleClick(View v);

        void onMailClick(View v);
    }

    public interface BaseOnClickListener {
        void onLeftClick(View v);

        void onRightClick(View v);
    }
}
