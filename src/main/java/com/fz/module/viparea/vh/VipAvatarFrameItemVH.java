/*
 * Binds one avatar-frame row: the user's avatar drawn inside the frame, the frame title, a price
 * or free-tag line and an action button. bindData reads login and VIP level from the user service.
 * buttonTextFor both returns the button label and writes the state field. The click listener set
 * afterwards reads that field when tapped, ignores STATE_DEFAULT and passes any other state with
 * the item to the Callback supplied by the parent list.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipAvatarFrameEntity;
import com.fz.module.viparea.provider.ServiceProvider;

public class VipAvatarFrameItemVH extends MyBaseViewHolder<VipAvatarFrameEntity>{

    private AvatarView avatarView;
    private TextView nameText;
    private TextView buttonText;
    private TextView topVipText;
    private TextView descriptionText;
    /**
     * buttonTextFor writes this field on every bind and the button listener reads it, so a reused
     * row always acts on its latest bind.
     */
    private String state = State.STATE_DEFAULT;
    private Callback callback;
    public VipAvatarFrameItemVH(Callback callback) {
        this.callback = callback;
    }

    /**
     * Decides the button label and, as a side effect, sets state. Logged-out or non-VIP users
     * always get STATE_OPEN. For VIPs, getShowStatus 1 means redeemable and 2 to 4 are
     * display-only with STATE_DEFAULT. Any other value returns an empty label with STATE_DEFAULT.
     */
    private String buttonTextFor(UserService userService,VipAvatarFrameEntity item){
        if (userService.isLogin()) {
            if (userService.isVip()) {
                if (item.getShowStatus() == 1) {
                    // An SVIP can redeem any frame: a free one goes straight into the package, and
                    // a priced one needs a points exchange.
                    if (userService.isSVip()){
                        if (item.getVipPrice() == 0){
                            state = State.STATE_ADD_PACKAGE;
                            return "加入背包";
                        }else {
                            state = State.STATE_CASH;
                            return "兑换";
                        }

                    }else if(userService.isVip()){
                        // For a plain VIP, tag "2" (the frames bindData badges as SVIP) turns the
                        // button into an SVIP upgrade instead of a redeem.
                        if("2".equals(item.getTag())){
                            state = State.STATE_OPEN;
                            return mContext.getString(R.string.open_svip);
                        }else {
                            if (item.getVipPrice() == 0){
                                state = State.STATE_ADD_PACKAGE;
                                return "加入背包";
                            }else {
                                state = State.STATE_CASH;
                                return "兑换";
                            }
                        }
                    }else {
                        state = State.STATE_OPEN;
                        if("2".equals(item.getTag())){
                            state = State.STATE_OPEN;
                            return mContext.getString(R.string.open_svip);
                        }else {
                            return "开通会员";
                        }
                    }
                } else if (item.getShowStatus() == 2) {
                    state = State.STATE_DEFAULT;
                    return "已拥有";
                } else if (item.getShowStatus() == 3) {
                    state = State.STATE_DEFAULT;
                    return "积分不足";
                } else if (item.getShowStatus() == 4) {
                    state = State.STATE_DEFAULT;
                    return "兑换达到上限";
                }else {
                    state = State.STATE_DEFAULT;
                    return "";
                }
            }else {
                state = State.STATE_OPEN;
                    return "开通会员";
            }
        } else {
            state = State.STATE_OPEN;
            return "开通会员";
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_avatar_frame_item;
    }

    @Override
    public void bindData(VipAvatarFrameEntity item, int position) {

        UserService userService = ServiceProvider.getInstance().getUserService();
        avatarView.setAvatarAndFrame(userService.getHead(), item.getPic());

        nameText.setText(item.getTitle());
        // Must run before the listener below can fire, because it sets state.
        buttonText.setText(buttonTextFor(userService,item));
        // Both texts are cleared first, so a recycled row whose tag is neither "1" nor "2" does
        // not keep the previous frame's note or badge.
        descriptionText.setText("");
        topVipText.setText("");
        // Free frames show a note and badge chosen by tag, and priced frames show their points
        // with no badge, e.g. price 300 shows "积分:300".
        if (item.getVipPrice() == 0){
            if("1".equals(item.getTag())){
                descriptionText.setText("会员免费");
                topVipText.setText("VIP");
            }else if("2".equals(item.getTag())){
                descriptionText.setText("svip免费");
                topVipText.setText("SVIP");
            }
        }else {
            descriptionText.setText("积分:"+item.getVipPrice());
        }

        // The listener is replaced on every bind and captures this bind's item.
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.equals(State.STATE_DEFAULT)){
                    return;
                }
                callback.onStateClick(state,item);
            }
        });
    }

    @Override
    public void findView(View view) {
        avatarView = view.findViewById(R.id.avatar_frame_image);
        nameText = view.findViewById(R.id.name_text);
        descriptionText = view.findViewById(R.id.description_text);
        buttonText = view.findViewById(R.id.button_text);
        topVipText = view.findViewById(R.id.top_vip);
        ConstraintLayout layout = view.findViewById(R.id.root_layout);
    }

    public interface Callback{
        void onStateClick(String state,VipAvatarFrameEntity frameEntity);
    }

    /**
     * Constants shared with the parent list: buttonTextFor sets CASH, OPEN, ADD_PACKAGE and
     * DEFAULT, while WEAR and SUCCESS appear only in the parent's dialogs.
     */
    class State{
        public static final String STATE_WEAR = "state_wear";
        public static final String STATE_SUCCESS = "state_success";
        public static final String STATE_CASH = "state_cash";
        public static final String STATE_OPEN = "state_open";
        public static final String STATE_DEFAULT = "state_default";
        public static final String STATE_ADD_PACKAGE = "state_add_package";

    }
}
