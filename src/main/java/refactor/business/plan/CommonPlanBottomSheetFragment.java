/*
 * Shows a bottom sheet for one learning plan where the user picks a daily amount from a snapping
 * vertical list or deletes the plan. The plan entity travels through the fragment arguments, is
 * read in onCreate, and is handed to a fragment-scoped CommonPlanBottomSheetViewModel in
 * onViewCreated, which builds the list and tracks the chosen index. When scrolling settles, the
 * centered row becomes the selection. When the view is destroyed, a changed selection is
 * submitted. Deletion goes through the ViewModel, and its result comes back through
 * planDelLiveData, whose observer refreshes the plan tab and closes the sheet on success.
 */
package refactor.business.plan;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.peiyin.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FragmentCommonPlanBottomSheetBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.plan.data.PlanIndexEntity;
import refactor.business.plan.vh.CommonPlanBottomSheetItemVH;
import refactor.common.baseUi.FZToast;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class CommonPlanBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String TAG = CommonPlanBottomSheetFragment.class.getSimpleName();
    /**
     * Inflated in onCreateView and used by every later view step, so it is only valid between
     * onCreateView and onDestroyView.
     */
    private FragmentCommonPlanBottomSheetBinding binding;
    private CommonPlanBottomSheetViewModel viewModel;
    private PlanIndexEntity planEntity;
    /**
     * Built in onViewCreated over the ViewModel's own list, so selection flags changed in the
     * ViewModel show up after a notify.
     */
    private CommonRecyclerAdapter<CommonPlanBottomSheetViewModel.PlanItem> adapter;
    /**
     * Kept in a field because the scroll listener asks it for the centered view each time
     * scrolling stops.
     */
    private LinearSnapHelper snapHelper;

    /**
     * Writes the selection into the ViewModel first, then redraws every row, because the old and
     * new selected rows can be anywhere in the list.
     */
    private void selectPosition(int position) {
        viewModel.setCurrentByPosition(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends an app_page_click event whose content varies per action, tied to the plan id.
     * planEntity must already be set.
     */
    private void trackClickEvent(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "浏览");
        map.put("page", "计划");
        map.put("page_module", "今日计划");
        map.put("elements_type", "每日学习量编辑");
        map.put("elements_content", content);
        map.put("elements_relational_content", planEntity.id);
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    /**
     * Sends the page-browse event once per fragment creation, from onCreate.
     */
    private void trackBrowseEvent() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "浏览");
        map.put("page", "计划");
        map.put("page_module", "今日计划");
        map.put("elements_content", "每日学习量编辑");
        map.put("elements_relational_content", planEntity.id);
        FZSensorsTrack.trackEvent("app_page_browse", map);
    }

    /**
     * Runs from onCreateView, before the ViewModel exists. The listener only reaches viewModel
     * once a scroll happens, which is after onViewCreated has set it.
     */
    private void setupRecyclerView() {
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // once scrolling stops, select the item the snap helper centered
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap helper reports the child nearest the list center, which is the row
                    // the fling settled on.
                    View centerView = snapHelper.findSnapView(binding.recyclerView.getLayoutManager());
                    if (centerView != null) {
                        // Converts that child view into its index in viewModel.listData, which is
                        // the index the ViewModel stores as current.
                        int pos = binding.recyclerView.getChildAdapterPosition(centerView);
                        selectPosition(pos);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * The entity is passed as a Serializable argument rather than a field, so the framework can
     * restore it when it recreates the fragment.
     */
    public static CommonPlanBottomSheetFragment newInstance(PlanIndexEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("entity", entity);
        CommonPlanBottomSheetFragment fragment = new CommonPlanBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the first text view acts as a button. The outcome of the delete arrives later through
     * planDelLiveData.
     */
    @Override
    public void onClick(View v) {
        if (binding.textFirst == v) {
            viewModel.deletePlan();
            trackClickEvent("删除计划");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the entity stored by newInstance.
        planEntity = (PlanIndexEntity) getArguments().getSerializable("entity");
        if (planEntity == null) {
            FZToast.show(requireContext(), "planIndexEntity为空");
            dismiss();
        }
        trackBrowseEvent();
        FZLogger.log(TAG, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the dialog attach the view itself. setFragment
        // exposes this fragment to the layout's bindings.
        binding = FragmentCommonPlanBottomSheetBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        setupRecyclerView();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // needSubmit compares indices, so scrolling away and back to the starting row sends
        // nothing. The two tracking calls record the settings action and then the chosen amount.
        if (viewModel.needSubmit()) {
            viewModel.submit();
            trackClickEvent("齿轮设置");
            // For an audio plan with 30 selected, this sends "30分钟". For other plans, it sends the
            // value followed by the unit_ge string.
            trackClickEvent(viewModel.getCurrentPlanItem().value + viewModel.getCurrentPlanItem().unit);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the ViewModel outlives a view recreation but is cleared with
        // the fragment.
        viewModel = new ViewModelProvider(this).get(CommonPlanBottomSheetViewModel.class);

        // Rebuilds the list and resets current and originCurrent from planEntity.num. A recreated
        // view therefore starts again from the stored plan amount.
        viewModel.setPlanIndexEntity(planEntity);

        // Album plans show the media title, and every other type shows the normal title.
        if ("album".equals(planEntity.type)) {
            binding.textThird.setText(planEntity.getMediaTitle());
        } else {
            binding.textThird.setText(planEntity.getNormalTitle());
        }

        // INVISIBLE hides the progress bar for main courses but keeps its space in the layout. The
        // progress values are likewise skipped further down.
        if ("main_course".equals(planEntity.type)){
            binding.progressView.setVisibility(View.INVISIBLE);
        }

        // Bound to the view lifecycle owner, so a result that arrives after the view is gone is
        // not delivered to a dead binding.
        viewModel.planDelLiveData.observe(getViewLifecycleOwner(), new Observer<FZResponse>() {
            @Override
            public void onChanged(FZResponse fzResponse) {
                // Status 1 means success. Any other status, including the failure response built
                // from an error message, shows the delete-failed toast with the message.
                if (fzResponse.status != 1) {
                    ToastUtils.show(getString(R.string.delete_fail) + ":" + fzResponse.msg);
                } else {
                    EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                    ToastUtils.show(getString(R.string.delete_success));
                    dismiss();
                }
            }
        });

        // One rounded 8dp drawable in color c7 serves as both the loading placeholder and the
        // error image.
        Drawable drawable = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(requireContext(), R.color.c7))
                .setCornersRadius(FZUtils.dip2px(requireContext(), 8)).build();
        // Handed to the layout through data binding. Images are center-cropped and then rounded.
        LoaderOptions options = new LoaderOptions()
                .setPlaceholder(drawable)
                .setErrorPlaceholder(drawable)
                .setBorderWidth(FZUtils.dip2px(requireContext(), 8))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
        binding.setLoaderOptions(options);

        binding.setPlanIndex(planEntity);

        // Needed so that LiveData referenced by the layout's bindings updates the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        if (!"main_course".equals(planEntity.type)){
            binding.progressView.setMax(planEntity.getMax());
            binding.progressView.setProgress(planEntity.getProgress());
        }

        // The adapter reads viewModel.listData directly, so setPlanIndexEntity must run before
        // this point for the list to be filled.
        adapter = new CommonRecyclerAdapter<CommonPlanBottomSheetViewModel.PlanItem>(viewModel.listData) {
            @Override
            public BaseViewHolder<CommonPlanBottomSheetViewModel.PlanItem> createViewHolder(int viewType) {

                // Each row holder gets the ViewModel, so rows can read and act on the shared
                // selection state.
                return new CommonPlanBottomSheetItemVH(viewModel);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        // scroll the current plan item into the middle once the list is laid out
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Scrolls down 50dp per step past the first real row. A non-audio plan with
                    // num 3 sits at index 3, which gives 50dp × 2 = 100dp.
                    binding.recyclerView.smoothScrollBy(0, FZUtils.dip2px(requireContext(), 50) * (viewModel.current - 1));
                }catch (IllegalStateException e){
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    @Override
    public int getTheme() {
        // Supplies the dialog style used for this sheet.
        return R.style.TranslucentHalfBottomSheetFragment;
    }

}
