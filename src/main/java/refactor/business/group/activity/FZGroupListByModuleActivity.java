/*
 * Lists the groups of one module. The FZGroupModuleInfo from the launch intent supplies the title
 * and the module, category id and same-city flag handed to FZGroupListPresenter.
 */
package refactor.business.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.group.model.bean.FZGroupModuleInfo;
import refactor.business.group.presenter.FZGroupListPresenter;
import refactor.business.group.view.FZGroupListByModuleFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZGroupListByModuleActivity extends FZBaseFragmentActivity<FZGroupListByModuleFragment> {

    private FZGroupModuleInfo moduleInfo;

    public static Intent createIntent(Context context, FZGroupModuleInfo info){
        Intent intent = new Intent(context, FZGroupListByModuleActivity.class);
        intent.putExtra("key_module_info", info);
        return intent;
    }

    @Override
    protected FZGroupListByModuleFragment createFragment() {
        return new FZGroupListByModuleFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moduleInfo = (FZGroupModuleInfo) getIntent().getSerializableExtra("key_module_info");
        // A missing or null extra leaves the title unset and the fragment without a presenter.
        if (moduleInfo != null){
            titleView.setText(moduleInfo.name);
            // The false, true and 0 arguments are fixed for this screen; the other values come
            // from moduleInfo.
            new FZGroupListPresenter(fragment, moduleInfo.module, false, true, moduleInfo.category_id, 0, moduleInfo.isSameCity);
        }
    }
}
