/*
 * Shows one earned medal through data binding. findView attaches the layout's binding object to
 * the item view. Each updateView then hands it the medal and a fresh set of loader options, and
 * flushes them.
 */
package refactor.business.me.view.viewholder;

import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzHasbeenMedalVhBinding;

import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZHasBeenMedalVH extends FZBaseViewHolder<FZMedalWallBean.UserMedalsBean> {
    private LoaderOptions loaderOptions;
    /**
     * Assigned in findView, so updateView depends on findView having run first.
     */
    private FzHasbeenMedalVhBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_hasbeen_medal_vh;
    }

    @Override
    public void updateView(FZMedalWallBean.UserMedalsBean userMedalsBean, int position) {
        loaderOptions = new LoaderOptions()
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7);
        binding.setMedal(userMedalsBean);
        binding.setOptions(loaderOptions);
        // Applies the new values immediately rather than on the next frame, so a reused row does
        // not briefly show the previous medal.
        binding.executePendingBindings();
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        binding = FzHasbeenMedalVhBinding.bind(itemView);
    }

}
