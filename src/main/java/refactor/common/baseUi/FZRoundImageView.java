package refactor.common.baseUi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a circle (type 1) or to a rectangle with rounded corners (type 2, the
 * default, with the given corner radius in pixels).
 */
public class FZRoundImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_ROUND = 2;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int type = TYPE_ROUND;
    private float radius;

    public FZRoundImageView(Context context) {
        this(context, (AttributeSet) null);
    }

    public FZRoundImageView(Context context, int type, int radius) {
        this(context, (AttributeSet) null);
        this.type = type;
        this.radius = radius;
    }

    public FZRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FZRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (type == TYPE_CIRCLE) {
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
