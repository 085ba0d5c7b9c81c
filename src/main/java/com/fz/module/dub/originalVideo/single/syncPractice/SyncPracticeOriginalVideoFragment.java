/*
 * Sync-practice version of the single original-video fragment. The part id travels from
 * newInstance through the argument Bundle under "part_id" to a field set in onCreate. startFaceDub
 * then passes it with the video details to dubDependence.startSyncPracticeDub rather than to
 * compatService. Face mode and role selection are reported as off.
 */
package com.fz.module.dub.originalVideo.single.syncPractice;

import android.os.Bundle;

import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoFragment;

public class SyncPracticeOriginalVideoFragment extends SingleOriginalVideoFragment {
    private String syncPracticePartId;

    /**
     * The key "part_id" written here must equal the one read in onCreate.
     */
    public static SyncPracticeOriginalVideoFragment newInstance(String syncPracticePartId) {
        Bundle args = new Bundle();
        args.putString("part_id", syncPracticePartId);
        SyncPracticeOriginalVideoFragment fragment = new SyncPracticeOriginalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // If the fragment was created without arguments, the id stays null and is forwarded as
        // null.
        if (arguments != null) {
            syncPracticePartId = arguments.getString("part_id");
        }
    }

    @Override
    protected void startFaceDub(OriginalVideoDetail detail, String playProgress) {
        pausable = false;
        // This variant hands off through dubDependence, not compatService. getVideoInfo() must be
        // non-null, or this line throws NullPointerException.
        dubDependence.startSyncPracticeDub(activity, detail.getCourseId(), detail.getAlbumId(), detail.getVideoInfo().getVideoUrl(), playProgress, syncPracticePartId);
    }

    @Override
    protected boolean isFaceMode() {
        return false;
    }

    @Override
    protected boolean isRoleSelectable(OriginalVideoDetail originalVideoDetail) {
        // Ignores the detail argument and always returns false.
        return false;
    }
}
