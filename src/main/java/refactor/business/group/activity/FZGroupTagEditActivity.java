/*
 * Hosts the tag editing screen for one group type. newIntent packs the FZGroupType under
 * "key_group_type", and onCreate reads it back and shows its name as the title. onCreate then
 * builds a FZGroupTagEditPresenter on the fragment with the type id and the id of the type's first
 * tag.
 */
package refactor.business.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.presenter.FZGroupTagEditPresenter;
import refactor.business.group.view.FZGroupTagEditFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZGroupTagEditActivity extends FZBaseFragmentActivity<FZGroupTagEditFragment> {
    private FZGroupType groupType;

    public static Intent newIntent(Context context, FZGroupType group) {
        Intent intent = new Intent(context, FZGroupTagEditActivity.class);
        intent.putExtra("key_group_type", group);
        return intent;
    }

    @Override
    protected FZGroupTagEditFragment createFragment() {
        return new FZGroupTagEditFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupType = (FZGroupType) getIntent().getSerializableExtra("key_group_type");
        // finish() does not end onCreate, so the return is needed; without it the lines below
        // would dereference the null groupType.
        if (groupType == null) {
            finish();
            return;
        }
        titleView.setText(groupType.name);
        // The first tag's id is the starting tag, for example tags [{id 5}, {id 8}] give 5, and an
        // empty list gives -1; tag itself must not be null or isEmpty() throws.
        new FZGroupTagEditPresenter(fragment, groupType.id, groupType.tag.isEmpty() ? -1 : groupType.tag.get(0).id);
    }
}
