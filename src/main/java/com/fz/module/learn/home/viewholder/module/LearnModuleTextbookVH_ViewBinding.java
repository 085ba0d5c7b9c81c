/*
 * Binds LearnModuleTextbookVH's two image fields to a given layout and sends taps on either image
 * to onViewClicked; unbind clears the fields and removes both listeners. A missing id or wrong
 * view type makes the lookup throw with the quoted field name.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnModuleTextbookVH_ViewBinding implements Unbinder {

    private LearnModuleTextbookVH target;

    public LearnModuleTextbookVH_ViewBinding(final LearnModuleTextbookVH target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_textbook, "field 'mImgTextbook' and method 'onViewClicked'");
        target.mImgTextbook = Utils.castView(view, R.id.img_textbook, "field 'mImgTextbook'", ImageView.class);
        this.textbookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_click_read, "field 'mImgClickRead' and method 'onViewClicked'");
        target.mImgClickRead = Utils.castView(view, R.id.img_click_read, "field 'mImgClickRead'", ImageView.class);
        this.clickReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LearnModuleTextbookVH target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgTextbook = null;
        target.mImgClickRead = null;

        // Removing the listeners stops the views from keeping the view holder reachable.
        textbookView.setOnClickListener(null);
        textbookView = null;
        clickReadView.setOnClickListener(null);
        clickReadView = null;
    }

    private View textbookView;
    private View clickReadView;
}
