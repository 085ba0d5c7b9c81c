/*
 * Textbook selection screen that reads grade, publisher id and publisher name from the intent. It
 * stores the grade and name in FZSensorsConstant static fields, builds the list presenter with all
 * three values, and records a page event.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZTextBookListPresenter;
import refactor.business.main.view.FZTextBookListFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;

@SensorsDataIgnoreTrackAppViewScreen
public class FZTextBookListActivity extends FZBaseFragmentActivity<FZTextBookListFragment> {
    /**
     * Defaults to 0 when the "grade" extra is absent.
     */
    int grade;
    String publishId;
    String publishName;

    @Override
    protected FZTextBookListFragment createFragment() {
        return new FZTextBookListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);
        titleView.setText(R.string.choose_textbook);

        // These static fields are shared across the app, and grade is stored as text; for example,
        // 5 becomes "5".
        FZSensorsConstant.grade = String.valueOf(grade);
        FZSensorsConstant.publishName = publishName;

        new FZTextBookListPresenter(fragment, new FZMainModel(), grade, publishId, publishName);

        // The event is tracked only after the constants above are set.
        FZSensorsTrack.trackSimpleEvent("teaching_material_selection_page");
    }

}
