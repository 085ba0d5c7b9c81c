/*
 * Teacher version of the class detail screen. Each showClassInfo makes the cover, name, grade,
 * management and add-limit rows visible and editable, and attaches one shared click listener.
 * Grade and cover changes go straight to the presenter from a picker or a photo dialog. Name and
 * teacher nickname changes go through an editor screen started for a result, and onActivityResult
 * maps the request code back to the matching presenter call. The photo dialog receives every
 * activity result before that switch runs.
 */
package refactor.business.schoolClass.classDetail.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.module.common.ui.OptionPickerFragment;
import com.fz.peiyin.R;
import com.prilavex.peiyin.model.SchoolAndArea;
import com.prilavex.peiyin.view.SlipButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import refactor.business.FZIntentCreator;
import refactor.business.schoolClass.classDetail.ClassDetailContract$Presenter;
import refactor.business.schoolClass.classDetail.ClassDetailFragment;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.dialog.photopicker.SimpleUCropOptions;

public class ClassDetailTeacherFragment extends ClassDetailFragment {
    /**
     * Created in onCreate. One listener serves five views and dispatches on the clicked view's id.
     */
    private View.OnClickListener clickListener;
    /**
     * Created on the first cover pick and reused afterwards, so its pick listener is bound only
     * once.
     */
    private FZPhotoPickerDialog photoPickerDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.layout_class_cover:
                        pickClassCover();
                        break;
                    case R.id.layout_class_name:
                        changeClassName();
                        break;
                    case R.id.layout_class_grade:
                        pickGrade();
                        break;
                    case R.id.layout_class_manage:
                        openClassManage();
                        break;
                    case R.id.tv_nickname:
                        changeTeacherNickName();
                        break;
                }
            }
        };
    }

    private void pickGrade() {
        ArrayList<String> items = new ArrayList<>();
        items.addAll(Arrays.asList(getResources().getStringArray(R.array.class_grade)));
        OptionPickerFragment pickerFragment = OptionPickerFragment.newInstance("所在年级", items, new OptionPickerFragment.OnPickerListener<String>() {
            // The chosen item's position, not its text, becomes the grade. Picking the third entry
            // gives index 2, which is sent as "2" and stored as classBean.grade 2.
            @Override
            public void onConfirm(int index, String item) {
                ((ClassDetailContract$Presenter)mPresenter).updateClassGrade(index);
            }

            @Override
            public void onCancel() {

            }
        });
        pickerFragment.show(getChildFragmentManager(), "optionPickerFragment");
    }

    private void pickClassCover() {
        // A fixed crop mode for the cover; the options are rebuilt and set on the dialog on every
        // pick.
        SimpleUCropOptions options = new SimpleUCropOptions(mActivity) {
            @Override
            public boolean isFreeStyleCrop() {
                return false;
            }
        };
        if (photoPickerDialog == null) {
            photoPickerDialog = new FZPhotoPickerDialog(mActivity, new FZPhotoPickerDialog.OnPhotoPickListener() {
                @Override
                public void onPicked(File path) {
                    // The picked cover file goes through updateClassCover, which uploads it and
                    // then sets it as the class avatar.
                    mPresenter.updateClassCover(path.getPath());
                }

                @Override
                public void onError(String message) {
                    showToast(message);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        photoPickerDialog.setPickHint("group_icon");
        photoPickerDialog.setUCropOptions(options);
        // The dialog opens only after its required permissions are granted; a denial does nothing.
        FZPermissionUtils.getInstance().requestPermissions(mActivity, photoPickerDialog.getRequiredPermissions(), new FZSimplePermissionListener() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                photoPickerDialog.show();
            }
        });
    }

    private void changeClassName() {
        Intent intent = AptIntent.create(FZIntentCreator.class).changeNameActivity(mActivity,
                getString(R.string.change_class_name), mTvClassName.getText().toString(),
                getString(R.string.change_class_name_hint), 20);
        // Request 12 is handled with updateClassName, which stores the name as
        // classBean.name through the "group" key.
        startActivityForResult(intent, 12);
    }

    private void changeTeacherNickName() {
        Intent intent = AptIntent.create(FZIntentCreator.class).changeNameActivity(mActivity,
                getString(R.string.change_teacher_nickname), mTvNickname.getText().toString(),
                getString(R.string.change_teacher_nickname_hint), 20);
        // Request 14 is handled with updateTeacherNickname, which stores the value as
        // classBean.nick_name.
        startActivityForResult(intent, 14);
    }

    private void openClassManage() {
        // Passes the fragment's current classBean and members to the management screen under
        // request 11.
        Intent intent = AptIntent.create(FZIntentCreator.class).classManageActivity(mActivity, classBean, members);
        startActivityForResult(intent, 11);
    }

    @Override
    protected void showDeleteDialog(int maskRes) {
        super.showDeleteDialog(R.string.intl_sure_exitclass);
    }

    @Override
    public void finishView() {
        showToast(R.string.delete_succeed);
        super.finishView();
    }

    @Override
    public void showClassInfo(FZClassBean classBean) {
        super.showClassInfo(classBean);
        // The edit icon marks the teacher nickname as tappable.
        mTvNickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.study_icon_edit, 0);
        mTvNickname.setOnClickListener(clickListener);
        mImgArrowClassIcon.setVisibility(View.VISIBLE);
        mLayoutClassCover.setOnClickListener(clickListener);
        mImgArrowClassName.setVisibility(View.VISIBLE);
        mLayoutClassName.setOnClickListener(clickListener);
        mImgArrowClassGrade.setVisibility(View.VISIBLE);
        mLayoutClassGrade.setOnClickListener(clickListener);
        mLayoutClassManage.setVisibility(View.VISIBLE);
        mLayoutClassManage.setOnClickListener(clickListener);
        mLayoutClassAddLimit.setVisibility(View.VISIBLE);
        // The switch is on when is_allow is 0. Toggling calls setAddLimit(!selected), so switching
        // on sends 0 through setMemberAllowed and switching off sends 1.
        mSbAddLimit.setSelectState(classBean.is_allow == 0);
        mSbAddLimit.setChangeListener(new SlipButton.OnSelectChangeListener() {
            @Override
            public void onSelectChanged(boolean selected, View view) {
                mPresenter.setAddLimit(!selected);
            }
        });
        mTvDeleteClass.setText(R.string.delete_class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the photo dialog first, whatever the request code, so the dialog
        // can handle results of its own requests.
        if (photoPickerDialog != null) {
            photoPickerDialog.onActivityResult(requestCode, resultCode, data);
        }
        // Name and nickname results apply only when RESULT_OK comes with data holding a non-empty
        // "data" extra.
        if (resultCode == mActivity.RESULT_OK) {
            switch (requestCode) {
                case 12:
                    if (data != null) {
                        String className = data.getStringExtra("data");
                        if (!TextUtils.isEmpty(className)) {
                            mPresenter.updateClassName(className);
                        }
                    }
                    break;
                case 13:
                    if (data != null) {
                        // The school name from a SchoolAndArea result is stored under the "school"
                        // key through updateClassSchool.
                        SchoolAndArea s = (SchoolAndArea) data.getSerializableExtra("school_value");
                        if (s != null) {
                            mPresenter.updateClassSchool(s.school_name);
                        }
                    }
                    break;
                case 14:
                    if (data != null) {
                        String nickName = data.getStringExtra("data");
                        if (!TextUtils.isEmpty(nickName)) {
                            mPresenter.updateTeacherNickname(nickName);
                        }
                    }
                    break;
            }
        }
    }
}
