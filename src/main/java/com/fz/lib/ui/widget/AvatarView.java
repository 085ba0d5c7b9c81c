/*
 * Builds a circular avatar with an optional decorative frame and a small corner badge, stacked in
 * one FrameLayout: the avatar image first, then a full-size GIF view for the frame, then the badge
 * icon at bottom-end. Sizes come from styled attributes or from setAvatarSize. onMeasure sizes the
 * container as the avatar size divided by frameScale, so a scale below 1 leaves room for the frame
 * around the avatar. setAvatarAndFrame loads images through ImageLoader and switches frameScale
 * and the avatar's top margin between the framed and frameless layouts. setAvatarWithIcon calls it
 * first because the badge margins depend on the frameScale it leaves behind.
 */
package com.fz.lib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.R;
import com.fz.lib.utils.FZUtils;

import pl.droidsonroids.gif.GifImageView;

/**
 * 头像框
 */
public class AvatarView extends FrameLayout {

    /**
     * Fallback avatar, used when the XML names none and when the view is built in code.
     */
    private static final int defaultAvatarRes = R.drawable.lib_ui_circle_default_avatar;

    private ImageView avatarImageView;
    private ImageView iconView;
    private GifImageView avatarGifView;

    private int defaultAvatarId;
    private int avatarWidth;
    private int avatarHeight;

    private float frameScale;
    /**
     * When true, the framed geometry (scaled container and top margin) is kept even when no frame
     * URL is given.
     */
    private boolean keepFrame;

    private int avatarBgRes;
    private int iconWidth;
    private int iconHeight;
    private int avatarPadding;
    /**
     * The configured frame scale. frameScale is forced to 1 for frameless layouts and is restored
     * from this value whenever a frame is shown.
     */
    private float baseFrameScale;
    /**
     * Divisor for the avatar's top margin inside a frame. With a height of 76 and a value of 3.8,
     * the margin is 20px.
     */
    private float topPercent;

    /**
     * Without attributes the avatar width and height stay 0, so setAvatarSize must be called
     * before the avatar can show.
     */
    public AvatarView(Context context) {
        super(context);

        init(context, null);
    }

    private void init(Context c, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.lib_ui_AvatarView, 0, 0);

            avatarWidth = ta.getDimensionPixelSize(R.styleable.lib_ui_AvatarView_lib_ui_avatar_width, 0);
            avatarHeight = ta.getDimensionPixelOffset(R.styleable.lib_ui_AvatarView_lib_ui_avatar_height, 0);
            frameScale = ta.getFloat(R.styleable.lib_ui_AvatarView_lib_ui_frame_scale, 0.76f);
            topPercent = ta.getFloat(R.styleable.lib_ui_AvatarView_lib_ui_top_percent, 3.8f);
            defaultAvatarId = ta.getResourceId(R.styleable.lib_ui_AvatarView_lib_ui_default_avatar, defaultAvatarRes);
            keepFrame = ta.getBoolean(R.styleable.lib_ui_AvatarView_lib_ui_is_keep_frame, false);
            avatarBgRes = ta.getResourceId(R.styleable.lib_ui_AvatarView_lib_ui_avatar_bg, 0);
            avatarPadding = ta.getDimensionPixelSize(R.styleable.lib_ui_AvatarView_lib_ui_avatar_padding, 0);
            iconWidth = ta.getDimensionPixelOffset(R.styleable.lib_ui_AvatarView_lib_ui_icon_width, 0);
            iconHeight = ta.getDimensionPixelOffset(R.styleable.lib_ui_AvatarView_lib_ui_icon_height, 0);

