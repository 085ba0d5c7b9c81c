/*
 * Binds one row of a cooperation list: a user's avatar, the nickname with VIP or SVIP styling, a
 * formatted creation time and a formatted support count. findView must run before updateView,
 * because updateView writes straight into the four views that findView caches. Tapping the avatar
 * notifies the optional Callback, opens that user's home page and sends a tracking event. Tapping
 * the nickname only notifies the Callback.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.DateFormatUtil;
import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.business.dub.presenter.TrackHelper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZUtils;
import refactor.common.utils.FZVipViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZShowDubedRoleItemVH extends FZBaseViewHolder<FZShowDubedRole> {
    /**
     * Optional. It stays null when the row is built with the no-argument constructor, which is how
     * FZShowDubedRoleVH creates its rows, so each click path checks it first.
     */
    private Callback callback;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView timeView;
    private TextView likeView;

    public FZShowDubedRoleItemVH() {
    }

    public FZShowDubedRoleItemVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_cooperation_list;
    }

    @Override
    public void updateView(final FZShowDubedRole entity, int position) {
        FZImageLoadHelper.create().display(this, avatarView, entity.avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onClicked();
                // A new listener is created on every bind and captures that bind's entity, so a
                // recycled row opens the uid of the data it was last bound to.
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, entity.uid));
                // The click location goes into the shared TrackHelper params before
                // trackCurrentPage, so the page event carries this label.
                TrackHelper.getInstance().getParams().put("click_location", "合作榜用户头像");
                TrackHelper.getInstance().trackCurrentPage();
            }
        });
        nicknameView.setText(entity.nickname);
        // The nickname listener only forwards to the Callback; unlike the avatar, it opens no page
        // and sends no tracking.
        FZVipViewUtils.applyVipTextStyleWithListener(nicknameView, entity.isVip(), entity.isSVip(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onClicked();
            }
        });
        timeView.setText(DateFormatUtil.formatTime(entity.create_time));
        // The like count comes from the entity's supports field, formatted by FZUtils.formatCount
        // rather than shown raw.
        likeView.setText(FZUtils.formatCount(entity.supports));
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        avatarView = (ImageView) rootView.findViewById(R.id.img_avatar);
        nicknameView = (TextView) rootView.findViewById(R.id.tv_nickname);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        likeView = (TextView) rootView.findViewById(R.id.tv_like);
    }

    public interface Callback {
        void onClicked();
    }
}
