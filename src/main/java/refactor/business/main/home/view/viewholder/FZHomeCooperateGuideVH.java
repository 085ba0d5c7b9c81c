/*
 * Shows a guide overlay that places a highlight layout beside an anchor view supplied by the
 * caller. show stores the anchor and, if it is already laid out (width above zero), positions at
 * once; otherwise it waits for the next global layout pass. The layout listener removes itself,
 * reads the window position of the anchor's first child, offsets the guide layout's margins from
 * it and makes the root visible. Tapping the root removes the overlay through dismiss, and errors
 * throughout are swallowed.
 */
package refactor.business.main.home.view.viewholder;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class FZHomeCooperateGuideVH extends FZBaseViewHolder implements ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.guideCooperate)
    RelativeLayout guideCooperate;
    View guideView;

    /**
     * Hiding comes first, so the overlay is gone even if removal from the parent throws and is
     * ignored.
     */
    public void dismiss(ViewGroup parent) {
        try {
            rootView.setVisibility(View.GONE);
            guideView = null;
            parent.removeView(rootView);
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_guide_cooperate;
    }

    @Override
    public void updateView(Object entity, int position) {

    }

    @Override
    public void findView(View view) {
        super.findView(view);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A null parent or one that is not a ViewGroup fails the cast here; the
                    // fallback then only hides the root.
                    dismiss((ViewGroup) rootView.getParent());
                } catch (Exception e) {
                    if (rootView != null) {
                        rootView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onGlobalLayout() {
        try {
            // Removing the listener first stops later layout passes from repositioning the guide;
            // below API 16 the older removal method is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                guideView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                guideView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e) {

        }

        try {
            int[] location = new int[2];
            // guideView must be a ViewGroup with at least one child; that first child is the
            // anchor being pointed at.
            View circleView = ((ViewGroup) guideView).getChildAt(0);
            circleView.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int width = circleView.getWidth();
            int height = circleView.getHeight();

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideCooperate.getLayoutParams();
            // Example: anchor at x=500 px on a density-3 screen gives 500 - 216 = 284 px left
            // margin; the top margin likewise subtracts 80 dp, which is 240 px there.
            params.leftMargin = x - FZScreenUtils.dp2px(mContext, 72);
            params.topMargin = y - FZScreenUtils.dp2px(mContext, 80);
            guideCooperate.setLayoutParams(params);
            rootView.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    public void show(View guideView) {
        if (guideView == null) {
            return;
        }
        try {
            this.guideView = guideView;
            // A width of zero means the view is not measured yet, so its location would be wrong
            // until layout completes.
            if (guideView.getWidth() > 0) {
                onGlobalLayout();
            } else {
                guideView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        } catch (Exception e) {

        }
    }
}
