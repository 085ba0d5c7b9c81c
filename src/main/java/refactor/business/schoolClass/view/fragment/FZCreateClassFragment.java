/*
 * Runs a form for creating a school class: the teacher's real name, a class name and a grade
 * picked from a list, with the school coming from a picker result or the teacher's own record.
 * Each edit re-checks all three fields to enable the create button. Submitting sends a group or a
 * basic create request, chosen by the teacher record. A returned class is posted on the EventBus,
 * shown in FZCreateClassResultActivity, and this screen is closed. Back presses with any field
 * filled ask before leaving, and pending requests are dropped when the view is destroyed.
 */
package refactor.business.schoolClass.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.module.common.ui.OptionPickerFragment;
import com.fz.module.common.ui.OptionPickerHelper;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzFragmentCreateClassBinding;
import com.prilavex.peiyin.model.SchoolAndArea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import refactor.business.schoolClass.activity.FZCreateClassResultActivity;
import refactor.business.schoolClass.event.FZEventCreateClass;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.business.schoolClass.view.widget.EmojiInputFilter;
import refactor.business.schoolClass.view.widget.LimitLengthInputFilter;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import refactor.common.base.FZBaseFragment;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the create button's and the grade row's click listener, and as the give-up dialog's
 * button callback.
 */
public class FZCreateClassFragment extends FZBaseFragment implements OnButtonClick,View.OnClickListener  {
    private FzFragmentCreateClassBinding  binding ;
    
    /**
     * Index chosen in the grade picker, not the label; 0 until a choice is made, and copied into
     * the returned class so the result screen can look up its label.
     */
    private int grade;
    
    private int nameMaxLength = 20;
    private SimpleAlertDialog giveUpDialog;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null when the no-argument constructor is used; every read below checks for that before using
     * it.
     */
    private FZTeacherAuth teacherAuth;
    /**
     * Stays null until a school result arrives in onActivityResult; submitCreate then falls back
     * to the teacher's own school.
     */
    private SchoolAndArea selectedSchool;
    
    public FZCreateClassFragment() {
    }

    @Override
    public void setPresenter(Object presenter) {
        
    }

    /**
     * @param aTeacherResponse 用于初始化班级名称和用户名称
     */
    @SuppressLint("ValidFragment")
    public FZCreateClassFragment(FZTeacherAuth aTeacherResponse) {
        this.teacherAuth = aTeacherResponse;
    }

