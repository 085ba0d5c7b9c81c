/*
 * Builds a row of equal-width text tabs with an indicator line under them that follows a paging
 * position. setupTabs inflates one item per title into a horizontal LinearLayout, then waits for a
 * global layout of the last tab to learn tabWidth, which stays 0 until then. Clicks only report
 * the index to the listener; callers then recolour the tabs with updateTabSelection or setSelected
 * and move the line with moveLineToOffset or setSelected. setLineWidth and setDefSelected are read
 * in that layout callback, so they must be called before it runs.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.common.utils.FZScreenUtils;

/**
 * 顶部标签栏
 * 滚动画线
 *
 */
public class FZTopTabBar extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {

    private Context context;
    private int normalColor;
    private int selectedColor;
    private int tabTextSize;
    private boolean selectedNameBold;
    /**
     * Tab index the line starts under; onGlobalLayout reads it once, and only values above 0 move
     * the line.
     */
    private int defSelected;
    /**
     * Indicator width in pixels; 0 leaves the line as wide as a tab.
     */
    private int lineWidth;
    /**
     * Gap between tabs in pixels, converted from dp in setupTabs; the line moves by tabWidth +
     * tabSpacing for each tab.
     */
    private int tabSpacing;
    private int tabWidth;
    /**
     * Bottom-aligned holder whose left margin and width place the indicator; moveLine sits centred
     * inside it.
     */
    private RelativeLayout moveLineContainer;
    private View moveLine;
    /**
     * Index that decides the colour of newly added tabs; clicks and the selection calls update it.
     */
    private int curTab = 0;
    private ArrayList<RelativeLayout> tabLayouts;
    private OnTopTabBarChangeListener changeListener;
    private LinearLayout tabContainer;

    public FZTopTabBar(Context context) {
        super(context);
        init(context);
    }

    public FZTopTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FZTopTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with no parent drops the XML root's layout params, so explicit LinearLayout params
     * give each tab weight 1 and zero base width, which makes all tabs equal; every tab but the
     * first gets tabSpacing on its left. The tag holds the index that onClick reads back, and the
     * text size is in sp.
     */
    private void addTab(String text, int index) {
        if (tabLayouts == null) tabLayouts = new ArrayList<>();
        RelativeLayout tabLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.fz_item_topbar, null);
        tabLayout.setTag(index);
        tabLayout.setOnClickListener(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        if (index != 0) layoutParams.leftMargin = tabSpacing;
        tabLayout.setLayoutParams(layoutParams);
        TextView tvTitle = (TextView) tabLayout.findViewById(R.id.tv_title);
        tvTitle.setText(text);
        tvTitle.setTextSize(tabTextSize);
        if (curTab == index) {
            tvTitle.setTextColor(context.getResources().getColor(selectedColor));
        } else {
            tvTitle.setTextColor(context.getResources().getColor(normalColor));
        }
        tabContainer.addView(tabLayout);
        tabLayouts.add(tabLayout);
    }

    /**
     * Creates the two children once: the tab row filling the bar and, added after it so it draws
     * on top, the line holder aligned to the bottom.
     */
    private void init(Context context) {
        this.context = context;
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(layoutParams);
        addView(tabContainer);

        moveLineContainer = new RelativeLayout(context);
        RelativeLayout.LayoutParams lineContainerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lineContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        moveLineContainer.setLayoutParams(lineContainerParams);
        addView(moveLineContainer);
        moveLine = new View(context);
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lineParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
        moveLine.setLayoutParams(lineParams);
        moveLineContainer.addView(moveLine);
    }

