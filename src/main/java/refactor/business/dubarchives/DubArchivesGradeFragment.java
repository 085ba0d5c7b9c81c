/*
 * Runs the grade and English-level step of the newcomer profile for the roles that use grades. It
 * fetches data for the user's station in onViewCreated and again on retry. The stage list adapter
 * reads the view model's list directly and refreshes on SHOW_CONTENT, while a three-column level
 * grid is filled from levelBaseLiveData and preselected from the saved preference. Only one level
 * can be selected at a time. remoteLevelLiveData sets the level text and its tap action, and a
 * successful submit response closes the activity. The parent calls submitGrade to upload the
 * chosen grade and level.
 */
package refactor.business.dubarchives;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentDubArchivesGradeBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.data.eventbus.SwitchToEvaluateFragmentEvent;
import refactor.business.data.javabean.IdentityGrade;
import refactor.business.data.javaimpl.NatureData;
import refactor.business.homeGuide.FirstHomeGuideListItemVH;
import refactor.business.homeGuide.HomeGuideNature;
import refactor.business.homeGuide.HomeNatureVH;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmFragment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZResponse;
import refactor.testReady.EvaluateGuideStageActivity;

/**
 * 学生配音新手档案/测评流程
 */
public class DubArchivesGradeFragment extends FZBaseMvvmFragment<DubArchivesGradeViewModel> {

    private FragmentDubArchivesGradeBinding binding;

    /**
     * Built on the list returned by viewModel.getStageListData(), so notifyDataSetChanged on
     * SHOW_CONTENT shows fetched items without any setDatas call.
     */
    private CommonRecyclerAdapter<IdentityGrade> gradeAdapter;
    /**
     * Declared with a raw type. Its items come from levelBaseLiveData and are cast to
     * EvaluationLevelEntity wherever they are read.
     */
    private CommonRecyclerAdapter natureAdapter;


