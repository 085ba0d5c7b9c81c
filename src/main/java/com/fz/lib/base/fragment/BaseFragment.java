package com.fz.lib.base.fragment;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fz.lib.logger.FZLogger;

/**
 * Base of the library's fragments; {@code activity} is the host screen from onAttach on.
 */
public class BaseFragment extends Fragment {
    protected AppCompatActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
        if (isLoggable()) {
            FZLogger.log(getClass().getSimpleName(), "onAttach");
        }
    }

    /** Whether this fragment logs its lifecycle; a subclass returns false to stay quiet. */
    protected boolean isLoggable() {
        return true;
    }
}
