/*
 * Picks which class screen a user sees, based on the school identity and teacher verification
 * status held on the logged-in user. Logged-in users first have their profile loaded through the
 * presenter, and guests are routed straight from local data. updateByIdentity then swaps one child
 * fragment into R.id.frame_layout: the student client for "2", the teacher client or the
 * choose-teacher screen for "1", and the identity chooser otherwise. An optional host view shows a
 * tip for switching roles; tapping its retry control opens a teacher/student dialog that sends the
 * new identity to the presenter. EventBus events, login and logout, and later resumes all re-run
 * this routing.
 */
package refactor.business.schoolClass.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.circle.main.CircleClassContract$ClassHostView;
import refactor.business.schoolClass.contract.FZClassContract$Presenter;
import refactor.business.schoolClass.contract.FZClassContract$View;
import refactor.business.schoolClass.event.FZEventChangeJoinClass;
import refactor.business.schoolClass.event.FZEventIdentity;
import refactor.business.schoolClass.event.FZTeacherCommitSuccess;
import refactor.business.schoolClass.presenter.FZClassPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.dialog.options.FZSimpleOptionsDialog;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.FZLog;

/**
 * 新班级
 */

public class FZClassFragment extends FZBaseFragment<FZClassContract$Presenter> implements FZClassContract$View {
    /**
     * The chooser, teacher client and student client are rebuilt in initFragments on each view
     * creation and reused on every swap; the choose-teacher and choose-student screens are created
     * fresh each time.
     */
    private NewClassChooseIdentityFragment chooseIdentityFragment;
    private FZClassTeacherClientFragment teacherClientFragment;
    private FZClassStudentClientFragment studentClientFragment;
    /**
     * Set from outside through setClassHostView and may stay null, so every use is null-checked.
     */
    private CircleClassContract$ClassHostView classHostView;
    /**
     * Becomes true after the first onResume, so the resume that follows onCreateView does not load
     * the identity a second time.
     */
    private boolean resumed;

    private void initFragments() {
        chooseIdentityFragment = new NewClassChooseIdentityFragment();
        teacherClientFragment = new FZClassTeacherClientFragment();
        studentClientFragment = new FZClassStudentClientFragment();
        // The tip stays hidden until updateHostView knows the identity.
        if (classHostView != null) classHostView.setTipVisible(false);
    }

