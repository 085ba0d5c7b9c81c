package refactor.business.dub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

/**
 * 一行歌词: 按播放进度从左到右把已唱过的部分画成高亮色
 */
public class GradientRectTextView extends AppCompatTextView {
    public int startTime;
    public int endTime;
    private long progress;

    public GradientRectTextView(Context context) {
        this(context, null);
    }

    public GradientRectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 本行在整句中所占的时间段, 单位 ms
     */
    public void setTimeRange(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * 相对本行开始的进度, 单位 ms
     */
    public void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int duration = endTime - startTime;
        if (duration <= 0 || progress <= 0) return;
        float ratio = Math.min(1f, progress * 1f / duration);
        int normalColor = getCurrentTextColor();
        canvas.save();
        canvas.clipRect(0, 0, getWidth() * ratio, getHeight());
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getPaint().setColor(ContextCompat.getColor(getContext(), R.color.c1));
        getLayout().draw(canvas);
        canvas.restore();
        getPaint().setColor(normalColor);
    }
}
