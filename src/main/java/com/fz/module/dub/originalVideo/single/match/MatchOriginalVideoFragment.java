/*
 * Match version of the single original-video fragment. At creation it stores the match id and the
 * match's own group id in its argument Bundle, and onCreate restores them into fields. When face
 * dubbing starts, it sends them with the course, album, video URL and play progress to
 * compatService.openMatchDubbing. It reports face mode and role selection as off.
 */
package com.fz.module.dub.originalVideo.single.match;

import android.os.Bundle;

import com.fz.module.dub.originalVideo.base.OriginalVideoDetail;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoFragment;

public class MatchOriginalVideoFragment extends SingleOriginalVideoFragment {
    private String matchId;
    private String matchSelfGroupId;

    /**
     * The keys "match_id" and "match_self_group_id" must equal those read in onCreate. Putting the
     * values in arguments lets them survive recreation of the fragment.
     */
    public static MatchOriginalVideoFragment newInstance(String matchId, String matchSelfGroupId) {
        
        Bundle args = new Bundle();
        args.putString("match_id", matchId);
        args.putString("match_self_group_id", matchSelfGroupId);
        MatchOriginalVideoFragment fragment = new MatchOriginalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, both fields stay null and are passed as null to openMatchDubbing.
        if (arguments != null) {
            matchId = arguments.getString("match_id");
            matchSelfGroupId = arguments.getString("match_self_group_id");
        }
    }

    @Override
    protected void startFaceDub(OriginalVideoDetail detail, String playProgress) {
        // The inherited pausable flag is cleared before the dubbing call, the same as in the other
        // two fragments.
        pausable = false;
        // Hands off to dubbing through compatService, carrying the match values.
        compatService.openMatchDubbing(activity, detail.getCourseId(), detail.getAlbumId(), detail.getVideoInfo().getVideoUrl(), playProgress, matchId, matchSelfGroupId);
    }

    @Override
    protected boolean isFaceMode() {
        return false;
    }

    @Override
    protected boolean isRoleSelectable(OriginalVideoDetail originalVideoDetail) {
        // Ignores its argument and always returns false.
        return false;
    }
}
