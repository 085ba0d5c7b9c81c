/*
 * Lets the user pick a school and a grade, then either saves them to the user profile or looks up
 * matching textbooks. The school comes back from SelectSchoolActivity through an activity-result
 * launcher, and the grade comes from ChooseGradeDialog through onGradeChosen. Both update the
 * selection fields and re-evaluate the confirm button. A tap on confirm calls the shared
 * ChooseSchoolGradeViewModel. Its LiveData then drives the wait dialog, the album check and the
 * success exit, each of which posts a refresh event and finishes the activity.
 */
package refactor.business.school.choose;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentChooseSchoolBinding;
import com.prilavex.peiyin.model.SchoolAndArea;
import com.prilavex.peiyin.setting.SelectSchoolActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventRefreshDubMainEvent;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class ChooseSchoolGradeFragment extends ToolbarFragment implements View.OnClickListener, ChooseGradeDialog.ItemChooseListener {

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started,
     * which the result API requires.
     */
    private final ActivityResultLauncher<Intent> schoolLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSchoolResult);
    private ChooseSchoolGradeViewModel viewModel;
    private FragmentChooseSchoolBinding binding;
    private WaitDialog waitDialog;
    private SchoolAndArea selectedSchool;
    private ChooseGradeDialog.Item selectedGrade;

    private void updateConfirmState() {
        // Confirm is enabled only once both a grade and a school are chosen, so the click handler
        // can dereference both without checks.
        binding.fourthText.setEnabled(selectedGrade != null && selectedSchool != null);
    }

    /**
     * Only the two modal states are handled here; any other LoadingState is ignored.
     */
    private void handleLoadingState(LoadingState state) {
        switch (state) {
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
        }
    }

    private void onAlbumListChanged(List<FZHomeWrapper.Album> list) {
        // Two or more albums count as a match: the home screen is told to refresh and the page
        // closes. A null list, or one with fewer than two albums, shows a notice instead.
        if(!FZUtils.isEmpty(list) && list.size()>=2){
            EventBus.getDefault().post(new FZEventRefreshDubMainEvent());
            activity.finish();
        } else {
            new MainDialog.Builder(activity)
                    .setContentText("啊哦，没找到合适的教材，小趣君正在加急制作，上架后就可以看到哦~")
                    .setButtonsVisible(true)
                    .setSingle(R.string.btn_text_dlg_i_know, this::onDialogKnowClick)
                    .create()
                    .show();
        }
    }

    /**
     * Emitted only in choose-school mode, after the profile edit succeeds.
     */
    private void onModifySuccess(Boolean success) {
        if (success) {
            EventBus.getDefault().post(new FZEventRefreshDubMainEvent());
            activity.finish();
        }
    }

    /**
     * Closing the no-textbook notice still refreshes the home screen and leaves the page.
     */
    private void onDialogKnowClick(View v) {
        EventBus.getDefault().post(new FZEventRefreshDubMainEvent());
        activity.finish();
    }

    /**
     * On RESULT_OK the result must carry data and a SchoolAndArea under "school_value";
     * requireNonNull throws if the data is missing. Cancelled results leave the current school
     * unchanged.
     */
    private void onSchoolResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = Objects.requireNonNull(result.getData());
            selectedSchool = (SchoolAndArea) intent.getSerializableExtra("school_value");
            binding.thirdText.setText(selectedSchool.school_name);
            binding.thirdText.setTextColor(Color.parseColor("#333333"));
            updateConfirmState();
        }
    }

    private void trackPageView() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "浏览");
        properties.put("page", "选择学校页");
        // page_from records the entry point: the profile page in choose-school mode, otherwise the
        // home page.
        properties.put("page_from", viewModel.isChooseSchool() ? "我的资料页" : "首页");
        FZSensorsTrack.trackEvent("app_page_browse", properties);
    }

    private void trackClick(String content) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "点击");
        properties.put("page", "选择学校页");
        properties.put("elements_type", "按钮");
        properties.put("elements_content", content);
        FZSensorsTrack.trackEvent("app_page_click", properties);
    }

    @Override
    public void onGradeChosen(ChooseGradeDialog.Item item) {
        selectedGrade = item;
        binding.firstText.setText(item.getName());
        binding.firstText.setTextColor(Color.parseColor("#333333"));
        updateConfirmState();
    }

    @Override
    public void onClick(View view) {
        if (binding.thirdText == view) {
            schoolLauncher.launch(SelectSchoolActivity.createIntentFrom(activity, 1));
            trackClick("选择学校");
        } else if (binding.firstText == view) {
            new ChooseGradeDialog(activity, this).show();
            trackClick("选择年级");
        } else if (binding.fourthText == view) {
            // Both modes save the school code, name and grade value. Only recommendation mode also
            // fetches textbooks and tracks the click.
            if (viewModel.isChooseSchool()) {
                viewModel.modifyUser(selectedSchool.code, selectedSchool.school_name, selectedGrade.getValue());
            } else {
                viewModel.modifyUser(selectedSchool.code, selectedSchool.school_name, selectedGrade.getValue());
                // With no school code there is nothing to query, so posting null goes straight to
                // the no-textbook notice through onAlbumListChanged.
                if (FZUtils.isEmptyString(selectedSchool.code)) {
                    viewModel.albumList.setValue(null);
                } else {
                    viewModel.fetchTextbook(selectedSchool.code, selectedGrade.getValue());
                }
                trackClick("立即推荐");
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_choose_school;
    }

    @Override
    protected void initContentViews() {
        // The binding is attached to the layoutRoot view inside rootView rather than to rootView
        // itself.
        binding = FragmentChooseSchoolBinding.bind(rootView.findViewById(R.id.layoutRoot));
        binding.setClickListener(this);
        titleView.setText("选择学校");
        waitDialog = new WaitDialog(activity);
        // The ViewModel is scoped to the activity, so this instance already holds the values the
        // activity set from its intent.
        viewModel = new ViewModelProvider(requireActivity()).get(ChooseSchoolGradeViewModel.class);
        // The observers use this fragment as the lifecycle owner, so updates arrive only while it
        // is started.
        viewModel.loadingState.observe(this, this::handleLoadingState);
        viewModel.albumList.observe(this, this::onAlbumListChanged);
        viewModel.isModifySuccess.observe(this, this::onModifySuccess);
        if (viewModel.isChooseSchool()) {
            binding.fourthText.setText(R.string.confirm);
        }
        // A passed-in school name pre-fills the selection; the code may be null or empty, and in
        // recommendation mode that leads to the no-textbook notice.
        if(!FZUtils.isEmptyString(viewModel.getSchoolName())){
            selectedSchool = new SchoolAndArea();
            selectedSchool.school_name = viewModel.getSchoolName();
            selectedSchool.code = viewModel.getSchoolId();
            binding.thirdText.setText(viewModel.getSchoolName());
            binding.thirdText.setTextColor(Color.parseColor("#333333"));
        }
        if (!FZUtils.isEmptyString(viewModel.getGrade())) {
            // The grade must be a decimal string, since parseInt throws otherwise. A value of 1 or
            // more maps to index n-1, clamped by getItem, so "3" selects 三年级. A value of 0 or less
            // leaves the grade unset.
            int n = Integer.parseInt(viewModel.getGrade());
            if (n >= 1) {
                onGradeChosen(selectedGrade = new ChooseGradeDialog(activity, this).getItem(n - 1));
            }
        }
        // Runs after the pre-fill so that the confirm button reflects any values restored from the
        // intent.
        updateConfirmState();
        trackPageView();
    }
}
