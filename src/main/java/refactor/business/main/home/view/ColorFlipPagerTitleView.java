/*
 * A pager title for the MagicIndicator tab strip. A selected tab shows bold 18 sp text, and a
 * deselected tab shows regular 15 sp text. During a swipe, the text colour switches between the
 * normal and selected colours once the progress passes changePercent. The leaving and entering
 * tabs use mirrored rules, so both switch at the same point of the swipe.
 */
package refactor.business.main.home.view;

import android.content.Context;
import android.graphics.Typeface;

import com.fz.lib.utils.FZUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * The swipe fraction at which colours switch. With the default 0.5, a leavePercent of 0.6
     * gives the normal colour, and an enterPercent of 0.3 still gives the normal colour.
     */
    private float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
        // The 15 dp horizontal padding is added to the text width. There is no vertical padding.
        int padding = FZUtils.dip2px(context, 15);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT);
        // setTextSize with a bare float uses sp units.
        setTextSize(15);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The leaving title takes mNormalColor once leavePercent reaches the threshold. onEnter below
        // applies the reverse choice to the entering title.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(18);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The comparison is >=, so a tab entering at exactly changePercent already takes the
        // selected colour.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    /**
     * There is no range check. A value of 0 makes the colour switch as soon as a swipe starts.
     */
    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
