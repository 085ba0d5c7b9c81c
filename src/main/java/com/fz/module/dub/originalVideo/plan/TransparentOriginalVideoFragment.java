/*
 * Transparent plan-mode fragment. It hides the toolbar, uses its own layout, and makes loading,
 * notifications and normal layout no-ops. It closes its activity once a dub starts, an error is
 * shown or a dialog is dismissed. Arguments are stored and read as in PlanOriginalVideoFragment,
 * and planId doubles as the role source.
 */
package com.fz.module.dub.originalVideo.plan;

import android.os.Bundle;

import com.fz.module.dub.R;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$DialogDismissObserver;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoFragment;
import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;

import java.util.List;

public class TransparentOriginalVideoFragment extends BaseOriginalVideoFragment implements BaseOriginalVideoContract$DialogDismissObserver {

    @Override
    protected String getRoleSource() {
        // planId is null until onCreate has read the arguments.
        return planId;
    }

    private String videoId;
    private String planId;
    private boolean freeGrade;
    private String activityUrl;

    private void finish() {
        // A null activity, or one already finishing, is not finished again.
        if (null != activity && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private String getFrom() {
        // Requires a TransParentOriginalVideoActivity host; any other host throws
        // ClassCastException.
        return ((TransParentOriginalVideoActivity) activity).from;
    }

    /**
     * Bundle keys must match those read in onCreate; "tab" carries pendingScrollType.
     */
    public static TransparentOriginalVideoFragment newInstance(String videoId, String planId, boolean freeGrade, String activityUrl, int pendingScrollType) {
        Bundle args = new Bundle();
        args.putBoolean("is_free_grade", freeGrade);
        args.putString("video_id", videoId);
        args.putString("plan_id", planId);
        args.putString("activity_url", activityUrl);
        args.putInt("tab", pendingScrollType);

        TransparentOriginalVideoFragment fragment = new TransparentOriginalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, the ids stay null and freeGrade stays false.
        if (null != args) {
            videoId = args.getString("video_id");
            planId = args.getString("plan_id");
            freeGrade = args.getBoolean("is_free_grade");
            activityUrl = args.getString("activity_url");
            pendingScrollType = args.getInt("tab");
        }
    }

    @Override
    public void onPause() {
        // Any Exception from the base onPause is caught and dropped, so this call returns
        // normally.
        try {
            super.onPause();
        } catch (Exception e) {
        };
    }

    @Override
    public void onResume() {
        try {
            // Any Exception from the base onResume is likewise caught and dropped.
            super.onResume();
        } catch (Exception e) {
        };
    }

    @Override
    protected void startFaceDub(OriginalVideoDetail detail, String playProgress) {
        // Unlike the plan fragment, this does not clear pausable. The free flag is true only when
        // freeGrade is set and videoId equals the presenter's course id.
        dubDependence.startDub(activity, detail.getCourseId(), detail.getAlbumId(), detail.getVideoInfo().getVideoUrl(), playProgress, freeGrade && videoId.equals(presenter.getCourseId()), activityUrl, planId, getFrom());

        // Closes the transparent screen right after handing off to dubbing.
        finish();
    }

    @Override
    protected void startNormalDub(OriginalVideoDetail detail, String playProgress) {
        // The base starts the normal dub first, and only then is the activity closed.
        super.startNormalDub(detail, playProgress);
        finish();
    }

    @Override
    public void showError(String msg) {
        // The message is ignored; any error simply closes the screen.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_dub_fragment_original_video_plan;
    }

    @Override
    public BaseOriginalVideoContract$DialogDismissObserver getDismissObserver() {
        // Returns itself so that dismissing a dialog reaches onDialogDismiss and closes the
        // activity.
        return this;
    }

    @Override
    protected void applyNormalLayout() {
    }

    @Override
    protected void initContentViews() {
        hideToolbar();
    }

    @Override
    public void onDialogDismiss() {
        finish();
    }

    @Override
    public void showNotifyMessages(List<NotifyMessageBean> data) {

    }
}
