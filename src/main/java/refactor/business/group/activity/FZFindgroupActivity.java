/*
 * Shows the find-group page, whose title bar has a right button that leads to group creation.
 * onCreate sets up that button, attaches FZFindGroupPresenter to the fragment, and then marks the
 * fragment as user-visible.
 */
package refactor.business.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;

import refactor.business.group.presenter.FZFindGroupPresenter;
import refactor.business.group.view.FZFindGroupFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;

/**
 * 找小组页面
 */
public class FZFindgroupActivity extends FZBaseFragmentActivity<FZFindGroupFragment> {

    public static Intent createIntent(Context context){
        return new Intent(context, FZFindgroupActivity.class);
    }

    private void setupCreateButton(){
        titleView.setText(R.string.msg_find_group);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.create_group);
        // The event "group_establish_goups" is sent on every click. FZCreateGroupActivity opens
        // only when redirectIfGuest returns false; when it returns true, the click does nothing
        // more here.
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendUmengEvent("group_establish_goups");
                if (!FZLoginManager.getInstance().redirectIfGuest()){
                    startActivity(FZCreateGroupActivity.createIntent(activity));
                }
            }
        });
    }

    @Override
    protected FZFindGroupFragment createFragment() {
        return new FZFindGroupFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupCreateButton();
        new FZFindGroupPresenter(fragment);
        // The page is the screen's only one, so it is shown (and loads) at once.
        fragment.setUserVisible(true);
    }
}
