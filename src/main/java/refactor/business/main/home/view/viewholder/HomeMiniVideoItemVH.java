/*
 * Adapts the mini video list item to a home row of three narrower cards. findView resizes the
 * card, cover and avatar once, shrinks the title and hides the mask. updateView sets side margins
 * again on every bind.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.list.MiniVideoListItemVH;

public class HomeMiniVideoItemVH extends MiniVideoListItemVH {
    public HomeMiniVideoItemVH(boolean isGridMode) {
        super(isGridMode);
    }

    @Override
    public void updateView(MiniVideoListItem data, int position) {
        super.updateView(data, position);
        // Only the item at position 1 gets 12-unit side margins, which separates the middle card
        // of the first row from its neighbours. Other positions reset them, as holders are rebound.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)mItemView.getLayoutParams();
        int margin = position == 1 ? FZUtils.dip2px(mContext, 12) : 0;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        mItemView.setLayoutParams(layoutParams);
    }


    /**
     * 修改布局为 3 列，修改部分布局样式
     */
    @Override
    public void findView(View v) {
        super.findView(v);

        // 修改封面列宽，重新调整封面比例
        ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
        // Three cards share the screen width minus four 12-unit gaps. If the screen is 1080 and
        // dip2px returns 36, then (1080 - 144) / 3 = 312.
        layoutParams.width = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 12)*4) / 3;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.rootLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = binding.coverView.getLayoutParams();
        layoutParams1.width = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 12)*4) / 3;
        // The cover keeps a 109:159 width-to-height ratio. A width of 312 gives 312 * 159 / 109 =
        // 455 in integer division.
        layoutParams1.height = layoutParams1.width * 159 / 109;
        binding.coverView.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = binding.avatarView.getLayoutParams();
        // The avatar becomes a fixed 16-unit square, whatever size its layout gave it.
        layoutParams2.width = FZUtils.dip2px(mContext, 16);
        layoutParams2.height = FZUtils.dip2px(mContext, 16);
        binding.avatarView.setLayoutParams(layoutParams2);

        binding.titleView.setTextSize(11);
        binding.maskView.setVisibility(View.GONE);
    }
}
