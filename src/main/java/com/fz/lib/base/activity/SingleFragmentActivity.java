package com.fz.lib.base.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A screen that shows one fragment, made by createFragment (or restored after recreation) in
 * onCreate, so {@code fragment} is set when a subclass's onCreate goes on after super.onCreate.
 */
public abstract class SingleFragmentActivity<T extends Fragment> extends BaseActivity {
    public T fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout();
        initFragment();
    }

    /** Finds the fragment restored after recreation, or, once the activity's data is prepared, makes it and adds it. */
    @SuppressWarnings("unchecked")
    protected void initFragment() {
        fragment = (T) getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        onPrepareFragment();
        if (fragment == null) {
            fragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(getFragmentContainerId(), fragment).commit();
        }
    }

    /** Sets the content view that holds the fragment container; by default the window's content. */
    protected void setContentLayout() {
    }

    protected int getFragmentContainerId() {
        return android.R.id.content;
    }

    protected abstract T createFragment();

    /** Runs before the fragment is made (or found again): a place to fill the values that createFragment reads. */
    protected void onPrepareFragment() {
    }
}
