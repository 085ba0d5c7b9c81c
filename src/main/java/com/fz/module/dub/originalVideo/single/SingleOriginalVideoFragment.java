/*
 * Video page fragment for one video: newInstance packs the launch values into the arguments
 * Bundle, and onCreate reads them back. startFaceDub then hands the chosen video to dubDependence
 * for dubbing. Face mode applies when the presenter's video detail has no selectable roles.
 */
package com.fz.module.dub.originalVideo.single;

import android.os.Bundle;

import com.fz.module.dub.originalVideo.base.BaseOriginalVideoFragment;
import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;

public class SingleOriginalVideoFragment extends BaseOriginalVideoFragment {

    private String videoId;
    private boolean isFreeGrade;
    private String activityUrl;

    /**
     * Keys here use snake_case and must stay equal to those read in onCreate and in subclasses
     * that read the same arguments.
     */
    public static SingleOriginalVideoFragment newInstance(String videoId, boolean isFreeGrade, String activityUrl, int tab) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_free_grade", isFreeGrade);
        bundle.putString("video_id", videoId);
        bundle.putString("activity_url", activityUrl);
        bundle.putInt("tab", tab);
        SingleOriginalVideoFragment fragment = new SingleOriginalVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isFaceMode() {
        return !isRoleSelectable(presenter.getVideoDetail());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            videoId = args.getString("video_id");
            isFreeGrade = args.getBoolean("is_free_grade");
            activityUrl = args.getString("activity_url");
            // tab becomes the inherited pendingScrollType; a missing key yields 0.
            pendingScrollType = args.getInt("tab");
        }
    }

    @Override
    protected void startFaceDub(OriginalVideoDetail videoItem, String playProgress) {
        pausable = false;
        // The free flag is true only while the presenter's course id still equals the launching
        // videoId. For example, a free launch with videoId "a" passes true for course "a" and
        // false for course "b". Because && short-circuits, videoId is dereferenced only when
        // isFreeGrade is true.
        dubDependence.startDub(activity, videoItem.getCourseId(), videoItem.getAlbumId(), videoItem.getVideoInfo().getTitle(), playProgress,
                isFreeGrade && videoId.equals(presenter.getCourseId()),
                activityUrl, "", "视频页");
    }

}
