/*
 * Class task fragment built on SingleOriginalVideoFragment. It shares the parent's Bundle keys for
 * video id and free flag, adds class and task ids, turns off face mode and role selection, and
 * sends dubbing through compatService.openClassTaskDubbing instead of the parent's route.
 */
package com.fz.module.dub.originalVideo.single.classTask;

import android.os.Bundle;

import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoFragment;

public class ClassTaskOriginalVideoFragment extends SingleOriginalVideoFragment {

    /**
     * The parent's videoId and isFreeGrade are private, so this class keeps its own copies read
     * from the same Bundle keys.
     */
    private String videoId2;
    private String classId;
    private String taskId;
    private boolean isFreeGrade2;

    public static ClassTaskOriginalVideoFragment newInstance(String videoId, String classId, String taskId, boolean isFreeGrade) {
        Bundle bundle = new Bundle();
        bundle.putString("video_id", videoId);
        bundle.putString("class_id", classId);
        bundle.putString("task_id", taskId);
        bundle.putBoolean("is_free_grade", isFreeGrade);
        ClassTaskOriginalVideoFragment fragment = new ClassTaskOriginalVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs first and reads the same arguments; with no tab key, its
        // pendingScrollType becomes 0.
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            videoId2 = args.getString("video_id");
            classId = args.getString("class_id");
            taskId = args.getString("task_id");
            isFreeGrade2 = args.getBoolean("is_free_grade");
        }
    }

    /**
     * Returns false regardless of the video detail, replacing the parent's role-based decision.
     */
    @Override
    protected boolean isFaceMode() {
        return false;
    }

    @Override
    protected boolean isRoleSelectable(OriginalVideoDetail videoDetail) {
        return false;
    }

    @Override
    protected void startFaceDub(OriginalVideoDetail videoItem, String playProgress) {
        // Clears the inherited pausable flag before the dubbing flow starts, as the other video
        // fragments do.
        pausable = false;
        // Opens dubbing with class and task context. The free flag holds only for the launching
        // video.
        compatService.openClassTaskDubbing(activity, videoItem.getCourseId(), videoItem.getAlbumId(), videoItem.getVideoInfo().getTitle(),
                playProgress, classId, taskId, isFreeGrade2 && videoId2.equals(presenter.getCourseId()));
    }

}
