/*
 * Shows the collected courses in one fragment and adds an edit toggle to the title bar. The
 * boolean extra "addGroupTask", written by createIntent, selects between two modes. Without it,
 * the title bar gets an edit button that forwards clicks to the fragment, which it finds by tag.
 * With it, the fragment runs in group-task mode, and the activity listens for a success broadcast
 * that closes it and unregisters in onDestroy.
 */
package com.prilavex.peiyin.space.coursecollect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseActivity;

/**
 * 收藏的课程
 */
public class CourseCollectActivity extends BaseActivity{

    private BroadcastReceiver groupTaskReceiver;

    /**
     * The extra written here is read back in setupTitleBar, addFragment and onCreate, and each of
     * them defaults to false when it is absent.
     */
    public static Intent createIntent(Context context, boolean addGroupTask) {
        Intent intent = new Intent(context, CourseCollectActivity.class);
        intent.putExtra("addGroupTask", addGroupTask);
        return intent;
    }

    private void setupTitleBar() {
        titleView.setText(R.string.text_video_collect);
        if (!getIntent().getBooleanExtra("addGroupTask", false)) {
            titleRightView.setVisibility(View.VISIBLE);
            titleRightView.setText(R.string.text_app_edit);
            titleRightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YouMengEvent.trackEventWithValue("me_my_collect", "click", "edit");
                    // This tag must match the one passed to replace in addFragment, or
                    // findFragmentByTag returns null.
                    CourseCollectFragment fragment = (CourseCollectFragment) getSupportFragmentManager().findFragmentByTag("CourseCollectFragment");
                    fragment.toggleEditMode(titleRightView);
                }
            });
        }
    }

    private void addFragment(Bundle savedInstanceState) {
        findViewById(R.id.layout_content).setBackgroundColor(getResources().getColor(R.color.white));
        CourseCollectFragment fragment;
        fragment = CourseCollectFragment.newInstance(getIntent().getBooleanExtra("addGroupTask", false));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_content, fragment, "CourseCollectFragment")
                .commit();

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Closes the screen once a group task has been added; onCreate registers the receiver for
        // this action only in group-task mode.
        if(intent.getAction().equals("com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS")){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because addFragment looks up a view inside it.
        setContentView(R.layout.fz_activity_base_fragment);
        setupTitleBar();
        addFragment(savedInstanceState);
        if (getIntent().getBooleanExtra("addGroupTask", false)) {
            groupTaskReceiver = BroadCastReceiverUtil.registerReceiver(this, new String[]{"com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS"}, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is discarded, so destruction carries on.
        try{
            if(groupTaskReceiver!=null) {
                BroadCastReceiverUtil.unregisterReceiver(this, groupTaskReceiver);
            }
        }catch (Exception e){
        }
    }

}
