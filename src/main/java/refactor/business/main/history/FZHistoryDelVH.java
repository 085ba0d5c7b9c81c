/*
 * Bottom delete bar for history edit mode, holding a select-all control and a delete button. An
 * adapter does not create it. attachToGroup inflates the layout, binds the views, adds the bar to
 * the given parent and hooks both controls to the constructor's listener. It must therefore run
 * before setSelectAll, show or hide.
 */
package refactor.business.main.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZHistoryDelVH extends FZBaseViewHolder {

    @BindView(R.id.ll_select_all)
    View vSelectAll;

    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;

    @BindView(R.id.tv_del)
    TextView tvDel;

    /**
     * Receives clicks from both controls; when null, neither control reacts.
     */
    View.OnClickListener clickListener;

    public FZHistoryDelVH(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void attachToGroup(ViewGroup viewGroup) {
        // Inflated with attachToRoot false so the parent's layout params are applied, then added
        // explicitly on the next line.
        bindView(LayoutInflater.from(viewGroup.getContext()).inflate((getLayoutResId()), viewGroup, false));
        viewGroup.addView(getItemView());
        if (clickListener != null) {
            vSelectAll.setOnClickListener(clickListener);
            tvDel.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.history_del_bottom;
    }

    @Override
    public void updateView(Object item, int position) {

    }

    /**
     * Changes only the select-all image's selected state; item selection is set separately by the
     * fragment.
     */
    public void setSelectAll(boolean isSelectAll) {
        ivSelectAll.setSelected(isSelectAll);
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }
}
