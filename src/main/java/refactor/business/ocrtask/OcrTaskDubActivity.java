/*
 * Full-screen activity that shows OcrTaskDubFragment for one task. The task id travels as the
 * "taskId" Intent extra, which createJump sets. ARouter injection in initViews copies it into
 * taskId, and createFragment passes it to the fragment. Leaving the screen with back requires
 * confirmation.
 */
package refactor.business.ocrtask;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.utils.FZSystemBarUtils;
import com.fz.module.service.utils.OriginJump;

import refactor.business.schoolClass.view.widget.FZSimpleDialog;
import refactor.common.base.FZBaseFragmentActivity;

public class OcrTaskDubActivity extends FZBaseFragmentActivity<OcrTaskDubFragment> {
    public static OriginJump createJump(Context context, String taskId) {
        return new OriginJump(context, OcrTaskDubActivity.class).putString("taskId", taskId);
    }

    @Autowired
    public String taskId;

    @Override
    protected void initViews() {
        super.initViews();
        // Fills taskId from the Intent extras. createFragment reads that field, so the fragment
        // gets null if it is created before this runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected OcrTaskDubFragment createFragment() {
        return OcrTaskDubFragment.newInstance(taskId);
    }

    @Override
    public void onBackPressed() {
        // Back only takes effect when the user confirms the prompt that the recording will not be
        // kept. Cancel leaves the screen open.
        new FZSimpleDialog(this, "退出将不保留录音，是否退出？", new FZSimpleDialog.onButtonClick() {
            @Override
            public void onConfirm() {
                OcrTaskDubActivity.super.onBackPressed();
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // Makes the status bar fully transparent. Where dark icons are supported, it also sets the
        // bar color to 0 with zero alpha.
        FZSystemBarUtils.setStatusBarAlpha(this, 0.0F);
        if (FZSystemBarUtils.isStatusBarDarkIconSupported()) {
            FZSystemBarUtils.setActivityStatusBarColor(this, 0, 0.0F);
        }
    }
}