    public static DubArchivesGradeFragment newInstance() {
        return new DubArchivesGradeFragment();
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(requireActivity()).get("DubArchivesGradeViewModel", DubArchivesGradeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDubArchivesGradeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {
        gradeAdapter = new CommonRecyclerAdapter<IdentityGrade>(viewModel.getStageListData()) {
            @Override
            public BaseViewHolder<IdentityGrade> createViewHolder(int viewType) {
                return new FirstHomeGuideListItemVH(new FirstHomeGuideListItemVH.OnItemClickListener() {
                    @Override
                    public void onNatureClick(HomeGuideNature.NatureBean guideData) {
                        // Only records the choice in the view model, without notifying the adapter
                        // here.
                        viewModel.setGradeItemSelected(guideData);
                    }
                });
            }
        };
        binding.rcyGrade.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcyGrade.setAdapter(gradeAdapter);

        natureAdapter = new CommonRecyclerAdapter<NatureData>() {
            @Override
            public BaseViewHolder<NatureData> createViewHolder(int viewType) {
                return new HomeNatureVH<>(3);
            }
        };
        // 这是recyclerview的item点击事件
        natureAdapter.setOnItemClickListener((view, i) -> {
            // Forwards the tapped position to the single-selection toggle below.
            onLevelItemClick(view, i);
        });

        binding.rvLevel.setLayoutManager(createGridLayoutManager(3));
        binding.rvLevel.setAdapter(natureAdapter);

        // Sets the grade label straight away from the stored station, before any fetch completes.
        updateGradeText(FZLoginManager.getInstance().getUser().station);
    }

    private GridLayoutManager createGridLayoutManager(int count) {
        return new GridLayoutManager(requireActivity(), count);
    }

    public void updateGradeText(int station) {
        // The method is public, so it may be called before onCreateView has created the binding.
        // In that case it returns without doing anything.
        if (binding == null) {
            return;
        }
        // 身份：1 学生，2 家长，3 老师，4 上班族
        switch (station) {
            case 1:
                binding.tvYourRole.setText(getString(R.string.your_grade));
                break;
            case 2:
                binding.tvYourRole.setText(getString(R.string.child_s_grade));
                break;
            case 3:
                binding.tvYourRole.setText(getString(R.string.the_grade_you_teach));
                break;
            case 4:
                binding.tvYourRole.setText(getString(R.string.changes_you_expect));
                break;
        }
    }

    @Override
    public void onLoadingStateChanged(LoadingState state) {
        super.onLoadingStateChanged(state);
        // Only SHOW_CONTENT gets extra handling here. Other states are handled only by the base
        // class.
        switch (state) {
            case SHOW_CONTENT:
                gradeAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRetryClick(View v) {
        super.onRetryClick(v);
        // Refetches with the station read at the moment of the tap.
        viewModel.fetchData(FZLoginManager.getInstance().getUser().station);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first fetch waits until the view exists, so the observers registered in initData can
        // update the binding when data arrives.
        viewModel.fetchData(FZLoginManager.getInstance().getUser().station);
    }

    @Override
    public void initData() {
        viewModel.levelBaseLiveData.observe(getViewLifecycleOwner(), new Observer<FZResponse<List<EvaluationLevelEntity>>>() {
            @Override
            public void onChanged(FZResponse<List<EvaluationLevelEntity>> response) {
                // Any status other than 1 leaves the level grid as it was.
                if (response.status == 1) {
                    if (FZUtils.isListEmpty(response.data)) {
                        // When the list is empty, the whole level group is hidden instead of
                        // showing an empty grid.
                        binding.groupLevel.setVisibility(View.GONE);
                    } else {
                        binding.groupLevel.setVisibility(View.VISIBLE);
                        // -1 means nothing is saved, and then the isSelected flags from the server
                        // are kept. Example: with a saved value of 2 and levels 1, 2 and 3, only
                        // level 2 ends up selected.
                        int dubGrade = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
                        if (dubGrade != -1) {
                            for (int i = 0; i < response.data.size(); i++) {
                                EvaluationLevelEntity entity = response.data.get(i);
                                entity.isSelected = entity.getValue() == dubGrade;
                            }
                        }
                        natureAdapter.setDatas(response.data);
                    }
                }
            }
        });
        viewModel.remoteLevelLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String text) {
                binding.tvEnglishLevel.setText(text);
                // The listener is replaced each time the text changes, so a tap always acts on the
                // latest text.
                binding.tvEnglishLevel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the text equals this fixed prompt, the evaluation guide opens and the
                        // selected level is submitted with different flags from submitGrade. Any
                        // other text posts an event asking another screen to switch to the
                        // evaluation fragment.
                        if ("测测看".equals(text)) {
                            EvaluateGuideStageActivity.createJump(requireContext()).start();
                            viewModel.submitData(requireContext(), true, getSelectedLevelValue(), false);
                        } else {
                            EventBus.getDefault().post(new SwitchToEvaluateFragmentEvent());
                        }
                    }
                });
            }
        });

        viewModel.submitLiveData.observe(getViewLifecycleOwner(), new Observer<FZResponse>() {
            @Override
            public void onChanged(FZResponse response) {
                if (response.status == 1) {
                    // A successful response closes the host activity, whichever path triggered the
                    // submit.
                    requireActivity().finish();
                }
            }
        });
    }

    private void onLevelItemClick(View view, int position) {
        // Makes the selection a toggle over a single item. Example: with items 0 to 2 and item 1
        // selected, tapping 1 leaves nothing selected, and tapping 2 leaves only 2 selected.
        for (int i = 0; i < natureAdapter.getItemCount(); i++) {
            EvaluationLevelEntity entity = (EvaluationLevelEntity) natureAdapter.getItem(i);
            if (entity != null) {
                if (i == position && entity.isSelected) {
                    // 当前为选中状态再次点击取消选中
                    entity.isSelected = false;
                } else {
                    entity.isSelected = i == position;
                }
            }
        }
        natureAdapter.notifyDataSetChanged();
    }

    private int getSelectedLevelValue() {
        // Returns the value of the first selected item, or -1 when nothing is selected, which is
        // the same sentinel the saved preference uses.
        for (int i = 0; i < natureAdapter.getItemCount(); i++) {
            EvaluationLevelEntity entity = (EvaluationLevelEntity) natureAdapter.getItem(i);
            if (entity != null) {
                if (entity.isSelected()) {
                    return entity.getValue();
                }
            }
        }
        return -1;
    }

    /**
     * Called by the parent's submit button. It uploads the selected level, or -1 when none is
     * selected.
     */
    public void submitGrade() {
        // 配音年级和英语等级上传
        viewModel.submitData(requireContext(), false, getSelectedLevelValue(), true);
    }
}
