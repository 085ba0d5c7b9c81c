/*
 * Lays its children out in a grid of two columns and three rows, with equal cells sized from the
 * space it is given. onMeasure computes the cell size and forces each child to it; onLayout then
 * places the first three children down the left column and the rest down the right.
 */
package refactor.business.me.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ReportRadioGroup extends ViewGroup{

    private int itemWidth;
    private int itemHeight;

    public ReportRadioGroup(Context context) {
        super(context);
    }

    public ReportRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i=0;i<getChildCount();i++){
            View view = getChildAt(i);
            if (i<3){
                view.layout(getPaddingLeft(),itemHeight*i+getPaddingTop(),itemWidth+getPaddingLeft(),itemHeight*(i+1)+getPaddingTop());
            }else{
                // Example: with no padding, a 400 by 300 space gives 200 by 100 cells, so child 4
                // sits at left 200, top 100, right 400, bottom 200.
                view.layout(itemWidth+getPaddingLeft(),itemHeight*(i-3)+getPaddingTop(),itemWidth*2+getPaddingLeft(),itemHeight*(i-2)+getPaddingTop());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        itemWidth = (widthSize-getPaddingLeft()-getPaddingRight())/2;
        itemHeight = (heightSize - getPaddingTop() - getPaddingBottom())/3;
        for (int i=0;i<getChildCount();i++){
            View view = getChildAt(i);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(widthSize,heightSize);
    }
}
