/*
 * Hosts the textbook list for one grade and publisher. The intent extras are bound into the three
 * fields, copied into the shared analytics constants, and then passed, with a new main model, to a
 * presenter wired to the fragment.
 */
package refactor.business.learn.collation.collationList;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.main.model.FZMainModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.thirdParty.sensors.FZSensorsConstant;

public class FZCollationListActivity extends FZBaseFragmentActivity<FZCollationListFragment> {

    int grade;
    String publishId;
    String publishName;

    @Override
    protected FZCollationListFragment createFragment() {
        return new FZCollationListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fields are read. Until it does, grade is 0 and both strings are
        // null.
        AptIntent.bind(this);
        titleView.setText(R.string.choose_textbook);
        FZSensorsConstant.grade = String.valueOf(grade);
        FZSensorsConstant.publishName = publishName;
        new FZCollationListPresenter(fragment, new FZMainModel(), grade, publishId, publishName);
    }


}
