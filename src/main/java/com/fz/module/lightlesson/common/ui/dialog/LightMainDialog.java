/*
 * Builds a configurable message dialog. Builder collects options, create hands the builder itself
 * to the dialog, and onCreate reads it when the dialog is first shown. onCreate sizes the window,
 * shows either an icon alone or a title and content, then sets up no buttons, one button, or a
 * left and right pair. Each button runs its listener, if any, and then dismisses; a button without
 * a listener only dismisses.
 */
package com.fz.module.lightlesson.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;

public class LightMainDialog extends AlertDialog {
    /**
     * Values left at 0 or null count as not set. Resource ids fall back to text or hide their
     * view, colors fall back to #2bc329, and width falls back to the screen-based default.
     */
    public static class Builder {
        private Context context;
        private int width;

        private int iconRes;
        private int titleRes;
        private String titleText;
        private int contentRes;
        private String contentText;
        /**
         * Gravity for the content text, Gravity.CENTER by default. It is not applied when an icon
         * is shown.
         */
        private int gravity;

        /**
         * false by default, so a dialog shows no buttons unless setHasButtons(true) is called.
         */
        private boolean hasButtons;
        /**
         * A nonzero value selects the single-button mode and outranks the left and right settings.
         */
        private int singleTextRes;
        private int singleColor;
        private View.OnClickListener singleListener;

        private int leftTextRes;
        private int leftColor;
        private View.OnClickListener leftListener;

        private int rightTextRes;
        private int rightColor;
        private View.OnClickListener rightListener;

        public Builder(Context context) {
            this.context = context;
            this.gravity = Gravity.CENTER;
        }

        /**
         * The builder is shared, not copied, so changes made to it before the dialog is first
         * shown still take effect.
         */
        public LightMainDialog create() {
            return new LightMainDialog(context, this);
        }

        public int getSingleTextRes() {
            return singleTextRes;
        }

        public Builder setLeftColor(int leftColor) {
            this.leftColor = leftColor;
            return this;
        }

        public Builder setHasButtons(boolean val) {
            hasButtons = val;
            return this;
        }

        public boolean hasButtons() {
            return hasButtons;
        }

        public int getSingleColor() {
            return singleColor;
        }

        public int getLeftColor() {
            return leftColor;
        }

        public int getRightColor() {
            return rightColor;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public String getTitleText() {
            return titleText;
        }

        public int getContentRes() {
            return contentRes;
        }

        public String getContentText() {
            return contentText;
        }

        public int getGravity() {
            return gravity;
        }

        public Builder setContentRes(int res) {
            contentRes = res;
            return this;
        }

        public View.OnClickListener getSingleListener() {
            return singleListener;
        }

        public int getLeftTextRes() {
            return leftTextRes;
        }

        public View.OnClickListener getLeftListener() {
            return leftListener;
        }

        public int getRightTextRes() {
            return rightTextRes;
        }

        public View.OnClickListener getRightListener() {
            return rightListener;
        }

        public Builder setLeftButton(int textRes, View.OnClickListener listener) {
            leftTextRes = textRes;
            leftListener = listener;
            return this;
        }

        public Builder setRightButton(int textRes, View.OnClickListener listener) {
            rightTextRes = textRes;
            rightListener = listener;
            return this;
        }
    }

    private Builder builder;

    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;
    private TextView leftButton;
    private TextView rightButton;
    private View lineView;
    private TextView singleButton;
    private View contentLayout;
    private View twoButtonLayout;

    /**
     * Private, so instances come only from Builder.create.
     */
    private LightMainDialog(Context context, Builder builder) {
        super(context, R.style.lib_ui_MainDialog);
        this.builder = builder;
    }

