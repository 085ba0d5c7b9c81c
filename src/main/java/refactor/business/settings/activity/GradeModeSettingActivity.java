/*
 * Shows three choices for the grade mode and keeps their check images in step with the value
 * stored through GradeModeHelper. onCreate inflates the layout, then bindViews finds the rows,
 * makes the activity their click listener and paints the current selection. Each click writes the
 * chosen mode and repaints.
 */
package refactor.business.settings.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import refactor.business.settings.helper.GradeModeHelper;
import refactor.common.base.FZBaseActivity;

public class GradeModeSettingActivity extends FZBaseActivity implements View.OnClickListener {
    private ConstraintLayout childLayout;
    private ImageView childImage;
    private ConstraintLayout standardLayout;
    private ImageView standardImage;
    private ConstraintLayout switchLayout;
    private ImageView switchImage;

    public static OriginJump createOriginJump(Context context){
        return new OriginJump(context, GradeModeSettingActivity.class);
    }

    /**
     * Needs the content view already set, because findViewById returns null for ids that are not
     * in the current layout.
     */
    private void bindViews(){
        childLayout = findViewById(R.id.layout_child);
        childImage = findViewById(R.id.img_child);
        standardLayout = findViewById(R.id.layout_standard);
        standardImage = findViewById(R.id.img_standard);
        switchLayout = findViewById(R.id.layout_switch);
        switchImage = findViewById(R.id.img_swtich);

        childLayout.setOnClickListener(this);
        standardLayout.setOnClickListener(this);
        switchLayout.setOnClickListener(this);

        refreshSelection();
    }

    // grade modes: 1 = child, 0 = standard, -1 = switch
    private void refreshSelection(){
        // All three images are cleared first so that at most one stays selected; a stored mode
        // other than 1, 0 or -1 leaves none selected.
        childImage.setSelected(false);
        standardImage.setSelected(false);
        switchImage.setSelected(false);
        switch (GradeModeHelper.getGradeMode()){
            case 0:
                standardImage.setSelected(true);
                break;
            case 1:
                childImage.setSelected(true);
                break;
            case -1:
                switchImage.setSelected(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == childLayout) {
            GradeModeHelper.setGradeMode(1);
        } else if (v == standardLayout) {
            GradeModeHelper.setGradeMode(0);
        } else if (v == switchLayout) {
            GradeModeHelper.setGradeMode(-1);
        }
        // Runs even for a view that matched no branch, which just redraws the unchanged mode.
        refreshSelection();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up its views.
        setContentView(R.layout.activity_grade_mode_setting);
        titleView.setText(R.string.oral_english_scoring_mode);
        bindViews();
    }
}
