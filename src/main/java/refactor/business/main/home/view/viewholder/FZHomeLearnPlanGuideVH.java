/*
 * Lays a one-time guide over a content view and points it at the first child of an anchor view.
 * show either positions the guide right away or waits for the anchor's first layout, and
 * onGlobalLayout computes the guide's margins and then makes the root visible. A tap anywhere on
 * the root, or a direct call to removeGuide, hides the guide, detaches any pending layout listener
 * and removes the root from its container. Every step swallows exceptions, so a failure leaves the
 * guide unpositioned or still attached and does not crash.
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

public class FZHomeLearnPlanGuideVH extends FZBaseViewHolder implements ViewTreeObserver.OnGlobalLayoutListener{
    @BindView(R.id.guideLearn)
    RelativeLayout guideLearn;

    /**
     * contentView must be the parent the root was added to. The root is hidden first, so it
     * disappears even if removeView later throws.
     */
    public void removeGuide(ViewGroup contentView){
        try{
            rootView.setVisibility(View.GONE);

            // The listener is detached only while the observer is alive.
            // removeOnGlobalLayoutListener exists from JELLY_BEAN onward, and older APIs use the
            // renamed removeGlobalOnLayoutListener.
            if(anchorView!=null && anchorView.getViewTreeObserver().isAlive()){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    anchorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            anchorView = null;
            contentView.removeView(rootView);
        }catch (Exception e){}

    }

    public FZHomeLearnPlanGuideVH(){
        super();
    }

    @Override
    public void findView(View view){
        super.findView(view);
        // The whole root acts as the dismiss target. If the parent cannot be used, the guide is at
        // least hidden.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    removeGuide((ViewGroup) rootView.getParent());
                }catch (Exception e){
                    if(rootView!=null)
                    rootView.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_guide_learn_plan;
    }

    @Override
    public void updateView(Object data, int position) {

    }

    @Override
    public void onGlobalLayout() {
        try{
            // The listener removes itself first, so positioning runs at most once per show call,
            // even though global layout fires again and again.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            else
                anchorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }catch (Exception e){
        }

        try{
            int [] location = new int[2];
            // anchorView must be a ViewGroup with at least one child. Otherwise the cast or the
            // child lookup throws and the root is never made visible.
            View childView = ((ViewGroup)anchorView).getChildAt(0);
            childView.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int width = childView.getWidth();
            int height = childView.getHeight();

            RelativeLayout.LayoutParams guideParams = (RelativeLayout.LayoutParams)guideLearn.getLayoutParams();

            // Window coordinates are used directly as margins, which assumes the guide's container
            // starts at the window origin. For example, a child at x=300 px on a 2x density screen
            // gives 300 − 84 = 216 px of left margin.
            guideParams.leftMargin=x-FZScreenUtils.dp2px(mContext, 42);
            guideParams.topMargin=y-FZScreenUtils.dp2px(mContext, 2);
            guideLearn.setLayoutParams(guideParams);
            // The guide becomes visible only after its margins are set, so it never appears at a
            // stale position.
            rootView.setVisibility(View.VISIBLE);
        }catch (Exception e){
        }
    }


    /**
     * Written by show and cleared by removeGuide. onGlobalLayout reads it, so a layout callback
     * that arrives after removeGuide throws and is swallowed.
     */
    View anchorView;
    public void show(View anchor){
        try{
            if(anchor!=null){
                this.anchorView = anchor;
                // A width above zero means the anchor has already been laid out and can be
                // measured now. A width of zero defers positioning to the next global layout pass.
                if(anchor.getWidth()>0) {
                    onGlobalLayout();
                }else{
                    this.anchorView.getViewTreeObserver()
                            .addOnGlobalLayoutListener(this);

                }
            }

        }catch (Exception e){
        }

    }

}
