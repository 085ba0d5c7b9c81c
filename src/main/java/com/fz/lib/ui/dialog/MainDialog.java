/*
 * Builds a styled alert dialog whose title, message or icon and buttons are set through the nested
 * Builder. The Builder only stores values; create() hands the Builder itself to the dialog, and
 * onCreate reads it when the dialog is first shown. At that point it sizes the window, chooses
 * between the icon and the text block, fills in the title and message, and wires one or two
 * buttons. The dialog keeps a reference to the same Builder, so setters called after create() but
 * before the first show still take effect. Every button click runs the caller's listener, if one
 * was given, and then dismisses the dialog.
 */
package com.fz.lib.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fz.lib.ui.R;
import com.fz.lib.utils.FZUtils;

@SuppressWarnings("NullableProblems")
public class MainDialog extends AlertDialog {

    private ImageView image;
    private TextView titleView;
    private TextView contentView;
    private TextView singleButton;
    private TextView leftButton;
    private TextView rightButton;
    private View dividerLine;
    private View contentLayout;
    private View buttonLayout;

    /**
     * Shared with the Builder that created this dialog and read only in onCreate. The constructor
     * is private and only create() calls it, so this is always set by then.
     */
    private Builder builder;

    private MainDialog(@NonNull Context context,  Builder builder) {
        // Applies the library's own dialog theme; the Builder has no setting to choose a different
        // one.
        super(context, R.style.lib_ui_MainDialog);
        this.builder = builder;
    }

    /**
     * Fallback click handler for a button with no listener: the click only closes the dialog. A
     * null view is skipped.
     */
    private void dismissOnClick(View view) {
        if (view != null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below need this layout to contain every id. They must run after
        // setContentView, or findViewById finds nothing.
        setContentView(R.layout.lib_ui_dialog_main);

        image = findViewById(R.id.img);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        singleButton = findViewById(R.id.tv_single);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        dividerLine = findViewById(R.id.view_line);
        contentLayout = findViewById(R.id.layout_content);
        buttonLayout = findViewById(R.id.layout_two_button);
        // A width of 0 means unset, and the window then takes 70% of the screen width: a 1080 px
        // screen gives (int) 756.0 = 756 px. The height always wraps the content. getWindow() is
        // checked because it can be null.
        if (builder.width != 0){
            if (getWindow() != null) {
                getWindow().setLayout(builder.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }else{
            if (getWindow() != null) {
                getWindow().setLayout((int) (FZUtils.getScreenWidth(getContext()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        // An icon replaces the whole text block: the title and message area is hidden, and the
        // title, content and gravity settings are not used.
        if (builder.iconResId != 0) {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(builder.iconResId);
            contentLayout.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            // A title string resource takes precedence over title text; with neither, the title
            // view is hidden.
            if (builder.getTitleResId() == 0) {
                if (TextUtils.isEmpty(builder.getTitleText())) {
                    titleView.setVisibility(View.GONE);
                } else {
                    titleView.setText(builder.getTitleText());
                }
            } else {
                titleView.setText(builder.getTitleResId());
            }
            // The message uses the same precedence: the resource first, then non-empty text, and
            // otherwise the view is hidden.
            if (builder.getContentResId() == 0) {
                if (!TextUtils.isEmpty(builder.getContentText())) {
                    contentView.setText(builder.getContentText());
                }else{
                    contentView.setVisibility(View.GONE);
                }
            } else {
                contentView.setText(builder.getContentResId());
            }
            // Gravity is CENTER unless changed, because the Builder constructor sets it.
            contentView.setGravity(builder.getGravity());
        }

        // Buttons stay off unless setButtonsVisible(true) was called. A default dialog therefore
        // has no buttons and closes only by cancel, when it is cancelable.
        if (!builder.isButtonsVisible()) {
            buttonLayout.setVisibility(View.GONE);
            singleButton.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {

            // A single-button text resource of 0 selects the two-button row. Any non-zero value
            // shows only the single button, and the left and right settings are ignored.
            if (builder.getSingleTextResId() == 0) {

                buttonLayout.setVisibility(View.VISIBLE);
                singleButton.setVisibility(View.GONE);
                leftButton.setText(builder.getLeftTextResId());
                rightButton.setText(builder.getRightTextResId());

                int leftColor = builder.getLeftColor();
                int rightColor = builder.getRightColor();

                // A color of 0 means unset and falls back to the fixed default color, so fully
                // transparent (0) cannot be chosen as a button color.
                leftButton.setTextColor(leftColor == 0 ? Color.parseColor("#2bc329") : leftColor);
                rightButton.setTextColor(rightColor == 0 ? Color.parseColor("#2bc329") : rightColor);

                if (builder.getLeftListener() != null) {
                    leftButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The caller's listener runs first and then the dialog closes, so the
                            // listener cannot keep the dialog open.
                            builder.getLeftListener().onClick(v);
                            dismiss();
                        }
                    });
                } else {
                    dismissOnClick(leftButton);
                }
                if (builder.getRightListener() != null) {
                    rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.getRightListener().onClick(v);
                            dismiss();
                        }
                    });
                } else {
                    dismissOnClick(rightButton);
                }
            } else {

                buttonLayout.setVisibility(View.GONE);
                singleButton.setVisibility(View.VISIBLE);
                singleButton.setText(builder.getSingleTextResId());
                int singleColor = builder.getSingleColor();
                // Follows the same default-color rule as the two-button row.
                singleButton.setTextColor(singleColor == 0 ? Color.parseColor("#2bc329") : singleColor);

                if (builder.getSingleListener() != null) {
                    singleButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.getSingleListener().onClick(v);
                            dismiss();
                        }
                    });
                } else {
                    dismissOnClick(singleButton);
                }
            }
        }
    }

