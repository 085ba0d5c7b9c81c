/*
 * Lets the user pick the student or teacher role for the class feature. onCreateView binds the
 * views and injects the tracking service, and onActivityCreated attaches the click listeners.
 * Guests are passed to FZLoginManager.redirectIfGuest instead. Picking student opens the student
 * class home. Picking teacher fetches the teacher authorization record and then opens either the
 * authorization screen or the teacher home. Either choice logs a click event.
 */
package refactor.business.schoolClass.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.AppRouter;
import refactor.business.schoolClass.activity.FZClassTeacherAuthActivity;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class NewClassChooseIdentityFragment extends FZBaseFragment implements View.OnClickListener {

    @BindView(R.id.identity_student_image)
    ImageView mIdentityStudentImage;
    @BindView(R.id.identity_teacher_image)
    ImageView mIdentityTeacherImage;
    /**
     * Filled by ARouter.getInstance().inject in onCreateView. trackIdentityClick calls it on every
     * role click.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_class_choose_identity, container, false);
        ButterKnife.bind(this, view);
        // Injection runs here, so mTrackService is set before any click listener exists.
        ARouter.getInstance().inject(this);
        return view;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        // Listeners are attached only after onCreateView has bound both images.
        mIdentityStudentImage.setOnClickListener(this);
        mIdentityTeacherImage.setOnClickListener(this);
    }

    private void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The guest check comes first, so guests trigger neither a role action nor tracking.
        if (FZLoginManager.getInstance().isGuest()) {
            FZLoginManager.getInstance().redirectIfGuest();

        } else if (view == mIdentityStudentImage) {
            //选择学生身份
            AppRouter.openStudentClassHome();
            trackIdentityClick("我是学生");

        } else if (view == mIdentityTeacherImage){
            //选择老师身份
            showWaitingDialog();
            FZNetBaseSubscription.subscribe(new FZSchoolClassModel().getTeacherAuth(),
                    new FZNetBaseSubscriber<FZResponse<FZTeacherAuth>>() {
                        @Override
                        public void showErrorToast(String errorMsg) {
                            cancelWaitingDialog();
                            // Any exception from the base toast is caught and dropped, after the
                            // dialog has already been closed.
                            try {
                                super.showErrorToast(errorMsg);
                            }catch (Exception e){
                            }
                        }

                        @Override
                        public void onSuccess(FZResponse<FZTeacherAuth> fzResponse) {
                            super.onSuccess(fzResponse);
                            cancelWaitingDialog();
                            try {
                                // Only response status 1 acts. The record's status is parsed as an
                                // int: 0 opens the authorization screen and any other number, such
                                // as 2, opens the teacher home. A non-numeric status or missing
                                // data throws inside the try, so nothing opens.
                                if (fzResponse.status == 1){
                                    if (Integer.parseInt(fzResponse.data.status) == 0){
                                        mActivity.startActivity(new Intent(mActivity, FZClassTeacherAuthActivity.class));
                                    }else {
                                        AppRouter.openTeacherClassHome();
                                    }
                                }
                            }catch (Exception e){
                            }
                        }
                    });
            // The click is tracked as soon as the request starts, without waiting for its result.
            trackIdentityClick("我是老师");

        }
    }

    /**
     * Sends the "class_homepage_click" event with the given click location and a fixed page_status
     * value.
     */
    public void trackIdentityClick(String click_location){
        Map<String, Object> extras = new HashMap<>();
        extras.put("click_location", click_location);
        extras.put("page_status", "未选择身份");
        mTrackService.trackEvent("class_homepage_click", extras);
    }

}
