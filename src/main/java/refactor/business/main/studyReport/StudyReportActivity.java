/*
 * Hosts StudyReportFragment full screen and passes share results on to ShareProxy. initViews
 * injects the tab index from the Intent, createFragment hands it to the fragment, and onCreate
 * hides the toolbar and attaches a StudyReportPresenter with a new FZMainModel to the fragment.
 * ShareProxy is detached when the activity is destroyed.
 */
package refactor.business.main.studyReport;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.loginshare.share.ShareProxy;

import refactor.business.main.model.FZMainModel;
import refactor.common.base.FZBaseFragmentActivity;

public class StudyReportActivity extends FZBaseFragmentActivity<StudyReportFragment> {

    @Autowired public int index;

    @Override
    protected void initViews() {
        super.initViews();
        // Injection is what sets index from the Intent, so createFragment sees the extra only if
        // it runs after this call.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected StudyReportFragment createFragment() {
        return StudyReportFragment.newInstance(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // The presenter registers itself on the fragment through setPresenter in its own
        // constructor, so no reference to it is kept here.
        new StudyReportPresenter(fragment, new FZMainModel());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new Intent delivered to this activity is passed to ShareProxy as a result with request
        // and result codes 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }
}