            ta.recycle();
        } else {
            frameScale = 0.76f;
            topPercent = 3.8f;
            defaultAvatarId = defaultAvatarRes;
            keepFrame = false;
        }
        // Captured before the keepFrame branch below can force frameScale to 1, so the configured
        // value survives for later frames.
        baseFrameScale = frameScale;

        avatarImageView = new ImageView(c);
        avatarImageView.setImageResource(defaultAvatarId);
        // Padding only applies together with a background, which lets the background show as a
        // ring around the image.
        if (avatarBgRes > 0) {
            avatarImageView.setBackgroundResource(avatarBgRes);
            int padding = avatarPadding;
            avatarImageView.setPadding(padding, padding, padding, padding);
        }
        LayoutParams lp = new LayoutParams(avatarWidth, avatarHeight);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        if (keepFrame) {
            lp.topMargin = (int) (avatarHeight / topPercent);
        } else {
            // Frameless layout: the container size equals the avatar size.
            frameScale = 1f;
        }
        addView(avatarImageView, lp);

        // Added after the avatar so the frame draws over it, and stretched over the whole
        // container.
        avatarGifView = new GifImageView(c);
        addView(avatarGifView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        iconView = new ImageView(c);
        // An icon size of 0 means the icon takes its drawable's own size.
        int width = iconWidth == 0 ? LayoutParams.WRAP_CONTENT : iconWidth;
        int height = iconHeight == 0 ? LayoutParams.WRAP_CONTENT : iconHeight;
        lp = new LayoutParams(width, height);
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        addView(iconView, lp);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Only the avatar's layout params change here. The top margin is recomputed only when
     * setAvatarAndFrame shows a frame, and onMeasure reads the new avatarWidth and avatarHeight on
     * the next layout pass.
     */
    public void setAvatarSize(int width, int height) {
        avatarWidth = width;
        avatarHeight = height;
        LayoutParams lp = (LayoutParams) avatarImageView.getLayoutParams();
        lp.width = avatarWidth;
        lp.height = avatarHeight;
        avatarImageView.setLayoutParams(lp);
    }

    public void setAvatarAndFrame(String avatarUrl, String frameUrl) {
        // An empty URL shows the default avatar at once. Otherwise the loader falls back to the
        // default on error and crops the result to a circle.
        if (!FZUtils.isEmptyString(avatarUrl)) {
            ImageLoader.getInstance().display(avatarImageView, new LoaderOptions()
                    .setCornerRadius(this.defaultAvatarId)
                    .setErrorResId(this.defaultAvatarId)
                    .setUrl(avatarUrl)
                    .setTransformations(LoaderOptions.Transformation.CIRCLE));
        } else {
            avatarImageView.setImageResource(this.defaultAvatarId);
        }

        if (!FZUtils.isEmptyString(frameUrl)) {
            // Restores the configured scale so the container grows to fit the frame, and pushes
            // the avatar down by avatarHeight / topPercent.
            frameScale = baseFrameScale;
            LayoutParams alp = (LayoutParams) avatarImageView.getLayoutParams();
            alp.topMargin = (int) (avatarHeight / topPercent);
            avatarImageView.setLayoutParams(alp);
            this.invalidate();

            ImageLoader.getInstance().display(avatarGifView, new LoaderOptions()
                    .setUrl(frameUrl)
                    .setPadding(2));
        } else {
            // With keepFrame set, the framed geometry stays and only the frame image is cleared.
            if (!keepFrame) {
                frameScale = 1f;
                LayoutParams alp = (LayoutParams) avatarImageView.getLayoutParams();
                alp.topMargin = 0;
                avatarImageView.setLayoutParams(alp);
                this.invalidate();
            }
            // A transparent drawable replaces any frame loaded earlier.
            avatarGifView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setAvatarWithIcon(String avatarUrl, String frameUrl, int iconRes) {
        setAvatarAndFrame(avatarUrl, frameUrl);

        iconView.setImageResource(iconRes);
        LayoutParams ilp = (LayoutParams) iconView.getLayoutParams();
        // The margins pull the badge in from the container edge to the avatar edge. With an avatar
        // of 76, frameScale 0.76 and topPercent 3.8, the container is 100, so rightMargin is
        // (100-76)/2 = 12 and bottomMargin is (int)(100-(76+20))*2 = 8.
        if (!FZUtils.isEmptyString(frameUrl) || keepFrame) {
            ilp.rightMargin = (int) ((avatarWidth / frameScale - avatarWidth) / 2);
            ilp.bottomMargin = (int) (avatarHeight / frameScale - (avatarHeight + avatarHeight / topPercent)) * 2;
        } else {
            ilp.rightMargin = 0;
            ilp.bottomMargin = 0;
        }
        iconView.setLayoutParams(ilp);
    }

    public ImageView getAvatarImageView() {
        return avatarImageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, and the view always takes exactly avatar size /
        // frameScale (for example 76 / 0.76 = 100px).
        int width = MeasureSpec.makeMeasureSpec((int) (avatarWidth / frameScale), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec((int) (avatarHeight / frameScale), MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }

    /**
     * Same behaviour as setAvatarAndFrame.
     */
    public void setAvatar(String avatarUrl, String frameUrl) {
        setAvatarAndFrame(avatarUrl, frameUrl);
    }
}
