/*
 * Lets the user start a 15, 30 or 60 minute playback countdown, or stop it, from a bottom sheet.
 * Starting a countdown calls FZFmAudioPlayer.startCountdown, notifies the OnPickerListener read
 * from the arguments, and shows the full duration under the chosen row. The sheet registers itself
 * as the player's AudioListener from onViewCreated until onDestroyView. While registered, each
 * tick rewrites the label of the row that matches the player's current timer minutes. The
 * selection marks follow getTimerMinutes and are all cleared when the countdown finishes.
 */
package refactor.business.learn.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilavex.peiyin.databinding.FragmentFmSpeedTimerBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import refactor.common.utils.FZUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * des: 定时弹窗
 */
public class FZFmTimerOptionFragment extends BottomSheetDialogFragment implements FZFmAudioPlayer.AudioListener, View.OnClickListener {
    private FragmentFmSpeedTimerBinding binding;

    private OnPickerListener listener;

    /**
     * Serializable so newInstance can store it in the arguments Bundle. onDestroy defaults to a
     * no-op.
     */
    public interface OnPickerListener extends Serializable {
        void onConfirm(int value);

        void onCancel();

        default void onDestroy() {
        }
    }

    @Override
    public void onClick(View v) {
        // All three countdown labels are hidden first, so only the newly chosen row shows one.
        // After the fourth option or cancel, no label is left visible.
        binding.tvCountdownOne.setVisibility(View.GONE);
        binding.tvCountdownTwo.setVisibility(View.GONE);
        binding.tvCountdownThree.setVisibility(View.GONE);

        if (v == binding.layoutSpeedOne) {
            trackClick("15分钟");
            FZFmAudioPlayer.getInstance().startCountdown(15);
            listener.onConfirm(15);
            binding.tvCountdownOne.setVisibility(View.VISIBLE);
            // Shows the full duration before the first tick arrives, for example 15 * 60 = 900
            // seconds formatted by FZUtils.formatDuration.
            binding.tvCountdownOne.setText(String.format(getString(R.string.countdown_djs_s), FZUtils.formatDuration(15 * 60)));
        } else if (v == binding.layoutSpeedTwo) {
            trackClick("30分钟");
            FZFmAudioPlayer.getInstance().startCountdown(30);
            listener.onConfirm(30);
            binding.tvCountdownTwo.setVisibility(View.VISIBLE);
            binding.tvCountdownTwo.setText(String.format(getString(R.string.countdown_djs_s), FZUtils.formatDuration(30 * 60)));
        } else if (v == binding.layoutSpeedThree) {
            trackClick("60分钟");
            FZFmAudioPlayer.getInstance().startCountdown(60);
            listener.onConfirm(60);
            binding.tvCountdownThree.setVisibility(View.VISIBLE);
            binding.tvCountdownThree.setText(String.format(getString(R.string.countdown_djs_s), FZUtils.formatDuration(60 * 60)));
        } else if (v == binding.layoutSpeedFour) {
            // The fourth option stops the countdown without tracking an event or calling the
            // listener.
            FZFmAudioPlayer.getInstance().cancelCountdown();
        } else if (v == binding.tvCancel) {
            // Cancel only records the click. It neither starts nor stops a countdown.
            trackClick("关闭定时");
        }
        // Re-reads the player's timer after any start or stop, then dismisses the sheet for every
        // tapped view.
        updateTimerSelection();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listener = (OnPickerListener) getArguments().getSerializable("listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFmSpeedTimerBinding.inflate(inflater, container, Boolean.FALSE);
        bindListeners();
        return binding.getRoot();
    }

    private void bindListeners() {
        binding.layoutSpeedOne.setOnClickListener(this);
        binding.layoutSpeedTwo.setOnClickListener(this);
        binding.layoutSpeedThree.setOnClickListener(this);
        binding.layoutSpeedFour.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

        // Marks the current timer as soon as the sheet is inflated.
        updateTimerSelection();
    }

    @Override
    public int getTheme() {
        return R.style.module_common_TranslucentHalfBottomSheetFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so later ticks no longer write into this
        // binding.
        FZFmAudioPlayer.getInstance().removeListener(this);
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers only once the view exists, because every callback writes to the binding.
        FZFmAudioPlayer.getInstance().addListener(this);
    }

    public static FZFmTimerOptionFragment newInstance(OnPickerListener listener) {
        FZFmTimerOptionFragment fragment = new FZFmTimerOptionFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("listener", listener);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Only 15, 30 and 60 minutes mark a row, and the fourth mark is always left hidden here.
     * INVISIBLE keeps each mark's space, so the rows do not shift.
     */
    public void updateTimerSelection() {
        float currentTimer = FZFmAudioPlayer.getInstance().getTimerMinutes();
        binding.imgSpeedOne.setVisibility(View.INVISIBLE);
        binding.imgSpeedTwo.setVisibility(View.INVISIBLE);
        binding.imgSpeedThree.setVisibility(View.INVISIBLE);
        binding.imgSpeedFour.setVisibility(View.INVISIBLE);
        if (currentTimer == 15) {
            binding.imgSpeedOne.setVisibility(View.VISIBLE);
        } else if (currentTimer == 30) {
            binding.imgSpeedTwo.setVisibility(View.VISIBLE);
        } else if (currentTimer == 60) {
            binding.imgSpeedThree.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onStateChanged(int state, String message) {

    }

    @Override
    public void onCountdownTick(int seconds) {
        // The label is picked by the current timer minutes. For example, a 30 minute timer with
        // 125 seconds left writes formatDuration(125) into the second row.
        int currentTimer = FZFmAudioPlayer.getInstance().getTimerMinutes();
        if (currentTimer == 15) {
            binding.tvCountdownOne.setText(String.format(getString(R.string.countdown_djs_s), FZUtils.formatDuration(seconds)));
        } else if (currentTimer == 30) {
            binding.tvCountdownTwo.setText(String.format(getString(R.string.countdown_djs_s), FZUtils.formatDuration(seconds)));
        } else if (currentTimer == 60) {
            binding.tvCountdownThree.setText(String.format(getString(R.string.countdown_djs_s), FZUtils.formatDuration(seconds)));
        }

    }

    @Override
    public void onCountdownFinished() {
        // Clears every selection mark when the countdown ends. The countdown labels keep their
        // last text.
        binding.imgSpeedOne.setVisibility(View.INVISIBLE);
        binding.imgSpeedTwo.setVisibility(View.INVISIBLE);
        binding.imgSpeedThree.setVisibility(View.INVISIBLE);
        binding.imgSpeedFour.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends an app_page_click event with the timer option as its related content. Any exception is
     * swallowed, so tracking cannot interrupt the click.
     */
    private void trackClick(String content) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "听力播放详情页");
            map.put("elements_type", "按钮");
            map.put("elements_content", "定时");
            map.put("elements_relational_content", content);
            FZSensorsTrack.trackEvent("app_page_click", map);
        } catch (Exception ignored) {

        }
    }
}
