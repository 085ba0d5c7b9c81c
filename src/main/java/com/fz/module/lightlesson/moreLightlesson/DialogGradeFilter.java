/*
 * Shows a bottom-anchored dialog with two scroll pickers, one for grade and one for semester, and
 * passes the chosen pair to a listener when the confirm view is tapped. onCreate builds picker
 * entries from the gradeNames and semesterNames arrays. Each picker's select listener records its
 * choice in a field. The confirm handler reads those fields and falls back to -1 and 0 when
 * nothing was picked.
 */
package com.fz.module.lightlesson.moreLightlesson;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.PickerScrollView;

import java.util.ArrayList;
import java.util.List;

public class DialogGradeFilter extends Dialog {
    ImageView closeButton;
    TextView confirmView;
    PickerScrollView gradePicker;
    PickerScrollView semesterPicker;
    /**
     * Read in onCreate to build the picker entries, so both arrays must be non-null before the
     * dialog is first shown.
     */
    String[] gradeNames;
    String[] semesterNames;
    /**
     * Guards the default selection so the first entry of each picker is selected only once per
     * dialog instance.
     */
    private boolean initialized;
    private PickerScrollView.Picker selectedGrade;
    private PickerScrollView.Picker selectedSemester;
    /**
     * Receives the grade and semester values on confirm; the dialog dismisses itself right after
     * calling it.
     */
    private OnGradeSemesterListener listener;

    public DialogGradeFilter(Context context, OnGradeSemesterListener listener) {
        super(context, R.style.module_lightlesson_BottomDialog);
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_dialog_grade_filter);
        closeButton = (ImageView) findViewById(R.id.img_close);
        gradePicker = (PickerScrollView) findViewById(R.id.picker_view_grade);
        semesterPicker = (PickerScrollView) findViewById(R.id.picker_view_semester);
        confirmView = (TextView) findViewById(R.id.tv_sure);
        closeButton = (ImageView) findViewById(R.id.img_close);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.module_lightlesson_BottomDlgAnim);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the
            // full width along the bottom edge.
            window.setLayout(-1, -2);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogGradeFilter.this.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The defaults equal the values of the first grade entry and the first semester
                // entry, so confirming with no selection reports the same as picking the top rows.
                int grade = selectedGrade != null ? selectedGrade.getValue() : -1;
                int semester = selectedSemester != null ? selectedSemester.getValue() : 0;
                listener.onSelected(grade, semester);
                dismiss();
            }
        });
        List<PickerScrollView.Picker> gradePickers = new ArrayList<>();
        for (int i = 0; i < gradeNames.length; i++) {
            String gradeName = gradeNames[i];
            // Grade values are shifted down by one: with three names the entries carry -1, 0 and
            // 1, so -1 belongs to the first name.
            gradePickers.add(new PickerScrollView.Picker(gradeName, i - 1));
        }
        gradePicker.setData(gradePickers);
        gradePicker.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(PickerScrollView.Picker grade) {
                selectedGrade = grade;
            }
        });
        List<PickerScrollView.Picker> semesterPickers = new ArrayList<>();
        for (int i = 0; i < semesterNames.length; i++) {
            String semesterName = semesterNames[i];
            // Semester values equal their index, starting at 0.
            semesterPickers.add(new PickerScrollView.Picker(semesterName, i));
        }
        semesterPicker.setData(semesterPickers);
        semesterPicker.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(PickerScrollView.Picker semester) {
                selectedSemester = semester;
            }
        });
        if (!initialized) {
            gradePicker.setSelected(0);
            semesterPicker.setSelected(0);
            initialized = true;
        }
    }

    public interface OnGradeSemesterListener {
        void onSelected(int grade, int semester);
    }

}
