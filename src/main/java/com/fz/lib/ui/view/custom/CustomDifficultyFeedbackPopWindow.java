package com.fz.lib.ui.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.lib.ui.R;

/**
 * A drop-down where the learner says how hard a course felt; the chosen item goes to the callback.
 */
public class CustomDifficultyFeedbackPopWindow extends PopupWindow {

    public interface Callback {
        void onSelect(Item item);
    }

    /** One answer: its text (a string resource) and its level (1 easy to 3 hard). */
    public static class Item {
        public final int title;
        public final int level;

        public Item(int title, int level) {
            this.title = title;
            this.level = level;
        }
    }

    public CustomDifficultyFeedbackPopWindow(Context context, final Callback callback) {
        super(context);
        Item[] items = {new Item(R.string.lib_ui_feedback_too_easy, 1),
                new Item(R.string.lib_ui_feedback_just_right, 2), new Item(R.string.lib_ui_feedback_too_hard, 3)};
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        for (final Item item : items) {
            TextView text = new TextView(context);
            text.setText(item.title);
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, padding, padding, padding);
            text.setOnClickListener(v -> callback.onSelect(item));
            layout.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
