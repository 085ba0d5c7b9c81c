/*
 * Flow layout that places children left to right and wraps to a new row when the next child would
 * pass the right padding, for selectable GroupTag chips or plain text items. onMeasure and
 * onLayout repeat the same row arithmetic, so the measured height matches where children are
 * placed. Each tag view carries its GroupTag as its view tag. onClick flips that tag's choice
 * between 0 and 1, restyles the view, clears the previous pick when singleSelectable is set, and
 * reports to the ChoiceListener. lastSelected keeps the last clicked view between clicks.
 */
package com.prilavex.peiyin.group.groupCreating;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.groupTagFormat.GroupTypeAndTagUtils;
import com.prilavex.peiyin.view.CLog;

import java.util.List;

public class AutoNextLineLayout extends ViewGroup implements View.OnClickListener {

	/**
	 * Gap in pixels added after each child and between rows; half of it is left above and below
	 * each child inside its row.
	 */
	private int viewMargin=12;
	private Context context;
	/**
	 * Used both as text size and as padding. For example, 16 gives 48 px of padding on each side
	 * and 16 px above and below.
	 */
	private int textSize;
	private View lastSelected;
	private GetTv getTvListener;
	private ChoiceListener choiceListener;
	/**
	 * When true, each click clears the choice of the previously clicked tag view before the new
	 * one is toggled.
	 */
	private boolean singleSelectable;
	private TagsActivityListner tagsListener;
	private GroupTagsListener groupTagsListener;

	public void setGroupTagsListener(
			GroupTagsListener groupTagsListener) {
		this.groupTagsListener = groupTagsListener;
	}

	public void setSingleSelectable(boolean singleSelectable) {
		this.singleSelectable = singleSelectable;
	}

	/**
	 * 设置后使用另一种标签样式
	 */
	public interface GroupTagsListener {
	}

	/**
	 * 标签行为监听器
	 */
	public interface TagsActivityListner {
	}

	/**
	 * id为0的标签创建TextView时回调
	 */

	public interface GetTv {
		public void onTextViewReady(TextView tv);
	}

	/**
	 * 组标签的选择监听器,每个GroupTag的choice值更改时调用
	 */
	public interface ChoiceListener {
		public void onChoiceChanged(GroupTag tag);
	}
    private TextView createTagView(GroupTag tag) {
        TextView tvView = new TextView(this.context);
        tvView.setTextSize(textSize);
        tvView.setText(tag.name);
        tvView.setSingleLine(true);
        tvView.setPadding(3 * textSize, textSize, 3 * textSize, textSize);
        tvView.setTag(tag);
        applyTagStyle(tvView, tag);
        tvView.setOnClickListener(this);
        // Only tags with id 0 are handed to the GetTv callback, after they are styled and given
        // the click listener.
        if (getTvListener != null && tag.id == 0) {
            getTvListener.onTextViewReady(tvView);
        }
        return tvView;
    }

    /**
     * Plain items always get the unselected look and the caller's listener, not this layout's
     * toggle.
     */
    private TextView createTextView(String text,OnClickListener listener) {
        TextView tvView = new TextView(this.context);
        tvView.setTextSize(textSize);
        tvView.setText(text);
        tvView.setSingleLine(true);
        tvView.setPadding(3 * textSize, textSize, 3 * textSize, textSize);
        tvView.setTextColor(getResources().getColor(R.color.c3));
        tvView.setBackgroundResource(R.drawable.btn_bg_oval_grey_pressed);
        tvView.setOnClickListener(listener);
        return tvView;
    }

    public void setTagsFromString(String tagsInString) {
        setTags(GroupTypeAndTagUtils.parseGroupTags(tagsInString));
    }

    /**
	 * 设置该流布局内包含的所有GroupTag
	 */
	public void setTags(List<GroupTag> tagList) {
		// Existing children are removed first, so setTags replaces the content, while setTextItems
		// appends to it.
		removeAllViews();
		for (GroupTag tag : tagList) {
            addView(createTagView(tag));
		}
	}

    public void setTextItems(List<String> textItemList,OnClickListener listener) {
        for (String text : textItemList) {
            addView(createTextView(text,listener));
        }
    }

	public void setViewMargin(int viewMargin) {
		this.viewMargin = viewMargin;
	}

	/**
	 * A choice of 1 gets the green selected look; any other value gets the grey unselected one.
	 */
	public void applyTagStyle(TextView tvView, GroupTag tag) {
		if (tag.choice == 1) {
			tvView.setTextColor(getResources().getColor(R.color.white));
			tvView.setBackgroundResource(R.drawable.bg_corner17dp_green);
		} else {
			tvView.setTextColor(getResources().getColor(R.color.c3));
			tvView.setBackgroundResource(R.drawable.btn_bg_oval_grey_pressed);
		}
	}


    /**
     * Variant used when a GroupTagsListener is set: the same selected look, but a white background
     * with c7 text when unselected.
     */
    public void applyAltTagStyle(TextView tvView, GroupTag tag) {
        if (tag.choice == 1) {
            tvView.setTextColor(getResources().getColor(R.color.white));
            tvView.setBackgroundResource(R.drawable.bg_corner17dp_green);
        } else {
            tvView.setTextColor(getResources().getColor(R.color.c7));
            tvView.setBackgroundResource(R.drawable.white);
        }
    }

