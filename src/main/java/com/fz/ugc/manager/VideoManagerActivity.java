/*
 * Hosts VideoManagerFragment as a creator-centre page, with back, draft-box and question buttons,
 * and records a page-browse event when created. Dependencies are injected before the tracking call
 * at the end of onCreate. When a video selection comes back with request code 23 and RESULT_OK, it
 * opens an editor chosen by the fragment's action type and passes the selected path on.
 * createIntent and createOriginJump build the launch with the "from" and "action" extras.
 */
package com.fz.ugc.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.utils.OriginJump;
import com.fz.ugc.R;
import com.fz.ugc.edit.FZSmallVideoEditActivity;
import com.fz.ugc.edit.FZVideoEditActivity;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.videoselect.VSelector;

import java.util.HashMap;
import java.util.Map;

public class VideoManagerActivity extends BaseActivity implements View.OnClickListener {
    public VideoManagerFragment listFragment;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;

    public VideoManagerActivity() {

    }

    /**
     * "from" is read in onCreate and sent as the page_from field of the browse event.
     */
    public static Intent createIntent(Context packageContext, String from) {
        return new Intent(packageContext, VideoManagerActivity.class)
                .putExtra("from", from);
    }

    /**
     * Adds "action" as an int extra. This class does not read it.
     */
    public static OriginJump createOriginJump(Context context, int actionType) {
        return new OriginJump(context, VideoManagerActivity.class)
                .putExtra("action", actionType);
    }

    /**
     * 浏览
     */
    private void trackPageBrowse(String from) {
        // Sends "app_page_browse" with the page name, the event type and the source. page_from is
        // null if the "from" extra was missing.
        Map<String, Object> map = new HashMap<>();
        map.put("page", "创作中心");
        map.put("event_type", "浏览");
        map.put("page_from", from);
        mTrackService.trackEvent("app_page_browse", map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 23 is handled. Action type 1 opens
        // FZVideoEditActivity and 2 opens FZSmallVideoEditActivity.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            Intent intent = null;
            if (listFragment.getActionType() == 1) {
                intent = new Intent(this, FZVideoEditActivity.class);
            } else if (listFragment.getActionType() == 2) {
                intent = new Intent(this, FZSmallVideoEditActivity.class);
            }
            // The click is tracked through the fragment before the editor starts.
            listFragment.trackEvent("下一步", "ugc_choose_the_video_clik");
            // The editor receives the path that VSelector pulls from the returned data under the
            // "path" extra.
            intent.putExtra("path", VSelector.getSelectedPath(data));
            startActivity(intent);
        }
    }

    /**
     * super is not called, so the activity's view and fragment state are not saved into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.imgDraftBox) {
            startActivity(new Intent(this, UGCDraftsActivity.class));
        } else if (v.getId() == R.id.tvQuestion) {
            mUGCDependence.openUgcConsult(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because trackPageBrowse at the end of onCreate uses
        // mTrackService and the click handler uses mUGCDependence.
        Router.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.module_ugc_activity_video_manager);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.imgDraftBox).setOnClickListener(this);
        findViewById(R.id.tvQuestion).setOnClickListener(this);
        // A new fragment goes into the container on every onCreate, tagged with the class's simple
        // name.
        listFragment = new VideoManagerFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, listFragment, VideoManagerFragment.class.getSimpleName())
                .commit();
        trackPageBrowse(getIntent().getStringExtra("from"));
    }
}
