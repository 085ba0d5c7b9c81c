/*
 * Shows a confirmation dialog for an avatar frame whose texts depend on a state string, and
 * reports taps on its two buttons to a Callback along with that same state. onCreate draws the
 * current user's head inside the entity's frame picture, then picks one of three text sets for the
 * states it knows. Any other state leaves the layout's own texts.
 */
package com.fz.module.viparea.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.VipAvatarFrameEntity;
import com.fz.module.viparea.provider.ServiceProvider;

public class CashDialog extends AlertDialog implements View.OnClickListener {
    private TextView cancelView;
    private TextView sureView;
    private TextView titleView;
    private TextView descriptionView;
    private AvatarView avatarView;
    /**
     * The constructor always overwrites this default. A null state reaches the literal equals
     * checks, which then match nothing.
     */
    private String state = "";
    private VipAvatarFrameEntity entity;

    private Callback callback;

    /**
     * entity must be non-null by the time the dialog is first shown, because onCreate reads its
     * picture and description.
     */
    public CashDialog(Context context, String state, VipAvatarFrameEntity entity, Callback callback) {
        super(context);
        this.state = state;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog, so closing it is left to the callback. The state is
        // passed back so one callback can handle all three modes.
        if (v == sureView) {
            if (callback != null) {
                callback.onSure(state);
            }
        } else if (v == cancelView) {
            if (callback != null) {
                callback.onCancel(state);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        setContentView(R.layout.module_viparea_dialog_cash);
        avatarView = (AvatarView) findViewById(R.id.image);
        titleView = (TextView) findViewById(R.id.big_title);
        descriptionView = (TextView) findViewById(R.id.description);
        sureView = (TextView) findViewById(R.id.sure);
        cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        UserService userService = ServiceProvider.getInstance().getUserService();
        avatarView.setAvatarAndFrame(userService.getHead(), entity.getPic());
        // Only the success state relabels the cancel button; the other states keep its layout
        // text.
        if ("state_cash".equals(state)) {
            titleView.setText("商品兑换确认");
            descriptionView.setText(entity.getDescription());
            sureView.setText("确定兑换");
        } else if ("state_success".equals(state)) {
            titleView.setText("兑换成功");
            descriptionView.setText(entity.getDescription());
            sureView.setText("立即使用");
            cancelView.setText("查看背包");
        } else if ("state_wear".equals(state)) {
            titleView.setText("加入成功");
            descriptionView.setText("头像框已放入背包，会员期间可以自由穿戴。");
            sureView.setText("穿戴");
        }
    }

    public interface Callback {
        void onSure(String state);

        void onCancel(String state);
    }
}
