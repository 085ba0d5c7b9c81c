/*
 * Popup menu built from a layout whose pop_layout group holds the items. init gives each ViewGroup
 * child a click listener and the id 100 plus its position among ViewGroup children, skipping other
 * views: children item, divider, item get 100 and 101. A click passes the view and that id to the
 * listener and dismisses the popup. setItemText and setItemTextColor find an item by that id.
 */
package com.fz.module.dub.custom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.module.dub.R;

public class CustomPopWindow extends PopupWindow implements View.OnClickListener
{
    private PopupWindowListener listener;
    private ViewGroup layout;

    public static final int LAYOUT_ID = R.layout.module_dub_custom_pop_window;

    public CustomPopWindow(Context context, PopupWindowListener listener, int layoutId) {
        init(context, listener, layoutId);
    }

    public CustomPopWindow(Context context, PopupWindowListener listener) {
        init(context, listener, LAYOUT_ID);
    }

    private void init(Context context, PopupWindowListener listener, int layoutId){
        this.listener = listener;
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        layout = (ViewGroup)contentView.findViewById(R.id.pop_layout);

        int viewCount = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View childView = layout.getChildAt(i);
            // 子view为ViewGroup时才作为操作项处理
            if (childView instanceof ViewGroup) {
                childView.setId(100 + i - viewCount);
                childView.setOnClickListener(this);
            } else {
                viewCount++;
            }
        }

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(contentView);
        this.setFocusable(true);
    }

    public void setItemText(String text, int id) {
        ViewGroup viewGroup = (ViewGroup) layout.findViewById(id);
        // Assumes the item's child at index 1 is a TextView; any other view there throws a
        // ClassCastException, and an unknown id leaves viewGroup null.
        TextView tv = (TextView)viewGroup.getChildAt(1);
        tv.setText(text);
    }

    public void setItemTextColor(int color, int id) {
        ViewGroup viewGroup = (ViewGroup) layout.findViewById(id);
        TextView tv = (TextView)viewGroup.getChildAt(1);
        tv.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        if (null != listener) {
            listener.onItemClick(v, v.getId());
        }
        this.dismiss();
    }

    public void showPopupWindow(View anchor) {
        this.setBackgroundDrawable(new ColorDrawable());

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Measuring with 0, 0 is unspecified in both directions, which gives the menu's natural
        // width before it is shown.
        layout.measure(0, 0);
        int width = layout.getMeasuredWidth();
        int anchorWidth = anchor.getWidth();
        int anchorHeight =anchor.getHeight();
        // The menu's right edge lines up with the anchor's, and its top sits 5 px above the
        // anchor's bottom: an anchor at x 900 with width 100 and a menu 300 wide gives x 700.
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - width + anchorWidth, location[1] + anchorHeight - 5);
    }

    public interface PopupWindowListener {
        void onItemClick(View view, int id);
    }
}
