/*
 * A form screen for applying for talent certification: real name, phone number, SMS verification
 * code and a grid of uploaded photos. The presenter created in onCreate does the work. The
 * fragment forwards taps to it, and the presenter answers through the FZTalentContract.View
 * methods such as showAuthCode, setBaseInfoComplete and refreshPhotos. Requesting a code creates a
 * 60-second countdown that showAuthCode starts, and codeSent stops the phone watcher from
 * re-enabling the button while it runs. Adding a photo goes through the grid adapter callbacks, a
 * one-time guide image, a permission request and FZPhotoPickerDialog, and the picked file is
 * uploaded to the slot saved in currentPosition.
 */
package refactor.business.talent.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.util.AppCountDownTimer;

import java.io.File;
import java.util.ArrayList;

import refactor.business.FZIntentCreator;
import refactor.business.talent.contract.FZTalentContract;
import refactor.business.talent.model.FZTalentModel;
import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.business.talent.model.bean.FZTalentApplyReview;
import refactor.business.talent.presenter.FZTalentPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.login.FZLoginManager;

public class FZTalentEditFragment extends FZBaseFragment<FZTalentContract.Presenter> implements FZTalentContract.View, View.OnClickListener, FZPhotoPickerDialog.OnPhotoPickListener {

    @BindView(R.id.tv_completeness)
    TextView mTvCompleeness;
    @BindView(R.id.tv_go_complete)
    TextView mTvGoComplete;
    @BindView(R.id.edt_true_name)
    TextView mEdtTrueName;
    @BindView(R.id.edt_telephone)
    TextView mEdtPhone;
    @BindView(R.id.edt_vertify_code)
    TextView mEdtVerifyCode;
    @BindView(R.id.btn_get_code)
    TextView mBtnGetCode;
    @BindView(R.id.gridView)
    GridView mGrideView;
    @BindView(R.id.img_guide)
    ImageView mImgGuide;

    Unbinder unbinder;

    /**
     * Set to true when the presenter reports a sent code and back to false when the countdown
     * finishes. While it is true, the phone watcher leaves the code button alone.
     */
    private boolean codeSent;

    private AppCountDownTimer countDownTimer;

    /**
     * Once set, later add-picture taps skip the guide and go straight to the permission request.
     */
    private boolean guideShown = false;

    private FZIntentCreator intentCreator;

    private FZTalentImageGridAdapter imageAdapter;

    private FZPhotoPickerDialog photoPickerDialog;

