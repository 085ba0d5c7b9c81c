/*
 * Hosts LearnPlanFragment for the /customLearn/learnPlan route and hands the route and identity
 * ids from the intent to LearnPlanViewModel. onCreate injects the extras, styles the status bar,
 * then sets up the ViewModel held in this activity's store. A back press does not close the screen
 * directly but asks for confirmation first.
 */
package com.fz.module.customlearn.learnplan;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.service.router.Router;

@Route(path = "/customLearn/learnPlan")
public class LearnPlanActivity extends SingleFragmentActivity<LearnPlanFragment> {
    private MainDialog quitDialog;
    @Autowired
    String routeId, identityId;

    @Override
    protected LearnPlanFragment createFragment() {
        return new LearnPlanFragment();
    }

    @Override
    public void onBackPressed() {
        // Built once and reused. Its cancel button has no handler, and only the confirm button
        // finishes the activity, since super.onBackPressed is never called.
        if (quitDialog == null) {
            quitDialog = new MainDialog.Builder(this)
                    .setButtonsVisible(true)
                    .setTitleResId(R.string.module_customlearn_reminder)
                    .setContentResId(R.string.module_customlearn_route_quit)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setRight(R.string.module_customlearn_route_sure_quit, this::onQuitConfirm)
                    .create();
        }
        quitDialog.show();
    }

    private void onQuitConfirm(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the ViewModel setup below, or null ids would be passed on.
        Router.getInstance().inject(this);
        SystemBarHelper.immersiveStatusBar(this, 1f);
        SystemBarHelper.tintStatusBar(this, 0, 0f);

        // Because this activity's ViewModelStore is used, any caller asking the same store for
        // LearnPlanViewModel gets this instance with the ids already set.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this.getViewModelStore(), ViewModelFactory.getSharedInstance());
        LearnPlanViewModel viewModel = viewModelProvider.get(LearnPlanViewModel.class);
        viewModel.setRouteId(routeId);
        viewModel.setIdentityId(identityId);
    }
}
