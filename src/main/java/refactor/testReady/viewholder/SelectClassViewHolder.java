/*
 * Renders one selectable class-name row and reports taps to a Callback. findView looks up the
 * views and installs a touch listener. updateView applies the entity's text and selected look and
 * records the row position, which the listener reports when a finger lifts.
 */
package refactor.testReady.viewholder;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.testReady.data.SelectClassEntity;

public class SelectClassViewHolder extends BaseViewHolder<SelectClassEntity> {
    private Callback callback;
    private TextView classNameView;
    private ConstraintLayout rootLayout;
    /**
     * Last position passed to updateView; the touch listener reports this value, so it always
     * reflects the most recent bind.
     */
    private int position;

    public SelectClassViewHolder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(SelectClassEntity entity, int position) {
        this.position = position;
        classNameView.setText(entity.getClassName());
        // Selected rows get the selected background state and opaque white text; others get dark
        // grey text, which also undoes any highlight a press left behind.
        if (entity.isSelected()) {
            rootLayout.setSelected(true);
            classNameView.setTextColor(0xffffffff);
        } else {
            rootLayout.setSelected(false);
            classNameView.setTextColor(0xff333333);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void findView(View view) {
        classNameView = view.findViewById(R.id.class_name);
        rootLayout = view.findViewById(R.id.root_layout);
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A press shows the selected look at once without changing the entity; only the
                // release notifies the callback.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    rootLayout.setSelected(true);
                    classNameView.setTextColor(0xffffffff);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    callback.onItemSelected(position);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.select_class_item;
    }

    public interface Callback {
        void onItemSelected(int position);
    }
}
