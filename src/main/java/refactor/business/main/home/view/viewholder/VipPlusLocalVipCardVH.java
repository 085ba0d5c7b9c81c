package refactor.business.main.home.view.viewholder;

import android.view.View;

import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.prilavex.peiyin.databinding.VhVipPlusLocalVipCardBinding;

import refactor.business.data.javabean.VipPlusModule;
import refactor.business.login.model.FZUser;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;

/**
 * The vip_user card of the VIP home: the user, the membership's growth level with the way to the
 * next one, a renew button and a link to the membership's benefits.
 */
public class VipPlusLocalVipCardVH extends BaseViewHolder<VipPlusModule> {
    private VhVipPlusLocalVipCardBinding binding;
    private VipPlusModule module;

    @Override
    public void findView(View itemView) {
        binding = VhVipPlusLocalVipCardBinding.bind(itemView);
        binding.tvContinue.setOnClickListener(v ->
                FZVipPayActivity.buildJump(mContext, "会员专区", null, null).start());
        binding.layoutShowVipPower.setOnClickListener(v -> {
            if (module != null && module.link != null) {
                FZWebViewActivity.createUrlJump(mContext, module.link).start();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_local_vip_card;
    }

    @Override
    public void updateView(VipPlusModule data, int position) {
        this.module = data;
        FZUser user = FZLoginManager.getInstance().getUser();
        binding.imgAvatar.setAvatarAndFrame(user.avatar, user.avatar_frame);
        binding.tvUserName.setText(user.nickname);
        binding.tvContinue.setText(user.isVip() ? R.string.vip_plus_renew : R.string.vip_plus_open);

        UserGrowBean grow = data.userGrowBean;
        if (grow == null) {
            binding.progressBarLevel.setVisibility(View.GONE);
            binding.tvLevelNext.setVisibility(View.GONE);
            binding.tvLevel.setText(mContext.getString(R.string.vip_plus_level, 0));
            binding.tvDescription.setText(data.sub_title);
            return;
        }
        binding.tvLevel.setText(mContext.getString(R.string.vip_plus_level, grow.grow_level));
        binding.tvLevelNext.setVisibility(View.VISIBLE);
        binding.tvLevelNext.setText(mContext.getString(R.string.vip_plus_level, grow.next_level));
        // The bar runs from the start of the current level to the growth the next level needs.
        binding.progressBarLevel.setVisibility(View.VISIBLE);
        binding.progressBarLevel.setMax(Math.max(grow.next_start_grow, 1));
        binding.progressBarLevel.setProgress(Math.min(grow.grow, grow.next_start_grow));
        binding.tvDescription.setText(mContext.getString(R.string.vip_plus_grow_to_next,
                grow.next_up_grow, grow.next_level));
    }
}
