/*
 * Shows a bottom-sheet dialog bound through data binding to a DubViewModel and a LifecycleOwner.
 * Its option views set either the grading mode or the dub mode. Grading choices are saved through
 * GradeModeHelper and posted to isOpenGrade. Dub-mode choices are written to the view model's
 * dubMode, and ONE_DUB needs a confirmation dialog first. Observers on the view model's LiveData
 * save switch states and the dub mode to FZPreferenceHelper and redraw the selection. Analytics
 * events are sent when the dialog opens, on option clicks and on dismiss.
 */
package refactor.business.dub.dub;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleOwner;

import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.DialogDubModeSettingNewBinding;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.data.javaenum.GradeMode;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.settings.helper.GradeModeHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

// 配音模式相关设置
public class DubModeDialog extends AppCompatDialog implements View.OnClickListener {
    private DialogDubModeSettingNewBinding binding;

    private final DubViewModel viewModel;
    /**
     * Used both for the binding and for every observer, so the observers live as long as this
     * owner rather than as long as the dialog.
     */
    private final LifecycleOwner lifecycleOwner;

    public DubModeDialog(Context context, DubViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(context, R.style.lib_ui_BottomDialog);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * The related-content property is added only when non-empty, so calls passing null send just
     * page, type and content.
     */
    private void trackElementClick(String elementsContent, String elementsRelationalContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "配音页"); // page
        map.put("elements_type", "按钮");// 元素类型【按钮】
        map.put("elements_content", elementsContent);// 元素内容
        if (!FZUtils.isEmptyString(elementsRelationalContent)) {
            map.put("elements_relational_content", elementsRelationalContent); // 关联内容，如开关状态
        }
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    @Override
    public void onClick(View v) {
        // Grade options map as tvOption2 to 1, tvOption4 to 0 and tvOption3 to -1. Each choice is
        // saved, redrawn and posted while the dialog stays open, and none of them is tracked.
        if (binding.ivClose == v) {
            dismiss();
        } else if (binding.tvOption2 == v) {
            GradeModeHelper.setGradeMode(1);
            updateGradeMode(1);
            viewModel.isOpenGrade.postValue(1);
        } else if (binding.tvOption4 == v) {
            GradeModeHelper.setGradeMode(0);
            updateGradeMode(0);
            viewModel.isOpenGrade.postValue(0);
        } else if (binding.tvOption3 == v) {
            GradeModeHelper.setGradeMode(-1);
            updateGradeMode(-1);
            viewModel.isOpenGrade.postValue(-1);
        } else {
            // Every remaining click source is cast to TextView, and its visible text becomes the
            // tracked element content.
            trackElementClick(((TextView) v).getText().toString(), null);
            if (binding.tvOption6 == v) {
                // Switching to ONE_DUB goes through a confirmation dialog whose right button calls
                // onChangeModeConfirmed; the left button does nothing.
                new MainDialog.Builder(getContext())
                        .setButtonsVisible(true)
                        .setTitleText(getContext().getString(R.string.msg_no_notice_title))
                        .setContentText(getContext().getString(R.string.switch_modes_to_restart_recording_challenge_mode_is_suitable_for_singing_and_free_dubbing_and_does_not_support_scoring))
                        .setLeft(R.string.cancel, null)
                        .setRight(R.string.text_other_change_money, this::onChangeModeConfirmed)
                        .create().show();
            } else if(viewModel.changeModeClear()){
                if (binding.tvOption5 == v) {
                    viewModel.dubMode.setValue(DubMode.NEW);
                } else if (binding.tvOption1 == v) {
                    viewModel.dubMode.setValue(DubMode.CLASSIC);
                }
                dismiss();
            }
        }
    }

    private void onChangeModeConfirmed(View view) {
        // Uses the same changeModeClear gate as the direct mode options before selecting ONE_DUB.
        if(viewModel.changeModeClear()){
            viewModel.dubMode.setValue(DubMode.ONE_DUB);
            dismiss();
            dismiss();
        }
    }

    /**
     * Marks exactly one grade option as selected and gives the other two gradient text; e.g. 0
     * selects tvOption4 and leaves tvOption2 and tvOption3 gradient, while a value outside -1..1
     * selects none.
     */
    private void updateGradeMode(@GradeMode int gradeMode){
        binding.tvOption2.setSelected(gradeMode == 1);
        binding.tvOption2.setIsTextGradient(gradeMode != 1);
        binding.tvOption4.setSelected(gradeMode == 0);
        binding.tvOption4.setIsTextGradient(gradeMode != 0);
        binding.tvOption3.setSelected(gradeMode == -1);
        binding.tvOption3.setIsTextGradient(gradeMode != -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDubModeSettingNewBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setDubViewModel(viewModel);
        // Opening the dialog sets the mode to CLASSIC only when no mode is set yet. The dubMode
        // observer registered below then saves CLASSIC to preferences.
        if (viewModel.dubMode.getValue() == null) {
            viewModel.dubMode.setValue(DubMode.CLASSIC);
        }

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and
            // wraps its content height.
            window.setLayout(-1 , -2);
        }

        // Auto-next and auto-play-record are kept mutually exclusive by the two handlers below,
        // and every change is saved to preferences.
        viewModel.isAutoNext.observe(lifecycleOwner, this::handleAutoNext);
        viewModel.isAutoPlayRecord.observe(lifecycleOwner, this::handleAutoPlayRecord);
        viewModel.isHideTranslation.observe(lifecycleOwner,DubModeDialog::setHideTranslation);
        viewModel.isRoman.observe(lifecycleOwner, DubModeDialog::setRomanEnabled);
        viewModel.isCooperateMode.observe(lifecycleOwner, DubModeDialog::setCooperationMode);
        // Registered after the CLASSIC default is set, so the observer is given the current value
        // once it becomes active.
        viewModel.dubMode.observe(lifecycleOwner, this::applyDubMode);

        // 退出配音模式设置时，触发汇报
        setOnDismissListener(this::trackDismiss);

        // Draws the current selections right away instead of waiting for observer delivery.
        updateModeSelection(viewModel.dubMode.getValue());
        updateGradeMode(GradeModeHelper.getGradeMode());

        // In any cooperation case the ONE_DUB option is hidden, and tvOption1 gets an end margin
        // and the right-edge background so it becomes the last visible option.
        if(viewModel.isCooperation() || viewModel.isCooperationNew() || viewModel.getCourse().isCooperation()){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvOption1.getLayoutParams();
            layoutParams.setMarginEnd(FZUtils.dip2px(getContext(), 16));
            binding.tvOption1.setBackgroundResource(R.drawable.bg_dub_mode_right);
            binding.tvOption1.setLayoutParams(layoutParams);
            binding.tvOption6.setVisibility(View.GONE);
        }

        // 设置配音模式，打开设置弹窗时，触发汇报
        trackElementClick("设置", null);
    }

    private void handleAutoNext(Boolean aBoolean) {
        // Enabling auto-next sets auto-play-record to false; that triggers handleAutoPlayRecord
        // with false, which changes nothing else, so the two observers do not loop.
        if (aBoolean) {
            viewModel.isAutoPlayRecord.setValue(false);
        }
        FZPreferenceHelper.getInstance().setAutoNext(aBoolean);
    }

    private void handleAutoPlayRecord(Boolean aBoolean) {
        // The mirror rule: enabling auto-play-record turns auto-next off.
        if (aBoolean) {
            viewModel.isAutoNext.setValue(false);
        }
        FZPreferenceHelper.getInstance().setAutoPlayRecord(aBoolean);
    }

    private void updateModeSelection(DubMode mode) {
        // A null mode leaves all three options unchanged.
        if (mode == null) return;
        binding.tvOption5.setSelected(mode == DubMode.NEW);
        binding.tvOption5.setIsTextGradient(mode != DubMode.NEW);
        binding.tvOption1.setSelected(mode == DubMode.CLASSIC);
        binding.tvOption1.setIsTextGradient(mode != DubMode.CLASSIC);
        binding.tvOption6.setSelected(mode == DubMode.ONE_DUB);
        binding.tvOption6.setIsTextGradient(mode != DubMode.ONE_DUB);
    }

    private void applyDubMode(DubMode mode) {
        // ONE_DUB is shown as selected but is never written to preferences; NEW and CLASSIC are
        // saved.
        if (mode != DubMode.ONE_DUB) {
            FZPreferenceHelper.getInstance().setDubMode(mode);
        }
        updateModeSelection(mode);
    }

    private static void setHideTranslation(Boolean aBoolean) {
        FZPreferenceHelper.getInstance().setHideTranslation(aBoolean);
    }

    private static void setRomanEnabled(Boolean aBoolean) {
        FZPreferenceHelper.getInstance().setShowRoman(aBoolean);
    }

    private static void setCooperationMode(Boolean aBoolean) {
        FZPreferenceHelper.getInstance().setCooperationMode(aBoolean);
    }

    private void trackDismiss(DialogInterface dialog) {
        // Builds a four-character flag string in the order mute, loop, playback, record; e.g. mute
        // and record on with the others off gives "1001".
        String close = (binding.switchMute.isChecked() ? "1" : "0") +
                (binding.switchLoop.isChecked() ? "1" : "0") +
                        (binding.switchPlayback.isChecked() ? "1" : "0") +
                                (binding.switchRecord.isChecked() ? "1" : "0");
        trackElementClick("设置退出", close);
    }
}