	@Override
	public void onClick(View view) {
		// Without a ChoiceListener nothing toggles, but lastSelected is still updated at the end.
		if (choiceListener != null) {
			TextView v = (TextView) view;
			GroupTag tag = (GroupTag) v.getTag();

			// With a TagsActivityListner, clicking a tag with the same id as the last one returns
			// before any change, so that tag cannot be deselected. Without it, the same tag
			// toggles off again.
			if (tagsListener != null) {
				if (lastSelected == null) {
				lastSelected = view;
			} else {
				if (tag.id == ((GroupTag)lastSelected.getTag()).id) {
					return;
				}
			}
			}else{
				if (lastSelected==null) {
					lastSelected=view;
				}
			}
			// The previous view is cleared only when it is a different view. On the first click
			// lastSelected was just set to this view, so nothing is cleared.
			if (singleSelectable) {
				if (lastSelected != view) {
					((GroupTag)lastSelected.getTag()).choice = 0;
					if (groupTagsListener != null) {
						applyAltTagStyle((TextView)lastSelected, (GroupTag)lastSelected.getTag());

					} else {
						applyTagStyle((TextView)lastSelected, (GroupTag)lastSelected.getTag());
					}
				}
			}

			// Flips 0 to 1 and 1 to 0, and the matching style is applied after the change.
			tag.choice = 1 - tag.choice;
			if (groupTagsListener != null) {
				applyAltTagStyle(v, tag);
			} else {
				applyTagStyle(v, tag);
			}
			choiceListener.onChoiceChanged(tag);
			CLog.logDebug("jdoe", "(TextView) lastSelected="
					+ (TextView) lastSelected);
		}
		
		lastSelected = view;
	}
	
	// 只更新上次选中的view，不切换标签的选中状态
		public void onClick2(View view) {
			if (choiceListener != null) {
				GroupTag tag = (GroupTag) ((TextView) view).getTag();

				if (tagsListener != null) {
					if (lastSelected == null) {
					lastSelected = view;
				} else {
					if (tag.id == ((GroupTag)lastSelected.getTag()).id) {
						return;
					}
				}
				}else{
					if (lastSelected==null) {
						lastSelected=view;
					}
				}
			}
			lastSelected = view;
		}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Repeats onMeasure's row arithmetic using measured sizes. Example: width 300, no padding,
		// margin 12, children 100 by 40. The third child pushes lineWidth to 336 > 300, so it
		// restarts at 112 on row 1 and lineHeight becomes 52+12+40 = 104. It is laid out at left
		// 12, top 58, right 112, bottom 98.
		int childCount = this.getChildCount();
		int lineWidth = getPaddingLeft();
		getPaddingTop();
		int lineIndex = 0;
		for (int i = 0; i < childCount; i++) {
			View childView = getChildAt(i);
			int tvWidth = childView.getMeasuredWidth(); // tv的宽度
			int tvHeight = childView.getMeasuredHeight(); // tv的高度
			lineWidth += tvWidth + viewMargin; // tv+一个间隔距离 = 一种标签的宽度（长度）
			// The row bottom uses the current child's height, so rows line up only when children
			// share one height.
			int lineHeight = (tvHeight + viewMargin) * lineIndex + viewMargin
					+ tvHeight + getPaddingTop(); // 当前行标签的底部位置
			if (lineWidth > getWidth() - getPaddingRight()) { // 如果增加一种标签的长度后，长度大于最大层长度
				lineWidth = tvWidth + viewMargin + getPaddingLeft();
				lineIndex++;
				lineHeight = (tvHeight + viewMargin) * lineIndex + viewMargin
						+ tvHeight + getPaddingTop();
			}
			childView.layout(lineWidth - tvWidth, lineHeight - tvHeight - viewMargin / 2,
					lineWidth, lineHeight - viewMargin / 2);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int sizeWidth = MeasureSpec.getSize(widthMeasureSpec); // 获取布局的宽度
		int childCount = this.getChildCount();
		int lineWidth = getPaddingLeft();
		int lengthY = getPaddingTop();
		int lineIndex = 0;
		for (int i = 0; i < childCount; i++) {
			View childView = this.getChildAt(i);
			if (childView.getVisibility() != GONE) { // 隐藏的view，直接略过
				// Measured with unspecified specs, so each child takes its natural size whatever
				// this layout's width is.
				childView.measure(0, 0);
				int tvWidth = childView.getMeasuredWidth(); // tv的宽度
				int tvHeight = childView.getMeasuredHeight(); // tv的高度
				lineWidth += tvWidth + viewMargin; // tv+一个间隔距离 = 一种标签的宽度（长度）
				getPaddingTop();
				if (lineWidth > sizeWidth - getPaddingRight()) {
					lineWidth = tvWidth + viewMargin + getPaddingLeft();
					lineIndex++;
				}
				// lengthY is the bottom of the current row, so after the loop it is the bottom of
				// the last row. GONE children neither wrap nor change it.
				lengthY = (tvHeight + viewMargin) * lineIndex + viewMargin
						+ tvHeight + getPaddingTop();
			}
			CLog.logError("AutoNextLineLayout", "onMeasure lengthY: " + lengthY);
		}
		lengthY += getPaddingBottom();
		// Width is the spec's size whatever its mode. With no visible children, the height is just
		// the top and bottom padding.
		setMeasuredDimension(sizeWidth, lengthY);
	}

	public AutoNextLineLayout(Context context) {
		this(context, null);
		this.context = context;
	}

	public AutoNextLineLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
	}

	public AutoNextLineLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs,
				com.prilavex.peiyin.R.styleable.TextViewItem, defStyle, 0);
		textSize = a.getDimensionPixelSize(0,
				16);
		a.recycle();
	}

	public void setGetTv(GetTv getTv) {
		this.getTvListener = getTv;
	}

	public void setTagsListener(TagsActivityListner tagsListener) {
		this.tagsListener = tagsListener;
	}
}
