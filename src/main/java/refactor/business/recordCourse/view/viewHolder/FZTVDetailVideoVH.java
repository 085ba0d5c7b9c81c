/*
 * Wraps a video player and a purchase layer that sits in the same space, showing one or the other.
 * Player callbacks (state, error, top-bar action, progress) and the back and buy taps are
 * forwarded unchanged to a TVDetailVideoListener. findView configures the player once its views
 * are bound, so the show methods only act after binding. The listener is called without a null
 * check, so the constructor must receive a non-null one.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.video.view.FZVideoView;

public class FZTVDetailVideoVH extends FZBaseViewHolder implements FZVideoView.FZVideoViewCallBack {
    @BindView(R.id.videoView) FZVideoView videoView;
    @BindView(R.id.layoutBuy) RelativeLayout layoutBuy;

    TVDetailVideoListener listener;

    public FZTVDetailVideoVH(TVDetailVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_tv_detail_video;
    }

    @Override
    public void updateView(Object data, int position) {

    }

    @Override
    public void onStateChanged(int state) {
        listener.onPlayStateChanged(state);
    }

    public FZVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void onError(String error) {
        listener.onError(error);
    }

    /**
     * Makes the whole holder visible; it does nothing until the root view exists.
     */
    public void showBuyPanel() {
        if(rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null videoView means the views are not bound yet, so the call does nothing; layoutBuy is
     * bound together with it, so the check covers both.
     */
    public void showBuyLayer() {
        if(videoView != null) {
            videoView.setVisibility(View.GONE);
            layoutBuy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActionClicked(View view, int action) {
        listener.onActionClicked(view, action);
    }

    public void showVideoLayer() {
        if(videoView != null) {
            videoView.setVisibility(View.VISIBLE);
            layoutBuy.setVisibility(View.GONE);
        }
    }

    /**
     * super.findView binds the fields first; the player is used right after, so this order must be
     * kept. Registering this holder as the callback is what routes player events to the listener.
     */
    @Override
    public void findView(View view) {
        super.findView(view);

        videoView.getTopActionBar().showAction(101);
        videoView.setVideoTitle("");
        videoView.setCallBack(this);
    }

    @OnClick({R.id.textBuy,R.id.imgBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                // Sends the same action code the top bar was told to show, so the back icon and
                // the bar's action reach the listener in the same form.
                listener.onActionClicked(view, 101);
                break;
            case R.id.textBuy:
                listener.onBuyClick();
                break;
        }
    }

    @Override
    public void onProgress(int progress) {
        listener.onProgress(progress);
    }

    public interface TVDetailVideoListener {
        void onPlayStateChanged(int state);

        void onError(String message);

        void onActionClicked(View view, int action);

        void onProgress(int progress);

        void onBuyClick();
    }
}
