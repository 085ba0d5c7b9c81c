/*
 * Fragment with three three-column selection grids (learn, nature and level), backed by a
 * ViewModel that is scoped to the host activity under a fixed key. When its view is created it
 * builds the adapters, observes the ViewModel's LiveData and calls fetchData; responses fill the
 * grids and the English-level label. Selections are kept as flags on the item objects themselves,
 * and submit reads them back into comma-separated value strings plus one level value for saveData.
 * A submit response with status 1 finishes the host activity.
 */
package refactor.business.dubarchives;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilavex.peiyin.databinding.FragmentDubArchivesOfficeWorkBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.data.eventbus.SwitchToEvaluateFragmentEvent;
import refactor.business.data.javaimpl.NatureData;
import refactor.business.homeGuide.HomeGuideEvent;
import refactor.business.homeGuide.HomeGuideNature;
import refactor.business.homeGuide.HomeNatureVH;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZResponse;
import refactor.testReady.EvaluateGuideStageActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 办公族档案fragment
 */
public class DubArchivesOfficeWorkFragment extends FZBaseFragment {
    /**
     * learnAdapter and natureAdapter allow multiple selections. levelAdapter is raw-typed and
     * allows at most one, and its items are read back by casting to EvaluationLevelEntity.
     */
    private CommonRecyclerAdapter<HomeGuideNature.NatureBean> learnAdapter, natureAdapter;
    private CommonRecyclerAdapter levelAdapter;
    private FragmentDubArchivesOfficeWorkBinding binding;
    private DubArchivesOfficeWorkViewModel viewModel;

    /**
     * 创建网格布局
     *
     * @param spanCount 每行数量
     * @return 布局
     */
    private GridLayoutManager createLayoutManager(int spanCount) {
        return new GridLayoutManager(mActivity, spanCount);
    }


    /**
     * Joins the value of every selected nature item in adapter order. For example, selecting
     * values 2 and 5 gives "2,5", and selecting nothing gives "".
     */
    private String getSelectedNatureIds() {
        StringBuilder selectedIds = new StringBuilder();
        for (int i = 0; i < natureAdapter.getItemCount(); i++) {
            HomeGuideNature.NatureBean item = natureAdapter.getItem(i);
            if (item != null && item.isSelected()) {
                selectedIds.append(item.value).append(",");
            }
        }
        return trimTrailingComma(selectedIds.toString());
    }

    /**
     * Same joining as getSelectedNatureIds, applied to the learn grid.
     */
    private String getSelectedLearnIds() {
        StringBuilder selectedIds = new StringBuilder();
        for (int i = 0; i < learnAdapter.getItemCount(); i++) {
            HomeGuideNature.NatureBean item = learnAdapter.getItem(i);
            if (item != null && item.isSelected()) {
                selectedIds.append(item.value).append(",");
            }
        }
        return trimTrailingComma(selectedIds.toString());
    }

    /**
     * Returns the first selected level's value, or -1 when none is selected. The callers clamp -1
     * to 0 with Math.max.
     */
    private int getSelectedLevelValue() {
        for (int i = 0; i < levelAdapter.getItemCount(); i++) {
            EvaluationLevelEntity item = (EvaluationLevelEntity) levelAdapter.getItem(i);
            if (item != null && item.isSelected()) {
                return item.getValue();
            }
        }

        return -1;
    }

