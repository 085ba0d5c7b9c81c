/*
 * Hosts the media list and returns the chosen video to whoever started it. onCreate reads the
 * SelectionSpec singleton that SelectionCreator filled in, applies its orientation and puts a
 * MediaSelectionFragment into the container. The next button asks that fragment for its selection
 * and returns the Uri, file path and position with RESULT_OK. Close, back and the Up button end
 * the screen without result data.
 */
package com.fz.ugc.videoselect;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.ugc.R;
import com.fz.ugc.videoselect.entity.Item;
import com.fz.ugc.videoselect.entity.SelectionSpec;
import com.fz.ugc.videoselect.ui.MediaSelectionFragment;
import com.fz.ugc.videoselect.utils.PathUtils;
import com.hjq.toast.ToastUtils;

/**
 * Activity hosting the media selection list and returning the selected video.
 */
public class VSelectActivity extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * This is the shared singleton, not a copy, so it reflects whatever the last SelectionCreator
     * set.
     */
    private SelectionSpec spec;

    /**
     * Set in onCreate; onClick depends on it, so it must exist before the next button is tapped.
     */
    MediaSelectionFragment mediaFragment;

    @Override
    public void onBackPressed() {
        // Stated explicitly so the caller's onActivityResult sees a cancel with no data.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            // No setResult here, so the caller receives the Activity's default result,
            // RESULT_CANCELED.
            finish();
        } else if (viewId == R.id.tv_next) {
            Item selectItem = mediaFragment.getSelectedItem();
            // With nothing picked, the screen stays open and shows a toast instead of returning an
            // empty result.
            if (selectItem == null) {
                ToastUtils.show("未选中视频");
                return;
            }

            Intent result = new Intent();
            result.putExtra("extra_result_selection", selectItem.uri);
            // VSelector.getSelectedPath reads this key, so both sides must use the same string.
            result.putExtra("extra_result_selection_path", PathUtils.getPath(this, selectItem.uri));
            result.putExtra("pos", mediaFragment.getSelectedPosition());
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SystemBarHelper.tintStatusBar(this, Color.parseColor("#101010"), 0.0F);
        SystemBarHelper.setStatusBarLightMode(this);

        spec = SelectionSpec.getInstance();
        super.onCreate(savedInstanceState);

        // enabled is only set true by SelectionSpec.newDefault; if no SelectionCreator has run in
        // this process, the flag is still false and the screen closes at once.
        if (!spec.enabled) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        setContentView(R.layout.module_ugc_activity_base_layout);

        // Only -1, the default, leaves the orientation unchanged.
        if (spec.hasOrientation()) {
            setRequestedOrientation(spec.orientation);
        }

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);


        mediaFragment = MediaSelectionFragment.newInstance(false);
        // replace swaps out any fragment already in the container, including one restored after
        // recreation, so only one list is shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, mediaFragment, MediaSelectionFragment.class.getSimpleName())
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up button goes through the same cancel path as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
