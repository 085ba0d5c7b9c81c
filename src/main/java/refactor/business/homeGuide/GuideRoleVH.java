/*
 * Binds one role card in the role picker. The card is outlined when its role matches the one
 * derived from the signed-in user's `station`, and it is forced square after layout.
 */
package refactor.business.homeGuide;

import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhFirstHomeGuideRoleBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.common.login.FZLoginManager;

public class GuideRoleVH extends BaseViewHolder<GuideRole> {
    private VhFirstHomeGuideRoleBinding binding;

    @Override
    public void updateView(GuideRole guideRole, int i) {
        // The highlight is recomputed from the current user on every bind, so only the card equal
        // to this role gets the stroked background.
        GuideRole role = FirstHomeGuideRoleViewModel.getGuideRoleByStation(FZLoginManager.getInstance().getUser().station);

        binding.layoutInnerBg.setBackgroundResource(role == guideRole ? R.drawable.shape_white_radius12dp_stroke_c1_2dp : R.drawable.shape_white_radius12dp);
        //强制设置高度
        mItemView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = mItemView.getLayoutParams();
                params.height = mItemView.getWidth();
                mItemView.setLayoutParams(params);
            }
        });
        binding.tvTitle.setText(guideRole.title);
        binding.imgRole.setImageResource(guideRole.resId);
    }

    @Override
    public void findView(View itemView) {
        binding = VhFirstHomeGuideRoleBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_first_home_guide_role;
    }


}
