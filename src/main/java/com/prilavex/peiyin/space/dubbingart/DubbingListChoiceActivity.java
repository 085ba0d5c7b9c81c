/*
 * Lets the user pick one of their dubbing works from a list fragment and passes it on through a
 * title-bar confirm button. Callers should launch it with newIntent, which stores the "uid" and
 * "type" extras that onCreate and getType read back. On confirm, the first selected art is either
 * returned as the activity result (type 1) or posted on EventBus (type 2), and then the activity
 * finishes. The click handler is registered before the fragment is added, and the fragment is
 * given the same confirm view.
 */
package com.prilavex.peiyin.space.dubbingart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;

import org.greenrobot.eventbus.EventBus;

public class DubbingListChoiceActivity extends BaseActivity {

    private DubbingListFragment listFragment;
    private int uid;

    /**
     * These extra keys must match the ones read in onCreate and getType, or the defaults are used
     * instead.
     */
    public static Intent newIntent(Context context,int uid, int type) {
        Intent intent = new Intent(context, DubbingListChoiceActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_base_fragment);

        // If the "uid" extra is missing, 0 is passed to the fragment.
        uid = getIntent().getIntExtra("uid", 0);
        setupConfirmButton();
        addListFragment();
    }

    private void setupConfirmButton() {
        titleView.setText(R.string.text_my_dub);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText(R.string.confirm);
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so the result is not set or the event posted twice.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                DubbingArt art = listFragment.getFirstSelectedArt();
                // When nothing is selected, the activity stays open and nothing is returned.
                if (art == null) {
                    return;
                }
                // A type other than 1 or 2 finishes with neither a result nor an event. getType
                // defaults to 1, so a missing extra returns a result.
                if (1 == getType()) {
                    Intent i = GroupChatWrapperActivity.createArtIntent(activity, art);
                    setResult(Activity.RESULT_OK, i);
                } else if (2 == getType()){
                    EventBus.getDefault().post(art);
                }
                finish();
            }
        });
    }

    private int getType() {
        return getIntent().getIntExtra("type", 1);
    }

    private void addListFragment() {
        // listFragment is assigned here, while onCreate is still running, so it is already set
        // before the confirm click handler can run.
        listFragment = DubbingListFragment.newInstanceForEdit(uid, true, titleRightView, null, 1);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_content, listFragment)
                .commit();
    }

}
