/*
 * Opens the video picker as soon as it is created. When a video comes back, it forwards the path
 * to an editor and then closes. The intent's type, defaulting to 1, selects the small video editor
 * for 2 and the other editor for any other value. A cancelled or unrelated result clears the
 * shared campaign to id "0" and an empty title. activityId and activityTitle are static so a
 * campaign chosen on another screen survives until the upload screen reads it.
 */
package com.fz.ugc.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fz.ugc.edit.FZSmallVideoEditActivity;
import com.fz.ugc.edit.FZVideoEditActivity;
import com.fz.ugc.videoselect.MimeType;
import com.fz.ugc.videoselect.VSelector;
import com.fz.ugc.videoselect.engine.impl.GlideEngine;
import com.fz.ugc.videoselect.entity.Item;
import com.fz.ugc.videoselect.listener.OnMediaClickListener;
import com.fz.ugc.videoselect.preview.VPreViewActivity;
import com.fz.ugc.videoselect.utils.PathUtils;

public class UGCJoinActivity extends Activity implements OnMediaClickListener {

    int type;

    public static String activityId;

    public static String activityTitle;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 23 matches the forResult call in onCreate.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            Intent intent;
            if(type == 2){
                intent = new Intent(UGCJoinActivity.this, FZSmallVideoEditActivity.class);
            }else{
                intent = new Intent(UGCJoinActivity.this, FZVideoEditActivity.class);
            }
            intent.putExtra("path", VSelector.getSelectedPath(data));
            startActivity(intent);
        } else {
            activityId = "0";
            activityTitle = "";
        }
        // Runs in every branch, so this screen never stays open after the picker returns.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VSelector.from(this)
                .choose(MimeType.ofVideo())
                .setCountable(false)
                .setImageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .setOnMediaClickListener(this)
                .forResult(23);
        // Reading type after starting the picker still works, because the result arrives only
        // later through onActivityResult.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void onItemClick(Item item, int position) {
        // 视频预览
        Intent intent = new Intent(this, VPreViewActivity.class);
        intent.putExtra("path", PathUtils.getPath(this, item.uri));
        startActivity(intent);
    }
}
