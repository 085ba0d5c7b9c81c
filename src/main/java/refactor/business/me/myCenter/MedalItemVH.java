/*
 * Binds one medal entry in a recycler list: findView attaches the generated view binding to the
 * item view, and updateView then loads the medal's pic URL into its image with Glide. findView
 * must run before updateView, because binding starts out null.
 */
package refactor.business.me.myCenter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemMyCenterHeadMedalBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.me.model.bean.FZPersonSpace;

/**
 * @description 荣誉勋章item VH
 *
 */
public class MedalItemVH extends BaseViewHolder<FZPersonSpace.MedalsBean> {

    private ItemMyCenterHeadMedalBinding binding;

    @Override
    public void updateView(FZPersonSpace.MedalsBean data, int pos) {
        Glide.with(mContext).load(data.pic).into(binding.rootImage);
    }

    @Override
    public void findView(View itemView) {
        binding = ItemMyCenterHeadMedalBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_center_head_medal;
    }
}
