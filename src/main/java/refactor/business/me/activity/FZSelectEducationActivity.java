/*
 * Lets the logged-in user pick one of four options shown as images, saves the choice with
 * ModifyUserInfoTask and moves on when the save succeeds. selectedType holds the chosen type id
 * and is refreshed from the user on every onResume. Tapping a different option updates it and
 * sends the change; tapping the chosen one skips saving. firstEdit, read from a per-user cache
 * flag, decides the next screen: school selection on a first edit, otherwise the personal info
 * screen or simply closing.
 */
package refactor.business.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.feizhu.publicutils.CacheUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.net.task.ModifyUserInfoTask;
import com.prilavex.peiyin.setting.PersonInfoActivity;
import com.prilavex.peiyin.setting.SelectSchoolActivity;

import refactor.business.login.model.FZUser;
import refactor.common.base.FZBaseActivity;

public class FZSelectEducationActivity extends FZBaseActivity implements ModifyUserInfoTask.IOnSuccess {


    @BindView(R.id.iv_student)
    ImageView ivSchool;
    @BindView(R.id.iv_parent)
    ImageView ivMiddleSchool;
    @BindView(R.id.iv_teacher)
    ImageView ivUniversity;
    @BindView(R.id.iv_work)
    ImageView ivOther;

    @BindView(R.id.tv_student)
    TextView tvSchool;
    @BindView(R.id.tv_parent)
    TextView tvMiddleSchool;
    @BindView(R.id.tv_teacher)
    TextView tvUniversity;
    @BindView(R.id.tv_work)
    TextView tvOther;
    /**
     * Type id of the marked option: 0 maps to ivOther, 1 to ivSchool, 2 to ivMiddleSchool, 3 to
     * ivUniversity.
     */
    private int selectedType;
    /**
     * True while this uid's cache flag is still 0; onSuccess stores 1 for later launches.
     */
    private boolean firstEdit;

    private void setupOptions() {
        ivSchool.setBackgroundResource(R.drawable.school);
        ivMiddleSchool.setBackgroundResource(R.drawable.middle_school);
        ivUniversity.setBackgroundResource(R.drawable.university);
        ivOther.setBackgroundResource(R.drawable.other);

        tvSchool.setText(getString(R.string.text_select_shcool_school));
        tvMiddleSchool.setText(getString(R.string.text_select_shcool_middle_school));
        tvUniversity.setText(getString(R.string.text_select_shcool_univerdity));
        tvOther.setText(getString(R.string.text_select_shcool_other));
    }

    /**
     * Marks the image for type and leaves every option cleared for any other value. Only user
     * clicks send the change; the onResume call just restores the display. The request carries the
     * current station, the new typeid and school "0", and this activity receives onSuccess.
     */
    private void selectType(int type, boolean isTriggeredByUserClick) {
        clearSelection();
        switch (type) {
            case 0:
                ivOther.setImageResource(R.drawable.selected_img);
                break;
            case 1:
                ivSchool.setImageResource(R.drawable.selected_img);
                break;
            case 2:
                ivMiddleSchool.setImageResource(R.drawable.selected_img);
                break;
            case 3:
                ivUniversity.setImageResource(R.drawable.selected_img);
                break;
        }

        if (isTriggeredByUserClick) {
            FZUser user = new FZUser();
            user.station = getLoginUser().station;
            user.typeid = type;
            user.school = "0"; //添加默认学校
            new ModifyUserInfoTask(this, user, this).execute();
        }

    }

    /**
     * Removes the selection mark from all four images; the backgrounds set in setupOptions remain.
     */
    public void clearSelection() {
        ivSchool.setImageResource(0);
        ivMiddleSchool.setImageResource(0);
        ivUniversity.setImageResource(0);
        ivOther.setImageResource(0);
    }

    @OnClick({R.id.iv_student, R.id.iv_parent, R.id.iv_teacher, R.id.iv_work})
    public void click(View view) {
        // set when the clicked type is already the selected one
        boolean unchanged = false;
        clearSelection();
        switch (view.getId()) {
            case R.id.iv_student:
                if (selectedType != 1) {
                    selectedType = 1;
                    selectType(1, true);
                } else {
                    unchanged = true;
                }
                // Set here as well because selectType is skipped when the type is unchanged, and
                // clearSelection above has removed the mark.
                ivSchool.setImageResource(R.drawable.selected_img);
                break;
            case R.id.iv_parent:
                if (selectedType != 2) {
                    selectedType = 2;
                    selectType(2, true);
                } else {
                    unchanged = true;
                }
                ivMiddleSchool.setImageResource(R.drawable.selected_img);
                break;
            case R.id.iv_teacher:
                if (selectedType != 3) {
                    selectedType = 3;
                    selectType(3, true);
                } else {
                    unchanged = true;
                }
                ivUniversity.setImageResource(R.drawable.selected_img);
                break;
            case R.id.iv_work:
                if (selectedType != 0) {
                    selectedType = 0;
                    selectType(0, true);
                } else {
                    unchanged = true;
                }
                ivOther.setImageResource(R.drawable.selected_img);
                break;
        }

        // A first edit goes on to school selection without saving; otherwise the screen closes.
        if (unchanged) {
            if (firstEdit) {
                Intent intent = SelectSchoolActivity.createIntent(this);
                startActivity(intent);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_select_idendity);
        ButterKnife.bind(this);
        titleView.setText(getResources().getString(R.string.text_title_select_identity));
        titleView.setText(getResources().getString(R.string.text_title_select_school));
        setupOptions();
        // The flag is keyed by uid, so each account has its own first-edit state; the default 0
        // counts as not yet edited.
        int flag = CacheUtils.getInt(this, "isfirst_edit_personinfo", "" + getLoginUser().uid, 0);
        firstEdit = (flag == 0) ? true : false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume so that returning from another screen shows the user's stored
        // type.
        selectedType = getLoginUser().typeid;
        selectType(selectedType, false);
    }

    @Override
    public void onSuccess() {
        if (firstEdit) {
            CacheUtils.putInt(this, "isfirst_edit_personinfo", "" + getLoginUser().uid, 1);
            Intent intent = SelectSchoolActivity.createIntent(this);
            startActivity(intent);
        } else {
            tvOther.postDelayed(new Runnable() {

                @Override
                public void run() {
                    Intent intent = PersonInfoActivity.newIntent(FZSelectEducationActivity.this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }, 300);

        }
    }
}
