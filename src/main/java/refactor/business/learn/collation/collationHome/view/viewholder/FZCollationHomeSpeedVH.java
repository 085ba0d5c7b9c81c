package refactor.business.learn.collation.collationHome.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;

import refactor.business.learn.collation.collationHome.view.FZCollationSpeedBar;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * Overlay to choose the playback speed; it closes once a speed is chosen.
 */
public class FZCollationHomeSpeedVH extends FZBaseViewHolder {

    FZCollationSpeedBar speedBar;
    private final CollationHomeSpeedListener listener;

    public interface CollationHomeSpeedListener {
        void onSpeedSelected(float speed);
    }

    public FZCollationHomeSpeedVH(CollationHomeSpeedListener listener) {
        this.listener = listener;
    }

    /**
     * Same inflate-then-add pattern as the loop overlay; the overlay starts hidden.
     */
    public void attach(ViewGroup parent) {
        View rootView = LayoutInflater.from(
                parent.getContext()).inflate(getLayoutResId(), parent, false);
        bindView(rootView);
        parent.addView(getItemView());
        rootView.setVisibility(View.GONE);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        speedBar.setOnSpeedChangeListener(new FZCollationSpeedBar.OnSpeedChangeListener() {
            @Override
            public void onSpeedChanged(float speed) {
                listener.onSpeedSelected(speed);
                hide();
            }
        });
    }

    public void show(float speed) {
        speedBar.setSpeed(speed);
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public boolean isSpeedVisible() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void updateView(Object o, int position) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_collation_home_speed;
    }
}
