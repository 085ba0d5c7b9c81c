/*
 * Draws a vertical strip of the letters A to Z plus '#'. While it is touched, it shows the letter
 * under the finger in an optional header view and scrolls a ListView to the matching section.
 * onDraw derives the height of each letter from the view height, and touch handling reuses that
 * height to turn a y coordinate into a letter. The list's adapter, unwrapped from any header
 * wrapper, must implement SectionIndexer with String sections for scrolling to happen; otherwise
 * only the header text changes.
 */
package refactor.business.schoolClass.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

public class ClassSidebar extends View {
    private Paint textPaint;
    private TextView headerTextView;
    private String[] sections;
    /**
     * Set by onDraw; touch mapping uses the value from the latest draw.
     */
    private float sectionHeight;
    private ListView listView;

    public ClassSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        sections = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
                "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.blue_primary));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(FZAppUtils.dpToPx(10));

    }

    /**
     * Example: with sectionHeight 20, y 45 gives 45/20 = 2.25, truncated to 2, which is "C"; a
     * negative y clamps to 0 and a y past the bottom clamps to the last index.
     */
    private int getSectionIndexAt(float y) {
        int i = (int) (y / sectionHeight);
        if (i < 0) {
            i = 0;
        }
        return i > sections.length - 1 ? sections.length - 1 : i;
    }

    private SectionIndexer getSectionIndexer() {
        ListAdapter adapter;
        // Unwraps HeaderViewListAdapter so the SectionIndexer check applies to the real adapter,
        // not the header wrapper.
        if (listView.getAdapter() instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        } else {
            adapter = listView.getAdapter();
        }
        // An empty adapter is treated like one without sections, so no scroll is attempted.
        if (adapter instanceof SectionIndexer && adapter.getCount() != 0) {
            return (SectionIndexer) adapter;
        }
        return null;
    }

    private void setHeaderTextAndscroll(MotionEvent e) {
        String s = sections[getSectionIndexAt(e.getY())];
        if (headerTextView != null) {
            headerTextView.setText(s);
        }

        if (listView == null || listView.getAdapter() == null) {
            return;
        }

        SectionIndexer sectionIndexer = getSectionIndexer();
        if (sectionIndexer == null) {
            return;
        }

        if (sectionIndexer.getSections() == null || !(sectionIndexer.getSections() instanceof String[])) {
            return;
        }

        String[] indices = (String[]) sectionIndexer.getSections();
        // The scan runs from the end, so if a letter repeats among the adapter's sections, its
        // last occurrence is used.
        for (int i = indices.length - 1; i > -1; i--) {
            if (indices[i].equals(s)) {
                // Section positions come from the wrapped adapter, while setSelection counts
                // header rows too, so the header count is added.
                listView.setSelection(sectionIndexer.getPositionForSection(i) + listView.getHeaderViewsCount());
                break;
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2;
        // Both operands are ints, so the height is truncated before it is stored as a float: a
        // 560-pixel view with 27 letters gives 560/28 = 20. The extra slot leaves room below the
        // last baseline, which sits at 27 × 20 = 540.
        sectionHeight = getHeight() / (sections.length + 1);
        for (int i = sections.length - 1; i > -1; i--) {
            String section = sections[i];
            float y = sectionHeight * (i + 1);
            canvas.drawText(section, x, y, textPaint);
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for DOWN makes the following MOVE and UP events keep coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setHeaderTextAndscroll(event);
                if (headerTextView != null) {
                    headerTextView.setVisibility(View.VISIBLE);
                    setBackgroundResource(R.drawable.sidebar_background_pressed);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setHeaderTextAndscroll(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (headerTextView != null) {
                    headerTextView.setVisibility(View.INVISIBLE);
                }
                // The idle background is restored on UP and CANCEL even when no header was set.
                setBackgroundColor(0x66f0f0f0);
                return true;

        }
        return super.onTouchEvent(event);
    }

    public void setHeader(TextView header) {
        headerTextView = header;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setSections(String[] sections) {
        this.sections = sections;
    }
}
