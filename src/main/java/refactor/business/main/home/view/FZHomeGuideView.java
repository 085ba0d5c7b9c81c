/*
 * Overlay that shows up to three guide steps inflated from fz_view_guide and, when attached, fills
 * its parent. A caller attaches it with attachTo or attachWithTopMargin, then calls
 * showStepFirstGuide or showStepThirdGuide. Those methods wait until a header view has been laid
 * out, then move hint images against on-screen targets. Tapping a step layout reports its number
 * to the listener and hides just that layout, while the overlay itself stays attached.
 */
package refactor.business.main.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.FZLog;

public class FZHomeGuideView extends RelativeLayout{

    public FZHomeGuideView(Context context) {
        super(context);
        initView(context);
    }

    public FZHomeGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FZHomeGuideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @BindView(R.id.layoutStepFirst)
    RelativeLayout mLayoutStepFirst;
    @BindView(R.id.imgMsg)
    ImageView mImgMsg;
    @BindView(R.id.imgShows)
    ImageView mImgShows;
    @BindView(R.id.imgDub)
    ImageView mImgDub;

    @BindView(R.id.layoutStepSecond)
    RelativeLayout mLayoutStepSecond;
    @BindView(R.id.imgGroup)
    ImageView mImgGroup;
    @BindView(R.id.imgStudy)
    ImageView mImgStudy;
    @BindView(R.id.layoutStepThird)
    RelativeLayout mLayoutStepThird;
    @BindView(R.id.imgChangAudio)
    ImageView mImgChangAudio;
    @BindView(R.id.imgTag)
    ImageView mImgTag;
    /**
     * While null, taps still hide step layouts but report nothing.
     */
    private FZGuideViewListener listener;

    /**
     * The layout is added before binding, and every constructor runs both, so all bound fields are
     * set before any show method can run.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.fz_view_guide, null);
        addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this,view);
    }

    public void attachTo(ViewGroup layout) {
        attachWithTopMargin(layout, 0);
    }

    /**
     * Only RelativeLayout and LinearLayout parents get the overlay added, with full-size params of
     * the matching type; any other ViewGroup is left unchanged, though the view is still made
     * visible. A topMargin of zero or less keeps the default margin, and any exception is
     * swallowed.
     */
    public void attachWithTopMargin(ViewGroup layout, int topMargin) {
        try {
            if (layout instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                if (topMargin > 0) {
                    params.topMargin = topMargin;
                }
                layout.addView(this, params);
            } else if (layout instanceof LinearLayout) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                if (topMargin > 0) {
                    params.topMargin = topMargin;
                }
                layout.addView(this, params);
            }
            this.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * The listener hears of the tap before the step hides; the other steps keep their current
     * visibility.
     */
    @OnClick({R.id.layoutStepFirst,R.id.layoutStepSecond,R.id.layoutStepThird})
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.layoutStepFirst:
                if (listener != null){
                    listener.onGuideStep(1);
                }
                mLayoutStepFirst.setVisibility(View.GONE);
                break;
            case R.id.layoutStepSecond:
                if (listener != null){
                    listener.onGuideStep(2);
                }
                mLayoutStepSecond.setVisibility(View.GONE);
                break;
            case R.id.layoutStepThird:
                if (listener != null){
                    listener.onGuideStep(3);
                }
                mLayoutStepThird.setVisibility(View.GONE);
                break;
        }

    }

    public void setListener(FZGuideViewListener listener) {
        this.listener = listener;
    }

    /**
     * Receives 1, 2 or 3 for the first, second or third step layout tapped.
     */
    public interface FZGuideViewListener{
        void onGuideStep(int step);
    }

    /**
     * Zero width means the header has not been measured yet, so the call reposts itself on the
     * header every 500 ms until it has a size. Errors are logged and leave mImgMsg where it was.
     */
    public void showStepFirstGuide(View stickyHeader) {
        try {
            if (stickyHeader.getWidth() > 0) {
                int[] loc = new int[2];
                mLayoutStepFirst.setVisibility(VISIBLE);
                stickyHeader.getLocationInWindow(loc);
                int y = loc[1];
                int contentHeight = stickyHeader.getHeight();
                RelativeLayout.LayoutParams lp;
                lp = (LayoutParams) mImgMsg.getLayoutParams();
                // Uses raw window coordinates with no status bar offset; e.g. a header top of 200
                // and a height of 120 give a margin of 320.
                lp.topMargin = y + contentHeight;
                mImgMsg.setLayoutParams(lp);
            } else {
                // not laid out yet, retry later
                stickyHeader.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showStepFirstGuide(stickyHeader);
                    }
                }, 500);
            }

        } catch (Exception e) {
            FZLog.d(this.getClass().getSimpleName(),"showStepFirstGuide-error: "+e.getMessage());
        }
    }

    /**
     * Same 500 ms retry as showStepFirstGuide, keyed only on stickyHeader's width. Both images are
     * placed in window coordinates minus the status bar height.
     */
    public void showStepThirdGuide(View TargetView, View stickyHeader) {
        try {
            if (stickyHeader.getWidth() > 0) {
                int[] loc = new int[2];
                int statusHeight = FZSystemBarHelper.getStatusBarHeight(stickyHeader.getContext());
                mLayoutStepThird.setVisibility(VISIBLE);
                TargetView.getLocationInWindow(loc);
                int top = loc[1] - statusHeight;
                RelativeLayout.LayoutParams lp;
                lp = (LayoutParams) mImgChangAudio.getLayoutParams();
                // Puts the image's bottom edge on the target's top edge, so lp.height must be a
                // pixel size; e.g. target y 900, status bar 60 and height 150 give 900 - 60 - 150
                // = 690.
                lp.topMargin = top - lp.height;
                mImgChangAudio.setLayoutParams(lp);

                // Reuses loc, overwriting the target's coordinates after they were used above.
                stickyHeader.getLocationInWindow(loc);
                int y = loc[1] - statusHeight;
                int contentHeight = stickyHeader.getHeight();
                lp = (LayoutParams) mImgTag.getLayoutParams();
                lp.topMargin = y + contentHeight;
                mImgTag.setLayoutParams(lp);
            } else {
                // not laid out yet, retry later
                stickyHeader.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showStepThirdGuide(TargetView, stickyHeader);
                    }
                }, 500);
            }

        } catch (Exception e) {
            FZLog.d(this.getClass().getSimpleName(),"showStepThridGuide-error: "+e.getMessage());
        }
    }
}
