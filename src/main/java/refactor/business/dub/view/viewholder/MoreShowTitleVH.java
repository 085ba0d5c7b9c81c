/*
 * A header row with fixed content. Its data type is an empty marker class, and the holder only
 * supplies the layout, leaving view lookup and updating empty.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MoreShowTitleVH<D extends MoreShowTitleVH.MoreShowTitle> extends BaseViewHolder<D> {
    public static class MoreShowTitle {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_more_show_title;
    }

    @Override
    public void findView(View convertView) {

    }

    @Override
    public void updateView(D data, int position) {
    }
}