    /**
     * Holds the dialog settings behind chainable setters. Every field starts at 0, null or false,
     * except cancelable (true) and gravity (CENTER).
     */
    public static class Builder {

        private Context context;

        private boolean buttonsVisible;
        private String titleText;
        private boolean cancelable = true;
        private int titleResId;
        private String contentText;
        private int contentResId;
        private int gravity;

        private int singleTextResId;
        private View.OnClickListener singleListener;
        private int leftTextResId;
        private View.OnClickListener leftListener;
        private int rightTextResId;
        private View.OnClickListener rightListener;
        /**
         * A non-zero drawable resource shown in place of the title and message.
         */
        private int iconResId;
        /**
         * Window width in pixels; 0 selects 70% of the screen width.
         */
        private int width;

        @ColorInt
        private int leftColor;
        @ColorInt
        private int rightColor;
        @ColorInt
        private int singleColor;

        public Builder(Context context){
            this.context = context;
            gravity = Gravity.CENTER;
        }

        /**
         * A non-zero text resource here switches the dialog to single-button mode. The listener
         * may be null, and then the button only dismisses.
         */
        public Builder setSingle(int singleTextResId, View.OnClickListener listener){
            this.singleTextResId = singleTextResId;
            this.singleListener = listener;
            return this;
        }

        /**
         * Left button text and listener for the two-button row; a null listener makes the click
         * just dismiss.
         */
        public Builder setLeft(int leftTextResId, View.OnClickListener listener){
            this.leftTextResId = leftTextResId;
            this.leftListener = listener;
            return this;
        }

        public Builder setTitleResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        /** Whether back and a tap outside close the dialog; true unless set. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setRight(int rightTextResId, View.OnClickListener listener) {
            this.rightTextResId = rightTextResId;
            this.rightListener = listener;
            return this;
        }

        public int getContentResId() {
            return contentResId;
        }

        /**
         * Pixel width applied to the window in onCreate; leave it at 0 for the screen-relative
         * default.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setContentResId(int contentResId) {
            this.contentResId = contentResId;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public int getGravity() {
            return gravity;
        }

        public View.OnClickListener getLeftListener() {
            return leftListener;
        }

        public View.OnClickListener getRightListener() {
            return rightListener;
        }

        public View.OnClickListener getSingleListener() {
            return singleListener;
        }

        public String getContentText() {
            return contentText;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public boolean isButtonsVisible() {
            return buttonsVisible;
        }

        public int getLeftColor() {
            return leftColor;
        }

        public int getLeftTextResId() {
            return leftTextResId;
        }

        public int getRightColor() {
            return rightColor;
        }

        public int getRightTextResId() {
            return rightTextResId;
        }

        public int getSingleColor() {
            return singleColor;
        }

        public int getSingleTextResId() {
            return singleTextResId;
        }

        public int getTitleResId() {
            return titleResId;
        }

        public String getTitleText() {
            return titleText;
        }

        /**
         * Must be true for any button, single or pair, to appear.
         */
        public Builder setButtonsVisible(boolean buttonsVisible) {
            this.buttonsVisible = buttonsVisible;
            return this;
        }

        public Builder setLeftColor(int leftColor) {
            this.leftColor = leftColor;
            return this;
        }

        public Builder setRightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        /**
         * Cancelable is applied once here, so changing it on the Builder after create() does not
         * affect this dialog.
         */
        public MainDialog create() {
            MainDialog dialog = new MainDialog(context, this);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
