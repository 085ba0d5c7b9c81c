/*
 * Publishes a dub without a visible preview screen. createIntent puts the DubPreview under the
 * "extra" key, and onCreate reads it back and builds a BaseDubPreviewPresenter around it. The
 * presenter's callbacks then drive an upload progress dialog, and onPublishSuccess shows a toast
 * before the activity closes.
 */
package refactor.business.dub.dubPreview;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.logger.FZLogger;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.model.FZDubModel;
import refactor.common.baseUi.FZToast;

/**
 * Transparent activity that drives a BaseDubPreviewPresenter in CLASSIC mode with back disabled.
 * It shows upload progress, and in onPublishSuccess it broadcasts success, deletes the draft and
 * finishes.
 */
public class TransparentDubPreviewActivity extends BaseActivity implements DubPreviewContract$BaseDubView {

    /**
     * Package-private so TransparentDubPreviewActivity_Binder can assign it.
     */
    DubPreview preview;
    private DubPreviewContract$BaseDubPresenter presenter;
    private ProgressDialog progressDialog;

    /**
     * Stores the DubPreview under "extra", the key that both onCreate and the binder read.
     */
    public static OriginJump createIntent(Context context, DubPreview dubPreview) {
        return new OriginJump(context, TransparentDubPreviewActivity.class)
                .putExtra("extra", dubPreview);
    }

    @Override
    public void showLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showUploadProgress(int progress) {
        progressDialog.setProgress(progress);

    }

    @Override
    public void hideLoading() {
        progressDialog.setProgress(10);
        progressDialog.show();
    }

    @Override
    public void showSaveSuccess() {
        FZLogger.debug("TransparentDubPreviewActivity", "showSaveSuccess");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preview = (DubPreview) getIntent().getSerializableExtra("extra");
        // With no extra the activity closes before the dialog or presenter exists, so no callbacks
        // can reach it.
        if (preview == null) {
            finish();
            return;
        }
        initProgressDialog();
        // The mode is set before the presenter is built, so the presenter always sees CLASSIC
        // whatever the intent carried.
        preview.dubMode = DubMode.CLASSIC;
        presenter = new BaseDubPreviewPresenter(this, new FZDubModel(), preview);
        presenter.setCanBack(false);
    }

    /**
     * A horizontal bar with a maximum of 100, so showUploadProgress values are treated as
     * percentages.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.uploading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Touches outside the dialog do not dismiss it during an upload.
        progressDialog.setMax(100);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public String getDescription() {
        // No description text is supplied to the presenter from this screen.
        return null;
    }

    @Override
    public void onPublishSuccess(DubPreview preview) {
        FZToast.show(this, R.string.text_post_success);
        notifyUploadAndFinish();
    }

    /**
     * A non-numeric courseId throws inside the try and is only printed. The broadcast is then
     * skipped, but the draft deletion and finish still run.
     */
    private void notifyUploadAndFinish() {
        try {
            Bundle bundle = new Bundle();
            bundle.putLong("course_id", Long.parseLong(presenter.getDubPreview().courseId));
            BroadCastReceiverUtil.sendBroadcast(this, "com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS", "course", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The draft is deleted whether or not the broadcast went out.
        presenter.deleteDraft();
        finish();
    }
}
