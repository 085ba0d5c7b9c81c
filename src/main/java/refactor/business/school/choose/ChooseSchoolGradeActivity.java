/*
 * Routed screen at "/AppRouter/chooseSchoolGrade" that hosts ChooseSchoolGradeFragment. Its
 * @Autowired fields receive the intent extras, and onPrepareFragment copies them into the
 * activity-scoped ChooseSchoolGradeViewModel. The fragment reads them from that same ViewModel
 * instance when it builds its views.
 */
package refactor.business.school.choose;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;

@Route(path = "/AppRouter/chooseSchoolGrade")
public class ChooseSchoolGradeActivity extends SingleFragmentActivity<ChooseSchoolGradeFragment> {

    @Autowired
    String schoolName;

    @Autowired
    String schoolId;

    @Autowired
    String grade;

    /**
     * When true, the page works as a profile edit that saves and closes; when false, it works as a
     * textbook recommendation flow.
     */
    @Autowired
    boolean isChooseSchool;

    @Override
    protected ChooseSchoolGradeFragment createFragment() {
        return new ChooseSchoolGradeFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives a white status bar with dark icons.
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Injection must come before the four setters below, otherwise they would copy unset
        // fields into the ViewModel.
        Router.getInstance().inject(this);
        // A ViewModelProvider built on the activity returns the same instance that the fragment
        // later gets through requireActivity().
        ChooseSchoolGradeViewModel viewModel = new ViewModelProvider(this).get(ChooseSchoolGradeViewModel.class);
        viewModel.setChooseSchool(isChooseSchool);
        viewModel.setSchoolName(schoolName);
        viewModel.setSchoolId(schoolId);
        viewModel.setGrade(grade);
    }
}
