/*
 * Shows the home textbook card with a title and icon. It shows either the first album from
 * data.my_album, with a learning tag and a more link, or a default textbook image when there is
 * none. Clicks go to OnHomeBookListener, and the cover click reads hasAlbum and albumId from
 * fields, so it acts on whatever the latest bind stored. findView sets the cover height from the
 * screen width after the superclass binds the views.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeBookVH extends FZBaseViewHolder<FZHomeWrapper> {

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
     * Null-checked on each click, so taps do nothing when no listener is set.
     */
    private OnHomeBookListener listener;
    /**
     * A bind without albums leaves this unchanged, and hasAlbum being false keeps the old value
     * from being used.
     */
    private String albumId;
    private boolean hasAlbum;

    @Override
    public void updateView(final FZHomeWrapper data, int position) {
        if (data == null){
            rootView.setVisibility(View.GONE);
            return;
        }

        rootView.setVisibility(View.VISIBLE);
        mTvTitle.setText(data.title);

        FZImageLoadHelper.create().setImageType(1).loadImage(mContext,
                mImgIcon, data.icon, R.color.transparent, R.color.transparent);

        // A null list and an empty list both take this branch, which hides the tag and the more
        // link and puts the default textbook drawable on the cover.
        if (data.my_album == null || data.my_album.isEmpty()) {
            mTvTag.setVisibility(View.GONE);
            mTvMore.setVisibility(View.GONE);
            FZImageLoadHelper.create().clearImage(mImgCover);
            mImgCover.setImageResource(R.drawable.my_img_textbook);
            hasAlbum = false;
        } else {
            // Only the first album is shown, and any others in my_album are ignored.
            FZHomeWrapper.Album album = data.my_album.get(0);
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
                if (listener != null) listener.onMoreClick(data);
            }
        });

        mImgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                if (!hasAlbum) listener.onCoverClick(data);
                else listener.onAlbumClick(albumId);
            }
        });
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImgCover.getLayoutParams();
        // This uses the same 220:375 ratio as the banner, so a 1080px-wide screen gives 633px. The
        // cast requires a FrameLayout parent.
        layoutParams.height = FZScreenUtils.getScreenWidth(mContext) * 220 / 375;
        mImgCover.setLayoutParams(layoutParams);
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
