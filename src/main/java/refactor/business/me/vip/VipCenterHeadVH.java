/*
 * Renders the VIP center header for the logged-in user: avatar, nickname, and a tip, button text,
 * discount badge and crown that depend on VIP status. updateView reads the current user from
 * FZLoginManager on every bind rather than from the bound item. The item only decides whether the
 * manage link shows. Taps on the open-VIP area and the manage link are forwarded to the
 * VipCenterListener given at construction.
 */
package refactor.business.me.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import refactor.business.login.model.FZUser;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class VipCenterHeadVH<D extends VipCenterHead> extends FZBaseViewHolder<D> {

    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_open_vip)
    TextView mTvOpenVip;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_manage)
    TextView mTvManage;
    @BindView(R.id.img_vip_crown)
    ImageView mImgVipCrown;
    private VipCenterListener listener;

    /**
     * The pattern gives year, month and day with no leading zeros, and the fixed Locale.CHINA
     * keeps the output from following the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);

    public VipCenterHeadVH(VipCenterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_vip_center_head;
    }

    @Override
    public void updateView(final D head, int position) {
        // getUser's result is used without a null check, so a user must be logged in whenever this
        // holder binds.
        FZUser user = FZLoginManager.getInstance().getUser();
        boolean isVip = user.isVip();
        if (isVip) {
            // The end-time string goes through Long.parseLong, which throws NumberFormatException
            // unless it is a plain integer; toMillis makes seconds epoch
            // milliseconds.
            mTvTip.setText(mContext.getString(R.string.vip_validity, dateFormat.format(new Date(FZTimeUtils.toMillis(Long.parseLong(user.getVipEndTimeStr())))))
            );
            mTvOpenVip.setText(R.string.immediate_renewal);
            mTvDiscount.setVisibility(View.GONE);
            mImgVipCrown.setVisibility(View.VISIBLE);
        } else {
            mTvTip.setText(R.string.open_vip_have_privilege);
            mTvOpenVip.setText(R.string.open_vip_right_now);
            mTvDiscount.setVisibility(View.VISIBLE);
            mImgVipCrown.setVisibility(View.GONE);
        }
        FZImageLoadHelper.create().load(mContext, mImgHead, user.avatar);
        mTvName.setText(user.nickname);
        mTvManage.setVisibility(head.showManage ? View.VISIBLE : View.GONE);
        // A fresh listener is set on each bind so the callback gets the head of the current bind.
        mTvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onManageClick(head);
            }
        });
    }

    /**
     * The binding class routes clicks on layout_open_vip to this method.
     */
    @OnClick(R.id.layout_open_vip)
    public void onViewClicked() {
        listener.onOpenVipClick();
    }
}
