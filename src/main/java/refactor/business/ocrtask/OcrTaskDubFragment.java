/*
 * Shows the dubbing screen for one task: a vertical list of OcrSrt subtitle rows plus other
 * entries that render as a submit row, all backed by OcrTaskDubViewModel. initParams builds the
 * view model and gives it the task id from the arguments. onViewCreated asks it to fetch data, and
 * initData observes its LiveData to load the cover, redraw rows, scroll to the current row and
 * react to submission. Row holders call back here for playback, the record permission, word lookup
 * and submit. When a scroll settles, the listener snaps a row into place and reports it as
 * current; the broadcast receiver and the shared translate callback are released in onDestroyView.
 */
package refactor.business.ocrtask;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionSDK;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.prilavex.peiyin.databinding.ChildClassFragmentOcrTaskDubBinding;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;
import java.util.Objects;

import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.business.dub.dubbing.GlossaryDialog;
import refactor.business.ocrtask.data.OcrSrt;
import refactor.business.ocrtask.other.TopSmoothScroller;
import refactor.business.ocrtask.vh.OcrSrtVH;
import refactor.business.ocrtask.vh.OcrSubmitVH;
import refactor.business.ocrtask.viewmodel.OcrTaskDubViewModel;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.translate.FZMyTranslateRequest;

/**
 * The view model lives in the inherited viewModel field, which initParams assigns. binding is
 * inflated in onCreateView, and every view is reached through it.
 */
