/*
 * Opens the create-group screen without a toolbar. It hosts FZCreateGroupFragment, attaches a
 * FZCreateGroupPresenter to it, and starts a fetch on the FZHtml5UrlRequest singleton with a null
 * argument. The launch intent carries no extras.
 */
package refactor.business.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.group.presenter.FZCreateGroupPresenter;
import refactor.business.group.view.FZCreateGroupFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.base.FZHtml5UrlRequest;

/**
 * 创建小组
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZCreateGroupActivity extends FZBaseFragmentActivity<FZCreateGroupFragment> {

    public static Intent createIntent(Context context){
        return new Intent(context, FZCreateGroupActivity.class);
    }

    @Override
    protected FZCreateGroupFragment createFragment() {
        return new FZCreateGroupFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        new FZCreateGroupPresenter(fragment);
        // Runs on every creation, recreation included, after the presenter is attached.
        FZHtml5UrlRequest.getInstance().fetch(null);
    }
}
