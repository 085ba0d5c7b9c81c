/*
 * Binds one ranked video row. findView sets up the binding, the image options and the cover size
 * once per holder, and updateView fills in the show, its 1-based rank and the click listener.
 */
package com.fz.module.dub.rank;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemRankShowBinding;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;

public class RankShowVH extends BaseViewHolder<RankShow> implements View.OnClickListener {
    private ModuleDubItemRankShowBinding binding;
    private LoaderOptions defaultOptions;
    private LoaderOptions roundOptions;

    @Override
    public void updateView(RankShow rankShow, int position) {
        binding.setShow(rankShow);
        binding.setCoverOptions(roundOptions);
        binding.setAvatarOptions(defaultOptions);
        // Position 0 is shown as rank 1.
        binding.setRank(position + 1);
        binding.setClickListener(this);
        binding.executePendingBindings();
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemRankShowBinding.bind(itemView);
        roundOptions = Injection.createDefaultLoaderOptions()
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND).setBorderWidth(FZUtils.dip2px(mContext, 4));
        defaultOptions = Injection.createCircleAvatarOptions();
        ViewGroup.LayoutParams params = binding.coverImage.getLayoutParams();
        // Cover width is 128/375 of the screen width, and height keeps a 128:72 ratio. With
        // integer division, a 1080 px screen gives 1080*128/375 = 368 px wide and 368*72/128 = 207
        // px high.
        params.width = FZUtils.getScreenWidth(mContext) * 128 / 375;
        params.height = params.width * 72 / 128;
        binding.coverImage.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_rank_show;
    }

    @Override
    public void onClick(View v) {
        // Only the avatar and the nickname open the user's home page; other views using this
        // listener do nothing. The dependence is looked up on each tap and skipped when the route
        // returns null.
        if (v == binding.avatar || v == binding.nicknameText) {
            //用户主页
            DubDependence dependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
            if (dependence != null) {
                dependence.openPersonHome(mContext, binding.getShow().getUid());
            }
        }
    }
}
