/*
 * Management menu for a class. It opens either the set-manager screen or the member list in assign
 * mode for a result. When either returns RESULT_OK, it sets its own result code and closes.
 * classBean and memberList are filled from the intent by AptIntent.bind in onCreate, so the click
 * handlers depend on that binding having run.
 */
package refactor.business.schoolClass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.common.base.FZBaseActivity;

public class FZClassManageActivity extends FZBaseActivity {

    FZClassBean classBean;
    List<FZClassMemberBean> memberList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 (member list) maps to 51 and request 1 (set manager) maps to 50. RESULT_OK
        // with any other request code closes without setting a result. Other result codes leave
        // the screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                setResult(51);
            } else if (requestCode == 1) {
                setResult(50);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_class_manage);
        ButterKnife.bind(this);
        AptIntent.bind(this);
        titleView.setText(R.string.class_manage);
    }

    @OnClick({R.id.tv_set_manager, R.id.tv_assignment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_manager:
                // Request code 1 links this launch to result 50 in onActivityResult. Request code
                // 2 below links to result 51.
                startActivityForResult(AptIntent.create(FZIntentCreator.class).setManagerActivity(activity, classBean.id + ""), 1);
                break;
            case R.id.tv_assignment:
                startActivityForResult(
                        ClazzMemberListActivity.newIntent(FZClassManageActivity.this, classBean, memberList)
                        , 2);
                break;
        }
    }
}
