/*
 * Holder for the empty-search placeholder, inflated into a parent outside any adapter; show, hide
 * and isVisible set and read its root view's visibility.
 */
package refactor.business.me.collection.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZSearchEmptyVH extends FZBaseViewHolder<Object> {

    public void inflateInto(ViewGroup parent) {
        // Inflated without attaching so the parent's layout params apply, then bound and added.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        bindView(itemView);
        parent.addView(getItemView());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_collection_search_empty;
    }

    @Override
    public void updateView(Object object, int position) {
    }

    public boolean isVisible() {
        // INVISIBLE counts as not visible here.
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }
}
