/*
 * Offers four fixed playback speeds (0.75, 1, 1.25 and 1.5) in a bottom sheet. The
 * OnPickerListener is stored in the arguments by newInstance and read back in onCreate. Tapping an
 * option passes its value to that listener and logs a click event. It then re-marks whichever
 * speed FZFmAudioPlayer reports and dismisses the sheet. The sheet only reports the choice.
 * Applying it to the player is left to the listener, and the check mark shows the player's speed
 * as it stands at that moment.
 */
package refactor.business.learn.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilavex.peiyin.databinding.FragmentFmSpeedOptionBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * des: 倍速选择弹窗
 */
public class FZFmSpeedOptionFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private FragmentFmSpeedOptionBinding binding;

    private OnPickerListener listener;

    /**
     * Serializable so it can be stored in the arguments Bundle. onDestroy defaults to a no-op.
     */
    public interface OnPickerListener extends Serializable {
        void onConfirm(float value);

        void onCancel();

        default void onDestroy() {
        }
    }

    @Override
    public void onClick(View v) {
        // Each option first hands its fixed value to the listener and then tracks its label. The
        // cancel button matches no value and falls through to the shared refresh and dismiss.
        if (v == binding.layoutSpeedOne) {
            listener.onConfirm(0.75f);
            trackClick("0.75X");
        } else if (v == binding.layoutSpeedTwo) {
            listener.onConfirm(1f);
            trackClick("正常");
        } else if (v == binding.layoutSpeedThree) {
            listener.onConfirm(1.25f);
            trackClick("1.25X");
        } else if (v == binding.layoutSpeedFour) {
            listener.onConfirm(1.5f);
            trackClick("1.5X");
        } else if (v == binding.tvCancel) {

        }
        // Runs after the listener, so the check mark reflects any speed the listener applied. The
        // sheet is dismissed whichever view was tapped.
        updateSpeedSelection();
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
        binding = FragmentFmSpeedOptionBinding.inflate(inflater, container, Boolean.FALSE);
        bindListeners();
        return binding.getRoot();
    }

    private void bindListeners() {
        binding.layoutSpeedOne.setOnClickListener(this);
        binding.layoutSpeedTwo.setOnClickListener(this);
        binding.layoutSpeedThree.setOnClickListener(this);
        binding.layoutSpeedFour.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        // Called from onCreateView after inflation, so the right option is marked when the sheet
        // first appears.
        updateSpeedSelection();
    }

    @Override
    public int getTheme() {
        return R.style.module_common_TranslucentHalfBottomSheetFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards the sheet's destruction to the listener taken from the arguments in onCreate.
        listener.onDestroy();
    }

    public static FZFmSpeedOptionFragment newInstance(OnPickerListener listener) {
        FZFmSpeedOptionFragment fragment = new FZFmSpeedOptionFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("listener", listener);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Exact float comparison works because 0.75, 1, 1.25 and 1.5 are exactly representable in
     * binary. Any other speed, such as 2.0, leaves all four marks hidden.
     */
    public void updateSpeedSelection() {
        float currentSpeed = FZFmAudioPlayer.getInstance().getPlaybackSpeed();
        binding.imgSpeedOne.setVisibility(View.GONE);
        binding.imgSpeedTwo.setVisibility(View.GONE);
        binding.imgSpeedThree.setVisibility(View.GONE);
        binding.imgSpeedFour.setVisibility(View.GONE);
        if (currentSpeed == 0.75f) {
            binding.imgSpeedOne.setVisibility(View.VISIBLE);
        } else if (currentSpeed == 1f) {
            binding.imgSpeedTwo.setVisibility(View.VISIBLE);
        } else if (currentSpeed == 1.25f) {
            binding.imgSpeedThree.setVisibility(View.VISIBLE);
        } else if (currentSpeed == 1.5f) {
            binding.imgSpeedFour.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends an app_page_click event with the tapped speed label as its related content. Any
     * exception from building or sending the event is swallowed, so tracking cannot interrupt the
     * click.
     */
    private void trackClick(String content) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "听力播放详情页");
            map.put("elements_type", "按钮");
            map.put("elements_content", "倍速");
            map.put("elements_relational_content", content);
            FZSensorsTrack.trackEvent("app_page_click", map);
        }catch (Exception ignored){

        }
    }
}
