/*
 * Hosts the teacher-choosing fragment in the same full-screen container layout, under its own
 * route. Unlike the student screen, it decides whether to add a fragment from savedInstanceState
 * rather than from a container lookup.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.peiyin.R;

import refactor.business.schoolClass.view.fragment.FZClassChooseTeacherFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZActivityUtils;

@Route(path = "/AppRouter/classChooseTeacherActivity")
public class ClassChooseTeacherActivity extends FZBaseActivity {
    private FZClassChooseTeacherFragment teacherFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_fragment);
        titleView.setText("认证老师");
        if (savedInstanceState == null) {
            teacherFragment = new FZClassChooseTeacherFragment();
            // Added only on the first creation; on re-creation the restored fragment is reused.
            FZActivityUtils.addFragmentToActivity(getSupportFragmentManager(), teacherFragment, R.id.content_layout);
        } else {
            // Fetches the restored fragment from content_layout so the field points at the
            // instance actually shown. The cast throws if a fragment of another type sits there.
            teacherFragment = (FZClassChooseTeacherFragment) getSupportFragmentManager().findFragmentById(R.id.content_layout);
        }
    }

}
