/*
 * Shows a bottom-anchored, full-width list of menu rows above a cancel button. Callers fill the
 * rows with setTextItems or setMenuItems, which inflate one row view per item into menuLayout, and
 * set a listener with setOnItemClickListener. Whichever of these runs second wires the row clicks,
 * so either order works. A row click reports the row's position, kept in the view tag, and then
 * dismisses; cancel only dismisses.
 */
package refactor.common.dialog.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.peiyin.R;

/**
 * description:底部弹出的菜单Dialog，上面为菜单item,下面为Cancel按钮
 */
public class MenuDialog extends Dialog implements View.OnClickListener {
    private OnItemClickListener itemClickListener;
    private ViewGroup menuLayout;
    private Button cancelButton;

    public MenuDialog(Context context) {
        this(context, R.style.QpyBottomDialog);
    }

    public MenuDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    /**
     * Tags each current row with its index so the one shared handler can report the position.
     * Running it again replaces earlier listeners on the same rows, and rows added afterwards need
     * another call.
     */
    private void bindItemClicks() {
        for (int i = 0; i < menuLayout.getChildCount(); i++) {
            View child = menuLayout.getChildAt(i);
            child.setTag(i);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss, so the listener sees the dialog still
                    // showing.
                    itemClickListener.onItemClick((int) v.getTag(), v);
                    dismiss();
                }
            });
        }
    }

    private void initViews() {
        setContentView(R.layout.dialog_for_menu);
        ViewGroup rootView = findViewById(R.id.mLayoutRoot);
        menuLayout = findViewById(R.id.mLayoutMenu);
        cancelButton = findViewById(R.id.mBtnCancel);
        cancelButton.setOnClickListener(this);
        // Anchors the window to the bottom of the screen at full width; the height follows the
        // content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MenuDialog setTextItems(final String[] texts) {
        menuLayout.removeAllViews();
        IMenuItem[] items = new IMenuItem[texts.length];
        for (int i = 0; i < texts.length; i++) {
            // Copies the loop index so the anonymous item captures an effectively final value.
            int index = i;
            items[i] = new IMenuItem() {
                @Override
                public String getText() {
                    return texts[index];
                }

                @Override
                public int getIconResId() {
                    // Zero means no icon, so setMenuItems leaves the row's image view untouched.
                    return 0;
                }
            };
        }
        return setMenuItems(items);
    }

    public MenuDialog setMenuItems(IMenuItem[] items) {
        menuLayout.removeAllViews();
        for (IMenuItem item : items) {
            View child = LayoutInflater.from(getContext()).inflate(R.layout.item_for_dialog_menu, menuLayout, false);
            TextView tvText = child.findViewById(R.id.mTvText);
            tvText.setText(item.getText());
            ImageView imageIcon = child.findViewById(R.id.mImageIcon);
            // Only a nonzero resource id is applied; an item with 0 keeps whatever the row layout
            // shows.
            if (item.getIconResId() != 0) {
                imageIcon.setImageResource(item.getIconResId());
            }
            menuLayout.addView(child);
            // The cast requires menuLayout to be a LinearLayout; each row gets a 1-pixel top
            // margin.
            LinearLayout.LayoutParams					params				= (LinearLayout.LayoutParams)child.getLayoutParams();
            params.setMargins(0, 1, 0, 0);
        }
        // With no listener yet, binding is deferred to setOnItemClickListener.
        if (itemClickListener != null) {
            bindItemClicks();
        }
        return this;
    }

    public MenuDialog setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        bindItemClicks();
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int index, View view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mBtnCancel) {
            this.dismiss();
        }
    }
}
