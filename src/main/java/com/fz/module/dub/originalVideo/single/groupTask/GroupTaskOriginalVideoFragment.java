/*
 * Group-task version of the single original-video fragment. newInstance packs the group id, name,
 * level and task id into the argument Bundle, and onCreate reads them back into fields.
 * startFaceDub then passes them with the video detail to compatService.openGroupTaskDubbing. Face
 * mode and role selection are both reported as off.
 */
package com.fz.module.dub.originalVideo.single.groupTask;

import android.os.Bundle;

import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoFragment;

public class GroupTaskOriginalVideoFragment extends SingleOriginalVideoFragment {
    private String groupId;
    private String groupName;
    private int groupLevel;
    private String taskId;

    /**
     * Values go through setArguments rather than straight into fields so that Android restores
     * them when it recreates the fragment. The four keys must match those read in onCreate.
     */
    public static GroupTaskOriginalVideoFragment newInstance(String groupId, String groupName, int groupLevel, String taskId) {
        
        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        args.putString("group_name", groupName);
        args.putInt("group_level", groupLevel);
        args.putString("task_id", taskId);
        GroupTaskOriginalVideoFragment fragment = new GroupTaskOriginalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, as when the fragment was not made by newInstance, the strings stay
        // null and groupLevel stays 0.
        if (arguments != null) {
            groupId = arguments.getString("group_id");
            groupName = arguments.getString("group_name");
            // getInt returns 0 when the key is absent.
            groupLevel = arguments.getInt("group_level");
            taskId = arguments.getString("task_id");
        }
    }

    @Override
    protected void startFaceDub(OriginalVideoDetail detail, String playProgress) {
        // Clears the inherited pausable flag before the dubbing call, as the match and
        // sync-practice fragments also do.
        pausable = false;
        // playProgress is passed through unchanged. getVideoInfo() must be non-null, or this line
        // throws NullPointerException.
        compatService.openGroupTaskDubbing(activity, detail.getCourseId(), detail.getAlbumId(), detail.getVideoInfo().getVideoUrl(), playProgress, groupId, groupName, groupLevel, taskId);
    }

    @Override
    protected boolean isFaceMode() {
        return false;
    }

    @Override
    protected boolean isRoleSelectable(OriginalVideoDetail originalVideoDetail) {
        // Ignores the detail it is given and always returns false.
        return false;
    }
}