    /**
     * The grid slot whose add tap opened the picker; onPicked uploads the chosen file to this
     * index.
     */
    private int currentPosition;

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // While a countdown runs, the timer controls whether the button is enabled, so typing
            // must not re-enable it.
            if (codeSent) {
                return;
            }
            if (!codeSent) {
                // Enabled as soon as the field has one character. requestAuthCode trims the text,
                // so a number of only spaces still gets the empty-number toast.
                mBtnGetCode.setEnabled(mEdtPhone.getText().length() > 0);
            }
        }
    };

    /**
     * 获取验证码
     */
    private void requestAuthCode() {
        if (mEdtPhone.getText().toString().trim().length() == 0) {
            showToast(R.string.toast_cellphone_noempty);
        } else {
            mPresenter.sendAuthCode(mEdtPhone.getText().toString().trim());
            // The timer is built once and reused. It is started in showAuthCode, not here, and
            // showAuthCode uses it without a null check, so this must run before the presenter
            // reports the code.
            if (countDownTimer == null) {
                countDownTimer = new AppCountDownTimer(60 * 1000, 1000, new AppCountDownTimer.CountDownTimerListener() {
                    @Override
                    public void onTimerTick(long millis) {
                        // millis / 1000 drops the fraction, so 42900 ms shows as 42.
                        mBtnGetCode.setText(getString(R.string.text_code_retry, millis / 1000));
                        mBtnGetCode.setEnabled(false);
                    }

                    @Override
                    public void onTimerFinish() {
                        // Restores the label and allows a new code request.
                        mBtnGetCode.setText(R.string.text_get_code);
                        mBtnGetCode.setEnabled(true);
                        codeSent = false;
                    }
                });
            }
        }
    }


    /**
     * 显示选择图片的引导
     */
    public void showGuide() {
        // Runs at most once per fragment instance.
        if (!guideShown) {
            guideShown = true;
            mImgGuide.setVisibility(View.VISIBLE);
            mImgGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImgGuide.setVisibility(View.GONE);
                    // Reads photoPickerDialog, which onAddPicture creates before it calls
                    // showGuide.
                    FZPermissionUtils.getInstance().requestPermissions(mActivity, photoPickerDialog.getRequiredPermissions(), new FZSimplePermissionListener() {
                        @Override
                        public void onGranted() {
                            photoPickerDialog.show();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            });
        }
    }


    @Override
    public void showApplyReview(FZTalentApplyReview talentApplyReview) {

    }

    @Override
    public void setBaseInfoComplete(boolean enabled) {
        // The visibility of mTvGoComplete set here also serves as state: the commit branch reads
        // it to decide whether the base info is complete.
        if (enabled) {
            mTvCompleeness.setText(R.string.base_info_complete);
            mTvGoComplete.setVisibility(View.GONE);
        } else {
            mTvCompleeness.setText(R.string.base_info_not_complete);
            mTvGoComplete.setVisibility(View.VISIBLE);
        }
    }



    @OnClick({R.id.tv_go_complete, R.id.btn_get_code, R.id.tv_commit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_complete:
                // The login manager redirects guests. Other users open the editor with request
                // code 1000, which onActivityResult answers by refreshing the status. The
                // analytics event is tracked in both cases.
                if (!FZLoginManager.getInstance().redirectIfGuest()){
                    startActivityForResult(intentCreator.editActivity(mActivity), 1000);
                }
                YouMengEvent.trackEvent("me_talent_icon_verify_complete");
                break;
            case R.id.btn_get_code:
                requestAuthCode();
                YouMengEvent.trackEvent("me_talent_icon_verify_verification");
                break;
            case R.id.tv_commit:
                YouMengEvent.trackEvent("me_talent_icon_verify_review");
                boolean isInfoComplete = mTvGoComplete.getVisibility() == View.GONE;
                // submitApply only runs when the presenter's checkInput accepts the values. The
                // same field texts are read again for the submit.
                if (mPresenter.checkInput(isInfoComplete, mEdtTrueName.getText().toString(), mEdtPhone.getText().toString(), mEdtVerifyCode.getText().toString())) {
                    mPresenter.submitApply(mEdtTrueName.getText().toString(), mEdtPhone.getText().toString(), mEdtVerifyCode.getText().toString());
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is not kept in a local variable. onCreateView and the click handlers use
        // mPresenter, so it must be set by the time they run.
        new FZTalentPresenter(this, this, new FZTalentModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_talent_edit, container, false);
        unbinder = ButterKnife.bind(this, view);
        intentCreator = AptIntent.create(FZIntentCreator.class);
        mPresenter.refreshStatus();
        // The adapter keeps the list returned by getPhotoUrls. Passing true makes filled slots
        // show delete icons.
        imageAdapter = new FZTalentImageGridAdapter(mActivity, mPresenter.getPhotoUrls(), true);
        mGrideView.setAdapter(imageAdapter);
        mEdtPhone.addTextChangedListener(phoneWatcher);
        imageAdapter.setPictureListener(new FZTalentImageGridAdapter.ITalentPictureListener() {
            @Override
            public void onPictureClick(int position) {
                //点击查看大图
                ArrayList<String> photoMaps = new ArrayList<>();
                // Empty strings mark slots without a photo, so they are left out of the viewer's
                // list.
                for (String picture : imageAdapter.getPictures()) {
                    if (!TextUtils.isEmpty(picture)) {
                        photoMaps.add(picture);
                    }
                }
                // Maps the grid position into the filtered list. For example, pictures ["a", "",
                // "b"] with position 2 give "b" at index 1. With duplicate URLs, indexOf returns
                // the first match.
                int pos = photoMaps.indexOf(imageAdapter.getPictures().get(position));
                startActivity(intentCreator.pictureViewActivity(mActivity, pos, photoMaps));
            }

            @Override
            public void onAddPicture(int position) {
                currentPosition = position;
                // Created lazily on the first add tap and then reused, with this fragment as its
                // pick listener.
                if (photoPickerDialog == null) {
                    photoPickerDialog = new FZPhotoPickerDialog(getActivity(), FZTalentEditFragment.this);
                }

                // The first add tap shows the guide instead; tapping the guide then makes the same
                // permission request.
                if (guideShown) {
                    FZPermissionUtils.getInstance().requestPermissions(mActivity, photoPickerDialog.getRequiredPermissions(), new FZSimplePermissionListener() {
                        @Override
                        public void onGranted() {
                            photoPickerDialog.show();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }else {
                    showGuide();
                }
            }

            @Override
            public void onDeletePicture(int position) {
                //删除照片
                mPresenter.deletePhoto(position);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null. The countdown is cancelled as well, because its
        // callbacks write to mBtnGetCode.
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showAuthCode(FZAuthCodeInfo authCodeInfo) {
        // A null result still marks the code as sent and starts the countdown; only filling in the
        // code field is skipped.
        if (authCodeInfo != null) {
            mEdtVerifyCode.setText(authCodeInfo.code);
        }
        codeSent = true;
        countDownTimer.start();
    }

    @Override
    public void refreshPhotos() {
        // Redraws the grid from the list the adapter holds, so the presenter's photo changes
        // appear through this call.
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String message) {
        FZToast.show(mActivity, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the picker first. Any exception there is caught and printed, so the
        // request-code check below still runs.
        try {
            photoPickerDialog.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 1000 matches the editor request started from tv_go_complete.
        if (requestCode == 1000) {
            mPresenter.refreshStatus();
        }
    }

    @Override
    public void onPicked(File image) {
        // currentPosition is the slot from the most recent onAddPicture.
        mPresenter.uploadImage(currentPosition, image);
    }
}