    /**
     * Observers are bound to the view lifecycle, so they are dropped with the view, and the next
     * onCreateView registers them again.
     */
    private void observeViewModel() {
        viewModel.guideBaseLiveData.observe(getViewLifecycleOwner(), new Observer<FZResponse<HomeGuideNature>>() {
            @Override
            public void onChanged(FZResponse<HomeGuideNature> homeGuideNatureFZResponse) {
                // Only a status 1 response that carries data replaces the grids; a failure leaves
                // the previous contents in place.
                if (homeGuideNatureFZResponse.status == 1 && homeGuideNatureFZResponse.data != null) {
                    learnAdapter.setDatas(homeGuideNatureFZResponse.data.learn);
                    natureAdapter.setDatas(homeGuideNatureFZResponse.data.nature);
                }
            }
        });
        viewModel.levelBaseLiveData.observe(getViewLifecycleOwner(), new Observer<FZResponse<List<EvaluationLevelEntity>>>() {
            @Override
            public void onChanged(FZResponse<List<EvaluationLevelEntity>> listFZResponse) {
                // An empty level list hides the whole level group. When a local choice exists (not
                // -1), every entry's flag is rewritten so that only entries matching that value
                // are selected; otherwise the server's flags are kept.
                if (listFZResponse.status == 1) {
                    if (FZUtils.isListEmpty(listFZResponse.data)) {
                        binding.groupLevel.setVisibility(View.GONE);
                    } else {
                        binding.groupLevel.setVisibility(View.VISIBLE);
                        int localLevel = FZPreferenceHelper.getInstance().getUserSelectEvaluation();
                        if (localLevel != -1) {
                            for (int i = 0; i < listFZResponse.data.size(); i++) {
                                EvaluationLevelEntity levelEntity = listFZResponse.data.get(i);
                                levelEntity.isSelected = levelEntity.getValue() == localLevel;
                            }
                        }
                        levelAdapter.setDatas(listFZResponse.data);
                    }
                }
            }
        });
        viewModel.remoteLevelLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String remoteLevel) {
                // The click listener is replaced on each update, so it always acts on the latest
                // label text.
                binding.tvEnglishLevel.setText(remoteLevel);
                binding.tvEnglishLevel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // While the label shows the prompt text, a click opens the evaluation
                        // guide and saves the current picks without the submit flag, clamping an
                        // unselected level to 0. Otherwise it posts an event to switch to the
                        // evaluate fragment.
                        if ("测测看".equals(remoteLevel)) {
                            EvaluateGuideStageActivity.createJump(requireContext()).jump();
                            viewModel.saveData("0", Math.max(0, getSelectedLevelValue()),
                                    getSelectedLearnIds(), getSelectedNatureIds(), false);
                        } else {
                            EventBus.getDefault().post(new SwitchToEvaluateFragmentEvent());
                        }
                    }
                });
            }
        });
        viewModel.submitLiveData.observe(getViewLifecycleOwner(), new Observer<FZResponse>() {
            @Override
            public void onChanged(FZResponse baseBean) {
                if (baseBean.status == 1) {
                    requireActivity().finish();
                }
            }
        });
    }

    /**
     * All three grids use three columns, and each adapter builds HomeNatureVH holders with 3.
     */
    private void initAdapters() {
        learnAdapter = new CommonRecyclerAdapter<HomeGuideNature.NatureBean>() {
            @Override
            public BaseViewHolder<HomeGuideNature.NatureBean> createViewHolder(int viewType) {
                return new HomeNatureVH<>(3);
            }
        };
        learnAdapter.setOnItemClickListener((itemView, position) -> {
            onLearnItemClick(itemView, position);
        });
        binding.rvLearn.setLayoutManager(createLayoutManager(3));
        binding.rvLearn.setAdapter(learnAdapter);

        natureAdapter = new CommonRecyclerAdapter<HomeGuideNature.NatureBean>() {
            @Override
            public BaseViewHolder<HomeGuideNature.NatureBean> createViewHolder(int viewType) {
                return new HomeNatureVH<>(3);
            }
        };
        natureAdapter.setOnItemClickListener((itemView, position) -> {
            onNatureItemClick(itemView, position);
        });
        binding.rvNature.setLayoutManager(createLayoutManager(3));
        binding.rvNature.setAdapter(natureAdapter);

        levelAdapter = new CommonRecyclerAdapter<NatureData>() {
            @Override
            public BaseViewHolder<NatureData> createViewHolder(int viewType) {
                return new HomeNatureVH<>(3);
            }
        };
        levelAdapter.setOnItemClickListener((itemView, position) -> {
            onLevelItemClick(itemView, position);
        });
        binding.rvLevel.setLayoutManager(createLayoutManager(3));
        binding.rvLevel.setAdapter(levelAdapter);
    }

    /**
     * Toggles the clicked learn item. A null item changes nothing but the grid is still refreshed.
     */
    private void onLearnItemClick(View itemView, int position) {
        HomeGuideNature.NatureBean item = learnAdapter.getItem(position);
        if (item != null) {
            if (item.checked == 1) {
                item.checked = 0;
            } else {
                item.checked = 1;
            }
        }
        learnAdapter.notifyDataSetChanged();
    }

    private void onNatureItemClick(View itemView, int position) {
        HomeGuideNature.NatureBean item = natureAdapter.getItem(position);
        if (item != null) {
            if (item.checked == 1) {
                item.checked = 0;
            } else {
                item.checked = 1;
            }
        }
        natureAdapter.notifyDataSetChanged();
    }

    /**
     * Single selection that can be undone. For example, with item 1 selected, clicking 1 clears
     * every item, and clicking 2 selects only 2.
     */
    private void onLevelItemClick(View itemView, int position) {
        for (int i = 0; i < levelAdapter.getItemCount(); i++) {
            EvaluationLevelEntity item = (EvaluationLevelEntity) levelAdapter.getItem(i);
            if (item != null) {
                if (position == i && item.isSelected) {
                    item.isSelected = false;
                } else {
                    item.isSelected = position == i;
                }
            }
        }
        levelAdapter.notifyDataSetChanged();
    }


    public static DubArchivesOfficeWorkFragment newInstance() {
        return new DubArchivesOfficeWorkFragment();
    }

    /**
     * Drops one trailing comma only. "" and strings without a trailing comma are returned
     * unchanged.
     */
    private String trimTrailingComma(String str) {
        if (!TextUtils.isEmpty(str) && str.endsWith(",")) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Passes "0" as the first argument, clamps a missing level to 0 and asks for the submit
     * feedback, which can lead to the activity finishing.
     */
    public void submit() {
        viewModel.saveData("0", Math.max(0, getSelectedLevelValue()), getSelectedLearnIds(), getSelectedNatureIds(), true);
    }

    @Override
    public void finish() {
        // HomeGuideEvent is posted before the parent finish runs.
        EventBus.getDefault().post(new HomeGuideEvent());
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the ViewModel is scoped to the activity under the key "DubArchivesViewModel",
        // fragments of the same activity using that key share one instance, and its data outlives
        // this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get("DubArchivesViewModel", DubArchivesOfficeWorkViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDubArchivesOfficeWorkBinding.inflate(inflater, container, false);
        // Adapters must exist before observing. A value already held is delivered once the view
        // lifecycle starts.
        initAdapters();
        observeViewModel();
        // Data is fetched again every time the view is created, for example when returning from
        // the back stack.
        viewModel.fetchData();
        trackPageBrowse();
        return binding.getRoot();
    }

    /**
     * Sends an app_page_browse event, once per view creation.
     */
    private void trackPageBrowse() {
        Map<String, Object> result = new HashMap<>();
        result.put("page", "推荐设置页 ");
        result.put("event_type", "浏览");
        FZSensorsTrack.trackEvent("app_page_browse", result);
    }
}
