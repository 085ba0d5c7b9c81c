/*
 * Binds one publisher tile in a three-column grid. findView applies an optional background and
 * sizes the cover box once from the screen width. updateView sets the column padding, cover image
 * and name for each position, or hides the tile when the item is null. Only findView reads the
 * background, so setBackground or initSelectableBackground must run before it.
 */
package refactor.business.main.publishingHome.view.viewholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPublisherItemVH extends FZBaseViewHolder<FZChoosePublisher> {
    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.publisherTitle)
    TextView publisherTitle;
    @BindView(R.id.layoutCover)
    LinearLayout mLayoutCover;

    protected Drawable background;
    protected int columns = 3;

    public void setBackground(Drawable background) {
        this.background = background;
    }


    /**
     * The column is pos % columns. With 3 columns, column 0 gets 2dp on the right, column 1 gets
     * 1dp on each side and column 2 gets 2dp on the left. For example, pos 4 is column 1. The
     * padding in each row adds up to 6dp.
     */
    protected void applyItemPadding(int pos) {
        if (pos % columns < 1) rootView.setPadding(0, 0, FZUtils.dip2px(mContext, 2), 0);
        if (pos % columns == 1)
            rootView.setPadding(FZUtils.dip2px(mContext, 1), 0, FZUtils.dip2px(mContext, 1), 0);
        if (pos % columns > 1) rootView.setPadding(FZUtils.dip2px(mContext, 2), 0, 0, 0);
    }

    public void initSelectableBackground(Context ctx) {
        int eq2allIndex = 0;
        // eq2allIndex is 0, the position of the only attribute requested here, which is the
        // theme's selectableItemBackground.
        TypedArray ta = ctx.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.selectableItemBackground}
        );
        setBackground(ta.getDrawable(eq2allIndex));
        ta.recycle();
    }

    protected void adjustCoverSize() {
        // The 6dp of row padding is taken from the screen width, and the rest is divided by a
        // literal 3, not by columns. A 1080px screen at density 3 gives (1080 - 18) / 3 = 354px
        // wide and 354 / 0.68715084 ≈ 515px high.
        float width = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 6)) / 3f;
        float height = width / 0.68715084f;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutCover.getLayoutParams();
        params.height = (int) height;
        params.width = (int) width;
        mLayoutCover.setLayoutParams(params);
    }

    @Override
    public void findView(View view) {
        super.findView(view);

        if (this.background != null) {
            view.setBackgroundDrawable(this.background);
        }

        FZScreenUtils.dp2px(mContext, 3);
        adjustCoverSize();

    }

    @Override
    public void updateView(FZChoosePublisher getData, int position) {
        if (getData != null) {
            rootView.setVisibility(View.VISIBLE);
            applyItemPadding(position);
            FZImageLoadHelper.create().displayImage(mContext, imgCover, getData.pic);
            publisherTitle.setText(getData.name);
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_press_textbook_vh;
    }
}
