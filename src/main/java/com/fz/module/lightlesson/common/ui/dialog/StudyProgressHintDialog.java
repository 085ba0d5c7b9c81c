/*
 * Shows a full-width dialog describing one lesson: its cover image, title, optional level and a
 * status button. Values come in through the constructor, and views are bound and filled in
 * onCreate. The status button reads 去复习 in review mode; otherwise it reads 未解锁 on a grey
 * background when locked, or 去学习 when open. A tap on it calls StudyListener.onStudy and closes the
 * dialog only when the lesson is not locked.
 */
package com.fz.module.lightlesson.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;

public class StudyProgressHintDialog extends Dialog {

    private ImageView coverView;
    private ImageView closeView;
    private TextView titleView;
    private TextView levelView;
    private TextView statusView;
    private final String title;
    private final String level;
    private final String coverUrl;
    private final boolean locked;
    private final StudyListener listener;
    private LoaderOptions loaderOptions;
    private final boolean review;

    public StudyProgressHintDialog(Context context,
                                   String url, String title, String level, boolean locked, boolean review, String freeUrl, StudyListener listener) {
        // Stores values only. The view fields stay null until onCreate runs, the first time the
        // dialog is shown.
        super(context, R.style.module_lightlesson_candyHineDialog);
        this.coverUrl = url;
        this.title = title;
        this.level = level;
        this.locked = locked;
        this.review = review;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_dialog_study_progress_class_hint);
        final Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            // MATCH_PARENT makes the dialog span the screen width instead of wrapping its content.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        coverView = findViewById(R.id.iv_cover);
        closeView = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        statusView = findViewById(R.id.tv_study_status);
        levelView = findViewById(R.id.tv_level);
        // An empty level hides the label with INVISIBLE, so it still takes its space in the
        // layout.
        if (FZUtils.isEmptyString(level)) {
            levelView.setVisibility(View.INVISIBLE);
        } else {
            levelView.setVisibility(View.VISIBLE);
            levelView.setText(level);
        }
        // Loader options are built with 5 dp converted to pixels, then given the cover URL for
        // display.
        loaderOptions = Injection.createOptionsWithSize(FZUtils.dip2px(getContext(), 5));
        titleView.setText(title);
        ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(coverUrl));
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // review takes precedence over locked for the label, but the click check below tests only
        // locked, so a locked lesson in review mode shows 去复习 and ignores taps.
        if (review) {
            statusView.setText("去复习");
        } else {
            if (locked) {
                statusView.setText("未解锁");
                statusView.setTextColor(Color.WHITE);
                statusView.setBackgroundResource(R.drawable.module_lightlesson_bg_corner_15_gray);
            } else {
                statusView.setText("去学习");
            }
        }
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked) {
                    // onStudy runs before dismiss, while the dialog is still showing.
                    listener.onStudy();
                    dismiss();
                }
            }
        });
    }

    public interface StudyListener {
        void onStudy();
    }
}
