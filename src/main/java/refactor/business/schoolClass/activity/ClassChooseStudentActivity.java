/*
 * Hosts the student-choosing fragment full screen under the
 * "/AppRouter/classChooseStudentActivity" route. The activity only sets the title and places the
 * fragment in the content_layout container.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.peiyin.R;

import refactor.business.schoolClass.view.fragment.FZClassChooseStudentFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZActivityUtils;

@Route(path = "/AppRouter/classChooseStudentActivity")
public class ClassChooseStudentActivity extends FZBaseActivity {
    private FZClassChooseStudentFragment studentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_fragment);
        titleView.setText("加入班级");
        // Looks up the fragment already in content_layout. After re-creation this is the instance
        // the fragment manager restored.
        studentFragment = (FZClassChooseStudentFragment) getSupportFragmentManager().findFragmentById(R.id.content_layout);
        // On re-creation the restored fragment is reused; a new one is added only when none exists.
        if (studentFragment == null) {
            studentFragment = new FZClassChooseStudentFragment();
            FZActivityUtils.addFragmentToActivity(getSupportFragmentManager(), studentFragment, R.id.content_layout);
        }
    }

}
