/*
 * Builds a full-width drop-down menu from a non-empty list. Each element becomes a 45dp centered
 * text row, and a 1px half-transparent divider follows every row except the last. Clicks pass a
 * fast-click filter and go to the listener. They are reported as a reselect when the tapped index
 * equals selectedIndex, and otherwise as a selection together with the item. The menu never
 * changes selectedIndex on click, so the caller must call setSelectedIndex to keep highlighting
 * and reselect detection accurate.
 */
package refactor.business.circle.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.peiyin.R;

import java.util.List;

import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;

public class FZMenusPopWin<T> extends PopupWindow {
    private Context context;
    private List<T> listData;
    private OnItemClickListener<T> itemClickListener;
    private LinearLayout rootLayout;
    private int selectedIndex = 0;

    public FZMenusPopWin(Context context){
        this(context, null);
    }

    public FZMenusPopWin(Context context, List<T> listData){
        super(context, null);
        // A list that FZListUtils.isEmpty rejects aborts construction with a NullPointerException
        // before any view exists.
        if(FZListUtils.isEmpty(listData)) throw new NullPointerException("listData not allow empty");
        this.context = context;
        this.listData = listData;
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i=0; i<listData.size(); i++){
           // Only the last index gets no divider; for example, three items get dividers under rows
           // 0 and 1.
           LinearLayout linearLayout = createItemView(i, i != listData.size()-1);
            rootLayout.addView(linearLayout);
        }

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A non-null background is needed for touches outside the menu to dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(rootLayout);
    }

    private LinearLayout createItemView(int index, boolean hasDivider){
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView itemText = createTextView(listData.get(index));
        // The tag lets setSelectedIndex find this text view inside each row wrapper with
        // findViewWithTag.
        itemText.setTag("TextView");
        bindItemClick(itemText, index);
        layout.addView(itemText);
        View divider = null;
        if(hasDivider){
            divider = createDivider();
            layout.addView(divider);
            divider.setAlpha(0.5f);
        }
        // Runs after both views are added, so each already carries the default LayoutParams from
        // its parent and getLayoutParams is non-null.
        adjustLayoutParams(itemText, divider);
        return layout;
    }

    private void adjustLayoutParams(TextView itemText, View divider){
        if(itemText != null){
            ViewGroup.LayoutParams params1 = itemText.getLayoutParams();
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Row height is 45dp converted to pixels; the divider below is a fixed 1 raw pixel
            // regardless of density.
            params1.height = FZScreenUtils.dp2px(context, 45);
        }
        if(divider != null){
            ViewGroup.LayoutParams params2 = divider.getLayoutParams();
            params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params2.height = 1;
        }
    }

    private TextView createTextView(T item){
        TextView itemText = new TextView(context);
        // The row label comes from the element's toString, so a null element fails here.
        itemText.setText(item.toString());
        itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        itemText.setTextColor(context.getResources().getColor(R.color.c4));
        itemText.setGravity(Gravity.CENTER);
        return itemText;
    }

    private View createDivider(){
        View dividerView = new View(context);
        dividerView.setBackgroundColor(context.getResources().getColor(R.color.c7));
        return dividerView;
    }

    private void bindItemClick(TextView itemText, final int position){
        itemText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are ignored when no listener is set or when
                        // FZViewUtils.isFastClick reports a rapid repeat.
                        if(itemClickListener != null && !FZViewUtils.isFastClick()){
                            // This compares against selectedIndex at click time, not at bind time,
                            // so it follows later setSelectedIndex calls.
                            if(position == selectedIndex){
                                itemClickListener.onItemReselected(position);
                            }else{
                                itemClickListener.onItemSelected(position, listData.get(position));
                            }
                        }
                    }
                });
    }

    /**
     * Takes a raw OnItemClickListener, so the item type is not checked against T here.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Row i corresponds to list index i because initViews added the rows in list order. The
        // matching row gets color c1 and every other row c4; an out-of-range index leaves all rows
        // at c4.
        for (int i=0; i<rootLayout.getChildCount(); i++){
            View layout = rootLayout.getChildAt(i);
            TextView textView = (TextView) layout.findViewWithTag("TextView");
            textView.setTextColor(context.getResources().getColor(i == selectedIndex ? R.color.c1 : R.color.c4));
        }
    }

    public interface OnItemClickListener<T>{
        void onItemSelected(int index, T item);
        void onItemReselected(int index);
    }
}
