/*
 * Shows one child category's nature_title as a text chip in a horizontal list. A null item leaves
 * the view as it was.
 */
package refactor.business.dub.view.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.dub.model.bean.FZNature;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZNatureItemVH extends FZBaseViewHolder<FZNature.ChildBean> {
    @BindView(R.id.textTitle)
    TextView mTextTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_nature_item;
    }

    @Override
    public void updateView(FZNature.ChildBean data, int position) {
        // A null item leaves the previous title and background in place on a reused view.
        if (data != null) {
            mTextTitle.setText(data.nature_title);
            if(data.type==1){
                mTextTitle.setBackgroundResource(R.drawable.fz_bg_oval_c20);
            }else {
                mTextTitle.setBackgroundResource(R.drawable.fz_bg_oval_c20);
            }

        }
    }
}
