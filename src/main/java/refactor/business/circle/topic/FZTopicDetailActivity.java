/*
 * Hosts the topic detail fragment full screen, with the activity's own title and toolbar made
 * invisible so the fragment can draw and fade its own bar. Intent extras are bound into fields
 * before the base setup runs; the "id" extra goes to the fragment. While alive, the activity
 * listens on the default EventBus for plain string actions. When one of the two publish-success
 * actions arrives, it records a Topic_Homepage analytics event carrying the source in from.
 */
package refactor.business.circle.topic;

import android.graphics.Color;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 话题详情
 */

public class FZTopicDetailActivity extends FZBaseFragmentActivity<FZTopicDetailFragment> {

    /**
     * Source tag filled by the generated binder from the "key_from_intent" extra; it stays null
     * when that extra is absent and is sent as the IsFrom property.
     */
    String from;

    @Override
    protected FZTopicDetailFragment createFragment() {
        // A missing "id" extra passes null through to the fragment's arguments.
        return  FZTopicDetailFragment.newInstance(getIntent().getStringExtra("id"));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        AptIntent.bind(this);
        super.onCreate(savedInstanceState);
        hideToolbar();
        // Alpha 0 hides both the title and the toolbar; the fragment supplies its own fading
        // toolbar.
        setBarAlpha(0);
        FZSystemBarHelper.immersiveStatusBar(this, 0);
        if (FZSystemBarHelper.shouldTintStatusBar()) FZSystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0);
        // Paired with the unregister in onDestroy, so events are only handled while the activity
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override public boolean isContentFullScreen() {
        return true;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventReceivered(String action){
        // Any other string action is ignored; only these two publish-success actions are tracked.
        if (action.equals("com.fz.peiyin.ACTION_TRENDS_PUSH_SUC")
                || action.equals("com.fz.peiyin.ACTION_WORKS_PUSH_SUC")) {
            try {
                // The event name is the same for both actions; only the Topic_Type value tells a
                // trends post from a works post.
                if (action.equals("com.fz.peiyin.ACTION_TRENDS_PUSH_SUC")) {
                    FZSensorsTrack.trackEventVarargs("Topic_Homepage", "IsFrom", from, "Topic_Type", "\u53d1\u5e03\u52a8\u6001");
                } else {
                    FZSensorsTrack.trackEventVarargs("Topic_Homepage", "IsFrom", from, "Topic_Type", "\u53d1\u5e03\u4f5c\u54c1");
                }

            }catch (Exception e){
                // tracking failures are ignored
            }
        }
    }

    public void setBarAlpha(float alpha) {
        titleView.setAlpha(alpha);
        toolbar.setAlpha(alpha);
    }
}
