/*
 * Binds one course, album, audio or ad entry to the fz_item_result_course cell, choosing which
 * badges, counts, author head and title layout to show from the item's flags. findView must run
 * before updateView. It creates the binding, sizes the cover from screen width and column count,
 * and builds the image options and the reusable duration formatter that updateView relies on. The
 * holder is reused across items, so updateView sets the visibility of every view it touches on
 * each call. It then checks the title's line count twice, once right away and once after the next
 * layout pass, to decide whether the subtitle fits.
 */
package refactor.business.main.view.viewholder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import aptintent.lib.AptIntent;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.base.BaseExposeVH;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzItemResultCourseBinding;
import com.prilavex.peiyin.util.FZAppUtils;
import com.noober.background.drawable.DrawableCreator;

import java.util.Formatter;
import java.util.Locale;

import refactor.business.FZHeadIconHelper;
import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.multisearch.SearchSpanUtils;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZBaseCourseVideoVH<T extends FZICourseVideo> extends BaseExposeVH<T> {
    /**
     * View binding created in findView; every other method reaches the cell's views through it.
     */
    protected FzItemResultCourseBinding binding;
    /**
     * Read only in findView, so it must be set, directly or through loadSelectableBackground,
     * before the view is found.
     */
    protected Drawable background;

    /**
     * Columns per grid row; drives both the padding side and the cover width.
     */
    protected int columnCount = 2;

    protected OnSelectListener selectListener;
    /**
     * Gap between columns in pixels; stays 0 until findView sets it to 12dp.
     */
    protected int itemSpacing = 0;
    /**
     * When false, updateView leaves the item's padding as inflated.
     */
    protected boolean paddingEnabled;
    protected OnHeadListener headListener;
    /**
     * Built once in findView and reused for both the cover and the hold image.
     */
    private LoaderOptions loaderOptions;
    /**
     * Buffer that formatter writes into; both are created in findView.
     */
    private StringBuilder textBuilder;
    private Formatter formatter;

    /**
     * Padded cell with no expose listener and no select listener.
     */
    public FZBaseCourseVideoVH() {
        super(null);
        this.paddingEnabled = true;
    }

    public FZBaseCourseVideoVH(boolean paddingEnabled, OnItemExposeListener onItemExposeListener) {
        super(onItemExposeListener);
        this.paddingEnabled = paddingEnabled;
    }

    public FZBaseCourseVideoVH(OnSelectListener onSelectListener) {
        super(null);
        this.selectListener = onSelectListener;
        this.paddingEnabled = true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_result_course;
    }

    /**
     * The subtitle shows only when there is an item and its subtitle is not empty.
     */
    private void updateSubTitleVisibility(T album) {
        if (album == null) {
            this.binding.tvSubTitle.setVisibility(View.GONE);
        } else {
            this.binding.tvSubTitle.setVisibility(FZUtils.isEmpty(album.getSubTitle()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Splits the seconds into h:mm:ss and drops the hour part when it is zero; for example, 3725
     * gives 1:02:05 and 125 gives 02:05.
     */
    private String formatDuration(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Formatter appends to textBuilder, so without this reset the result would carry on from
        // the previous duration.
        this.textBuilder.setLength(0);
        if (hours > 0) {
            return this.formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return this.formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Defers the line-count check to the next global layout, when the title has been measured with
     * its new text. A title over one line hides the subtitle; otherwise the normal subtitle rule
     * applies, and the item height is reset so the cell re-measures.
     */
    protected void refreshTitleVisibility(final T t) {
        this.binding.tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so each bind triggers one check rather than one per
                // layout pass.
                FZBaseCourseVideoVH.this.binding.tvTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (FZViewUtils.getLineCount(FZBaseCourseVideoVH.this.binding.tvTitle) > 1) {
                    FZBaseCourseVideoVH.this.binding.tvSubTitle.setVisibility(View.GONE);
                } else {
                    FZBaseCourseVideoVH.this.updateSubTitleVisibility(t);
                }
                ViewGroup.LayoutParams layoutParams = FZBaseCourseVideoVH.this.mItemView.getLayoutParams();
                // wrap_content, so the cell re-measures with the final subtitle visibility.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                FZBaseCourseVideoVH.this.mItemView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Called when the check mark is toggled, with the adapter position and the item's new selected
     * state.
     */
    public interface OnSelectListener {
        void onItemSelected(int position, boolean selected);
    }

    public void setBackground(Drawable drawable) {
        this.background = drawable;
    }

    /**
     * Positions in the first column get right padding and all other columns get left padding, each
     * half the gap. With columnCount 2 and itemSpacing 36px, position 4 gets 18px on the right and
     * position 5 gets 18px on the left.
     */
    protected void applyItemPadding(int position) {
        if (position % this.columnCount == 0) {
            this.mItemView.setPadding(0, 0, this.itemSpacing / 2, 0);
        } else {
            this.mItemView.setPadding(this.itemSpacing / 2, 0, 0, 0);
        }
    }

    /**
     * Called after a head click has opened the author's home page, with that author's uid.
     */
    public interface OnHeadListener {
        void onHeadClick(String uid);
    }

    public void setOnHeadListener(OnHeadListener onHeadListener) {
        this.headListener = onHeadListener;
    }

    /**
     * Takes the theme's selectableItemBackground as the cell background; the TypedArray is
     * recycled once the drawable has been read.
     */
    public void loadSelectableBackground(Context context) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setBackground(typedArray.getDrawable(0));
        typedArray.recycle();
    }

    /**
     * Sets the cover height to the column width scaled by 34/64. With a 1080px screen, itemSpacing
     * 36 and two columns, (1080-36)/2 = 522, and 522*34/64 = 277px after integer division.
     */
    protected void adjustCoverHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.binding.layoutCover.getLayoutParams();
        layoutParams.height = ((FZScreenUtils.getScreenWidth(this.mContext) - (this.itemSpacing * (this.columnCount - 1))) / this.columnCount) * 34 / 64;
        this.binding.layoutCover.setLayoutParams(layoutParams);
    }

    /**
     * A null item makes the cell INVISIBLE, so it keeps its space, but the FZCourse, icon and
     * line-count steps at the end still run.
     */
    @Override
    public void updateView(final T t, final int position) {
        super.updateView(t, position);
        if (t != null) {
            this.mItemView.setVisibility(View.VISIBLE);
            // Hidden here first; the hold branch and the line-count checks below decide its final
            // state.
            this.binding.tvSubTitle.setVisibility(View.GONE);
            // The explain badge is suppressed whenever the dub-face badge shows, so at most one of
            // the two appears.
            this.binding.imgExplain.setVisibility((!t.isDubFace() && t.isHaveExplain()) ? View.VISIBLE : View.GONE);
            this.binding.imgDubFace.setVisibility(t.isDubFace() ? View.VISIBLE : View.GONE);
            if (this.paddingEnabled) {
                applyItemPadding(position);
            }
            ImageLoader.getInstance().display(this.binding.imgCover, this.loaderOptions.setUrl(t.getCover()));
            this.binding.tvCount.setText(FZAppUtils.formatCountString(t.getCount()));
            // When the title occurs within the fixed literal, title and subtitle trade places: the
            // subtitle becomes the highlighted heading and the title moves below. A null title
            // always takes the normal order.
            if (t.getTitle() == null || "\u6bcf\u65e5\u4e00\u53e5".indexOf(t.getTitle()) == -1) {
                SearchSpanUtils.setHighlightText(this.binding.tvTitle, t.getTitle(), t.getHighLightKeyWordInTitle());
                this.binding.tvSubTitle.setText(t.getSubTitle());
            } else {
                SearchSpanUtils.setHighlightText(this.binding.tvTitle, t.getSubTitle(), t.getHighLightKeyWordInTitle());
                this.binding.tvSubTitle.setText(t.getTitle());
            }
            this.binding.tvTag.setVisibility(View.VISIBLE);
            FZCourseTag.applyTagStyle(t, this.binding.tvTag);
            if (t.isStrategy()) {
                this.binding.tvTagStrategy.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvTagStrategy.setVisibility(View.GONE);
            }
            // Items without a head image hide the author row, show the play icon and drop the
            // click listener, so a reused cell cannot open the previous item's author.
            if (TextUtils.isEmpty(t.getHead())) {
                this.binding.imgHead.setVisibility(View.GONE);
                this.binding.layoutHead.setVisibility(View.GONE);
                this.binding.imgIcon.setImageResource(R.drawable.home_icon_play);
                this.binding.imgHead.setOnClickListener(null);
            } else {
                this.binding.imgHead.setVisibility(View.VISIBLE);
                this.binding.layoutHead.setVisibility(View.VISIBLE);
                FZImageLoadHelper.create().loadHeadImage(this.mContext, this.binding.imgHead, t.getHead());
                this.binding.imgIcon.setImageResource(R.drawable.home_icon_like);
                FZHeadIconHelper.setHeadIconFrom(this.binding.imgHeadIcon, t);
                // Opens the author's home page first, then passes the same uid to headListener.
                this.binding.imgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FZBaseCourseVideoVH.this.mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(FZBaseCourseVideoVH.this.mContext, t.getUid()));
                        if (FZBaseCourseVideoVH.this.headListener != null) {
                            FZBaseCourseVideoVH.this.headListener.onHeadClick(t.getUid());
                        }
                    }
                });
            }
            // Only selectable items show the check mark, and its state is read from the item, so
            // it is correct after recycling.
            if (t.isCanSelect()) {
                this.binding.imgCheck.setVisibility(View.VISIBLE);
                this.binding.imgCheck.setSelected(t.isSelected());
                this.binding.imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view and the item are flipped to the same new value, and the
                        // listener gets that value with the position captured at bind time.
                        FZBaseCourseVideoVH.this.binding.imgCheck.setSelected(!t.isSelected());
                        t.setIsSelected(!t.isSelected());
                        if (FZBaseCourseVideoVH.this.selectListener != null) {
                            FZBaseCourseVideoVH.this.selectListener.onItemSelected(position, t.isSelected());
                        }
                    }
                });
            } else {
                this.binding.imgCheck.setVisibility(View.GONE);
            }
            // getMiddleImg is used as a drawable resource id; a value of 0 or below hides the
            // middle image.
            if (t.getMiddleImg() > 0) {
                this.binding.imgMiddle.setVisibility(View.VISIBLE);
                this.binding.imgMiddle.setImageResource(t.getMiddleImg());
            } else {
                this.binding.imgMiddle.setVisibility(View.GONE);
            }
            this.binding.tvTagCooperation.setVisibility(t.isCooperation() ? View.VISIBLE : View.GONE);
            this.binding.tvAdTag.setVisibility(View.GONE);
            // Ads hide the duration, the album count and the video row, and show the tag label,
            // which keeps its previous text when the item's tag is empty. Albums show a
            // featured-video count instead; every other item shows the video row with either an
            // audio count or a sentence count.
            if (t.isAD()) {
                if (!TextUtils.isEmpty(t.getTag())) {
                    this.binding.tvAdTag.setText(t.getTag());
                }
                this.binding.tvAdTag.setVisibility(View.VISIBLE);
                this.binding.tvDuration.setVisibility(View.GONE);
                this.binding.tvAlbumNum.setVisibility(View.GONE);
                this.binding.videoLl.setVisibility(View.GONE);
            } else if (t.isAlbum()) {
                this.binding.videoLl.setVisibility(View.GONE);
                this.binding.tvDuration.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(t.getShows())) {
                    this.binding.tvAlbumNum.setVisibility(View.VISIBLE);
                    this.binding.tvAlbumNum.setText(this.mContext.getString(R.string.featured_videos) + t.getShows() + this.mContext.getString(R.string.unit_ge));
                } else {
                    this.binding.tvAlbumNum.setVisibility(View.GONE);
                }
            } else {
                this.binding.tvAlbumNum.setVisibility(View.GONE);
                this.binding.videoLl.setVisibility(View.VISIBLE);
                this.binding.tvHotNum.setVisibility(View.GONE);
                if (t.isAudio()) {
                    this.binding.tvVideoNum.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(t.getShows())) {
                        this.binding.tvAudioNum.setVisibility(View.VISIBLE);
                        this.binding.tvAudioNum.setText(FZAppUtils.formatCountString(t.getShows()));
                    } else {
                        this.binding.tvAudioNum.setVisibility(View.GONE);
                    }
                } else {
                    this.binding.tvAudioNum.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(t.getSentenceCount())) {
                        this.binding.tvVideoNum.setVisibility(View.VISIBLE);
                        this.binding.tvVideoNum.setText(t.getSentenceCount() + this.mContext.getString(R.string.unit_ju));
                    } else {
                        this.binding.tvVideoNum.setVisibility(View.GONE);
                    }
                }
                // Duration and the cooperation tag never show together; this relies on
                // tvTagCooperation having been set earlier in this call.
                if (this.binding.tvTagCooperation.getVisibility() == View.VISIBLE) {
                    this.binding.tvDuration.setVisibility(View.GONE);
                } else {
                    this.binding.tvDuration.setVisibility(View.VISIBLE);
                    this.binding.tvDuration.setText(formatDuration(t.getDuration()));
                }
            }
            // Held items show the hold image and label in place of the title and subtitle.
            if (t.isHold()) {
                this.binding.imgHold.setVisibility(View.VISIBLE);
                this.binding.tvHold.setVisibility(View.VISIBLE);
                this.binding.tvTitle.setVisibility(View.GONE);
                this.binding.tvSubTitle.setVisibility(View.GONE);
                ImageLoader.getInstance().display(this.binding.imgHold, this.loaderOptions.setPlaceholderResId(R.drawable.img_album_hold));
            } else {
                this.binding.imgHold.setVisibility(View.GONE);
                this.binding.tvHold.setVisibility(View.GONE);
                this.binding.tvTitle.setVisibility(View.VISIBLE);
                this.binding.tvSubTitle.setVisibility(View.VISIBLE);
            }
        } else {
            this.mItemView.setVisibility(View.INVISIBLE);
        }
        // For FZCourse items, isLastView puts a rounded translucent black backdrop and a play icon
        // on the center area, overriding the middle image chosen above; otherwise the backdrop is
        // cleared and the middle image hidden.
        if (t instanceof FZCourse) {
            if (((FZCourse) t).isLastView) {
                this.binding.layoutCenter.setBackground(new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(this.mContext, 6)).setSolidColor(Color.parseColor("#b3000000")).build());
                this.binding.imgMiddle.setImageResource(R.drawable.ic_album_play);
                this.binding.imgMiddle.setVisibility(View.VISIBLE);
            } else {
                this.binding.layoutCenter.setBackground(null);
                this.binding.imgMiddle.setVisibility(View.GONE);
            }
        }
        // Icon and count end up hidden on every bind, whatever the head branch set.
        this.binding.imgIcon.setVisibility(View.GONE);
        this.binding.tvCount.setVisibility(View.GONE);
        // Immediate check using the current line count; refreshTitleVisibility repeats it once
        // layout has measured the new title.
        if (FZViewUtils.getLineCount(this.binding.tvTitle) > 1) {
            this.binding.tvSubTitle.setVisibility(View.GONE);
        } else {
            updateSubTitleVisibility(t);
        }
        refreshTitleVisibility(t);
    }

    /**
     * Creates everything updateView reads, binding, loaderOptions and formatter, so it must run
     * first.
     */
    @Override
    public void findView(View view) {
        this.binding = FzItemResultCourseBinding.bind(view);
        // Applied only if setBackground or loadSelectableBackground was called before this point.
        if (this.background != null) {
            view.setBackgroundDrawable(this.background);
        }
        // Set before adjustCoverHeight because the cover width calculation subtracts it.
        this.itemSpacing = FZScreenUtils.dp2px(this.mContext, 12);
        adjustCoverHeight();
        // The same rounded grey drawable serves as the loading and the error placeholder, so a
        // failed cover looks like an empty slot.
        Drawable placeholder = new DrawableCreator.Builder().setCornersRadius(FZUtils.dp2px(this.mContext, 6)).setSolidColor(ContextCompat.getColor(this.mContext, R.color.c7)).build();
        this.loaderOptions = new LoaderOptions().setBorderWidth(FZUtils.dp2px(this.mContext, 6)).setAnimate(false).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND).setPlaceholder(placeholder).setErrorPlaceholder(placeholder);
        this.textBuilder = new StringBuilder();
        this.formatter = new Formatter(this.textBuilder, Locale.getDefault());
    }
}
