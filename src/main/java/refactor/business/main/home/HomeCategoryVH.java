/*
 * Horizontal category chip for the listening page. It binds a HomeCategory through data binding
 * and reports when it becomes visible through the exposure listener passed in. fromNatures
 * converts the natures of a home tab into categories and selects the first one by default.
 */
package refactor.business.main.home;

import android.view.View;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemHomeCategoryBinding;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.home.model.HomeTabEntity;
import com.fz.lib.ui.refreshview.base.BaseExposeVH;

public class HomeCategoryVH extends BaseExposeVH<HomeCategoryVH.HomeCategory> {
    private ItemHomeCategoryBinding binding;

    public HomeCategoryVH(OnItemExposeListener exposeListener) {
        super(exposeListener);
    }

    @Override
    public void updateView(HomeCategory o, int position) {
        super.updateView(o, position);
        binding.setCategory(o);
        // Applies the binding at once, so a recycled holder never shows the old item's title or
        // selection for a frame.
        binding.executePendingBindings();
    }

    @Override
    public void findView(View view) {
        binding = ItemHomeCategoryBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_category;
    }

    public static class HomeCategory extends OnItemExposeListener.BaseExposeItem {
        private String id;
        private String title;
        private boolean selected;

        public HomeCategory(String title, String id) {
            this.title = title;
            this.id = id;
        }

        /**
         * Keeps the order of natures and selects only the first one; a null or empty list gives an
         * empty, mutable list.
         */
        public static List<HomeCategory> fromNatures(List<HomeTabEntity.NatureEntity> natures) {
            List<HomeCategory> categories = new ArrayList<>();
            if (FZUtils.isListNotEmpty(natures)) {
                for (HomeTabEntity.NatureEntity nature : natures) {
                    HomeCategory category = new HomeCategory(nature.nature_title, nature.nature_id);
                    // Uses indexOf rather than a counter, so any nature that indexOf finds at
                    // position 0 is marked selected.
                    if (natures.indexOf(nature) == 0) {
                        category.setSelected(true);
                    }
                    categories.add(category);
                }
            }
            return categories;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
