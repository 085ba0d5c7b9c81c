/*
 * A row of star images, sized and spaced from XML attributes, in which the first selectedCount
 * show the selected drawable and the rest the unselected one. init reads the attributes, addStars
 * builds the child ImageViews, and updateStars repaints their backgrounds. setCountSelected only
 * repaints, so the number of stars stays as built.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilavex.peiyin.R;

public class FZRatingBar extends LinearLayout {
	private Context context;
	private int starCount;//个数
	private int selectedCount;//选中个数
	private float starWidth;//单个宽度
	private float starHeight;//单个高度
	private float starSpacing;//单个间距
	private int selectedResId;//选中
	private int unselectedResId;//非选中

	public FZRatingBar(Context context) {
		super(context);
		init(context, null);
	}

	public FZRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public FZRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		setOrientation(LinearLayout.HORIZONTAL);
		// When created from code without attributes, starCount stays 0, so no stars are added.
		if (attrs != null) {
			try {
				// Attributes are read by index into the styleable array, with defaults of 10
				// stars, none selected, and zero for sizes, spacing and drawables. If an exception
				// occurs, the fields read before it keep their values.
				TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FZRatingBar);
				//获取属性
				starCount = array.getInt(1, 10);
				selectedCount = array.getInt(0, 0);
				starWidth = array.getDimension(6, 0);
				starSpacing = array.getDimension(5, 0);
				starHeight = array.getDimension(2, 0);
				selectedResId = array.getResourceId(4, 0);
				unselectedResId = array.getResourceId(3, 0);
				array.recycle();
			} catch (Exception e) {
			}
		}

		// 添加并更新star
		addStars();
		updateStars();
	}

	/**
	 * 添加star
	 */
	private void addStars() {
		removeAllViews();
		for (int i = 0; i < starCount; i++) {
			ImageView star = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) starWidth, (int) starHeight);
			// Spacing goes only between stars: 5 stars with 4 px spacing add 4 gaps, 16 px in
			// total, beyond the star widths.
			if (i < starCount - 1) {
				params.rightMargin = (int) starSpacing;
			}
			addView(star, params);
		}
	}

	/**
	 * 更新star
	 */
	private void updateStars() {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View childAt = getChildAt(i);
			// Example: selectedCount 3 on 5 stars paints indexes 0 to 2 as selected and 3 to 4 as
			// unselected. A count above the number of stars selects them all, and a negative count
			// selects none.
			if (i < selectedCount) {
				childAt.setBackgroundResource(selectedResId);
			} else {
				childAt.setBackgroundResource(unselectedResId);
			}
		}
	}


	/**
	 * 设置选中多少个
	 *
	 * @param count 选中个数
	 */
	public void setCountSelected(int count) {
		this.selectedCount = count;
		updateStars();
	}
}