    /**
     * Option index 0 maps to identity "1" and index 1 to "2". The presenter receives the choice;
     * the new identity reaches this screen later through the event or load path.
     */
    private void showIdentityDialog(View v) {
        FZSimpleOptionsDialog dialog = new FZSimpleOptionsDialog(mActivity);
        dialog.setOptions(new String[]{"老师", "学生"});
        dialog.setOnItemClickListener(new FZSimpleOptionsDialog.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String value) {
                if (position == 0) {
                    mPresenter.updateSchoolIdentity("1");
                } else if (position == 1) {
                    mPresenter.updateSchoolIdentity("2");
                }
            }

        });
        // Any identity other than "1", including "0" or null, preselects the second option.
        dialog.updateSelection("1".equals(FZLoginManager.getInstance().getUser().school_identity) ? 0 : 1);
        dialog.show();
    }

    /**
     * For example, identity "1" with dv_status "2" shows the teacher client, and dv_status "0"
     * shows choose-teacher. If dv_status is empty or not a number, parseInt throws; the error is
     * logged and the teacher auth is requested from the presenter instead of swapping a fragment.
     */
    private void updateByIdentity() {
        String school_identity = getUser().school_identity;
        if ("2".equals(school_identity)) {
            showStudentClient();
        } else if ("1".equals(school_identity)) {
            try {
                int status = Integer.parseInt(getUser().dv_status);
                if (status == 2) {
                    showTeacherClient();
                } else {
                    showChooseTeacher();
                }
            } catch (NumberFormatException e) {
                FZLog.logMessage(e.getMessage());
                mPresenter.loadTeacherAuth();
            }
        } else {
            showChooseIdentityFragment();
        }
        // The tip is refreshed on every path, including the one that waits for teacher auth.
        updateHostView();
    }

    /**
     * Guests have no uid to query, so routing uses whatever identity the local user already holds.
     */
    private void loadIdentity() {
        if (!FZLoginManager.getInstance().isGuest()) {
            mPresenter.loadPersonSpace(getUser().uid + "");
        } else {
            updateByIdentity();
        }
    }

    private void setHostViewListener() {
        if (classHostView != null) {
            classHostView.setRetryListener(v -> showIdentityDialog(v));
        }
    }

    /**
     * The tip offers the opposite role: students see the change-to-teacher text and teachers see
     * the change-to-student text. It is hidden for any other identity.
     */
    public void updateHostView() {
        if (classHostView != null) {
            classHostView.setTipVisible(true);
            String school_identity = getUser().school_identity;
            if ("2".equals(school_identity)) {
                classHostView.setTipText(getString(R.string.change_teacher));
            } else if ("1".equals(school_identity)) {
                classHostView.setTipText(getString(R.string.change_student));
            } else {
                classHostView.setTipVisible(false);
            }
        }
    }

    public void setClassHostView(CircleClassContract$ClassHostView classHostView) {
        this.classHostView = classHostView;
    }

    public void showChooseIdentityFragment() {
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, which can happen because events and login callbacks arrive at any time.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, chooseIdentityFragment)
                .commitAllowingStateLoss();
        chooseIdentityFragment.onResume();
    }

    public void showStudentClient() {
        if (classHostView != null) classHostView.setTipVisible(true);
        getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, studentClientFragment)
                .commitAllowingStateLoss();
    }

    public void showTeacherClient() {
        if (classHostView != null) classHostView.setTipVisible(true);
        getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, teacherClientFragment)
                .commitAllowingStateLoss();
    }

    public void showChooseTeacher() {
        if (classHostView != null) classHostView.setTipVisible(true);
        FZClassChooseTeacherFragment classChooseTeacherFragment = new FZClassChooseTeacherFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, classChooseTeacherFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built with the user as it is at creation time.
        setPresenter(new FZClassPresenter(this, getUser()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is undone in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);
        View root = inflater.inflate(R.layout.fragment_class, container, false);
        // The child fragments must exist before loadIdentity, because the guest path swaps them in
        // immediately.
        initFragments();
        setHostViewListener();
        loadIdentity();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventIndentityChange(FZEventIdentity eventIdentity) {
        // Guests always get the chooser; logged-in users are re-routed only when the event's
        // changed flag is set.
        if (FZLoginManager.getInstance().isGuest()) {
            showChooseIdentityFragment();
            return;
        }
        if (eventIdentity.changed) updateByIdentity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTeacherCommitSuccess(FZTeacherCommitSuccess teacherCommitSuccess) {
        // After a teacher submission, the profile is reloaded so the new verification status picks
        // the screen.
        loadIdentity();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onLogOutSuccess() {
        super.onLogOutSuccess();
        updateByIdentity();
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        updateByIdentity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventChangeJoinClass event) {
        // The student client posts this event when it ends up with no classes, and this replaces
        // it with a fresh choose-student screen.
        if(classHostView != null)classHostView.setTipVisible(true);
        FZClassChooseStudentFragment fzClassChooseStudentFragment = new FZClassChooseStudentFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fzClassChooseStudentFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only users whose identity is still "0" reload on later resumes. For example, a user
            // who returns from another screen with identity "0" triggers loadPersonSpace again,
            // while the first resume is skipped because resumed is still false.
            if ("0".equals(getUser().school_identity)) {
                if (resumed) {
                    loadIdentity();
                }
            }
        } catch (Exception e) {

        }
        resumed = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // updateHostView calls getString, which needs an attached context, so hints delivered
        // before attach are ignored.
        if (isVisibleToUser && getContext() != null) {
            updateHostView();
        }
    }
}
