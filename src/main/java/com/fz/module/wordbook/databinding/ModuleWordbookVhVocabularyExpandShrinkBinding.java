/*
 * Finds img_icon and tv_title under an inflated LinearLayout root and wraps them. Lookups run in
 * that order and id keeps the last one tried, so the NullPointerException names the first missing
 * view. A root that is not a LinearLayout fails with ClassCastException.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.module.wordbook.R;

public final class ModuleWordbookVhVocabularyExpandShrinkBinding {
    public final ImageView icon;
    public final TextView title;

    private ModuleWordbookVhVocabularyExpandShrinkBinding(LinearLayout rootView, ImageView icon, TextView title) {
        this.icon = icon;
        this.title = title;
    }

    public static ModuleWordbookVhVocabularyExpandShrinkBinding bind(View rootView) {
        int id = R.id.img_icon;
        ImageView imgIcon = (ImageView) rootView.findViewById(id);
        if (imgIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle != null) {
                return new ModuleWordbookVhVocabularyExpandShrinkBinding((LinearLayout) rootView, imgIcon, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
