/*
 * Shows the message center screen. The base class hosts the fragment returned by createFragment,
 * and onCreate sets up the toolbar, wires a presenter to that fragment with a group model and a
 * message model, and logs where the user came from. The right title opens notification settings.
 * After the first layout pass, a one-time guide popup drops below the toolbar. Dismissing it
 * records the guide as seen in preferences and posts an event on the default EventBus.
 */
package refactor.business.main.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.event.FZEventShowMsgGuide;
import refactor.business.group.model.FZGroupModel;
import refactor.business.message.model.FZMessageModel;
import refactor.business.message.msg_center.FZMsgCenterFragment;
import refactor.business.message.msg_center.FZMsgCenterPresenter;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZMsgCenterActivity extends FZBaseFragmentActivity<FZMsgCenterFragment> {

    @Override
    protected FZMsgCenterFragment createFragment() {
        return new FZMsgCenterFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getString(R.string.msg_center));
        rightTitleView.setText(getString(R.string.manage));
        rightTitleView.setTextColor(getResources().getColor(R.color.c3));
        rightTitleView.setVisibility(View.VISIBLE);
        findViewById(R.id.divider_toolbar).setVisibility(View.GONE);
        // Tapping "manage" starts the notification settings screen built by the generated intent
        // creator. The tracking call after it is wrapped so that a tracking exception cannot
        // escape the click handler.
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AptIntent.create(FZIntentCreator.class).notifySetting(getBaseContext()));
                try {
                    FZSensorsTrack.trackEventVarargs("message_center", "MessageManage");
                } catch (Exception e) {
                }
            }
        });
        // Posting to the title view delays the popup until the view hierarchy is attached, which
        // showAsDropDown on the toolbar needs.
        titleView.post(new Runnable() {
            @Override
            public void run() {
                showGuidePopup();
            }

        });
        // The presenter is not kept in a field; it is handed the hosted fragment and both models.
        new FZMsgCenterPresenter(fragment, new FZGroupModel(), new FZMessageModel());

        // The "isFrom" extra may be missing, in which case null is passed to the tracking call.
        String isForm = getIntent().getStringExtra("isFrom");
        try {
            FZSensorsTrack.trackEventVarargs("message_center", "IsFrom", isForm);
        } catch (Exception e) {
        }
    }

    private void showGuidePopup() {
        // A stored value of 0 means the guide has not been seen yet; any other value skips the
        // popup entirely.
        if(FZPreferenceHelper.getInstance().getGroupMsgGuide() == 0){
            LayoutInflater inflater = LayoutInflater.from(activity);
            View popView = inflater.inflate(R.layout.fz_me_guide_order, null, false);
            final ImageView orderImage = (ImageView)popView.findViewById(R.id.img_order);
            orderImage.setImageResource(R.drawable.guide_img_management);
            orderImage.setVisibility(View.GONE);

            final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int w = FZScreenUtils.getScreenWidth(activity);
            // The x offset roughly centres the popup. On a screen 1080 pixels wide it is 1080 / 2
            // - 100 = 440 pixels right of the toolbar's left edge.
            popupWindow.showAsDropDown(toolbar, w / 2 - 100, 0);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            orderImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            // With an outside-touchable window and a background set, a tap outside dismisses the
            // popup and runs the dismiss listener below.
            popupWindow.setOutsideTouchable(true);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // The flag is set to 1 on every dismissal, whatever caused it, so the popup
                    // appears at most once per stored preference.
                    FZPreferenceHelper.getInstance().setGroupMsgGuide(1);
                    EventBus.getDefault().post(new FZEventShowMsgGuide());
                }
            });
        }
    }
}
