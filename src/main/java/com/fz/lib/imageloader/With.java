/*
 * Holds the Android object an image load is tied to: a Context, an Activity or an androidx
 * Fragment. Each public constructor sets exactly one field, so the getters for the rest return
 * null. The no-argument constructor is private, so callers must pick one of the three.
 */
package com.fz.lib.imageloader;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class With {
    private Context context;
    private Activity activity;
    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;
    private FragmentActivity fragmentActivity;

    private With() {

    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public FragmentActivity getFragmentActivity() {
        return fragmentActivity;
    }

    public androidx.fragment.app.Fragment getSupportFragment() {
        return supportFragment;
    }

    public With(Context context) {
        this.context = context;
    }

    public With(Activity activity) {
        this.activity = activity;
    }

    public With(androidx.fragment.app.Fragment fragment) {
        this.supportFragment = fragment;
    }
}
