/*
 * Shows the class fragment full screen under the "/learnCompat/schoolArea" route with the toolbar
 * hidden. The fragment gets a host view whose tip and retry methods all have empty bodies, so any
 * tip text, tip visibility or retry listener the fragment passes is dropped.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import refactor.business.circle.main.CircleClassContract$ClassHostView;
import refactor.business.schoolClass.view.fragment.FZClassFragment;
import refactor.common.base.FZBaseFragmentActivity;

@Route(path = "/learnCompat/schoolArea", extras = 1)
public class FZClassActivity extends FZBaseFragmentActivity<FZClassFragment> {

    @Override
    protected FZClassFragment createFragment() {
        FZClassFragment fzGroupFragment = new FZClassFragment();
        fzGroupFragment.setClassHostView(new CircleClassContract$ClassHostView() {
            @Override
            public void setTipVisible(boolean visible) {

            }

            @Override
            public void setRetryListener(View.OnClickListener listener) {

            }

            @Override
            public void setTipText(String text) {

            }
        });
        return fzGroupFragment;
    }

    /**
     * The body is empty and the superclass is not called, so nothing, including fragment state, is
     * written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
    }
}
