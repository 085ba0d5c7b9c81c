/*
 * Hosts the newcomer profile screen, which has a role header, a container for a role-specific
 * child fragment and a submit button. initView reads the logged-in user's station. A value of 0
 * opens the identity picker after a short delay. Any other value renders the role text and icon
 * and loads the matching child fragment. The picker's result updates both of these, while a
 * cancelled or role-less result closes the host activity. Submit delegates to whichever child
 * fragment is currently shown, and the view model is shared at activity scope under a fixed key.
 */
package refactor.business.dubarchives;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentDubArchivesTwoBinding;
import com.milo.rxactivitylib.ActivityOnResult;

import refactor.business.me.activity.FZSelectIdentityActivity;
import refactor.common.base.FZBaseMvvmFragment;
import refactor.common.login.FZLoginManager;

/**
 * 配音新手档案 Fragment2
 */
public class DubArchivesFragment2 extends FZBaseMvvmFragment<DubArchivesViewModel2> implements View.OnClickListener {

    /**
     * Inflated in onCreateView and used by every later method, so initView and the click handlers
     * rely on onCreateView having run first.
     */
    private FragmentDubArchivesTwoBinding binding;

    /**
     * At most one of these two fields is non-null, because showRoleFragment sets one and clears
     * the other. onClick uses this to decide which child submits.
     */
    private DubArchivesGradeFragment gradeFragment;
    private DubArchivesOfficeWorkFragment officeWorkFragment;

    public static DubArchivesFragment2 newInstance() {
        return new DubArchivesFragment2();
    }

    /**
     * 更新身份选择文案
     */
    private void updateRoleText(int station) {
        // 身份：1 学生，2 家长，3 老师，4 上班族
        switch (station) {
            // A station outside 1 to 4 matches no case and leaves the current text and icon
            // unchanged.
            case 1:
                binding.tvRole.setText(getString(R.string.i_am_a_student));
                binding.imgRole.setImageResource(R.mipmap.ic_role_student);
                break;
            case 2:
                binding.tvRole.setText(getString(R.string.i_am_a_parent));
                binding.imgRole.setImageResource(R.mipmap.ic_role_parent);
                break;
            case 3:
                binding.tvRole.setText(getString(R.string.i_am_a_teacher));
                binding.imgRole.setImageResource(R.mipmap.ic_role_teacher);
                break;
            case 4:
                binding.tvRole.setText(getString(R.string.i_am_an_office_worker));
                binding.imgRole.setImageResource(R.mipmap.ic_role_office_worker);
                break;
        }
    }

    /**
     * 展示对应身份Fragment
     */
    private void showRoleFragment(int station) {
        // Stations 1, 2 and 3 share the grade fragment and station 4 uses the office-work
        // fragment. Any other value leaves the container and both fields untouched.
        switch (station) {
            case 1:
            case 2:
            case 3:
                gradeFragment = DubArchivesGradeFragment.newInstance();
                // commitAllowingStateLoss lets the swap run even when the picker result arrives
                // after the fragment's state was saved, at the cost that the swap may not survive
                // a state restore.
                getChildFragmentManager().beginTransaction().replace(binding.layoutContainer.getId(), gradeFragment).commitAllowingStateLoss();
                officeWorkFragment = null;
                break;
            case 4:
                officeWorkFragment = DubArchivesOfficeWorkFragment.newInstance();
                getChildFragmentManager().beginTransaction().replace(binding.layoutContainer.getId(), officeWorkFragment).commitAllowingStateLoss();
                gradeFragment = null;
                break;
        }
    }

    @Override
    public void initParams() {
        // Scoped to the activity and fetched with a fixed key, so other components in the same
        // activity that request this key get the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get("DubArchivesViewModel2", DubArchivesViewModel2.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container.
        binding = FragmentDubArchivesTwoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {
        binding.layoutRole.setOnClickListener(this);
        binding.layoutSubmit.setOnClickListener(this);

        // Station 0 means the user has not chosen a role yet.
        int station = FZLoginManager.getInstance().getUser().station;
        if (station == 0) {
            // After 500 ms, performClick sends the tap through onClick, so the picker opens as
            // though the user had tapped the role row.
            binding.layoutRole.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layoutRole.performClick();
                }
            }, 500);
        } else {
            updateRoleText(station);
            showRoleFragment(station);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == binding.layoutRole) {
            // Request code 100 is checked again in the callback before the result is used.
            FZSelectIdentityActivity.originJump(requireContext()).startForResult(getAppCompatActivity(), 100, new ActivityOnResult.Callback() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
                        // A missing extra defaults to 0, which is then handled the same way as a
                        // cancel.
                        int station = data.getIntExtra("station", 0);
                        if (station != 0) {
                            updateRoleText(station);
                            showRoleFragment(station);
                        } else {
                            // With no role there is no child fragment to show, so the whole
                            // activity is closed.
                            requireActivity().finish();
                        }
                    } else {
                        // Covers a cancelled picker, a wrong request code and a null result intent
                        // alike.
                        requireActivity().finish();
                    }
                }
            });
        } else if (v == binding.layoutSubmit) {
            // The grade fragment is checked first. If no role has been chosen, both fields are
            // null and the tap does nothing.
            if (gradeFragment != null) {
                gradeFragment.submitGrade();
            } else if (officeWorkFragment != null) {
                officeWorkFragment.submit();
            }
        }
    }
}
