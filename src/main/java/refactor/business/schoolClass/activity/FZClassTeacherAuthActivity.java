/*
 * Hosts FZClassTeacherAuthFragment through the base fragment activity and sets the teacher-auth
 * title once super.onCreate has run.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.schoolClass.view.fragment.FZClassTeacherAuthFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZClassTeacherAuthActivity extends FZBaseFragmentActivity<FZClassTeacherAuthFragment> {

    @Override
    protected FZClassTeacherAuthFragment createFragment() {
        return new FZClassTeacherAuthFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.class_teaher_auth);
    }
}
