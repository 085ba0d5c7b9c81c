/*
 * Renders one selectable tag from NatureData in a grid. findView binds the TextView and then sizes
 * it so that the given number of columns share the screen width. updateView sets the tag text, the
 * selected state and a matching background on every bind. The width is set once per holder, after
 * binding, because adjustTagWidth needs mTvTag already bound.
 */
package refactor.business.homeGuide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.data.javaimpl.NatureData;
import refactor.common.baseUi.FZBaseViewHolder;

public class HomeNatureVH<D extends NatureData> extends FZBaseViewHolder<D> {
    private float columns;
    //每行tag的数量

    @BindView(R.id.tv_tag)
    TextView mTvTag;

    public HomeNatureVH(int columns) {
        // Kept as a float so the division in adjustTagWidth keeps its fraction until the final
        // cast to int.
        this.columns = (columns * 1F);
    }

    /**
     * 调整子tag的宽度
     */
    protected final void adjustTagWidth() {
        // Width per tag = (screen width − dip2px(71)) / columns, truncated. For example, 1080, 24
        // and 4 columns give 264.
        float height = FZUtils.getScreenWidth(mContext);
        float wid = FZUtils.dip2px(mContext, 71);
        height = height - wid;
        height = height / columns;
        // This cast requires mTvTag's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvTag.getLayoutParams();
        layoutParams.width = (int) height;
        mTvTag.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(D d, int i) {
        mTvTag.setText(d.getNatureName());
        mTvTag.setSelected(d.isSelected());
        // Both the selected state and the background are set on every bind, so a recycled holder
        // never keeps the previous item's look.
        mTvTag.setBackgroundResource(d.isSelected() ?
                R.drawable.bg_corner25dp_2cd3d7_2acf6f :
                R.drawable.bg_oval_light_gray);

    }

    @Override
    public void findView(View view) {
        super.findView(view);
        adjustTagWidth();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_guide_nature_item;
    }
}
