/*
 * Album cell that shows a highlighted title, description, course count, rounded cover and tags.
 * findView binds the views, applies an optional selectable background, sizes the cover from the
 * screen width and builds the image options. updateView then fills the cell and wires clicks for
 * find-more and, when showExtras is set, the cover. In extras mode only the cell at position 0
 * shows the more and video layouts; other cells keep their space but hide them. Without extras
 * these layouts are removed from layout.
 */
package refactor.business.main.view.viewholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.noober.background.drawable.DrawableCreator;

import refactor.business.main.model.bean.FZVideoSearch;
import refactor.business.main.multisearch.SearchSpanUtils;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;

public class FZAlbumResultVH extends FZBaseViewHolder<FZVideoSearch.Album> {

    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.layout_video)
    RelativeLayout mLayoutVideo;
    @BindView(R.id.layout_more)
    RelativeLayout mLayoutMore;
    @BindView(R.id.layout_cover)
    FrameLayout mLayoutCover;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_tag_strategy)
    TextView mTvTagStrategy;
    @BindView(R.id.tv_video_count)
    TextView mTvVideoCount;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Takes effect only if it is set before findView, which applies it to the item view.
     */
    private Drawable selectableBackground;
    private int horizontalPadding;
    private OnFindMoreListener findMoreListener;
    private OnItemListener itemListener;

    /**
     * Fixed at 2; both the padding split and the cover width are based on it.
     */
    private int columnCount = 2;

    /**
     * 为1时封面宽度减去间距
     */
    private int displayCount = -1;

    /**
     * Built in findView and read in updateView, so findView must run first. Each bind sets a new
     * URL on this same options object.
     */
    private LoaderOptions loaderOptions;
    private boolean showExtras = false;

    public FZAlbumResultVH() {
    }

    public FZAlbumResultVH(FZVideoSearch.Album album, boolean showExtras, int itemCount) {
        this.showExtras = showExtras;
        displayCount = itemCount;
    }

    public interface OnFindMoreListener {
        void onFindMoreClick();
    }

    public interface OnItemListener {
        void onItemClick();
    }

    public void setSelectableBackground(Drawable background) {
        selectableBackground = background;
    }

    protected void applyItemPadding(int position) {
        // With 12dp padding, an even position gets 6dp on the right and an odd position 6dp on the
        // left, so adjacent columns are 12dp apart.
        if (position % columnCount == 0) {
            rootView.setPadding(0, 0, horizontalPadding / 2, 0);
        } else {
            rootView.setPadding(horizontalPadding / 2, 0, 0, 0);
        }
    }

    public void setOnFindMoreListener(OnFindMoreListener listener) {
        findMoreListener = listener;
    }

    public void setOnItemListener(OnItemListener listener) {
        itemListener = listener;
    }

    public void loadSelectableBackground(Context context) {
        int[] attr = {android.R.attr.selectableItemBackground};
        // The theme's selectableItemBackground is read, and the TypedArray is recycled only after
        // the drawable has been taken from it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attr);
        Drawable selectableItemBg = typedArray.getDrawable(0);
        setSelectableBackground(selectableItemBg);
        typedArray.recycle();
    }

    protected void resizeCover() {
        LinearLayout.LayoutParams coverLayoutParams = (LinearLayout.LayoutParams) mLayoutCover
                .getLayoutParams();
        // horizontalPadding must already be set; findView assigns it just before calling this
        // method.
        int width = FZScreenUtils.getScreenWidth(mContext);
        // Worked example: a 1080px screen with 36px padding gives itemWidth (1080 − 36) / 2 = 522.
        int itemWidth = (width - (columnCount - 1) * horizontalPadding) / columnCount;

        if (displayCount == 1) {
            // Only a count of 1 changes the width (522 − 36 = 486 in the example); otherwise the
            // layout's width is kept.
            coverLayoutParams.width = itemWidth - horizontalPadding;
        }

        // Keeps a 64:34 ratio; 522 × 34 / 64 = 277 after integer division.
        coverLayoutParams.height = itemWidth * 34 / 64;

        mLayoutCover.setLayoutParams(coverLayoutParams);
    }

    @Override
    public void updateView(FZVideoSearch.Album album, int position) {
        if (album == null) {
            return;
        }
        applyItemPadding(position);
        SearchSpanUtils.setHighlightText(mTvTitle, album.album_title,
                album.mHighLights);
        mTvSubTitle.setText(album.description);
        mTvVideoCount.setText(mContext.getString(R.string.album_course_count
                , album.course_num));

        ImageLoader.getInstance().display(mImgCover, loaderOptions.setUrl(album.getCover()));

        if (!showExtras) {
            mLayoutMore.setVisibility(View.GONE);
            mLayoutVideo.setVisibility(View.GONE);
        } else {
            // Only the first cell shows the extras. INVISIBLE on the other cells keeps their
            // space, so the cells stay aligned.
            if (position == 0) {
                mLayoutMore.setVisibility(View.VISIBLE);
                mLayoutVideo.setVisibility(View.VISIBLE);
            } else {
                mLayoutMore.setVisibility(View.INVISIBLE);
                mLayoutVideo.setVisibility(View.INVISIBLE);
            }

        }
        // Wired on every bind. A GONE layout receives no taps, so the listener matters only in
        // extras mode.
        FZViewUtils.setClickListener(mLayoutMore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findMoreListener.onFindMoreClick();
            }
        });
        // The cover is clickable only in extras mode; otherwise it keeps any listener it had
        // before.
        if (showExtras) {
            FZViewUtils.setClickListener(mLayoutCover, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onItemClick();
                }
            });
        }

        FZCourseTag.applyTagStyle(album, mTvTag);
        // Set in both branches, so a recycled cell does not keep the strategy tag from an earlier
        // album.
        if (album.isStrategy()) {
            mTvTagStrategy.setVisibility(View.VISIBLE);
        } else {
            mTvTagStrategy.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView(View itemView) {
        ButterKnife.bind(this, itemView);
        if (selectableBackground != null) {
            itemView.setBackgroundDrawable(selectableBackground);
        }
        // Converted to pixels here because resizeCover and applyItemPadding both read it.
        horizontalPadding = FZScreenUtils.dp2px(mContext, 12);
        resizeCover();

        // The same rounded drawable serves as both the loading and the error placeholder, so a
        // failed load looks like an empty cover.
        Drawable background = new DrawableCreator.Builder()
                .setCornersRadius(FZUtils.dip2px(mContext, 6))
                .setSolidColor(ContextCompat.getColor(mContext, R.color.c7))
                .build();
        loaderOptions = new LoaderOptions()
                .setBorderWidth(FZUtils.dip2px(mContext, 6))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions
                        .Transformation.ROUND)
                .setPlaceholder(background)
                .setErrorPlaceholder(background);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_new_result_album;
    }
}
