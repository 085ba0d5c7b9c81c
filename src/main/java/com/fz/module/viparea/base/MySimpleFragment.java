/*
 * Fragment base for ISimplePresenter screens that adds a lookup of the hosting
 * MySimpleFragmentActivity and a single broadcast receiver slot. getJumpFrom reads through the
 * host and yields null when the fragment is detached or hosted by another activity type.
 * registerBroadcast and unregisterBroadcast both go through the inherited activity field.
 */
package com.fz.module.viparea.base;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fz.lib.base.fragment.SimpleFragment;

public abstract class MySimpleFragment<P extends ISimplePresenter> extends SimpleFragment<P> {

    protected BroadcastReceiver receiver;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected MySimpleFragmentActivity getSimpleActivity() {
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return null;
        }
        if(!(activity instanceof MySimpleFragmentActivity)) {
            return null;
        }
        return (MySimpleFragmentActivity) activity;
    }

    protected String getJumpFrom() {
        MySimpleFragmentActivity simpleActivity = getSimpleActivity();
        if(simpleActivity != null) {
            return simpleActivity.getJumpFrom();
        }
        return null;
    }



    protected void registerBroadcast(String[] action, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        // Every given action goes into one filter; an IntentFilter with no actions matches no
        // intent.
        for(String s : action) {
            intentFilter.addAction(s);
        }
        // Only the latest receiver is kept in the field, so unregisterBroadcast removes only that
        // one.
        this.receiver = receiver;
        activity.registerReceiver(receiver, intentFilter);
    }

    protected void unregisterBroadcast() {
        if(receiver != null) {
            activity.unregisterReceiver(receiver);
        }
    }
}
