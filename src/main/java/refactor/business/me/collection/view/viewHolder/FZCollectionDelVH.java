/*
 * Holder for a delete button that is inflated into a parent outside any adapter. Its label and
 * enabled state follow a selection count, and a tap calls the listener's onDeleteClick.
 */
package refactor.business.me.collection.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;

public class FZCollectionDelVH extends FZBaseViewHolder {
    @BindView(R.id.btnDel)
    Button btnDel;

    CollectionDelListener listener;

    public FZCollectionDelVH(CollectionDelListener listener) {
        this.listener = listener;
    }

    public void inflateInto(ViewGroup parent) {
        // Inflated with attachToRoot false so the parent's layout params are read, then bound,
        // then added to the parent by hand.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        bindView(itemView);
        parent.addView(getItemView());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_collection_del;
    }

    @Override
    public void updateView(Object object, int position) {
    }

    @OnClick({R.id.btnDel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDel:
                if (listener != null) {
                    listener.onDeleteClick();
                }
                break;
        }
    }

    public void updateCount(int count) {
        // Calls made before binding do nothing.
        if (btnDel == null) return;
        // A count of 0 or below shows the plain delete text and disables the button; for a count
        // of 3, the collection_del_num format receives 3 and the button is enabled.
        if (count <= 0) {
            btnDel.setText(FZResourceUtils.getString(R.string.btn_text_delete));
            btnDel.setEnabled(false);
        } else {
            btnDel.setText(String.format(FZResourceUtils.getString(R.string.collection_del_num), count));
            btnDel.setEnabled(true);
        }
    }

    public interface CollectionDelListener {
        void onDeleteClick();
    }

    public void resetAndShow() {
        // Resetting to 0 leaves the button disabled until a new count arrives.
        updateCount(0);
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }
}
