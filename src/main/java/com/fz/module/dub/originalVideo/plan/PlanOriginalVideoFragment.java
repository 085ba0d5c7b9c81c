/*
 * Plan-mode view of the original-video screen. newInstance stores the ids and flags in the
 * argument Bundle, and onCreate reads them back into fields. startFaceDub then hands them, with
 * the host activity's from value, to the dub dependence. getPlanViewControl returns the fragment
 * itself, so the PlanViewControl answers below apply to it.
 */
package com.fz.module.dub.originalVideo.plan;

import android.os.Bundle;

import com.fz.module.dub.originalVideo.base.BaseOriginalVideoFragment;
import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;

/**
 * Fragment for the plan screen. It opens no links, labels, teacher or dub service, has no teach
 * mode, and shows no album list, dub explanation, guess-you-like, dubbed people or rank.
 */
public class PlanOriginalVideoFragment extends BaseOriginalVideoFragment implements PlanViewControl {

    private String videoId;
    private String planId;
    private boolean freeGrade;
    private String activityUrl;

    @Override
    public PlanViewControl getPlanViewControl() {
        return this;
    }

    /**
     * Casts the host to PlanOriginalVideoActivity, so starting a face dub under any other host
     * throws ClassCastException.
     */
    private String getFrom() {
        return ((PlanOriginalVideoActivity) activity).from;
    }

    /**
     * These Bundle keys must match the ones onCreate reads. "tab" carries pendingScrollType.
     */
    public static PlanOriginalVideoFragment newInstance(String videoId, String planId, boolean freeGrade, String activityUrl, int pendingScrollType) {
        Bundle args = new Bundle();
        args.putBoolean("is_free_grade", freeGrade);
        args.putString("video_id", videoId);
        args.putString("plan_id", planId);
        args.putString("activity_url", activityUrl);
        args.putInt("tab", pendingScrollType);

        PlanOriginalVideoFragment fragment = new PlanOriginalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: null ids, freeGrade false, and
        // pendingScrollType unchanged.
        if (null != args) {
            videoId = args.getString("video_id");
            planId = args.getString("plan_id");
            freeGrade = args.getBoolean("is_free_grade");
            activityUrl = args.getString("activity_url");
            pendingScrollType = args.getInt("tab");
        }
    }

    @Override
    protected void startFaceDub(OriginalVideoDetail detail, String playProgress) {
        // Clears the inherited pausable flag before handing off to dubbing.
        pausable = false;
        // The free flag passed on is true only when freeGrade is set and the presenter's current
        // course still equals this fragment's videoId. For example, videoId "5" with course "7"
        // gives false. A null videoId throws here.
        dubDependence.startDub(activity, detail.getCourseId(), detail.getAlbumId(), detail.getVideoInfo().getVideoUrl(), playProgress, freeGrade && videoId.equals(presenter.getCourseId()), activityUrl, planId, getFrom());
    }

    @Override
    public boolean canOpenLink() {
        return false;
    }

    @Override
    public boolean canStartDubService() {
        return false;
    }

    @Override
    public boolean canOpenTeacher() {
        return false;
    }

    @Override
    public boolean canOpenLabel() {
        return false;
    }

    @Override
    public boolean showAlbumList() {
        return false;
    }

    @Override
    public boolean showDubExplain() {
        return false;
    }

    @Override
    public boolean showGuessYouLike() {
        return false;
    }

    @Override
    public boolean showDubbedPeople() {
        return false;
    }

    @Override
    public boolean showAvatarRank() {
        return false;
    }

    @Override
    public boolean canTeachMode() {
        return false;
    }
}
