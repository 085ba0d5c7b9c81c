package refactor.business.learn.collation.collationHome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.common.utils.FZResourceUtils;

/**
 * A row of the click-read playback speeds; the chosen one is marked and reported to the listener.
 */
public class FZCollationSpeedBar extends LinearLayout {

    private static final float[] SPEEDS = {0.5F, 0.75F, 1.0F, 1.25F, 1.5F};

    private OnSpeedChangeListener listener;
    private float speed = 1.0F;

    public interface OnSpeedChangeListener {
        void onSpeedChanged(float speed);
    }

    public FZCollationSpeedBar(Context context) {
        this(context, null);
    }

    public FZCollationSpeedBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (final float value : SPEEDS) {
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setText(value + "x");
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSpeed(value);
                    if (listener != null) {
                        listener.onSpeedChanged(value);
                    }
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSpeed(speed);
    }

    public void setOnSpeedChangeListener(OnSpeedChangeListener listener) {
        this.listener = listener;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        for (int i = 0; i < SPEEDS.length; i++) {
            TextView item = (TextView) getChildAt(i);
            item.setTextColor(FZResourceUtils.getColor(SPEEDS[i] == speed ? R.color.c1 : R.color.c5));
        }
    }
}
