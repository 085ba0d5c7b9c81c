/*
 * Filtering screen whose right title button toggles between "manage" and "complete". In manage
 * state a tap asks the presenter to enter edit mode. In complete state a tap saves the modules and
 * leaves editing. The presenter gets this activity as its MainView and can switch the button to
 * editing through enterEditMode. The listener uses presenter only on a tap, after onCreate has
 * assigned it.
 */
package refactor.business.main.activity;

import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.main.contract.FZFiltrateContract$MainView;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZFiltratePresenter;
import refactor.business.main.view.FZFiltrateFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZFiltrateActivity extends FZBaseFragmentActivity<FZFiltrateFragment> implements FZFiltrateContract$MainView {
    /**
     * True while the button shows "complete"; it decides what the next tap does.
     */
    private boolean editing;
    /**
     * Set to true when an edit session is saved; the shown code never resets it.
     */
    private boolean manageFinished;
    /**
     * Set to true together with manageFinished on save; the shown code never resets it.
     */
    private boolean filtrated;
    private FZFiltratePresenter presenter;
    @Override
    protected FZFiltrateFragment createFragment() {
        return new FZFiltrateFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leftTitleIcon.setImageResource(R.drawable.home_icon_cancel);
        titleView.setText(R.string.filtrate);
        rightTitleView.setText(R.string.manage);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button toggles. While editing, a tap saves the modules and marks the
                // work as finished and filtrated. Otherwise it enters edit mode.
                if (editing){
                    manageFinished = true;
                    rightTitleView.setText(R.string.manage);
                    presenter.saveModules(false);
                    filtrated = true;
                    editing = false;
                    // Sends an analytics event for each branch of the toggle, named after the
                    // action taken.
                    sendUmengEvent("home_filter_finish");
                }else{
                    rightTitleView.setText(R.string.complete);
                    presenter.enterEditMode();
                    editing = true;
                    sendUmengEvent("home_filter_edit");
                }
            }
        });
        // Built last; the listener above dereferences presenter only when tapped.
        presenter = new FZFiltratePresenter(fragment, new FZMainModel(), this);
    }

    @Override
    public void enterEditMode() {
        // This enters editing without calling the presenter's enterEditMode, so the next tap saves
        // the modules.
        editing = true;
        rightTitleView.setText(R.string.complete);
    }
}