public class OcrTaskDubFragment extends FZBaseMvvmFragment<OcrTaskDubViewModel> implements View.OnClickListener {
    ChildClassFragmentOcrTaskDubBinding binding;
    /**
     * Built in initView over viewModel.dataList. It is null before that, which the broadcast
     * receiver checks.
     */
    private CommonRecyclerAdapter<Object> adapter;
    private LinearLayoutManager layoutManager;
    private WaitDialog waitDialog;
    /**
     * Does nothing if no dialog has been created yet.
     */
    private void dismissWaitDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }
    /**
     * Carries the task id in fragment arguments so initParams can read it back, including when the
     * fragment is recreated from saved state.
     */
    public static OcrTaskDubFragment newInstance(String taskId) {
        Bundle args = new Bundle();
        args.putString("taskId", taskId);
        OcrTaskDubFragment fragment = new OcrTaskDubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered in onCreateView, then unregistered and cleared in onDestroyView.
     */
    private BroadcastReceiver receiver;
    /**
     * Creates the dialog only once and makes it non-cancelable, so the user cannot dismiss it
     * during a submit. Later calls reuse the same instance.
     */
    private void showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(activity);
            waitDialog.setCancelable(false);
        }
        waitDialog.show();
    }
    /**
     * One scroller is reused for every snap forward; each use sets a new target position.
     */
    private LinearSmoothScroller smoothScroller;
    /**
     * Kept so the callback is installed on the shared FZMyTranslateRequest singleton only once,
     * and so onDestroyView can remove it.
     */
    private FZMyTranslateRequest.FZTranslateRequestCallBack translateCallback;

    @Override
    public void initView(View view) {
        binding.imgBack.setOnClickListener(this);
        // View type 0 builds subtitle row holders whose actions go back to the view model. Every
        // other type builds the submit row.
        adapter = new CommonRecyclerAdapter<Object>(viewModel.dataList) {

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                if (viewType == 0) {
                    return new OcrSrtVH(OcrTaskDubFragment.this, viewModel, new OcrSrtVH.SrtListener() {
                        @Override
                        public void onPlayMyVoice() {
                            // Toggle: if the user's recording is already playing, the tap stops
                            // it; otherwise it starts it.
                            if (viewModel.checkBoolean(viewModel.isPlayingMyVoice)) {
                                viewModel.stopPlayMyVoice();
                            } else {
                                viewModel.startPlayMyVoice();
                            }
                        }

                        @Override
                        public void onPlayOrigin() {
                            // Same toggle for the original audio, driven by isOriginPlaying.
                            if (viewModel.checkBoolean(viewModel.isOriginPlaying)) {
                                viewModel.stopPlayOriginalVoice();
                            } else {
                                viewModel.startPlayOriginalVoice();
                            }
                        }

                        @Override
                        public void onScoreClick() {
                            // The service is looked up by path and can be null when nothing is
                            // registered there. In that case the tap does nothing.
                            VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                            if (service != null) {
                                service.openAdPage("学生做拍照作业");
                            }
                        }

                        @Override
                        public boolean isRecordBlocked() {
                            // Runtime permissions exist only from Android M, so earlier versions
                            // never block recording.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                return false;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                    activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                // Both listener callbacks are empty, so a later grant does not
                                // start recording by itself. This call reports recording as
                                // blocked.
                                FZPermissionSDK.requestPermission(new FZPermissionItem(Manifest.permission.RECORD_AUDIO), new FZSimplePermissionListener() {

                                    @Override
                                    public void onGranted() {
                                    }

                                    @Override
                                    public void onDenied() {
                                    }

                                });
                                return true;
                            }
                            return false;
                        }

                        // Shows the lookup result. Correction opens the sound-rectify page, and
                        // add-to-book saves the bean only when redirectIfGuest returns false.
                        private void showGlossaryDialog(FZMyTranslateBean bean, String word) {
                            new GlossaryDialog(activity, new GlossaryDialog.GlossaryDialogListener() {
                                @Override
                                public void onCorrection(String uuid, String word, String phonetic, String wordMeans) {
                                    AiCorrectionHelper.getInstance().openSoundRectify(activity, uuid, word, phonetic, wordMeans, "配音页", false, "ai纠音提醒");
                                }

                                @Override
                                public void onAddToBook() {
                                    if (!FZLoginManager.getInstance().redirectIfGuest()) {
                                        viewModel.addWordBook(bean);
                                    }
                                }
                            }, bean, null).show();
                        }

                        @Override
                        public void onWordSelected(String word) {
                            // The callback goes onto the singleton on the first lookup only. Later
                            // lookups reuse it, and results reach showGlossaryDialog through it.
                            if (translateCallback == null) {
                                translateCallback = this::showGlossaryDialog;
                                FZMyTranslateRequest.getInstance().setCallBack(translateCallback);
                            }
                            FZMyTranslateRequest.getInstance().translate(word);
                        }
                    });
                } else {
                    return new OcrSubmitVH(new OcrSubmitVH.Callback() {
                        @Override
                        public void onSubmitClick() {
                            viewModel.submit();
                        }
                    });
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Any item that is not an OcrSrt gets type 1 and is drawn as the submit row.
                if (adapter.getItem(position) instanceof OcrSrt) {
                    return 0;
                }
                return 1;
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Vertical scrolling is refused while recording, so the list cannot move away from the row
        // being recorded.
        layoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                if (viewModel.checkBoolean(viewModel.isRecording)) {
                    return false;
                }
                return super.canScrollVertically();
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        smoothScroller = new TopSmoothScroller(getActivity());
        // Any state other than idle stops playback of the user's recording. On idle, the list
        // snaps one row into place and makes it current.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // There is nothing to snap to until data has loaded.
                if (FZUtils.isListEmpty(viewModel.dataList)) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The layout manager was set above, so requireNonNull only guards a list that
                    // has none.
                    int firstVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                    View view = binding.recyclerView.getLayoutManager().findViewByPosition(firstVisibleItemPosition);
                    // With no laid-out view at that position, the row's offset cannot be measured,
                    // so that row is kept and made current.
                    if (view == null) {
                        binding.recyclerView.smoothScrollToPosition(firstVisibleItemPosition);
                        viewModel.setCurrentSrt(firstVisibleItemPosition);
                        return;
                    }
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // The cover image's height is the line that rows are measured against.
                    int topLineY = binding.imgCover.getHeight();
                    // Example: a 300 px cover and a 200 px row give a threshold of 400, so
                    // location[1] + 200 <= 400 holds when the row's top is at or above screen y
                    // 200.
                    int topLinePosY = topLineY + view.getHeight() / 2;
                    // Advance only when at most half of the row's height lies below that line, and
                    // the row is not one of the last two positions. With 6 items, only positions 0
                    // to 3 can advance.
                    if ((location[1] + view.getHeight()) <= topLinePosY &&
                            firstVisibleItemPosition < viewModel.dataList.size() - 2) {
                        // setCurrentSrt is not called here. When this scroll ends, the state
                        // returns to idle and the listener measures the new first row again.
                        smoothScroller.setTargetPosition(firstVisibleItemPosition + 1);
                        layoutManager.startSmoothScroll(smoothScroller);
                    } else {
                        // Otherwise the first visible row is pulled back fully into view and
                        // marked current.
                        binding.recyclerView.smoothScrollToPosition(firstVisibleItemPosition);
                        viewModel.setCurrentSrt(firstVisibleItemPosition);
                    }
                } else
                    viewModel.stopPlayMyVoice();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routes through the activity's onBackPressed, so the back arrow shows the same exit
        // confirmation as the system back key.
        if (v == binding.imgBack) {
            activity.onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChildClassFragmentOcrTaskDubBinding.inflate(inflater, container, false);
        // A VIP or SVIP payment success enables grading and redraws every row. The adapter check
        // skips broadcasts that arrive before initView has built the adapter.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("ACTION_VIP_PAY_SUC".equals(action) || "ACTION_SVIP_PAY_SUC".equals(action)) {
                    if (adapter != null) {
                        viewModel.setCanGrade(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_VIP_PAY_SUC");
        intentFilter.addAction("ACTION_SVIP_PAY_SUC");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions. The matching
        // unregister is in onDestroyView.
        activity.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The null checks and clearing make a second call do nothing.
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
        // The singleton outlives this fragment. Clearing its callback stops results from reaching
        // a destroyed view and drops the reference to this fragment.
        if (translateCallback != null) {
            FZMyTranslateRequest.getInstance().setCallBack(null);
            translateCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        viewModel.fetchData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts once per view creation; onRetryClick repeats it after an error.
        viewModel.fetchData();
    }

    @Override
    public void initData() {
        viewModel.taskDetailLiveData.observe(this, new Observer<FZStudentTaskDetail>() {
            @Override
            public void onChanged(FZStudentTaskDetail detail) {
                ImageLoadHelper.getInstance().loadImage(activity, binding.imgCover, detail.cover);
            }
        });
        // The adapter reads viewModel.dataList, so a change only needs a full redraw and the
        // posted list is not used directly.
        viewModel.dataListLiveData.observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> o) {
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.currentSrtLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Scrolls whichever row the view model marks current into view.
                binding.recyclerView.smoothScrollToPosition(position);
            }
        });
        viewModel.refreshPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Redraws only the row whose position the view model posts.
                adapter.notifyItemChanged(position);
            }
        });
        viewModel.submitLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {
                // LOADING shows the blocking wait dialog. Success shows a toast and closes the
                // screen through finish, which skips the exit prompt. An error shows the state's
                // message and leaves the screen open. Other states are ignored.
                switch (loadingState) {
                    case LOADING:
                        showWaitDialog();
                        break;
                    case SHOW_CONTENT:
                        dismissWaitDialog();
                        FZToast.show(activity, "作业提交成功");
                        activity.finish();
                        break;
                    case ERROR:
                        dismissWaitDialog();
                        FZToast.show(activity, loadingState.getMsg());
                        break;
                }

            }
        });
    }

    @Override
    public void initParams() {
        // Scoped to this fragment under a fixed key. NewInstanceFactory needs OcrTaskDubViewModel
        // to have a no-argument constructor. The view model must exist before initView and
        // initData, which both read it.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get("OcrTaskDubActivity", OcrTaskDubViewModel.class);
        // Without arguments, no task id is set.
        if (getArguments() != null) {
            viewModel.setTaskId(getArguments().getString("taskId"));
        }
    }
}
