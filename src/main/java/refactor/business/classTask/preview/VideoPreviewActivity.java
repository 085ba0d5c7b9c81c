/*
 * Hosts VideoPreviewFragment for one lesson, reading the lesson id and a word to match from the
 * launching intent. It then asks for external-storage write permission. Only after the grant does
 * it hide the toolbar, make the status bar immersive and black, and build the presenter that links
 * the fragment to a school model. A denial logs the missing permission and closes the screen.
 */
package refactor.business.classTask.preview;

import android.graphics.Color;
import android.os.Bundle;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;

import refactor.business.school.model.FZSchoolModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

public class VideoPreviewActivity extends FZBaseFragmentActivity<VideoPreviewFragment> {

    String lessonId;
    String matchWord;

    @Override
    protected void initViews() {
        super.initViews();

        // Either extra may be absent, leaving its field null; the presenter receives the values
        // exactly as read here.
        lessonId = getIntent().getStringExtra("id");
        matchWord = getIntent().getStringExtra("match_word");
    }

    @Override
    protected VideoPreviewFragment createFragment() {
        return new VideoPreviewFragment();
    }

    /**
     * Toolbar, status bar and presenter setup are deferred until storage permission is granted,
     * so they all happen inside onGranted.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZPermissionUtils.getInstance().requestPermission(this,
                new FZPermissionItem("android.permission.WRITE_EXTERNAL_STORAGE"),
                new FZSimplePermissionListener() {
                    @Override
                    public void onGranted() {
                        hideToolbar();
                        FZSystemBarHelper.immersiveStatusBar(activity);
                        FZSystemBarHelper.setStatusBarColor(activity, Color.BLACK, 0);

                        // A new presenter is built on each grant from the fields read in
                        // initViews, with the fragment as its view and a fresh FZSchoolModel.
                        VideoPreviewPresenter presenter = new VideoPreviewPresenter(fragment, new FZSchoolModel(), lessonId, matchWord);
                        // After a permission prompt the fragment's view already exists and found no presenter to subscribe.
                        if (fragment.getView() != null) {
                            presenter.subscribe();
                        }
                    }

                    @Override
                    public void onDenied() {
                        // The screen cannot go on without the permission, so the missing
                        // permission name is logged and the activity finishes.
                        FZLogger.e(FZLogger.createTag("VideoPreviewActivity"), String.format("没有权限:%s", "WRITE_EXTERNAL_STORAGE"));
                        finish();
                    }
                });
    }

}