    /**
     * The holder takes the full tab width so its left margin lines up with a tab; when lineWidth
     * is set, the inner line shrinks to that width and stays centred under the tab.
     */
    private void setMoveLineWidth(int width) {
        if (moveLineContainer == null) return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moveLineContainer.getLayoutParams();
        layoutParams.width = width;
        moveLineContainer.setLayoutParams(layoutParams);
        if(lineWidth > 0) {
            // 调整线的宽度
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) moveLine.getLayoutParams();
            params.width = lineWidth;
            moveLine.setLayoutParams(params);
        }
    }

    /**
     * 设置显示项
     */
    public void setTitles(List<String> tabs) {
        // Defaults are a 2 dp line, no spacing and text size 17.
        setTitlesWithStyle(tabs, 2, R.color.c1, R.color.c4, R.color.c1, 17);
    }

    /**
     * 设置显示项及间距
     */
    public void setTitlesAndSelect(List<String> tabs, int offSet) {
        // The second argument becomes the spacing between tabs in dp, as in setTitlesWithColors.
        setupTabs(tabs, 2, R.color.c1, R.color.c4, R.color.c1, 17, offSet);
    }

    public void setTitlesWithColors(List<String> tabs, int spacing, int normalColor, int selectedColor) {
        setupTabs(tabs, 2, R.color.c1, normalColor, selectedColor, 17, spacing);
    }

    /**
     * 设置显示项的样式
     */
    public void setTitlesWithStyle(List<String> tabs, int lineHeight, int moveLineColor, int normalColor, int selectedColor, int tabTextSize) {
        setupTabs(tabs, lineHeight, moveLineColor, normalColor, selectedColor, tabTextSize, 0);
    }

    /**
     * Does nothing for a null or empty list. Colours are resource ids, resolved when applied. The
     * layout listener goes on the last tab because all tabs share one width, so that tab's size is
     * tabWidth.
     */
    public void setupTabs(List<String> tabs, int lineHeight, int moveLineColor, int normalColor, int selectedColor, int tabTextSize, int spacing) {
        if (tabs != null && tabs.size() > 0) {
            setMoveLineColor(moveLineColor);
            setMoveLineHeight(lineHeight);
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
            tabSpacing = FZScreenUtils.dp2px(context, spacing);
            this.tabTextSize = tabTextSize;
            int index = 0;
            for (String title : tabs) {
                addTab(title, index);
                index++;
            }
            tabLayouts.get(tabLayouts.size() - 1).getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public int getCurTab() {
        return curTab;
    }

    /**
     * 线的滚动
     */
    public void moveLineToOffset(int position, float positionOffset, int positionOffsetPixels) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moveLineContainer.getLayoutParams();
        // The line's x is position * (tabWidth + tabSpacing) plus the page scroll in pixels scaled
        // by (tabWidth + tabSpacing) / screen width, so one full screen of scroll moves the line
        // one tab. With tabWidth 200, spacing 20, screen 1080, position 1 and a 540 px offset: 540
        // * 220 / 1080 = 110, plus 220, gives 330.
        layoutParams.leftMargin = (int) (positionOffsetPixels * ((float) (tabWidth+tabSpacing) / FZScreenUtils.getScreenWidth(context))) + position * (tabWidth+tabSpacing);
        moveLineContainer.setLayoutParams(layoutParams);
    }

    /**
     * Recolours every tab and, when setSelectedNameBold is on, bolds only the chosen one; this
     * method does not move the line.
     */
    public void updateTabSelection(int position) {
        curTab = position;
        for (int i = 0; i < tabLayouts.size(); i++) {
            TextView tvTitle = (TextView) tabLayouts.get(i).findViewById(R.id.tv_title);
            if (i == position) {
                tvTitle.setTextColor(context.getResources().getColor(selectedColor));
                if(selectedNameBold)
                    tvTitle.getPaint().setFakeBoldText(true);
            } else {
                tvTitle.setTextColor(context.getResources().getColor(normalColor));
                if (selectedNameBold)
                    tvTitle.getPaint().setFakeBoldText(false);
            }
        }
    }

    /**
     *  设置tab的文本
     */
    public void setTabText(String text, int index) {
        // Empty text is ignored, and an index outside the tab list changes nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        for (int i = 0; i < tabLayouts.size(); i++) {
            TextView tvTitle = (TextView) tabLayouts.get(i).findViewById(R.id.tv_title);
            if (i == index) {
                tvTitle.setText(text);
            }
        }
    }

    /**
     * A tag that is missing or not a number falls back to index 0. Only curTab changes and the
     * listener is told; the colours and the line are left to the caller.
     */
    @Override
    public void onClick(View view) {
        int index = 0;
        try {
            index = Integer.valueOf(view.getTag().toString());
        } catch (Exception e) {
        }
        curTab = index;
        if (changeListener != null) changeListener.onTabSelected(index);
    }

    /**
     * Runs once after the tabs are laid out: it reads the last tab's width as tabWidth, sizes the
     * line, places it under defSelected, then unregisters itself. The removal method was renamed
     * at API 16, hence the version branch.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        RelativeLayout layout = tabLayouts.get(tabLayouts.size() - 1);
        tabWidth = layout.getWidth();
        setMoveLineWidth(tabWidth);
        if (defSelected > 0) {
            try {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moveLineContainer.getLayoutParams();
                layoutParams.leftMargin = defSelected * (tabWidth+tabSpacing);
                moveLineContainer.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            else layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置默认选中
     */
    public void setDefSelected(int defSelected) {
        // Read only in onGlobalLayout, and it moves the line only; the tab text colours follow
        // curTab.
        this.defSelected = defSelected;
    }

    public void setLineWidth(int width) {
        lineWidth = width;
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setMoveLineColor(int moveLineColor) {
        if (moveLine != null) moveLine.setBackgroundColor(context.getResources().getColor(moveLineColor));
    }

    /**
     * lineHeight is in dp and is converted to pixels for the holder's height.
     */
    public void setMoveLineHeight(int lineHeight) {
        if (moveLineContainer == null) return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moveLineContainer.getLayoutParams();
        layoutParams.height = FZScreenUtils.dp2px(context, lineHeight);
        moveLineContainer.setLayoutParams(layoutParams);
    }

    public void setOnTopTabBarChangeListener(OnTopTabBarChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Unlike updateTabSelection, this also moves the line to position * (tabWidth + tabSpacing)
     * but does not touch bold; before the first layout tabWidth is 0, so the margin is position *
     * tabSpacing.
     */
    public void setSelected(int position) {
        curTab = position;
        for (int i = 0; i < tabLayouts.size(); i++) {
            TextView tvTitle = (TextView) tabLayouts.get(i).findViewById(R.id.tv_title);
            if (i == position) {
                tvTitle.setTextColor(context.getResources().getColor(selectedColor));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moveLineContainer.getLayoutParams();
                layoutParams.leftMargin = position * (tabWidth+tabSpacing);
                moveLineContainer.setLayoutParams(layoutParams);
            } else {
                    tvTitle.setTextColor(context.getResources().getColor(normalColor));
            }
        }
    }

    public void setSelectedNameBold(boolean bold) {
        selectedNameBold = bold;
    }

    /**
     * tab被点击时执行
     */
    public interface OnTopTabBarChangeListener {
        void onTabSelected(int index);
    }
}
