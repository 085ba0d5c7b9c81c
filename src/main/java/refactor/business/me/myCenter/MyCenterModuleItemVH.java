/*
 * Binds one MyCenterModuleItem to its layout through data binding. findView must run before
 * updateView: it creates the binding and the icon loader options once per holder. updateView then
 * hands the item and options to the binding and applies them immediately.
 */
package refactor.business.me.myCenter;

import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemMyCenterModuleItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MyCenterModuleItemVH<D extends MyCenterModuleItem> extends BaseViewHolder<D> {
    private LoaderOptions options;
    private ItemMyCenterModuleItemBinding binding;

    @Override
    public void updateView(D item, int position) {
        binding.setItem(item);
        binding.setOptions(options);
        binding.executePendingBindings();
    }

    @Override
    public void findView(View view) {
        binding = ItemMyCenterModuleItemBinding.bind(view);
        options = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_center_module_item;
    }
}
