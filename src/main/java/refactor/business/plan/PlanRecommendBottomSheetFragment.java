/*
 * Shows a bottom-sheet dialog of recommended plan items and lets the user add them to a learning
 * plan. The ViewModel is scoped to the host activity, so the sheet renders whatever objects sit in
 * its shared mDataList. createAdapter maps each object's class to a view-type number, and each
 * number to a view holder. Add buttons start the matching ViewModel request and send a click event
 * to FZSensorsTrack; once a request succeeds, the ViewModel posts 2 to listLiveData and
 * observeData redraws the whole list. Opening the view also stores today's day of year for the
 * current user.
 */
package refactor.business.plan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.logger.FZLogger;
import com.fz.module.common.data.ListLiveData;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilavex.peiyin.databinding.FragmentPlanRecommendBottomSheetBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import refactor.business.learn.activity.FZFmCourseDetailActivity;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.plan.data.PlanPurchasedMainCourse;
import refactor.business.plan.data.PlanRecommendEntity;
import refactor.business.plan.data.PlanWordData;
import refactor.business.plan.data.PurchasedMainCourse;
import refactor.business.plan.data.TitleData;
import refactor.business.plan.impl.PlanCallback;
import refactor.business.plan.vh.CommonPlanItemVH;
import refactor.business.plan.vh.PlanPurchasedAlbumVH;
import refactor.business.plan.vh.PlanPurchasedFMVH;
import refactor.business.plan.vh.PlanPurchasedMainCourseVH;
import refactor.business.plan.vh.PlanRecommendAlbumVH;
import refactor.business.plan.vh.PlanTitleVH;
import refactor.business.plan.vh.PlanWordListItemVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.baseUi.PlaceHolderViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class PlanRecommendBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private static final String TAG = PlanRecommendBottomSheetFragment.class.getSimpleName();
    /**
     * Created in onCreateView. Every view access below (tvHello, recyclerView, tvTips, imgAction)
     * goes through it, so those calls must run after inflation.
     */
    private FragmentPlanRecommendBottomSheetBinding binding;
    private PlanRecommendBottomSheetViewModel viewModel;
    /**
     * Assigned in initViews. The observer registered in observeData calls it, so it must be set
     * before the first LiveData value is dispatched.
     */
    private CommonRecyclerAdapter adapter;

    public static PlanRecommendBottomSheetFragment newInstance() {
        PlanRecommendBottomSheetFragment fragment = new PlanRecommendBottomSheetFragment();
        return fragment;
    }

    @Override
    public int getTheme() {
        // Style resource applied to the sheet's dialog.
        return R.style.TranslucentHalfBottomSheetFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FZLogger.log(TAG, "onDismiss");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZLogger.log(TAG, "onCreate");
    }

    @Override
    public void onPause() {
        super.onPause();
        FZLogger.log(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        FZLogger.log(TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FZLogger.log(TAG, "onDestroy");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = FragmentPlanRecommendBottomSheetBinding.inflate(inflater,container,false);
        // Hands this fragment to the layout as its binding variable.
        binding.setFragment(this);
        // Scoped to requireActivity() rather than this fragment, so the sheet gets the same
        // ViewModel instance and data list as anything else using the activity's provider.
        viewModel = new ViewModelProvider(requireActivity()).get(PlanRecommendBottomSheetViewModel.class);
        // Order matters: viewModel must exist before observeData and createAdapter read it. The
        // observer is registered before initViews assigns adapter, and LiveData only dispatches to
        // a started lifecycle, which comes after this method returns.
        observeData();
        initViews();

        // record today show
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // DAY_OF_YEAR runs from 1 to 366 and restarts every January, so 1 February is stored as
        // 32. The value is keyed by the current user's uid in the module_main preferences, and
        // getUser() must not be null here.
        PreferProcessFactory.getProcess("module_main").putInt(FZLoginManager.getInstance().getUser().uid, "PREFER_KEY_SHOW_RECOMMON_PLAN",dayOfYear);
        return binding.getRoot();
    }

    /**
     * The numbers returned by getItemViewType and the branches of createViewHolder must stay in
     * step: 1 title, 2 album, 3 main course, 4 FM, 5 word list, 7 scheme, 8 easy. Any other number
     * gets a PlaceHolderViewHolder. The adapter is built over viewModel.mDataList, so viewModel
     * must be set first.
     */
    private CommonRecyclerAdapter<Object> createAdapter() {
        return new CommonRecyclerAdapter<Object>(viewModel.mDataList) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                if (viewType == 1) {
                    return new PlanTitleVH();
                }
                else if (viewType == 2) {
                    // Album rows use PlanRecommendAlbumVH with the callback interface from
                    // PlanPurchasedAlbumVH. onExpose sends a browse event; onAddPlan starts the
                    // request and then sends a click event.
                    return new PlanRecommendAlbumVH(new PlanPurchasedAlbumVH.Callback() {
                        @Override
                        public void onCancelPlan(FZPurchasedAlbum data) {
                            viewModel.removePlanWithAlbum(data);
                        }

                        @Override
                        public void onExpose(FZPurchasedAlbum data) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("event_type", "浏览");
                            map.put("page", "计划页弹窗");
                            map.put("elements_content", "专辑");
                            map.put("elements_relational_content", data.id);
                            FZSensorsTrack.trackEvent("app_page_browse", map);
                        }

                        @Override
                        public void onAddPlan(FZPurchasedAlbum data) {
                            // The request is asynchronous. The click event below is sent at once,
                            // whether or not the add later succeeds.
                            viewModel.addPlanWithAlbum(data);
                            Map<String, Object> map = new HashMap<>();
                            map.put("event_type", "点击");
                            map.put("page", "计划页弹窗");
                            map.put("elements_type", "按钮");
                            map.put("elements_content", "配音");
                            map.put("elements_relational_content", data.id);
                            FZSensorsTrack.trackEvent("app_page_click", map);
                        }
                    });
                }
                else if (viewType == 3) {
                    return new PlanPurchasedMainCourseVH(new PlanPurchasedMainCourseVH.Callback() {
                        @Override
                        public void onCancelPlan(PlanPurchasedMainCourse data) {
                            viewModel.removePlanWithMainCourse(data);
                        }

                        @Override
                        public void onExpose(PlanPurchasedMainCourse data) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("event_type", "浏览");
                            map.put("page", "计划页弹窗");
                            map.put("elements_content", "课程");
                            map.put("elements_relational_content", data.getId());
                            FZSensorsTrack.trackEvent("app_page_browse", map);
                        }

                        @Override
                        public void onAddPlan(PlanPurchasedMainCourse data) {
                            // A course that can't be added to a plan opens its course page
                            // instead, through the main-course service looked up by router path.
                            // If the router returns null, nothing happens and no event is sent.
                            if(data.isCanAddPlan()) {
                                viewModel.addPlanWithMainCourse(data);
                                Map<String, Object> map = new HashMap<>();
                                map.put("event_type", "点击");
                                map.put("page", "计划页弹窗");
                                map.put("elements_type", "按钮");
                                map.put("elements_content", "课程");
                                map.put("elements_relational_content", data.getId());
                                FZSensorsTrack.trackEvent("app_page_click", map);
                            }else {
                                MainCourseService service = (MainCourseService) Router.getInstance()
                                        .navigateByPath("/serviceMainCourse/mainCourse");
                                if (null != service){
                                    service.openCourseById(data.getId());
                                }
                            }
                        }
                    });
                }
                else if (viewType == 4) {
                    // FM rows follow the album pattern, with "听力" as the tracked content.
                    return new PlanPurchasedFMVH(new PlanPurchasedFMVH.Callback() {
                        @Override
                        public void onCancelPlan(FZFmCourse data) {
                            viewModel.removePlanWithFM(data);
                        }

                        @Override
                        public void onAddPlan(FZFmCourse data) {
                            viewModel.addPlanWithFM(data);
                            Map<String, Object> map = new HashMap<>();
                            map.put("event_type", "点击");
                            map.put("page", "计划页弹窗");
                            map.put("elements_type", "按钮");
                            map.put("elements_content", "听力");
                            map.put("elements_relational_content", data.getId());
                            FZSensorsTrack.trackEvent("app_page_click", map);
                        }

                        @Override
                        public void onExpose(FZFmCourse data) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("event_type", "浏览");
                            map.put("page", "计划页弹窗");
                            map.put("elements_content", "听力");
                            map.put("elements_relational_content", data.getId());
                            FZSensorsTrack.trackEvent("app_page_browse", map);
                        }
                    });
                }
                else if (viewType == 5) {
                    // Word-list rows send their browse event from onBind, not onExpose, each time
                    // the view holder calls it.
                    return new PlanWordListItemVH(new PlanWordListItemVH.Callback() {
                        @Override
                        public void onAddClick(PlanWordData data) {
                            viewModel.addPlanWithWordbook(data);
                            Map<String, Object> map = new HashMap<>();
                            map.put("event_type", "点击");
                            map.put("page", "计划页弹窗");
                            map.put("elements_type", "按钮");
                            map.put("elements_content", "背单词");
                            map.put("elements_relational_content", data.id);
                            FZSensorsTrack.trackEvent("app_page_click", map);
                        }

                        @Override
                        public void onRemoveClick(PlanWordData data) {

                        }

                        @Override
                        public void onBind(PlanWordData data) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("event_type", "点击");
                            map.put("page", "计划页弹窗");
                            map.put("elements_content", "背单词");
                            map.put("elements_relational_content", data.id);
                            FZSensorsTrack.trackEvent("app_page_browse", map);
                        }
                    });
                }
                else if (viewType == 7) {
                    // Scheme rows are built with a null callback, so no ViewModel or tracking call
                    // is wired for them here.
                    return new CommonPlanItemVH(null);
                }
                else if (viewType == 8) {
                    // Easy rows add through addPlanWithEasy and send a click event; no browse
                    // event is sent for them.
                    return new CommonPlanItemVH(new PlanCallback<PlanRecommendEntity.EasyBean>() {
                        @Override
                        public void onCancelPlan(PlanRecommendEntity.EasyBean data) {
                            viewModel.removePlanWithEasy(data);
                        }

                        @Override
                        public void onAddPlan(PlanRecommendEntity.EasyBean data) {
                            viewModel.addPlanWithEasy(data);
                            Map<String, Object> map = new HashMap<>();
                            map.put("event_type", "点击");
                            map.put("page", "计划页弹窗");
                            map.put("elements_type", "按钮");
                            map.put("elements_content", "轻松学");
                            map.put("elements_relational_content", data.id);
                            FZSensorsTrack.trackEvent("app_page_click", map);
                        }
                    });
                }
                else {
                    return new PlaceHolderViewHolder<>();
                }
            }

            // The checks run top to bottom and the first matching instanceof wins, so a class that
            // extends another listed class must be tested before it.
            @Override public int getItemViewType(int position) {
                Object entity = getItem(position);
                if (entity instanceof TitleData) {
                    return 1;
                }
                else if (entity instanceof FZPurchasedAlbum) {
                    return 2;
                }
                else if (entity instanceof PurchasedMainCourse) {
                    return 3;
                }
                else if (entity instanceof FZFmCourse) {
                    return 4;
                }
                else if (entity instanceof PlanRecommendEntity.SchemeBean) {
                    return 7;
                }
                else if (entity instanceof PlanRecommendEntity.EasyBean) {
                    return 8;
                }
                else if (entity instanceof PlanWordData) {
                    return 5;
                }
                // Objects of any other class fall back to the base adapter's type, which
                // createViewHolder maps to a placeholder unless it equals one of the numbers
                // above.
                return super.getItemViewType(position);
            }
        };
    }

    private void observeData() {
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed while the activity-scoped ViewModel lives on.
        viewModel.listLiveData.observe(getViewLifecycleOwner(), new Observer<ListLiveData<Object>>() {
            @Override
            public void onChanged(ListLiveData<Object> data) {
                int type = data.value;
                // Only codes 2 and 3 trigger a redraw, and the ViewModel's add methods post 2.
                // notifyDataSetChanged rebinds every row, not just the one that changed.
                if (type == 2 || type == 3) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initViews() {
        // The greeting is the user's nickname followed by a string resource, and getUser() must
        // not be null.
        binding.tvHello.setText(FZLoginManager.getInstance().getUser().nickname + getString(R.string.text_hellostring));
        adapter = createAdapter();
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                Object entity = adapter.getItem(position);
                // Null entries are ignored. Title, scheme and word-list rows fall through every
                // branch, so tapping them does nothing.
                if (entity == null) {
                    return;
                }
                if (entity instanceof PlanRecommendEntity.EasyBean) {
                    // Opens the easy item's scheme in the in-app web view.
                    FZWebViewActivity.createUrlJump(requireContext(), ((PlanRecommendEntity.EasyBean) entity).scheme).start();
                }
                else if (entity instanceof PurchasedMainCourse) {
                    // Uses the same router lookup as the course add callback; a null service means
                    // the tap has no effect.
                    MainCourseService service = (MainCourseService) Router.getInstance()
                            .navigateByPath("/serviceMainCourse/mainCourse");
                    if (null != service){
                        service.openCourseById(((PurchasedMainCourse) entity).getId());
                    }
                }
                else if (entity instanceof FZPurchasedAlbum) {
                    // The album id is passed under the "album_id" key.
                    FZCourseAlbumActivity.createOriginJump(requireContext())
                            .putString("album_id", ((FZPurchasedAlbum) entity).id)
                            .start();
                }
                else if (entity instanceof FZFmCourse) {
                    // The course id is passed with null as the third argument.
                    FZFmCourseDetailActivity.buildCourseDetailJump(requireContext(), ((FZFmCourse) entity).id, null)
                            .start();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The count is taken once, when the view is created. getPlanCount skips TitleData, so a
        // list of [title, album, title, FM, word] shows 3; observeData never refreshes this text.
        binding.tvTips.setText(String.format(getString(R.string.xiaoqu_has_prepared_a_quick_learning_plan_for_you_come_and_try_it), viewModel.getPlanCount()));
    }

    /**
     * imgAction closes the sheet. planStartTipsLayout opens AddPlanActivity and leaves the sheet open.
     */
    @Override public void onClick(View v) {
        if (v == binding.imgAction) {
            dismiss();
        }
        else if (v == binding.planStartTipsLayout) {
            AddPlanActivity.createJump(requireContext()).start();
        }
    }
}
