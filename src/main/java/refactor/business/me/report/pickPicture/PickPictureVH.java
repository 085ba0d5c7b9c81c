/*
 * Shows one picture cell in the picking grid: it loads the image, marks a selected picture with
 * its selection number and an overlay, and reports taps on the number badge to the listener it was
 * given. Each cell's height is set to a quarter of the screen width when its view is found.
 */
package refactor.business.me.report.pickPicture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.picturePicker.FZPicture;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class PickPictureVH extends FZBaseViewHolder<FZPicture> {
    @BindView(R.id.img_picture)
    ImageView mImgPicture;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;
    @BindView(R.id.view_selected)
    View mViewSelected;
    private OnPickPictureListener listener;

    /**
     * The listener is called without a null check, so it must be non-null before any cell is
     * tapped.
     */
    public PickPictureVH(OnPickPictureListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(final FZPicture picture, final int position) {
        if ( picture.isSelected) {
            mTvSelected.setSelected(true);
            mTvSelected.setText(String.valueOf(picture.index));
            mViewSelected.setVisibility(View.VISIBLE);
        } else {
            mTvSelected.setSelected(false);
            mTvSelected.setText("");
            mViewSelected.setVisibility(View.GONE);
        }

        // The badge stays visible even when unselected, so its empty form is still the tap target
        // for selecting.
        mTvSelected.setVisibility(View.VISIBLE);
        FZImageLoadHelper.create().loadImage(mContext,mImgPicture,picture.getDisplayUrl());
        // Set again on every bind so a recycled cell reports the picture and position it shows
        // now.
        mTvSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPickPicture(picture,position);
            }
        });
    }

    @Override
    public void findView(View convertView) {
        super.findView(convertView);
        final ViewGroup.LayoutParams params = convertView.getLayoutParams();
        // Four square cells per row, separated by three 3dp gaps
        final int size = (FZScreenUtils.getScreenWidth(mContext) -
                FZScreenUtils.dp2px(mContext, 3) * 3) / 4;
        // Integer division truncates: on a 1080 px wide screen where 3 dp is 9 px, (1080 - 27) / 4
        // gives 263 px. Only the height is set here.
        params.height = size;
        convertView.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_report_pick_picture;
    }

    public interface OnPickPictureListener {
        void onPickPicture(FZPicture fzPicture,int position);
    }
}