    /**
     * Used for buttons that have no listener of their own; a null view is ignored.
     */
    private void setDismissClickListener(View v) {
        if (v != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_ui_dialog_main);

        imageView = (ImageView) findViewById(R.id.img);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        singleButton = (TextView) findViewById(R.id.tv_single);
        leftButton = (TextView) findViewById(R.id.tv_left);
        rightButton = (TextView) findViewById(R.id.tv_right);
        lineView = findViewById(R.id.view_line);
        contentLayout = findViewById(R.id.layout_content);
        twoButtonLayout = findViewById(R.id.layout_two_button);

        // A width of 0 selects the default, which is 70% of the value FZUtils.getScreenWidth
        // returns; for example, 1080 gives 756 px. Height always wraps content.
        if (builder.width != 0) {
            if (getWindow() != null) {
                getWindow().setLayout(builder.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            if (getWindow() != null) {
                getWindow().setLayout((int) (FZUtils.getScreenWidth(getContext()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        // A nonzero icon replaces the whole text block: title, content and gravity are skipped and
        // contentLayout is hidden.
        if (builder.iconRes != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(builder.iconRes);
            contentLayout.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            // A title resource wins over titleText. With neither, for example titleRes 0 and
            // titleText null or empty, the title view is hidden.
            if (builder.getTitleRes() == 0) {
                if (TextUtils.isEmpty(builder.getTitleText())) {
                    titleView.setVisibility(View.GONE);
                } else {
                    titleView.setText(builder.getTitleText());
                }
            } else {
                titleView.setText(builder.getTitleRes());
            }

            // Content follows the same order: the resource first, then contentText, otherwise the
            // view is hidden.
            if (builder.getContentRes() == 0) {
                if (!TextUtils.isEmpty(builder.getContentText())) {
                    contentView.setText(builder.getContentText());
                } else {
                    contentView.setVisibility(View.GONE);
                }
            } else {
                contentView.setText(builder.getContentRes());
            }

            // Gravity is applied to the content text only, not to the title.
            contentView.setGravity(builder.getGravity());
        }

        // Without buttons the divider line is hidden as well as both button areas.
        if (!builder.hasButtons()) {
            twoButtonLayout.setVisibility(View.GONE);
            singleButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            if (builder.getSingleTextRes() != 0) {
                twoButtonLayout.setVisibility(View.GONE);
                singleButton.setVisibility(View.VISIBLE);
                singleButton.setText(builder.getSingleTextRes());
                // A color of 0 means not set and gives #2bc329, so fully transparent black can't
                // be chosen as a text color.
                singleButton.setTextColor(builder.getSingleColor() == 0 ? Color.parseColor("#2bc329") : builder.getSingleColor());
                if (builder.getSingleListener() != null) {
                    // The listener runs first and the dialog closes after it, so the listener runs
                    // while the dialog is still showing.
                    singleButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.getSingleListener().onClick(v);
                            dismiss();
                        }
                    });
                } else {
                    setDismissClickListener(singleButton);
                }
            } else {
                twoButtonLayout.setVisibility(View.VISIBLE);
                singleButton.setVisibility(View.GONE);
                // Both text ids must be real resources here, because setText(int) looks them up
                // and 0 is not a valid id. Nothing checks that they were set.
                leftButton.setText(builder.getLeftTextRes());
                rightButton.setText(builder.getRightTextRes());
                leftButton.setTextColor(builder.getLeftColor() == 0 ? Color.parseColor("#2bc329") : builder.getLeftColor());
                rightButton.setTextColor(builder.getRightColor() == 0 ? Color.parseColor("#2bc329") : builder.getRightColor());

                if (builder.getLeftListener() != null) {
                    leftButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The left listener runs before the dialog closes.
                            builder.getLeftListener().onClick(v);
                            dismiss();
                        }
                    });
                } else {
                    // With no left listener the button only closes the dialog.
                    setDismissClickListener(leftButton);
                }
                // The right listener runs before the dialog closes.
                if (builder.getRightListener() != null) {
                    rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.getRightListener().onClick(v);
                            dismiss();
                        }
                    });
                    // Back or a tap outside also takes the right button's action, e.g. continue.
                    setOnCancelListener(dialog -> builder.getRightListener().onClick(rightButton));
                } else {
                    // Without a right listener no cancel listener is set, so a cancel runs no
                    // extra action and only the button gets a dismiss handler.
                    setDismissClickListener(rightButton);
                }
            }

        }
    }
}
