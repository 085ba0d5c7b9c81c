package com.fz.lib.base.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.fz.lib.ui.view.SimpleToolbar;

/**
 * A one-fragment screen with a SimpleToolbar above the fragment; its left button closes the screen.
 */
public abstract class SimpleFragmentActivity<T extends Fragment> extends SingleFragmentActivity<T> {
    /** A framework id, stable across recreation, for the fragment's container. */
    private static final int CONTAINER_ID = android.R.id.widget_frame;
    protected SimpleToolbar toolbar;

    @Override
    protected void setContentLayout() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        toolbar = new SimpleToolbar(this);
        initToolbar();
        layout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        layout.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    /** Sets up the toolbar once it exists, before the fragment is made; its left button closes the screen. */
    protected void initToolbar() {
        toolbar.setBaseOnClickListener(new SimpleToolbar.BaseOnClickListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    protected int getFragmentContainerId() {
        return CONTAINER_ID;
    }

    public void setTitle(String title) {
        toolbar.setTitleText(title);
    }
}
