/*
 * Shows a full-width, transparent dialog that the user cannot close, waits three seconds, then
 * reports completion. onCreateView sets up the dialog window and starts a Timer. The Timer's
 * one-shot task sends a message to a Handler created on the calling thread. The handler stops the
 * timer and runs an internal callback, which is chosen by whether setListener was called: with a
 * listener it forwards onFinish and posts a refresh event, and without one it dismisses itself and
 * posts a finish event. onDestroy stops the timer and drops queued messages so the callback cannot
 * arrive after destruction.
 */
package refactor.business.main.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.fz.peiyin.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventRefreshDubMainEvent;
import refactor.business.main.dialog.event.FZGenerateFinish;

public class GenerateContentDialog extends DialogFragment {
    private GenerateListener listener;
    private Timer timer;
    private TimerTask timerTask;
    private weakHandler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Consuming every key event, including Back, works with setCancelable(false) to keep the
        // dialog open until the timer fires.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full display width in pixels, while height keeps whatever value the
        // window attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //布局
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_generate_content, container, false);
        //用于记录时间
        timer = new Timer();
        // The listener field is read when the timer fires, so setListener works any time within
        // the three seconds. When a listener exists this dialog does not dismiss itself; closing
        // it is left to that listener.
        handler = new weakHandler(this, timer, new GenerateListener() {
            @Override
            public void onFinish() {
                if(listener != null){
                    listener.onFinish();
                    EventBus.getDefault().post(new FZEventRefreshDubMainEvent());
                }else {
                    dismiss();
                    EventBus.getDefault().post(new FZGenerateFinish());
                }
            }
        });
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so the work is handed to
                // the handler as a message instead of being done here.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // Delay of 3000 ms with no period, so the task runs exactly once.
        timer.schedule(timerTask, 3 * 1000);//3s后自动执行任务
        return layout;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a task that is still pending, and removing messages drops one that is
        // already queued; together they keep onFinish from running against a destroyed fragment.
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void setListener(GenerateListener listener) {
        this.listener = listener;
    }

    public interface GenerateListener {
        void onFinish();
    }

    /**
     * Bound to the looper of the thread that constructs it. It ignores msg.what and treats any
     * message as completion.
     */
    private static class weakHandler extends Handler {
        private final Timer timer;
        private GenerateListener listener;

        public weakHandler(DialogFragment generateContentDialog, Timer timer, GenerateListener listener) {
            super();
            new WeakReference<DialogFragment>(generateContentDialog);
            this.timer = timer;
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            // The timer's thread and queue are cleared before the callback runs.
            timer.cancel();
            timer.purge();//停止执行内容
            listener.onFinish();
        }
    }
}
