/*
 * A ViewGroup that places its children left to right and starts a new row when the next child,
 * margins included, would pass the width inside the padding. onMeasure walks the children once to
 * find the widest row and add up the row heights. onLayout walks them again to group them into
 * rows, stored in rows and rowHeights, and then places each row below the one before it. Both
 * passes cast every child's layout params to MarginLayoutParams.
 */
package refactor.business.me.collection.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    // 存储所有的View，按行记录
    private List<List<View>> rows = new ArrayList<List<View>>();
    // 记录每一行的最大高度
    private List<Integer> rowHeights = new ArrayList<Integer>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 負責设置子控件的测量模式和大小根據所有子控件设置自己的宽和高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;// 自己的宽
        int height = 0;// 自己的高

        // 每一行的宽/高
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();// 子控件的個數

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // measureChild takes off only this view's padding and not the child's margins; the
            // margins are added to the measured size below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            boolean gone = child.getVisibility() == View.GONE;
            int childW = gone ? 0 : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childH = gone ? 0 : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // 如果加入当前child，則超出最大宽度，則的到目前最大宽度给width，累加height,然後开启新行
            if (lineWidth + childW > widthSize - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(lineWidth, width);// 取最大的
                lineWidth = childW; // 重新开启新行，开始记录
                // 叠加当前的高度
                height += lineHeight;
                lineHeight = childH; // 开启記錄下一行的高度
            } else // 否则累加值lineWidth,lineHeight取最大高度
            {
                lineWidth += childW;
                lineHeight = Math.max(lineHeight, childH);
            }
            // 如果是最后一個，則將当前記錄的最大宽度和当前lineWidth做一次比較
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // 宽度的设置,是否是精確“match_parent”，“val”，是直接精確，否則是wrap_content
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize : width + getPaddingRight()
                        + getPaddingLeft(), (heightMode == MeasureSpec.EXACTLY) ? heightSize : height
                        + getPaddingBottom() + getPaddingTop());
    }

    /**
     * 按行分配子控件并设置它们的位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        // 获取當前ViewGroup的宽度
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;
        // 记录当前行的view
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        // 遍历所有的孩子
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 如果需要换行
            if (childWidth + lp.leftMargin + lp.rightMargin + lineWidth > width - getPaddingLeft() - getPaddingRight()) {
                // 记录lineHeight
                rowHeights.add(lineHeight);
                // 记录当前行的Views
                System.out.println("lineVIews:" + lineViews.size());
                rows.add(lineViews);
                // 重置我们的行宽和行高
                lineWidth = 0;
                // Starts the new row's height from this child; the lines below then add the child
                // to the fresh row.
                lineHeight = childHeight + lp.bottomMargin + lp.topMargin;
                // 重置我们的View集合
                lineViews = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.bottomMargin + lp.topMargin);
            lineViews.add(child);
        }
        // 记录最后一行
        rowHeights.add(lineHeight);
        rows.add(lineViews);

        // 设置子View的位置
        int left = 0 + getPaddingLeft();
        int top = 0 + getPaddingTop();

        // 行数
        int rowCount = rows.size();

        // 遍历所有的View，根據布局规则 & 不能超出边界
        for (int i = 0; i < rowCount; i++) {
            // 当前行的所有的View
            List<View> lineViews2 = rows.get(i);
            // 当前行的行高
            int lineHeight2 = rowHeights.get(i);

            for (int j = 0; j < lineViews2.size(); j++) {
                View child = lineViews2.get(j);
                // GONE children get no position here, and they were not counted in the row
                // widths and heights above.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = 0 + getPaddingLeft();
            // The next row starts back at the left padding and one stored row height lower.
            top += lineHeight2;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams here, which the casts in onMeasure and
        // onLayout depend on.
        return new MarginLayoutParams(getContext(), attrs);
    }

}
