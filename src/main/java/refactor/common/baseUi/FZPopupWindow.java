/*
 * Shows a menu popup built from a layout whose pop_layout container holds one ViewGroup per item.
 * The constructor inflates the layout, gives each ViewGroup child an id counting up from 100, and
 * makes the window their click handler. A click reports that id to the listener and closes the
 * popup. showPopupWindow lines the popup's right edge up with the anchor's right edge, starting at
 * the anchor's vertical middle.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fz.peiyin.R;

/**
 * 弹出视窗
 */
public class FZPopupWindow extends PopupWindow implements View.OnClickListener {
    private FZPopupWindowListener listener;
    private ViewGroup pop;
    private boolean isPublic;

    public FZPopupWindow(Context context, FZPopupWindowListener listener, int popLayout, boolean isPublic) {
        // isPublic must be set before initView, which reads it to choose the privacy item's label
        // and icon.
        this.isPublic = isPublic;
        initView(context, listener, popLayout);
    }

    private void initView(Context context, FZPopupWindowListener listener, int layout) {
        this.listener = listener;
        ViewGroup pop = (ViewGroup) LayoutInflater.from(context).inflate(layout, null);
        ViewGroup popLayout = (ViewGroup) pop.findViewById(R.id.pop_layout);
        this.pop=popLayout;
        // Any layout other than fz_view_pop_window must contain tv_private and img_private. It
        // shows the "set public" label and icon when isPublic is true and "set private" otherwise.
        if (layout != R.layout.fz_view_pop_window) {
            TextView tv_private = (TextView) pop.findViewById(R.id.tv_private);
            ImageView img_private = (ImageView) pop.findViewById(R.id.img_private);
            tv_private.setText(isPublic ? "设为公开" : "设为私密");
            img_private.setImageResource(isPublic ? R.drawable.ic_show_public : R.drawable.ic_show_private);
        }
        // Example: children [ViewGroup, plain View, ViewGroup] get ids 100 and 101. The plain View
        // is skipped and gets neither an id nor a click listener.
        int id = 100;
        for (int i = 0; i < popLayout.getChildCount(); i++) {
            View view = popLayout.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setId(id++);
                view.setOnClickListener(this);
            }
        }
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The whole inflated view becomes the content, while the pop field keeps only the inner
        // container that is measured when showing.
        setContentView(pop);
        setFocusable(true);
    }

    public interface FZPopupWindowListener {
        void onItemClick(View v, int viewId);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, v.getId());
        }
        dismiss();
    }

    public void showPopupWindow(View anchor) {
        this.setBackgroundDrawable(new ColorDrawable());
        int location[] = new int[2];
        anchor.getLocationOnScreen(location);
        // measure(0, 0) passes UNSPECIFIED specs, which gives the container's natural width before
        // the popup is on screen.
        pop.measure(0, 0);
        int popWidth = pop.getMeasuredWidth();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // Example: for an anchor at x 500 with width 40 and a popup 200 wide, x = 500 - 200 + 40 =
        // 340. The popup's right edge then sits at 540, the anchor's right edge.
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - popWidth + anchorWidth, location[1] + (anchorHeight / 2));
    }
}
