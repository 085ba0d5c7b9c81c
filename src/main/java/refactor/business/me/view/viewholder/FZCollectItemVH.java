package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.collection.model.bean.FZCollectionTab;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * Collection-category row from an FZCollectionTab. It shows the title, the item count and an icon
 * used as a background resource. A divider is shown on every row except the first.
 */
public class FZCollectItemVH extends FZBaseViewHolder<FZCollectionTab>{

    @BindView(R.id.img_left) ImageView imgLeft;
    @BindView(R.id.textTitle) TextView textTitle;
    @BindView(R.id.textNum) TextView textNum;
    @BindView(R.id.viewLine) View viewLine;


    @Override
    public void updateView(FZCollectionTab fzCollectionTab, int position) {
        // A null tab returns before the divider or text is touched.
        if(fzCollectionTab == null){
            return;
        }
        // Position 0 hides the divider, so the line appears only between rows, above rows 1 and
        // onward.
        if(0 == position){
            viewLine.setVisibility(View.GONE);
        }else{
            viewLine.setVisibility(View.VISIBLE);
        }
        textTitle.setText(fzCollectionTab.title);
        // Concatenating with "" yields a String, so the text overload of setText is used for the
        // count.
        textNum.setText(""+fzCollectionTab.num);
        // pic is treated as a drawable resource id and set as the background, not loaded as an
        // image URL.
        imgLeft.setBackgroundResource(fzCollectionTab.pic);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_collect_item_vh;
    }
}
