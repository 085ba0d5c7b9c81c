/*
 * Shows the same textbook card as FZHomeBookVH, but accepts any Object and draws only when it is
 * an FZHomeBookWrapper, hiding the row otherwise. The card shows the first entry of data.book with
 * a learning tag and a more link, or a default textbook image when the list is null or empty.
 * Clicks go to the constructor's OnHomeBookListener with either the wrapper's homeWrapper or the
 * stored albumId. The cover handler reads hasAlbum and albumId at click time.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZHomeBookWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeBookVH2 extends FZBaseViewHolder<Object> {

    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_tag)
    TextView mTvTag;

    /**
     * Both click handlers call it without a null check, so it must be non-null whenever a tap
     * arrives.
     */
    private OnHomeBookListener listener;
    private String albumId;
    private boolean hasAlbum;

    public FZHomeBookVH2(OnHomeBookListener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(View view) {
        super.findView(view);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImgCover.getLayoutParams();
        // Integer math keeps the 220:375 ratio, so a 1080px-wide screen gives 1080 * 220 / 375 =
        // 633px.
        layoutParams.height = FZScreenUtils.getScreenWidth(mContext) * 220 / 375;
        mImgCover.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(Object t, int position) {

        // Any other object, including null, hides the whole row.
        if (t instanceof FZHomeBookWrapper) {

            final FZHomeBookWrapper data = (FZHomeBookWrapper) t;

            rootView.setVisibility(View.VISIBLE);
            mTvTitle.setText(data.title);

            FZImageLoadHelper.create().setImageType(1).loadImage(mContext,
                    mImgIcon, data.icon, R.color.transparent, R.color.transparent);

            if (data.book == null || data.book.isEmpty()) {
                mTvTag.setVisibility(View.GONE);
                mTvMore.setVisibility(View.GONE);
                FZImageLoadHelper.create().clearImage(mImgCover);
                mImgCover.setImageResource(R.drawable.my_img_textbook);
                hasAlbum = false;
            } else {
                // Only the first book is shown, and its id is kept for the cover click.
                FZHomeWrapper.Album album = data.book.get(0);
                FZImageLoadHelper.create().loadImage(mContext,
                        mImgCover, album.pic, R.color.c8, R.color.c8);
                mTvTag.setVisibility(View.VISIBLE);
                mTvTag.setText(R.string.learning);
                mTvMore.setVisibility(View.VISIBLE);
                hasAlbum = true;
                albumId = album.id;
            }

            FZViewUtils.setClickListener(mTvMore, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the wrapper's homeWrapper rather than the
                    // FZHomeBookWrapper itself, which matches the listener's FZHomeWrapper
                    // parameter.
                    listener.onMoreClick(data.homeWrapper);
                }
            });

            mImgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hasAlbum is read when the tap happens, so a recycled view routes the tap
                    // according to its latest bind.
                    if (!hasAlbum) listener.onCoverClick(data.homeWrapper);
                    else listener.onAlbumClick(albumId);
                }
            });
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_book;
    }

    public interface OnHomeBookListener {
        void onMoreClick(FZHomeWrapper data);
        void onCoverClick(FZHomeWrapper data);
        void onAlbumClick(String albumId);
    }
}
