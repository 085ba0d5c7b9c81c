/*
 * Screen entry for the sign-in and task route: it hosts one SignAndTaskFragment, styles the status
 * bar, and builds the presenter that joins the fragment to an FZMainModel.
 */
package refactor.business.sign.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

import refactor.business.main.model.FZMainModel;

@Route(path = "/AppRouter/sign_and_task")
public class SignAndTaskActivity extends SingleFragmentActivity<SignAndTaskFragment> {
    @Override
    protected SignAndTaskFragment createFragment() {
        return new SignAndTaskFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.immersiveStatusBar(this, 1f);
        SystemBarHelper.tintStatusBar(this, 0, 0.0F);

        // The created presenter is not stored by the activity; it receives the fragment as its
        // view.
        new SignAndTaskPresenter(fragment, new FZMainModel());
    }
}
