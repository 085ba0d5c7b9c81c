/*
 * Renders one textbook row in one of two modes: a normal mode with a learn-now label, or a
 * selection mode with a check mark. updateView loads the cover, sets the title, shows the
 * includes-test badge and picks the mode from flags on the entity. findView must run first to fill
 * the view fields.
 */
package com.fz.module.syncpractice.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class SyncPracticeBookVH<D extends TextBookEntity> extends BaseViewHolder<D> {

    private TextView titleView;
    private ImageView coverView;

    private TextView includeTestView;
    private ImageView checkView;
    /**
     * Protected so subclasses can reach the label beyond what updateView sets.
     */
    protected TextView learnNowView;

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_text_book_list;
    }

    @Override
    public void updateView(D data, int position) {
        ImageLoader.getInstance().display(coverView, new LoaderOptions().setUrl(data.getCover()).setCornerRadius(R.color.c7).setErrorResId(R.color.c7));
        titleView.setText(data.getTitle());

        if(data.isIncludeTest()) {
            includeTestView.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between books with and without it.
            includeTestView.setVisibility(View.INVISIBLE);
        }

        if(data.isSelectMode()) {
            checkView.setVisibility(View.VISIBLE);
            learnNowView.setVisibility(View.GONE);
            // The selected state is applied only in selection mode. Outside it, the check view is
            // hidden and its selected state is left as it was.
            checkView.setSelected(data.isSelected());
        }else{
            checkView.setVisibility(View.GONE);
            learnNowView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void findView(View convertView) {
        coverView = convertView.findViewById(R.id.img_book_cover);
        titleView = convertView.findViewById(R.id.tv_book_title);
        includeTestView = convertView.findViewById(R.id.include_sync);
        checkView = convertView.findViewById(R.id.img_check);
        learnNowView = convertView.findViewById(R.id.tv_learn_right_now);
    }
}
