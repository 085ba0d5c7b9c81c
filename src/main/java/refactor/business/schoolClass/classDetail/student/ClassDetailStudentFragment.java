/*
 * Student version of the class detail screen. Each showClassInfo reveals the own-nickname row and
 * relabels the delete button as quitting. Tapping the row opens a name editor for a result, and a
 * non-empty result is sent to the presenter. The confirm dialog and the finish toast both use quit
 * strings.
 */
package refactor.business.schoolClass.classDetail.student;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.schoolClass.classDetail.ClassDetailFragment;
import refactor.business.schoolClass.model.bean.FZClassBean;

public class ClassDetailStudentFragment extends ClassDetailFragment {
    private View.OnClickListener changeNameListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once in onCreate and attached to the nickname row in showClassInfo; it handles
        // only that row's id.
        changeNameListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.layout_my_class_name:
                        changeNickName();
                        break;
                }
            }
        };
    }

    private void changeNickName() {
        // Prefills the editor with the nickname currently shown. Request code 21 ties the editor's
        // result to the handler in onActivityResult.
        Intent intent = AptIntent.create(FZIntentCreator.class).changeNameActivity(mActivity,
                getString(R.string.change_my_nickname), mTvMyClassNickname.getText().toString(),
                getString(R.string.change_my_nickname_hint), 20);
        startActivityForResult(intent, 21);
    }

    @Override
    protected void showDeleteDialog(int maskRes) {
        // Ignores the passed text and always asks the quit confirmation.
        super.showDeleteDialog(R.string.sure_quit_class);
    }

    @Override
    public void finishView() {
        // Called by the presenter after quitClass succeeds; the quit toast is shown before the
        // base finishView runs.
        showToast(R.string.quit_success);
        super.finishView();
    }

    @Override
    public void showClassInfo(FZClassBean classBean) {
        super.showClassInfo(classBean);
        mLayoutMyClassName.setVisibility(View.VISIBLE);
        mLayoutMyClassName.setOnClickListener(changeNameListener);
        // Shows user_nick_name, the field that updateMyClassNickname writes on success.
        mTvMyClassNickname.setText(classBean.user_nick_name);
        mTvDeleteClass.setText(R.string.quit_clazz);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request 21, and ignores an empty nickname.
        if (resultCode == mActivity.RESULT_OK) {
            switch (requestCode) {
                case 21:
                    String nickName = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(nickName)) {
                        // The new nickname goes through updateMyClassNickname, which stores it as
                        // classBean.user_nick_name.
                        mPresenter.updateMyClassNickname(nickName);
                    }
                    break;
            }
        }
    }
}