    /**
     * Shared by all three inputs, so a change in any one re-evaluates the create button against
     * all three.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Enables creation only when grade, class name and teacher name each hold at least one
            // non-blank character; "  " counts as empty.
            binding.btnCreate.setEnabled(isGradeFilled() && isClassNameFilled() && isRealNameFilled());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean isClassNameFilled() {
        String className = binding.tvClassName.getText().toString();
        return className.trim().length() > 0;
    }

    private boolean isGradeFilled() {
        String grade = binding.tvGrade.getText().toString();
        return grade.trim().length() > 0;
    }

    private boolean isRealNameFilled() {
        String realName = binding.tvTeacherName.getText().toString();
        return realName.trim().length() > 0;
    }

    public void start() {
    }

    /**
     * Reads the form at click time, so the trimmed text sent is whatever the fields hold when the
     * button is pressed.
     */
    private void submitCreate() {
        final FZSchoolClassModel model = new FZSchoolClassModel();
        // With no picked school, or one without a code, a new SchoolAndArea carries only the
        // teacher's school code, so area_id is left unset for the request.
        if (selectedSchool == null || TextUtils.isEmpty(selectedSchool.code)) {
            selectedSchool = new SchoolAndArea();
            selectedSchool.code = teacherAuth != null ? teacherAuth.school : null;
        }
        // One map is reused by the group callbacks; each outcome overwrites "is_ture" before the
        // event is tracked.
        HashMap<String, Object> params = new HashMap<>();
        
        // Takes the group path only when there is a teacher record flagged as from a group and its
        // groupId is non-empty; otherwise the basic request without a group id is sent.
        boolean  isGroup =  (teacherAuth != null && teacherAuth.isFromGroup && !TextUtils.isEmpty(teacherAuth.groupId));
        if (isGroup) {
            //团组单独创建逻辑
            subscriptions.add(FZNetBaseSubscription.subscribe(
                            model.createClassFull(
                                    selectedSchool.code,
                                    selectedSchool.area_id,
                                    grade + "",
                                    binding.tvClassName.getText().toString().trim(),
                                    binding.tvTeacherName.getText().toString().trim(), teacherAuth.groupId
                            ), new FZNetBaseSubscriber<FZResponse<FZClassBean>>() {
                                @Override
                                public void onSuccess(FZResponse<FZClassBean> response) {
                                    super.onSuccess(response);
                                    // Only status 1 counts as success. Any other status, and any
                                    // network error in onError, records "is_ture" as false.
                                    if (response.status == 1) {
                                        params.put("is_ture", true);
                                        FZSensorsTrack.trackEvent("team_applyfor_teacher", params);
                                        final FZClassBean data = response.data;
                                        // A successful status with no data still tracks success
                                        // but neither navigates nor closes.
                                        if (data != null) {
                                            // The server data is overwritten with the locally
                                            // picked index, which the result screen uses to index
                                            // its grade array.
                                            data.grade = grade;
                                            EventBus.getDefault().post(new FZEventCreateClass(data));
                                            startActivity(FZCreateClassResultActivity.createIntent(mActivity, data));
                                            finish();
                                        }
                                    }else{
                                        params.put("is_ture", false);
                                        FZSensorsTrack.trackEvent("team_applyfor_teacher", params);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    params.put("is_ture", false);
                                    FZSensorsTrack.trackEvent("team_applyfor_teacher", params);
                                }
                            }));

        }else {
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    model.createClassBasic(
                            selectedSchool.code,
                            selectedSchool.area_id,
                            grade + "",
                            binding.tvClassName.getText().toString().trim(),
                            binding.tvTeacherName.getText().toString().trim()
                    ), new FZNetBaseSubscriber<FZResponse<FZClassBean>>() {
                        @Override
                        public void onSuccess(FZResponse<FZClassBean> response) {
                            super.onSuccess(response);
                            final FZClassBean data = response.data;
                            if (data != null) {
                                data.grade = grade;
                                EventBus.getDefault().post(new FZEventCreateClass(data));
                                startActivity(FZCreateClassResultActivity.createIntent(mActivity, data));
                                finish();
                            }
                        }
                    }));
        }
    }

    
    private void initViews(){
        // The same two filters apply to both name fields: a length limit of nameMaxLength (20)
        // with a message formatted from simple_modify_text, and an emoji filter.
        InputFilter[] filters = {new LimitLengthInputFilter(nameMaxLength,
                String.format(getString(R.string.simple_modify_text), "", String.valueOf(nameMaxLength))), new EmojiInputFilter()};
        binding.tvTeacherName.setFilters(filters);
        binding.tvClassName.setFilters(filters);

        if (teacherAuth != null) {
            binding.tvTeacherName.setText(teacherAuth.real_name);
        }

        //班级名称默认使用团组名称
        if (teacherAuth != null && !TextUtils.isEmpty(teacherAuth.groupName)) {
            binding.tvClassName.setText(teacherAuth.groupName);
        }

        // The listeners are added after the prefilled text is set, so that prefill alone does not
        // update the create button.
        binding.tvTeacherName.addTextChangedListener(inputWatcher);
        binding.tvClassName.addTextChangedListener(inputWatcher);
        binding.tvGrade.addTextChangedListener(inputWatcher);
        
        binding.rlSelectGrade.setOnClickListener(this);
        binding.btnCreate.setOnClickListener(this);
    }

    /**
     * Copies only code and area_id into a fresh object; other fields of the picked value are not
     * kept.
     */
    private void onSchoolSelected(SchoolAndArea value) {
        selectedSchool = new SchoolAndArea();
        selectedSchool.code = value.code;
        selectedSchool.area_id = value.area_id;
    }

    /**
     * A non-blank value in any of the three fields opens the give-up dialog, built once and
     * reused; with all fields blank the screen closes at once.
     */
    public void onBackPressed() {
        if (binding.tvTeacherName.getText().toString().trim().length() > 0 || binding.tvClassName.getText().toString().trim().length() > 0
                || binding.tvGrade.getText().toString().trim().length() > 0) {
            if (giveUpDialog == null) {
                giveUpDialog = new SimpleAlertDialog(mActivity, this,
                        getString(R.string.whether_to_give_up_create_a_class), mActivity.getString(R.string.confirm), mActivity.getString(R.string.cancel));
            }
            giveUpDialog.show();
            return;
        }
        finish();
    }

    @Override
    public void onNegative() {
        // Calls super.finish() directly to close without going back through the back-press check.
        super.finish();
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker keeps the previous
        // school.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {

            // Request code 1000 carries a serialized SchoolAndArea under "school_value".
            case 1000:
                SchoolAndArea value = (SchoolAndArea) data.getSerializableExtra("school_value");
                onSchoolSelected(value);
                break;
        }

    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_select_grade) {
            ArrayList<String> list = new ArrayList<>();
            list.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.grade_new)));
            // num is the chosen index, stored as grade. gradeText is the label shown in tvGrade.
            final OptionPickerFragment picker = OptionPickerFragment.newInstance("选择年级", list, new OptionPickerFragment.OnPickerListener<String>() {
                @Override
                public void onConfirm(int num, String gradeText) {
                    // Stores the picked position and shows its label; the label's text is what the
                    // create-button check reads.
                    grade = num;
                    binding.tvGrade.setText(gradeText);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onDestroy() {
                    OptionPickerHelper.setPickerListener(this);
                }
            });
            // Reopening after an earlier pick preselects it 500 ms later, after show() has run.
            // Index 0 is never preselected, since 0 is also the default.
            if(grade>0) {
                binding.tvClassName.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        picker.setSelectedIndex(grade);
                    }
                }, 500);
            }
            picker.show(getChildFragmentManager(), "fragment_dialog");
        }else if (id == R.id.btn_create){
            submitCreate();
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FzFragmentCreateClassBinding.inflate(inflater, container,false);
        initViews();
        return binding.getRoot();
    }
    
    @Override public void onDestroyView() {
        // Unsubscribing here means create callbacks stop reaching the binding once the view is
        // gone.
        super.onDestroyView();
        subscriptions.unsubscribe();
    }
}
