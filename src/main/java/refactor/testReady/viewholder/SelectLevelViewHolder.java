/*
 * Renders one selectable level row with a name and description and reports taps to a Callback.
 * findView looks up the three views and installs a touch listener. updateView fills both texts,
 * applies the entity's selected look and records the row position, which the listener reports when
 * a finger lifts.
 */
package refactor.testReady.viewholder;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.testReady.data.SelectLevelEntity;

public class SelectLevelViewHolder extends BaseViewHolder<SelectLevelEntity> {
    private Callback callback;
    private TextView levelNameView;
    private TextView descriptionView;
    private ConstraintLayout rootLayout;
    /**
     * Last position passed to updateView; the touch listener reports this value, so after the row
     * is rebound for another item, taps report the new position.
     */
    private int position;

    public SelectLevelViewHolder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(SelectLevelEntity entity, int position) {
        this.position = position;
        levelNameView.setText(entity.getLevelName());
        descriptionView.setText(entity.getDescription());
        // Both text views switch colour together: opaque white when selected, dark grey otherwise,
        // which also clears a highlight left by an earlier press.
        if (entity.isSelected()) {
            rootLayout.setSelected(true);
            descriptionView.setTextColor(0xffffffff);
            levelNameView.setTextColor(0xffffffff);
        } else {
            rootLayout.setSelected(false);
            levelNameView.setTextColor(0xff333333);
            descriptionView.setTextColor(0xff333333);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void findView(View view) {
        levelNameView = view.findViewById(R.id.level_name);
        descriptionView = view.findViewById(R.id.description);
        rootLayout = view.findViewById(R.id.root_layout);
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A press highlights the row and both texts at once without changing the entity;
                // only the release calls back with the position.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    rootLayout.setSelected(true);
                    descriptionView.setTextColor(0xffffffff);
                    levelNameView.setTextColor(0xffffffff);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    callback.onItemSelected(position);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after this listener.
                return false;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.select_level_item;
    }

    public interface Callback {
        void onItemSelected(int position);
    }
}
