/*
 * Shows a circular progress ring with a state icon on top, and lets callers drive both. Each
 * constructor inflates the layout into this view and binds the ring and icon, so both exist before
 * any other method runs. switchPlayState turns an outside state code into one of the private
 * display states and passes it to setPlayState. setPlayState records the state, clears any running
 * icon animation and picks the icon; the init, finish and unknown cases also reset the ring to
 * zero. setProgress passes a percentage straight to the ring.
 */
package refactor.business.me.purchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.common.baseUi.widget.FZAroundCircleView;

public class FZPlayProgressView extends RelativeLayout {

    @BindView(R.id.aroundView)
    FZAroundCircleView mAroundView;
    @BindView(R.id.img_state)
    ImageView mImgState;

    private View rootView;

    /**
     * Starts at 5, the value of STATE_PLAY_TS_FINISH, but the icon is not set from it until
     * setPlayState is called; getPlayState returns whatever code was stored last.
     */
    private int playState = 5;
    private Context context;

    public FZPlayProgressView(Context context) {
        super(context);
        initView(context);
    }

    public FZPlayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FZPlayProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context mContext) {
        this.context = mContext;
        playState = 5;
        rootView = LayoutInflater.from(mContext).inflate(R.layout.fz_view_play_progress, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Maps outside codes onto the display states, which use different numbers: 3 shows play (4), 4
     * shows loading (3), 5 shows init (2), 2 leaves everything as it is, and any other code, such
     * as 7, shows loading.
     */
    public void switchPlayState(int state){
        switch (state) {
            case 2:
                // state 2 leaves the view unchanged
                break;
            case 3:
                setPlayState(STATE_PLAY_PLAY);
                break;
            case 4:
                setPlayState(STATE_PLAY_LOADING);
                break;
            case 5:
                setPlayState(STATE_PLAY_INIT);
                break;
            default:
                setPlayState(STATE_PLAY_LOADING);
                break;
        }
    }

    private static final int STATE_PLAY_INIT = 2;
    private static final int STATE_PLAY_LOADING = 3;
    private static final int STATE_PLAY_PLAY = 4;
    private static final int STATE_PLAY_TS_FINISH = 5;

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;

        // Done before every switch so the spinning started by the init state stops once another
        // state is set, instead of carrying over to the new icon.
        mImgState.clearAnimation();
        switch (playState) {
            case STATE_PLAY_INIT:
                mImgState.setImageResource(R.drawable.guide_icon_bigloading);
                Animation animation = AnimationUtils.loadAnimation(IShowDubbingApplication.appContext, R.anim.fz_video_progress);
                mImgState.startAnimation(animation);
                mAroundView.setProgress(0);
                break;
            case STATE_PLAY_LOADING:
                mImgState.setImageResource(R.drawable.guide_icon_bigpause);
                break;
            case STATE_PLAY_PLAY:
                mImgState.setImageResource(R.drawable.guide_icon_bigplay);
                break;
            case STATE_PLAY_TS_FINISH:
                mImgState.setImageResource(R.drawable.guide_icon_bigplay);
                mAroundView.setProgress(0);
                break;
            // Codes outside 2 to 5 look the same as finish: play icon and an empty ring.
            default:
                mImgState.setImageResource(R.drawable.guide_icon_bigplay);
                mAroundView.setProgress(0);
        }
    }

    public void setProgress(int percentage) {
        mAroundView.setProgress(percentage);
    }
}
