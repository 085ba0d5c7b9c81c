/*
 * Shows a fixed hint layout saying there are no more items. It binds no views and ignores its
 * data, so any item object can be passed in.
 */
package refactor.business.main.home.homepage.vh;

import android.view.View;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class FZHomeNoMoreVH extends BaseViewHolder<Object> {
    @Override
    public int getLayoutResId() {
        return R.layout.module_home_hot_item_no_more_hint;
    }

    @Override
    public void findView(View view) {

    }

    @Override
    public void updateView(Object o, int position) {

    }
}
