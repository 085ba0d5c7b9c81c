/*
 * Shows a guide overlay that advances through two steps on taps of its root view. The first tap
 * swaps in the right-swipe gesture image and tip text, and the second hides the whole overlay. It
 * displays no item data, so updateView does nothing.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZOCourseGuideVH extends FZBaseViewHolder {
    @BindView(R.id.imgBg)
    ImageView imgBg;

    @BindView(R.id.textTip)
    TextView textTip;

    /**
     * Only ever set to true, never cleared, so the tip step happens once per holder instance.
     */
    boolean tipShown;

    @Override
    public void updateView(Object item, int position) {

    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);

        // first click shows the swipe-right tip, second click hides the guide
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!tipShown) {
                    tipShown = true;

                    showSwipeRightTip();
                } else {
                    hide();
                }
            }
        });
    }

    public void showSwipeRightTip() {
        imgBg.setImageResource(R.drawable.img_gesture_right);
        textTip.setText("向右滑动可返回上一个视频");
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden overlay also stops taking layout space.
        rootView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_ocourse_guide;
    }
}
