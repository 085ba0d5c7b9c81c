/*
 * Reminds the user to rest their eyes: while started, it counts minutes of use and, once the
 * chosen limit is reached, shows a non-cancelable dialog over the top activity. onStartCommand
 * optionally resets the shared counter and starts a one-minute interval on the main thread. Each
 * tick adds 60 to elapsedSeconds and calls showDialog once the limit is reached. dialogShowing
 * prevents a second dialog and is cleared by the dialog's dismiss listener. The mode, and with it
 * the limit and the dialog's text, comes from the protect-eyes preference, used as an index into
 * ProtectEyesMode.values().
 */
package refactor.service;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.concurrent.TimeUnit;

import refactor.business.FZPreferenceHelper;
import refactor.business.settings.model.ProtectEyesMode;
import refactor.common.utils.FZScreenUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 保护用眼模式
 */
public class ProtectEyesModeService extends Service{

    private static final String TAG = ProtectEyesModeService.class.getSimpleName();
    /**
     * Global switch checked on every tick. While it is false the counter keeps growing but no
     * dialog appears.
     */
    public static boolean enabled = true;

    /**
     * True from a shown dialog until its dismissal. While it is set, ticks past the limit do not
     * show another dialog.
     */
    private boolean dialogShowing;
    public static Intent createIntent(Context context ,boolean isReset){
        Intent intent = new Intent(context, ProtectEyesModeService.class);
        intent.putExtra("is_reset", isReset);
        return intent;
    }

    private void onDialogDismissed(DialogInterface dialog) {
        dialogShowing = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * With no top activity nothing happens and the counter is left as is, so the next tick tries
     * again. With mode CLOSE the service stops itself.
     */
    private void showDialog() {
        Activity activity = IShowDubbingApplication.getInstance().getTopActivity();
        if (activity != null) {
            // The stored preference is an ordinal; a value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            ProtectEyesMode mode = ProtectEyesMode.values()[FZPreferenceHelper.getInstance().getProtectEyesMode()];
            if (mode != null && mode != ProtectEyesMode.CLOSE) {
                Dialog dialog = new ProtectEyesDialog(activity);
                dialog.setOnDismissListener(dangerVersionDialog -> {
                    onDialogDismissed(dangerVersionDialog);
                });
                dialog.show();
                dialogShowing = true;
            } else {
                stopSelf();
            }

        }

    }

    class ProtectEyesDialog extends AlertDialog{
        @BindView(R.id.tv_rest_time)
        TextView mTvRestTime;

        ProtectEyesDialog(Context context) {
            super(context, R.style.HomeAdDialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.fz_dialog_protect_eyes);
            ButterKnife.bind(this);
            // Not cancelable, so the back key and outside touches do not close it; only the button
            // below dismisses it.
            setCancelable(false);

            Window window = getWindow();
            if (window != null) {
                FZScreenUtils.setupDialogWindow(getContext(), window);
            }
            ProtectEyesMode mode = ProtectEyesMode.values()[FZPreferenceHelper.getInstance().getProtectEyesMode()];
            String timeStr = getString(mode.titleResId);
            SpannableString ss = new SpannableString(
                    getString(R.string.rest_time,timeStr));
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c3));
            // Colours timeStr inside the rest_time text. The offsets require timeStr to start at
            // index 6 of the formatted string. Example: a 4-character timeStr gives a span from 6
            // to 10.
            ss.setSpan(span, 6, timeStr.length() + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvRestTime.setText(ss);
        }

        @OnClick(R.id.tv_i_know)
        public void onViewClicked() {
            // Dismissing fires the listener set in showDialog, which clears dialogShowing.
            this.dismiss();
        }
    }

    private Subscription subscription;
    /**
     * Static, so the count survives a stop and restart of the service unless the start asks for a
     * reset.
     */
    private static int elapsedSeconds;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
            FZLogger.info(TAG, "start countdown unsubscribe");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system restarts the service, resets the count; an intent
        // without is_reset keeps it.
        boolean reset = true;
        if (intent != null) {
            reset = intent.getBooleanExtra("is_reset", false);
        }
        if (reset) {
            elapsedSeconds = 0;
        }
        // Read once per start, so a mode change takes effect only after the next start.
        final int limitSeconds = ProtectEyesMode.values()[FZPreferenceHelper.getInstance().getProtectEyesMode()].time;
        FZLogger.info(TAG, "start countdown");
        // Cancels the previous interval, so repeated starts leave a single timer running.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = Observable.interval(1L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        FZLogger.info(TAG, "start countdown onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.d(e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Example: a limit of 1800 is reached on the 30th tick, with the count at
                        // 1800. The dialog then shows if the switch is on and none is open.
                        elapsedSeconds = elapsedSeconds + 60;
                        if (elapsedSeconds >= limitSeconds && enabled) {
                            if (!dialogShowing) {
                                showDialog();
                                // The count restarts only if a dialog actually appeared; otherwise
                                // it keeps growing and the next tick tries again.
                                if (dialogShowing) {
                                    elapsedSeconds = 0;
                                }
                            }
                        }
                        FZLogger.info(TAG, "start countdown" + elapsedSeconds);
                    }
                });

        return super.onStartCommand(intent, flags, startId);
    }
}
