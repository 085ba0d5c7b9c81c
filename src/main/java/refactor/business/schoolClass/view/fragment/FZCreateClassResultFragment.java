/*
 * Shows the class just created, from an FZClassBean passed in the arguments under
 * "key_class_data": school, grade label, name, id and invite code. The views are bound with
 * ButterKnife when the view is created, then the arguments are read, then the labels are filled.
 * The invite button tracks a share event and opens a share dialog for the class link.
 */
package refactor.business.schoolClass.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ShareUtils;

import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.common.base.FZBaseFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 创建班级成功后页面
 */
public class FZCreateClassResultFragment extends FZBaseFragment {
    /**
     * Filled by FZCreateClassResultFragment_ViewBinding during ButterKnife.bind and cleared again
     * on unbind.
     */
    @BindView(R.id.tv_school_name) TextView mTvSchoolName;
    @BindView(R.id.tv_class_grade) TextView mTvClassGrade;
    @BindView(R.id.tv_class_name) TextView mTvClassName;
    @BindView(R.id.tv_class_id) TextView mTvClassId;
    @BindView(R.id.tv_invite_code) TextView mTvInviteCode;
    @BindView(R.id.btn_invite) Button mBtnCreate;

    private FZClassBean classBean;

    private Unbinder mUnbinder;

    private void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments, or without that key, classBean stays null and every label keeps its
        // layout text.
        if (arguments != null) {
            final Object key_class_data = arguments.get("key_class_data");
            classBean = (FZClassBean) key_class_data;
        }
    }

    private void bindClassInfo() {
        if (classBean != null) {
            mTvSchoolName.setText(classBean.school);
            final String[] UNCATEGORIZED_CLASSES_GRADES = mActivity.getResources().getStringArray(R.array.class_grade);
            // The stored grade, the picker index set at creation, is used directly as an array
            // position. A grade outside the array's bounds throws ArrayIndexOutOfBoundsException.
            final String claGrade = UNCATEGORIZED_CLASSES_GRADES[classBean.grade];
            mTvClassGrade.setText(claGrade);
            mTvClassName.setText(classBean.name);
            mTvClassId.setText(classBean.id + "");
            mTvInviteCode.setText(classBean.code);
        }
    }

    @OnClick(R.id.btn_invite)
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_invite) {
            shareInvite();
        }
    }

    private void shareInvite() {
        // A failure while tracking is swallowed so that sharing still opens.
        try {
            FZSensorsTrack.trackEventVarargsTyped(
                    "share",
                    "share_manner",
                    "邀请同学加入班级"
            );
        } catch (Exception e) {
        }

        // Reads classBean directly, so the invite button relies on the arguments having supplied a
        // class.
        shareClass(classBean.share_url, classBean.name, classBean.image);
        mActivity.overridePendingTransition(R.anim.fading_in_0_1, R.anim.fading_in_0_1);
    }


    /**
     * The class name serves as both title and summary of the shared link.
     */
    private void shareClass(String s, String claName, String image) {
        ShareEntity entity = new ShareEntity();
        entity.summary = claName;
        entity.title = claName;
        entity.url = s;
        entity.imageUrl = image;

        ShareUtils shareUtils = new ShareUtils(mActivity, entity);
        shareUtils.setAppTagEnabled(true);
        shareUtils.showShareDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fz_fragment_create_class_result, container, false);
        // Binding must come first: bindClassInfo writes to the fields it fills.
        mUnbinder = ButterKnife.bind(this,inflate);
        readArguments();
        bindClassInfo();
        return inflate;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The null check, and clearing the reference afterwards, keep unbind to one call per bound
        // view.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }

    }
}
