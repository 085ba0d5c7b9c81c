/*
 * Shows the class message fragment under the class message title and pairs it with a presenter
 * built from that fragment and a new message model. The presenter is not stored here; it is
 * created from the fragment field after super.onCreate has run.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.message.model.FZMessageModel;
import refactor.business.schoolClass.presenter.FZClassMsgPresenter;
import refactor.business.schoolClass.view.fragment.FZClassMsgFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZClassMsgActivity extends FZBaseFragmentActivity<FZClassMsgFragment> {
    @Override
    protected FZClassMsgFragment createFragment() {
        return new FZClassMsgFragment();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getString(R.string.msg_class_text));
        new FZClassMsgPresenter(fragment, new FZMessageModel());
    }
}
