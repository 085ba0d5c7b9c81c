/*
 * Vertical A–Z index strip for a city list. onDraw splits the view height into 26 equal sections
 * and stores that section height. A touch maps its y to a section, shows that letter in a floating
 * header found in the parent, and jumps the attached ListView to the matching section of its
 * CityAdapter. Pressing shows the header and a pressed background; lifting or cancelling hides the
 * header and restores the idle colour.
 */
package com.prilavex.peiyin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.ui.adapter.CityAdapter;
import com.prilavex.peiyin.util.FZAppUtils;

public class Sidebar extends View {
    private String[] letters;
    private Paint paint;
    private ListView listView;
    private TextView floatingHeader;
    private float sectionHeight;

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        letters = new String[] { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
                "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
                "U", "V", "W", "X", "Y", "Z" };

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(FZAppUtils.dpToPx(10));
    }

    private int getIndexForY(float y) //Touch点的Y值，得到对应于字母的索引
    {
        //把Y轴的一个距离，转换为一个字母的序数, 只是为了safe才这么写.
        int idx = (int) (y / sectionHeight);
        if (idx < 0) {
            return 0;
        }

        // Clamps to the last letter: with sectionHeight 20, y = 45 gives index 2 ("C") and y = 600
        // gives 25 ("Z").
        return idx > letters.length - 1 ? letters.length-1 : idx;
    }

    //再到listview中查找，并把相应的item显示到最前面！
    private void setHeaderTextAndscroll(MotionEvent event) {
        // With no attached list or adapter, the touch changes nothing, not even the floating
        // header text.
        if (listView == null || listView.getAdapter() == null) {
            return;
        }

        String letter = letters[getIndexForY(event.getY())];
        floatingHeader.setText(letter);
        //通过HeaderViewListAdapter得到getWrappedAdapter,从而得到实在的adapter
        CityAdapter adapter = (CityAdapter)((HeaderViewListAdapter)listView.getAdapter()).getWrappedAdapter();
        String[] sections = (String[]) adapter.getSections();
        try {
            // Sections are scanned from the end and the first equal one wins; if none matches, the
            // header still updates but the list stays put. The header count is added because
            // adapter positions do not include list headers.
            for (int i = sections.length - 1; i > -1; --i) {
                if (sections[i].equals(letter)) {
                    listView.setSelection(adapter.getPositionForSection(i)
                            + listView.getHeaderViewsCount());
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("setHeaderTextAndscroll", e.getMessage());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float widthCenter = getWidth() / 2;
        // This is integer division: a 530 px view gives sectionHeight 20 and leaves the last 10 px
        // below "Z", which getIndexForY clamps.
        sectionHeight = getHeight() / letters.length;

        //每个字母画在其区段的底部
        for (int i = letters.length - 1; i > -1; --i) {
            canvas.drawText(letters[i], widthCenter, sectionHeight * (i+1), paint);
        }
    }

    //处理列表快速滚动
    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (floatingHeader == null) {
                    // The header is looked up only once, on the first press, from the parent;
                    // move, up and cancel all rely on that lookup having found it.
                    floatingHeader = (TextView) ((View) getParent()).findViewById(com.fz.peiyin.R.id.floating_header);
                }
                setHeaderTextAndscroll(event);
                floatingHeader.setVisibility(View.VISIBLE);
                setBackgroundResource(com.fz.peiyin.R.drawable.bg_sidebar_pressed);
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                setHeaderTextAndscroll(event);
                return true;
            case MotionEvent.ACTION_UP:
                floatingHeader.setVisibility(View.INVISIBLE);
                setBackgroundColor(0x66F0F0F0);
                return true;
            case MotionEvent.ACTION_CANCEL:
                floatingHeader.setVisibility(View.INVISIBLE);
                setBackgroundColor(0x66F0F0F0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }
}
