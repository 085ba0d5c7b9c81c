/*
 * Base screen for collection lists. It shows a toolbar edit button when the presenter reports that
 * edit mode is available, switches the button between edit and cancel as the user toggles, and
 * lets the fragment intercept back presses. Subclasses must assign presenter in onCreate and
 * register this activity as its edit listener. Their fragment must be an FZCollectionFragment, or
 * the cast in onBackPressed fails.
 */
package refactor.business.me.collection.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.collection.contract.FZCollectionEditListener;
import refactor.business.me.collection.presenter.FZCollectionPresenter;
import refactor.business.me.collection.view.FZCollectionFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public abstract class FZCollectionActivity<T extends Fragment> extends FZBaseFragmentActivity<T> implements
        FZCollectionEditListener {
    FZCollectionPresenter presenter;
    /**
     * True while the list is in edit mode. It starts false, so the first toggle flips it to true
     * and shows the cancel label.
     */
    boolean editing;

    @Override
    public void onEditModeChanged(boolean edit) {
        if (edit) {
            // The click listener is attached only when the button goes from GONE to VISIBLE, so
            // repeated calls with true leave the button and its label untouched.
            if (rightTitleView.getVisibility() != View.GONE) {
                return;
            }
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setText(R.string.text_app_edit);
            rightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YouMengEvent.trackEventWithValue("me_my_collect", "click", "edit");
                    // The presenter switches the list's mode first, and then the label follows,
                    // which keeps the two in step.
                    presenter.toggleEditMode();
                    toggleEditState();
                }
            });
        } else {
            rightTitleView.setVisibility(View.GONE);
        }
    }

    public void toggleEditState() {
        editing = !editing;
        rightTitleView.setText(editing ? R.string.cancel : R.string.text_app_edit);
    }

    @Override
    public void onBackPressed() {
        FZCollectionFragment collectionFragment = (FZCollectionFragment) fragment;
        // When handleBack returns false, the press is consumed and the activity stays open.
        if (collectionFragment.handleBack()) {
            super.onBackPressed();
        }
    }
}
