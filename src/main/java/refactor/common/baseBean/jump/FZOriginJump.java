/*
 * Builds an Intent for a target Activity through chained calls and then launches it. Each put
 * writes an extra into the single Intent made in the constructor and returns this, so a repeated
 * key overwrites the earlier value. start posts the launch to the main thread. The result launches
 * run at once and are skipped when FZViewUtils.isFastClick reports a fast click.
 */
package refactor.common.baseBean.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.milo.rxactivitylib.ActivityOnResult;

import java.io.Serializable;
import java.util.ArrayList;

import refactor.common.utils.FZViewUtils;

public class FZOriginJump extends FZAbsJump<FZOriginJump> {
    private Context context;
    private Intent intent;

    public FZOriginJump(Context context, Class<? extends Activity> activity) {
        this.context = context;
        this.intent = new Intent(context, activity);
    }

    /**
     * Posting to the main Looper lets start be called from any thread; the Intent is read only
     * when the Runnable runs.
     */
    @Override public void start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                context.startActivity(intent);
            }
        });
    }

    /**
     * Replaces any flags already set rather than adding to them.
     */
    public FZOriginJump setFlags(int flags) {
        intent.setFlags(flags);
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    @Deprecated
    public void startForResult(Activity activity, int requestCode) {
        // A fast repeat tap returns without launching, so no result arrives for this requestCode.
        if (FZViewUtils.isFastClick()) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public void startForResultWithCallback(AppCompatActivity activity, int requestCode, ActivityOnResult.Callback callback) {
        if (FZViewUtils.isFastClick()) {
            return;
        }
        new ActivityOnResult(activity).startForResult(intent, requestCode, callback);
    }

    /**
     * From here on, helpers use fixed extra keys, so the reading side must use exactly the same
     * strings, case included.
     */
    public FZOriginJump putContestId(String contestId) {
        intent.putExtra("key_contest_id", contestId);
        return this;
    }

    public FZOriginJump putGroupId(String groupId) {
        intent.putExtra("key_group_id", groupId);
        return this;
    }

    public FZOriginJump putGroupType(int groupType) {
        intent.putExtra("key_group_type", groupType);
        return this;
    }

    public FZOriginJump putNumber(int number) {
        intent.putExtra("KEY_NUMBER_1", number);
        return this;
    }

    /**
     * The list goes under the fixed key key_arraylist_1, since this override takes no key.
     */
    @Override public FZOriginJump putArrayList(ArrayList<? extends Serializable> objects) {
        intent.putExtra("key_arraylist_1", objects);
        return this;
    }

    public FZOriginJump putSign(String sign) {
        intent.putExtra("KEY_SIGN", sign);
        return this;
    }

    public FZOriginJump putType(int type) {
        intent.putExtra("KEY_TYPE", type);
        return this;
    }

    public FZOriginJump putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public FZOriginJump putDouble(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    @Override public FZOriginJump putInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public FZOriginJump putSerializable(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    @Override public FZOriginJump putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }
}
