package refactor.business.dub.dubface;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 开始录制前的 3、2、1 倒计时, 结束后通知回调并关闭
 */
public class CountdownFragment extends DialogFragment {
    private static final int SECONDS = 3;

    public interface Callback {
        void onCountdownFinished();
    }

    private Callback callback;
    private CountDownTimer timer;

    public static CountdownFragment newInstance() {
        return new CountdownFragment();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView number = new TextView(inflater.getContext());
        number.setGravity(Gravity.CENTER);
        number.setTextColor(Color.WHITE);
        number.setTextSize(96);
        number.setText(String.valueOf(SECONDS));
        return number;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        TextView number = (TextView) getView();
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                number.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
                if (callback != null) callback.onCountdownFinished();
            }
        }.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) timer.cancel();
    }
}
