/*
 * Draws a vertical column of index entries, from a star through A to Z and then #, and reports
 * which entry the finger is over. dispatchTouchEvent maps the touch y to an entry, stores it in
 * selectedIndex, updates an optional hint TextView and calls the listener; onDraw then highlights
 * that entry. Subclasses can replace letters and can use prepareDraw, which runs before each draw.
 */
package refactor.common.baseUi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

/**
 *   side bar
 */

public class FZSideBar extends View {

    /**
     * Entries are laid out top to bottom in equal slots, and both the touch mapping and the
     * drawing use this array's length.
     */
    protected String[] letters = new String[]{
            "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };

    private TextView letterHintView;

    /**
     * -1 means no entry is highlighted; the value returns to -1 on ACTION_UP.
     */
    private int selectedIndex = -1;

    private Paint paint = new Paint();

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetter(String letter);
    }

    protected void prepareDraw() {}

    public FZSideBar(Context context) {
        super(context);
    }

    public FZSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Touches are handled here, not in onTouchEvent, and the method always returns true. Any
     * action other than ACTION_UP, cancel included, counts as pressing. The entry index is y /
     * height * count, truncated: with height 560 and 28 entries, y = 100 gives 5, the entry "E".
     * The listener and the hint fire only when the index changes and lies within the array, so
     * moves outside the bar or within one slot are ignored.
     */
    @Override
    @SuppressLint("NewApi")
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 点击y坐标所占总高度的比例*sideBar中字符串数组的长度就等于点击了哪个字母
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = touchingLetterChangedListener;
        final int touchedIndex = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
                setBackgroundResource(R.drawable.bg_corner7dp_30_black);
                selectedIndex = -1;
                invalidate();
                if (letterHintView != null) {
                    letterHintView.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                setBackgroundResource(R.drawable.bg_corner7dp_50_black);
                this.setAlpha(0.7f);
                if (oldSelectedIndex != touchedIndex) {
                    if (touchedIndex >= 0 && touchedIndex < letters.length) {
                        if (listener != null) {
                            listener.onTouchingLetter(letters[touchedIndex]);
                        }

                        if (letterHintView != null) {
                            letterHintView.setText(letters[touchedIndex]);
                            letterHintView.setVisibility(View.VISIBLE);
                        }

                        selectedIndex = touchedIndex;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        prepareDraw();

        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        int singleHeight = height / letters.length;// 获取每一个字母的高度

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(getResources().getColor(R.color.white));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(getContext().getResources().getDimensionPixelOffset(R.dimen.f6));
            // 选中的状态
            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.yellow));
                paint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2.0f;
            // Each slot is height / count pixels, integer-divided, and the text baseline sits on
            // the slot's bottom edge; the pixels left over from the division collect below the
            // last entry.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // The reset clears the highlight colour and fake bold, which is why colour, typeface,
            // antialias and size are set again at the top of each pass.
            paint.reset();// 重置画笔
        }

    }

    private OnTouchingLetterChangedListener touchingLetterChangedListener;

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.touchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * This view shows the touched entry while the bar is pressed and is made invisible on release.
     */
    public void setTextView(TextView textView) {
        this.letterHintView = textView;
    }

}
