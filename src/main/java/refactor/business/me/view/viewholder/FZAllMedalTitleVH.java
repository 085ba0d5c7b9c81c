/*
 * Medal-list row that shows a section heading. The bound item is cast to FZTextTitle, so any other
 * type throws ClassCastException, and its title text goes into the row's single TextView.
 */
package refactor.business.me.view.viewholder;

import android.widget.TextView;

import butterknife.BindView;
import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZTextTitle;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZAllMedalTitleVH extends FZBaseViewHolder<Object>{

    @BindView(R.id.title) TextView title;

    @Override
    public void updateView(Object bean, int position) {
        FZTextTitle title = (FZTextTitle) bean;
        this.title.setText(title.title);
    }

    @Override
    public int getLayoutResId() {
        return com.fz.peiyin.R.layout.fz_allmedal_title_vh;
    }
}
