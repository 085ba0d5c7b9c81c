/*
 * Shows a group confirmation page without a toolbar. The FZGroupConfirmInfo in the launch intent
 * is read in initViews, copied into the fragment's arguments under the same key, and then a
 * FZGroupConfirmPresenter is attached.
 */
package refactor.business.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.group.model.bean.FZGroupConfirmInfo;
import refactor.business.group.presenter.FZGroupConfirmPresenter;
import refactor.business.group.view.FZGroupConfirmFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZGroupConfirmActivity extends FZBaseFragmentActivity<FZGroupConfirmFragment> {

    private FZGroupConfirmInfo groupInfo;

    public static Intent createIntent(Context context, FZGroupConfirmInfo info){
        Intent intent = new Intent(context, FZGroupConfirmActivity.class);
        intent.putExtra("key_group_info", info);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // onCreate checks groupInfo after super.onCreate. If initViews has not run by then,
        // groupInfo is still null and no presenter is made.
        groupInfo = (FZGroupConfirmInfo) getIntent().getSerializableExtra("key_group_info");
    }

    @Override
    protected FZGroupConfirmFragment createFragment() {
        return new FZGroupConfirmFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // With no info, the fragment gets neither arguments nor a presenter.
        if (groupInfo != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_group_info", groupInfo);
            fragment.setArguments(bundle);
            new FZGroupConfirmPresenter(fragment);
        }
    }
}
