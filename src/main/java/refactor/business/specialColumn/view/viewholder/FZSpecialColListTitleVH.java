/*
 * Shows a time-group title row in the column list, taking its text from an FZSpecialColTimeTitle
 * item.
 */
package refactor.business.specialColumn.view.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.specialColumn.model.bean.FZSpecialColTimeTitle;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZSpecialColListTitleVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.textName)
    TextView textName;

    @Override
    public void updateView(Object item, int position) {
        if (item != null) {
            // The cast assumes every non-null item given here is an FZSpecialColTimeTitle; any
            // other type throws ClassCastException.
            FZSpecialColTimeTitle title = (FZSpecialColTimeTitle) item;
            textName.setText(title.title + "");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_specialcol_list_title;
    }
}
