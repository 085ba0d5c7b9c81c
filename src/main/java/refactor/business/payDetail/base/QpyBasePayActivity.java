/*
 * Base activity for pay screens that hosts a fragment of type T and, after super.onCreate has set
 * up the views, sets the title to the pay-detail string.
 */
package refactor.business.payDetail.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fz.peiyin.R;

import refactor.common.base.FZBaseFragmentActivity;

public abstract class QpyBasePayActivity<T extends Fragment> extends FZBaseFragmentActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleView.setText(R.string.pay_detail);
    }
}
