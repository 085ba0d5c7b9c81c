/*
 * Runs a dubbing pass and hands off to a preview screen. onCreate injects fields, wires up
 * DubViewModel, asks for storage permission and calls fetchData once permission is granted. When
 * the model reports initOk as true, previewOrFinish either starts merging a preview or shows a
 * toast and finishes. A DubPreview posted on showDubPreview opens the matching preview screen and
 * closes this one. An ERROR loading state or a denied permission also finishes the activity.
 */
package refactor.business.dub.dub;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.dub.DubService;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.service.router.Router;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import refactor.business.FZIntentCreator;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.dub.dubPreview.TransparentDubPreviewActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZStringUtils;

public class TransparentDubActivity extends BaseActivity {
    @Autowired(name = "/serviceJson/json")
    SerializationService mSerializationService;

    @Autowired(name = "extra")
    FZDubbingActivityExtra mExtra;

    private DubViewModel viewModel;
    private ProgressDialog progressDialog;
    private DubService dubService;

    public static OriginJump buildJump(Context context, FZDubbingActivityExtra extra) {
        return new OriginJump(context, TransparentDubActivity.class).putExtra("extra", extra);
    }

    /**
     * Looks for the first line that is passed but has no audio file; if there is none, the preview
     * is merged. If there is one, merging still goes ahead for a cooperate-mode session that has a
     * recording and is not a game, light lesson, homework, task or cooperation. Otherwise that
     * line is marked evaluated, a toast gives the reason, and the activity finishes.
     */
    private void previewOrFinish() {
        List<Srt> srtList = viewModel.srtList.getValue();
        Objects.requireNonNull(srtList);
        boolean allPass = true;
        int pos = 0;
        for (Srt item : srtList) {
            if (!item.hasAudioFile() && item.isPassed()) {
                allPass = false;
                pos = viewModel.srtList.getValue().indexOf(item);
                break;
            }
        }
        if (!allPass) {
            if (viewModel.isHaveRecord() && viewModel.checkBoolean(viewModel.isCooperateMode)
                    && !viewModel.isGame() && !viewModel.isLightLessonCourse()
                    && !viewModel.isHomeWork()
                    && !viewModel.isTask() && !viewModel.isCooperationNew()
                    && !viewModel.isCooperation() && !viewModel.getCourse().isCooperation()) {
                progressDialog.show();
                viewModel.preview();
            } else {
                viewModel.srtList.getValue().get(pos).setEvaluated(true);
                // The toast tells apart a cooperate session with nothing recorded from one that
                // simply left lines unfinished.
                if (!viewModel.isHaveRecord() && viewModel.checkBoolean(viewModel.isCooperateMode)) {
                    ToastUtils.show("禁止空配!");
                } else {
                    ToastUtils.show(R.string.course_need_complete);
                }
                finish();
            }
        } else {
            progressDialog.show();
            viewModel.preview();
        }
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.merging));
        progressDialog.setCancelable(false);
    }

    private void initViewModel() {
        // The model is scoped to this activity. Its extra and both services are set here, before
        // fetchData is reached through the permission callback.
        viewModel = new ViewModelProvider(this).get(DubViewModel.class);
        viewModel.setExtra(mExtra, 1);
        viewModel.setSerializationService(mSerializationService);
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        viewModel.setDubService(dubService);
        // LiveData delivers to these observers only once the activity is started, so
        // progressDialog, created after this call in onCreate, exists before any callback uses it.
        viewModel.loadingState.observe(this, this::onLoadingState);
        viewModel.initOk.observe(this, this::onInitOk);
        viewModel.showDubPreview.observe(this, this::onShowDubPreview);
    }

    private void onLoadingState(LoadingState state) {
        switch (state) {
            case ERROR:
                FZToast.show(this, state.getMsg());
                finish();
                break;
            case MODAL_DISMISS:
                progressDialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void onInitOk(Boolean aBoolean) {
        if (aBoolean) {
            previewOrFinish();
        }
    }

    private void onShowDubPreview(DubPreview dubPreview) {
        progressDialog.dismiss();
        // An empty lightLessonCourseId opens the ordinary preview, and any other value opens the
        // light-lesson preview; both paths then finish.
        if (FZStringUtils.isEmpty(dubPreview.lightLessonCourseId)) {
            TransparentDubPreviewActivity.createIntent(this, dubPreview).start();
        }else {
            startActivity(AptIntent.create(FZIntentCreator.class).lightLessonPreview(TransparentDubActivity.this,dubPreview));
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        // Replaces whatever the injection step parsed with the Serializable "extra", and this is
        // the value initViewModel passes to the model.
        mExtra = (FZDubbingActivityExtra) getIntent().getSerializableExtra("extra");
        initViewModel();
        initProgressDialog();
        List<FZPermissionItem> items = new ArrayList<>();
        items.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        FZPermissionUtils.getInstance().requestPermissions(this, items, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                viewModel.fetchData();
            }

            @Override
            public void onDenied() {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity; the service
        // released next is the one created in initViewModel.
        progressDialog.dismiss();
        dubService.cancelPendingDecode();
        super.onDestroy();
    }
}
