/*
 * Hosts the liked-works and favorites tabs in one fragment. It shows an edit button only while
 * edit mode is reported and the fragment is on its album tab. Clicking the button refreshes the
 * current tab and flips the label between edit and cancel, and the fragment can call enterEditMode
 * to drive the same path.
 */
package refactor.business.me.collection.activity;

import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.collection.contract.FZCollectionEditListener;
import refactor.business.me.collection.view.FZCollectionPraiseFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZTabCollectionActivity extends FZBaseFragmentActivity<FZCollectionPraiseFragment> implements
        FZCollectionEditListener {
    boolean editing;

    @Override
    public void onEditModeChanged(boolean edit) {
        // A false edit flag or a non-album tab hides the button, even one that is already shown.
        if (!edit || !fragment.isAlbumTab()) {
            rightTitleView.setVisibility(View.GONE);
            return;
        }
        // The listener is attached only on the transition from hidden to shown.
        if (rightTitleView.getVisibility() != View.GONE) {
            return;
        }
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.text_app_edit);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YouMengEvent.trackEventWithValue("me_my_collect", "click", "edit");
                // The click asks the fragment to refresh its current tab instead of calling a
                // presenter, and then the label flips.
                fragment.refreshCurrentTab();
                toggleEditState();
            }
        });
    }

    @Override
    protected FZCollectionPraiseFragment createFragment() {
        return new FZCollectionPraiseFragment();
    }

    public void enterEditMode() {
        editing = true;
        onEditModeChanged(true);
        toggleEditState();
    }

    public void toggleEditState() {
        editing = !editing;
        rightTitleView.setText(editing ? R.string.cancel : R.string.text_app_edit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set directly on titleView rather than through setToolbarTitle.
        titleView.setText(R.string.liked_works_favorites);
    }

    /**
     * super is not called, so this activity writes nothing into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
