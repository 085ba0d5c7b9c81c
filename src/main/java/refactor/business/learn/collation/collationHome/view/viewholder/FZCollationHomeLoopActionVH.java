/*
 * Shows a play/pause/stop control overlay inside a parent view and passes the user's choices to a
 * listener. attach inflates the layout, binds it and adds it to the parent. A tap on the root view
 * shows or hides the inner control bar, and the Runnable hides the bar again after a delay. The
 * isPlaying flag is flipped by togglePlayState, which also calls the listener and redraws the
 * button. hide resets the flag and reports a stop. The @BindView fields are filled and cleared by
 * the binding class, so they are null before binding and after unbind.
 */
package refactor.business.learn.collation.collationHome.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;

public class FZCollationHomeLoopActionVH extends FZBaseViewHolder implements Runnable {

    /**
     * Play state as this holder sees it: the first toggle sets it true, and a second toggle or
     * hide() sets it back to false.
     */
    boolean isPlaying;
    CollationHomeLoopActionListener listener;
    @BindView(R.id.layoutBack)
    RelativeLayout layoutBack;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;
    @BindView(R.id.textPlay)
    TextView textPlay;
    @BindView(R.id.layoutRootPlay)
    RelativeLayout layoutRootPlay;

    public FZCollationHomeLoopActionVH(CollationHomeLoopActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inflating with attachToRoot false and then calling addView adds the view to the parent
     * exactly once.
     */
    public void attach(ViewGroup parent) {
        View rootView = LayoutInflater.from(
                parent.getContext()).inflate(getLayoutResId(), parent, false);
        bindView(rootView);
        parent.addView(getItemView());
    }

    /**
     * Left empty because this holder takes no data; its state comes only from clicks and from
     * show/hide.
     */
    @Override
    public void updateView(Object o, int position) {
    }

    /**
     * Checks the whole overlay (rootView), not the inner control bar layoutRootPlay that
     * toggleRootPlay flips.
     */
    public boolean isControlVisible() {
        return this.rootView.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows or hides the control bar and the back button together and notifies the listener.
     * Pending hide posts are removed on both paths, so an older post cannot cut a new showing
     * short: a show at 0s, a hide at 2s and a show at 3s leave only the post from 3s, which fires
     * at 8s.
     */
    void toggleRootPlay() {
        if (layoutRootPlay == null) return;
        if (layoutRootPlay.getVisibility() == View.VISIBLE) {
            layoutRootPlay.setVisibility(View.GONE);
            layoutBack.setVisibility(View.GONE);
            listener.onHideControls();
            layoutRootPlay.removeCallbacks(this);
        } else {
            layoutRootPlay.setVisibility(View.VISIBLE);
            layoutBack.setVisibility(View.VISIBLE);
            listener.onShowControls();
            layoutRootPlay.removeCallbacks(this);
            // hide the controls again after five seconds
            layoutRootPlay.postDelayed(this, 5000);
        }
    }

    /**
     * The listener is called before the flag flips on play and after it flips on pause; either
     * way, the button is then redrawn from the new flag.
     */
    void togglePlayState() {
        if (!isPlaying) {
            listener.onPlay();
            isPlaying = true;
        } else {
            isPlaying = false;
            listener.onPause();
        }

        refreshPlayButton();
    }

    /**
     * The button shows the action a tap will take: the play icon while stopped and the pause icon
     * while playing. The text colour is c1 in both states.
     */
    void refreshPlayButton() {
        if (!isPlaying) {
            imgPlay.setImageResource(R.drawable.reading_icon_play);
            textPlay.setTextColor(FZResourceUtils.getColor(R.color.c1));
            textPlay.setText("播放");
        } else {
            imgPlay.setImageResource(R.drawable.reading_icon_pause);
            textPlay.setTextColor(FZResourceUtils.getColor(R.color.c1));
            textPlay.setText("暂停");
        }
    }

    /**
     * Makes the overlay visible and then toggles play, so calling it after hide(), which left
     * isPlaying false, starts playback and shows the pause button.
     */
    public void show() {
        this.rootView.setVisibility(View.VISIBLE);
        togglePlayState();
    }

    /**
     * A click on the root view toggles the control bar; clicks on child views that have their own
     * listeners do not reach it.
     */
    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleRootPlay();
            }
        });
    }

    /**
     * Clears the play flag, hides the whole overlay and reports onStop; the button is redrawn on
     * the next show() through togglePlayState.
     */
    public void hide() {
        isPlaying = false;
        rootView.setVisibility(View.GONE);
        listener.onStop();
    }

    /**
     * Stop and back both end the session through hide(), and the play button toggles playback;
     * these clicks arrive through the binding's debouncing listeners.
     */
    @OnClick({R.id.layoutStop, R.id.layoutPlay, R.id.imgBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutStop:
                hide();
                break;
            case R.id.layoutPlay:
                togglePlayState();
                break;
            case R.id.imgBack:
                hide();
                break;
        }
    }

    /**
     * Hides the control bar and back button and tells the listener. layoutRootPlay is null once
     * bindings are cleared, so a late post does nothing.
     */
    @Override
    public void run() {
        if (layoutRootPlay != null && layoutRootPlay.getVisibility() == View.VISIBLE)
            toggleRootPlay();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_collation_home_loop;
    }

    /**
     * onPlay and onPause come from togglePlayState, onStop comes from hide(), and onShowControls
     * and onHideControls fire each time toggleRootPlay changes the control bar.
     */
    public interface CollationHomeLoopActionListener {

        void onStop();

        void onPlay();

        void onPause();

        void onShowControls();

        void onHideControls();

    }


}
