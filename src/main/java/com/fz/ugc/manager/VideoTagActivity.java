/*
 * Hosts a tag-editing fragment under a white header with a back button and a "done" button. Back
 * closes the screen without setting a result. Done reads the fragment's tags as one string and
 * returns it under the "tags" extra with RESULT_OK, so the caller only gets tags when the user
 * finishes this way.
 */
package com.fz.ugc.manager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.ugc.R;

public class VideoTagActivity extends BaseActivity implements View.OnClickListener{
    VideoTagFragment videoTagFragment;
    @Override
    public void onClick(View v) {
        // Click ids from the header drive the result. Other ids do nothing.
        int i = v.getId();
         if (i == R.id.iv_close) {
            finish();
        } else if (i == R.id.tv_next) {
            Intent intent = new Intent();
            // The fragment is created in onCreate, so it exists by the time either header button
            // can be clicked.
            intent.putExtra("tags", videoTagFragment.getTagsString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is tinted white and switched to light mode so its icons stay visible on
        // the white header.
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);
        SystemBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.module_ugc_activity_base_layout);
        findViewById(R.id.root).setBackgroundColor(Color.parseColor("#ffffff"));
       ImageView  headerClose = (ImageView) findViewById(R.id.iv_close);
        headerClose.setImageResource(R.drawable.ic_back_grey);
        headerClose.setOnClickListener(this);

        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setVisibility(View.VISIBLE);
        title.setText("添加标签");

        TextView btnNext= (TextView) findViewById(R.id.tv_next);
        btnNext.setBackground(getResources().getDrawable(R.drawable.module_ugc_bg_corner_14dp_194dd250));
        btnNext.setTextColor(Color.parseColor("#FF00D635"));
        btnNext.setText("完成");
        btnNext.setOnClickListener(this);

        // The fragment is kept in a field so the done handler can read its tags. Replace also
        // leaves the container holding a single tag fragment.
        videoTagFragment=VideoTagFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.container,videoTagFragment,VideoTagFragment.class.getSimpleName()).commit();

    }
}
