/*
 * Binds the member info card at the top of the VIP center: avatar, name, a fixed card style, a
 * renew entry driven by monthly-contract info, and the membership tier text. bindData saves the
 * user and position, applies the shared styling and decides the renew entry. It then calls
 * refreshVipStatus last, so the tier text is applied after everything else. The up-SVIP click
 * listener is attached once in findView and reports the position saved by the most recent bind
 * through the optional Callback.
 */
package com.fz.module.viparea.vh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.data.javabean.WeChatMoonInfo;
import com.fz.module.viparea.vipManagerRenew.FZMouthPackageActivity;

public class VipCenterUserInfoItemVH extends MyBaseViewHolder<UserService> {
    public ImageView avatar;
    public TextView nameText;
    public TextView dueTimeText;
    public TextView expandText;
    public TextView upSvipText;
    public UserService user;
    /**
     * Saved on each bind so that the click listener, set up only once in findView, reports the row
     * that is currently bound.
     */
    public int position;
    public Callback callback;

    private ImageView cornerTag;
    public interface Callback {
        void onUpSvipClick(View view, int position);
        void onRenewClick();
    }
    private TextView renewText;

    /**
     * Picks one of three tiers, testing SVIP before VIP. Every branch hides the due-time view and
     * sets the expand text. The non-SVIP branches clear the name's end drawable so a recycled view
     * does not keep the logo.
     */
    public void refreshVipStatus() {

        if (user.isSVip()) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_svip_logo_short);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // sized to its intrinsic minimum here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nameText.setCompoundDrawables(null, null, drawable, null);
            dueTimeText.setVisibility(View.GONE);
            // The expire time is formatted as yyyy/MM/dd and inserted into the due-to string.
            expandText.setText(mContext.getString(R.string.module_viparea_due_to_x, FZUtils.formatTime(user.getVipExpireTime(), "yyyy/MM/dd")));

        } else if (user.isVip()) {
            nameText.setCompoundDrawables(null, null, null, null);
            dueTimeText.setVisibility(View.GONE);
            expandText.setText(R.string.module_viparea_expand_update_svip);

        } else {
            nameText.setCompoundDrawables(null, null, null, null);
            dueTimeText.setVisibility(View.GONE);
            expandText.setText(R.string.module_viparea_expand_signed_svip);
        }
    }

    @Override
    public void bindData(UserService data, int position) {
        this.user = data;
        this.position = position;
        nameText.setText(data.getName());
        MyImageLoader.getMyImageLoader().loadCircleAvatar(avatar, user.getHead());

        nameText.setTextColor(mContext.getResources().getColor(R.color.module_viparea_c24));
        dueTimeText.setTextColor(mContext.getResources().getColor(R.color.module_viparea_c24));
        avatar.setBackgroundResource(R.drawable.module_viparea_ic_svip_img_head);
        mItemView.setBackgroundResource(R.drawable.module_viparea_ic_svip_img_card);
        upSvipText.setVisibility(View.GONE);
        cornerTag.setBackgroundResource(R.drawable.module_viparea_ic_svip_tag);

            // The renew entry is hidden when the contract id is empty, when is_monthly is not "1",
            // or when status is "2". For example, contract "c1" with is_monthly "1" and status "3"
            // shows the renew-failed text, while status "0" shows the manage-renewal title. Both
            // open the monthly package screen with moonInfo as the "wechatInfo" extra; only the
            // second also notifies the callback.
            if (moonInfo != null) {
                if (TextUtils.isEmpty(moonInfo.contract_id) || !"1".equals(moonInfo.is_monthly) ||  "2".equals(moonInfo.status)) {
                    renewText.setVisibility(View.GONE);
                } else {
                    renewText.setVisibility(View.VISIBLE);
                    if ("3".equals(moonInfo.status)) {
                        renewText.setText(R.string.module_viparea_renew_fail);
                        renewText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, FZMouthPackageActivity.class);
                                intent.putExtra("wechatInfo",moonInfo);
                                activity.startActivity(intent);
                            }
                        });
                    } else {
                        renewText.setText(R.string.module_viparea_manager_renew_title);
                        renewText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, FZMouthPackageActivity.class);
                                intent.putExtra("wechatInfo",moonInfo);
                                activity.startActivity(intent);
                                callback.onRenewClick();
                            }
                        });
                    }
                }
            } else {
                renewText.setVisibility(View.GONE);
            }

        // This is a static flag, so setting it hides the renew entry on every instance and
        // overrides the contract checks above.
        if (hideRenewEntry) {
            renewText.setVisibility(View.GONE);
        }
        // Runs last so the tier-specific name drawable and expand text are set after the shared
        // styling above.
        refreshVipStatus();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipcenter_userinfo_item;
    }

    @Override
    public void findView(View itemView) {
        avatar = itemView.findViewById(R.id.mImageAvatar);
        nameText = itemView.findViewById(R.id.mTvName);
        dueTimeText = itemView.findViewById(R.id.mTvDueTime);
        expandText = itemView.findViewById(R.id.mTvExpand);
        upSvipText = itemView.findViewById(R.id.mTvUpSVip);
        cornerTag = itemView.findViewById(R.id.img_corner_tag);
        upSvipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onUpSvipClick(v, position);
                }
            }
        });
        renewText = itemView.findViewById(R.id.tv_renew);
    }

    private Activity activity;
    private WeChatMoonInfo moonInfo;
    public static boolean hideRenewEntry;
}
