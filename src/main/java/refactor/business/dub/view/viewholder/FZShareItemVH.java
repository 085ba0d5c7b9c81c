/*
 * Draws one share option through view binding: its icon, its title and its selected state, plus a
 * check mark. The check mark shows only when the option is selected and the holder was built with
 * showCheck true. For example, a selected item gets no check mark when showCheck is false. The
 * binding is created in findView, so updateView must not run before findView.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.Room.Share.ShareBean;
import com.prilavex.peiyin.databinding.FzItemShareBinding;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZShareItemVH extends FZBaseViewHolder<ShareBean> {

    private FzItemShareBinding binding;
    private boolean showCheck;

    public FZShareItemVH(boolean showCheck) {
        this.showCheck = showCheck;
    }

    @Override
    public void updateView(ShareBean item, int position) {
        binding.btnShareIcon.setImageResource(item.iconResId);
        binding.btnShareIcon.setSelected(item.isSelect);
        binding.tvShareTitle.setText(item.titleResId);
        binding.imgChecked.setVisibility(item.isSelect && showCheck ? View.VISIBLE : View.GONE);
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        binding = FzItemShareBinding.bind(rootView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_share;
    }
}
