package com.fz.module.service.utils;

import androidx.fragment.app.FragmentActivity;

import com.milo.rxactivitylib.ActivityOnResult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the intent of a screen (by class or by action) with its extras, then starts it; from a
 * context that is not an activity the new-task flag is added.
 */
public class OriginJump {
    private final Context context;
    private final Intent intent;

    public OriginJump(Context context, Class<? extends Activity> activity) {
        this.context = context;
        this.intent = new Intent(context, activity);
    }

    public OriginJump(Context context, String action) {
        this.context = context;
        this.intent = new Intent(action);
    }

    public OriginJump putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public OriginJump putInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public OriginJump putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public OriginJump putLong(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public OriginJump putSerializable(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public OriginJump putStringArrayList(String key, ArrayList<String> value) {
        intent.putStringArrayListExtra(key, value);
        return this;
    }

    public OriginJump putList(String key, List<? extends Serializable> value) {
        intent.putExtra(key, value == null ? null : new ArrayList<>(value));
        return this;
    }

    public OriginJump putExtra(String key, String value) {
        return putString(key, value);
    }

    public OriginJump putExtra(String key, int value) {
        return putInt(key, value);
    }

    public OriginJump putExtra(String key, boolean value) {
        return putBoolean(key, value);
    }

    public OriginJump putExtra(String key, long value) {
        return putLong(key, value);
    }

    public OriginJump putExtra(String key, float value) {
        intent.putExtra(key, value);
        return this;
    }

    public OriginJump putExtra(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public OriginJump putExtra(String key, Serializable value) {
        return putSerializable(key, value);
    }

    public OriginJump putExtra(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    public OriginJump addFlags(int flags) {
        intent.addFlags(flags);
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    public void start() {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void jump() {
        start();
    }

    public void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** Starts it for a result that goes to the callback instead of the activity's onActivityResult. */
    public void startForResult(FragmentActivity activity, int requestCode,
                               ActivityOnResult.Callback callback) {
        new ActivityOnResult(activity).startForResult(intent, requestCode, callback);
    }

    // The forms below are the names callers use for the methods above.

    public OriginJump put(String key, String value) {
        return putString(key, value);
    }

    public OriginJump withString(String key, String value) {
        return putString(key, value);
    }

    public OriginJump withInt(String key, int value) {
        return putInt(key, value);
    }

    public OriginJump setFrom(String from) {
        return putString("from", from);
    }

    public Intent build() {
        return getIntent();
    }

    public Intent buildIntent() {
        return getIntent();
    }

    public Intent createIntent() {
        return getIntent();
    }

    public Intent toIntent() {
        return getIntent();
    }

    public void navigate() {
        start();
    }

    public void launchForResult(Activity activity, int requestCode) {
        startForResult(activity, requestCode);
    }
}
