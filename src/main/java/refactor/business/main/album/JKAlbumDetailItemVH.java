/*
 * Binds one course video of an album detail list into a recycled row. findView binds the layout
 * once and attaches any background set beforehand. updateView then fills the tag, cover, title,
 * sentence count, knowledge point and selection toggle for each position. Selection state is
 * stored on the item itself, so it survives rebinding, and the optional select listener is told
 * each new state. On an item's first bind, the expose listener is called once if the row is fully
 * visible along at least one axis.
 */
package refactor.business.main.album;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhJkAlbumDetailItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.common.baseUi.FZCourseTag;

public class JKAlbumDetailItemVH extends BaseViewHolder<FZICourseVideo> {
	private VhJkAlbumDetailItemBinding binding;
	private FZBaseCourseVideoVH.OnSelectListener selectListener;
	private OnItemExposeListener exposeListener;
	private Drawable background;
	/**
	 * Album purchase state that is written into every FZCourse row, replacing whatever value the
	 * course carried.
	 */
	private boolean albumBought;

    public JKAlbumDetailItemVH(FZBaseCourseVideoVH.OnSelectListener selectListener, boolean albumBought, OnItemExposeListener listener) {
        this.albumBought = albumBought;
        this.selectListener = selectListener;
        exposeListener = listener;
    }
	
	public void setBackground(Drawable background) {
		this.background = background;
	}

	/**
	 * Resolves the theme's selectableItemBackground drawable. Call this before findView, because
	 * the background is applied only when the view is bound.
	 */
	public void loadSelectableBackground(Context context) {
		int[] attrs = new int[]{android.R.attr.selectableItemBackground};
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);
		setBackground(ta.getDrawable(0));
		// The TypedArray must be recycled after reading, once the drawable has been taken from
		// index 0.
		ta.recycle();
	}

	@Override
	public void updateView(final FZICourseVideo item, final int position) {
		// 设置标签
		if (item instanceof FZCourse) {
			final FZCourse course = (FZCourse) item;
			// Copies the album state into the course so the tag style reflects it; for example,
			// albumBought true sets album_isbuy to 1 before applyTagStyle reads it.
			if (albumBought) {
				course.album_isbuy = 1;
			} else {
				course.album_isbuy = 0;
			}
		    FZCourseTag.applyTagStyle(course, binding.tvTag);
		} else {
		    FZCourseTag.applyTagStyle(item, binding.tvTag);
		}
		binding.tvSenNum.setText(String.format("%s句", item.getSentenceCount()));
		LoaderOptions options = new LoaderOptions().roundRadius(FZUtils.dp2px(mContext, 6)).url(item.getCover()).transform(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
		ImageLoader.getInstance().loadImage(binding.imgCover, options);
		binding.tvTitle.setText(item.getTitle());
		binding.tvDescribe.setText(item.getSubTitle());
		if (TextUtils.isEmpty(item.getKnowledgePointDesc())) {
			binding.tvKnowledge.setVisibility(View.GONE);
		} else {
			binding.tvKnowledge.setVisibility(View.VISIBLE);
			binding.tvKnowledge.setText(item.getKnowledgePointDesc());
		}

		if (item.isCanSelect()) {
			binding.imgCheck.setVisibility(View.VISIBLE);
			binding.imgCheck.setSelected(item.isSelected());
			binding.imgCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The view is flipped from the old item state before the item itself is
					// toggled, so both end on the same new value, which the listener then
					// receives.
					binding.imgCheck.setSelected(!item.isSelected());
					item.setIsSelected(!item.isSelected());
					if (null != selectListener) {
						selectListener.onItemSelected(position, item.isSelected());
					}
				}
			});
		} else {
			binding.imgCheck.setVisibility(View.GONE);
		}
		// isFirst is cleared before measuring, so this check runs only on the item's first bind,
		// even when the row is not visible at that moment.
		if (null != exposeListener && item.isFirst()) {
		    item.setFirst(false);
		    Rect rect = new Rect();
		    boolean b = mItemView.getGlobalVisibleRect(rect);
		    int ramH = rect.height();
		    int viewH = mItemView.getMeasuredHeight();
		    // Compares the visible rectangle's height with the measured height. Combined with the
		    // width test below, the row counts as visible when either dimension is fully on
		    // screen.
		    boolean wb = ramH == viewH;
            int ramW = rect.width();
            int viewW = mItemView.getMeasuredWidth();
            boolean hb = ramW == viewW;
		    if(b && (wb || hb)){
		        exposeListener.onItemViewVisible(true, position);
            }
        }
	}

	@Override
	public void findView(View view) {
		binding = VhJkAlbumDetailItemBinding.bind(view);
		// Only a background supplied before binding, through setBackground or
		// loadSelectableBackground, is applied here.
		if (null != background) {
			view.setBackgroundDrawable(background);
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.vh_jk_album_detail_item;
	}
}
