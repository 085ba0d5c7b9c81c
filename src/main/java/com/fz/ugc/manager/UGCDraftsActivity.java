/*
 * Shows drafts in a single DraftsListFragment and switches it between two list types with a radio
 * group: the dubbing button selects type 1 and the small video button selects type 2. The checked
 * button is drawn bold and the other normal. The listener is registered before the fragment is
 * created. The first check happens only after creation, so draftsFragment is non-null whenever the
 * listener runs.
 */
package com.fz.ugc.manager;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.ugc.R;

public class UGCDraftsActivity extends BaseActivity implements View.OnClickListener {

    RadioGroup typeGroup;
    RadioButton dubbingRadio;
    RadioButton smallVideoRadio;

    DraftsListFragment draftsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        setContentView(R.layout.module_ugc_drafts_activity);
        typeGroup = findViewById(R.id.rg_video_type);
        dubbingRadio = findViewById(R.id.rb_dubbing_video);
        smallVideoRadio = findViewById(R.id.rb_small_video);
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both buttons are reset first, so only the newly checked one ends up bold.
                setFontBold(dubbingRadio, false);
                setFontBold(smallVideoRadio, false);
                if (dubbingRadio.getId() == checkedId) {
                    setFontBold(dubbingRadio, true);
                    draftsFragment.setListType(1);
                } else if (smallVideoRadio.getId() == checkedId) {
                    setFontBold(smallVideoRadio, true);
                    // Any other checked id changes neither the list type nor the bold state.
                    draftsFragment.setListType(2);
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(this);
        draftsFragment = new DraftsListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, draftsFragment, DraftsListFragment.class.getSimpleName()).commit();
        // Checking dubbing last fires the listener once, so type 1 is the starting list.
        typeGroup.check(dubbingRadio.getId());
    }

    private void setFontBold(RadioButton button, boolean bold) {
        if (bold) {
            button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
