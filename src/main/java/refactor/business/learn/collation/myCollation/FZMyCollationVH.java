/*
 * Binds one collation to a cell of a two-column grid: it sets padding by column, the title and the
 * cover image, then shows either a selection check mark in edit mode or the download progress
 * overlay otherwise. Cover height is fixed once in findView from the screen width, and a
 * check-mark click flips the item's isSelected and reports it to the optional OnSelectListener.
 */
package refactor.business.learn.collation.myCollation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMyCollationVH extends FZBaseViewHolder<FZMyCollation> {
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.img_check)
    ImageView mImgCheck;
    @BindView(R.id.layout_cover)
    FrameLayout mLayoutCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.layout_progress)
    FrameLayout mLayoutProgress;
    /**
     * spanCount must match the grid's column count for the padding split; itemSpacing stays 0
     * until findView sets it.
     */
    protected int spanCount = 2;
    protected int itemSpacing = 0;

    private OnSelectListener listener;

    public FZMyCollationVH() {
    }

    public FZMyCollationVH(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The text follows isDownloading alone, so a shown overlay reads either downloading or
     * pausing.
     */
    private void updateProgress(FZMyCollation collation) {
        if (collation.isShowProgress) {
            mLayoutProgress.setVisibility(View.VISIBLE);
            mProgress.setProgress(collation.progress);
            if (collation.isDownloading) {
                mTvProgress.setText(R.string.collation_downloading);
            } else {
                mTvProgress.setText(R.string.collation_pausing);
            }
        } else {
            mLayoutProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_collation;
    }

    @Override
    public void updateView(final FZMyCollation collation, final int position) {
        // Even positions form the left column and get half the spacing on the right, odd ones half
        // on the left; with itemSpacing 9 px each side gets 4 px by integer division.
        if (position % spanCount == 0) {
            this.rootView.setPadding(0, 0, itemSpacing / 2, 0);
        } else {
            this.rootView.setPadding(itemSpacing / 2, 0, 0, 0);
        }

        mTvTitle.setText(collation.name);
        FZImageLoadHelper.create()
                .loadImage(mContext, mImgCover, collation.pic);
        if (collation.isCanSelect) {
            mLayoutProgress.setVisibility(View.GONE);
            mImgCheck.setVisibility(View.VISIBLE);
            mImgCheck.setSelected(collation.isSelected);

            // The click handler captures position from this bind, so the reported position is the
            // one the row had when last bound.
            mImgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collation.isSelected = !collation.isSelected;
                    mImgCheck.setSelected(collation.isSelected);
                    if (listener != null) {
                        listener.onItemSelected(position, collation.isSelected);
                    }
                }
            });
        } else {
            updateProgress(collation);
            mImgCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);

        // Cover height keeps a 220:375 ratio on half the screen width in integer math: a 1080 px
        // screen gives 540 * 220 / 375 = 316 px.
        itemSpacing = FZScreenUtils.dp2px(mContext, 3);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLayoutCover.getLayoutParams();
        int screenWidth = FZScreenUtils.getScreenWidth(mContext);
        int imgHeight = (screenWidth + 0) / 2 * 220 / 375;
        lp.height = imgHeight;
        mLayoutCover.setLayoutParams(lp);
    }

    /**
     * Called after a check mark toggles, with the item's new selected value.
     */
    public interface OnSelectListener {
        void onItemSelected(int position, boolean selected);
    }
}
