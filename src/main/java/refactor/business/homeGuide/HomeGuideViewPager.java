/*
 * A RelativeLayout that implements ViewPager.OnPageChangeListener with empty callbacks, so
 * registering it as a listener has no effect. Its constructors only pass their arguments on,
 * except that the attrs-only one casts the context to Activity, so inflating it from XML needs an
 * Activity context or the cast throws ClassCastException.
 */
package refactor.business.homeGuide;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public class HomeGuideViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {
    public HomeGuideViewPager(Context context) {
        super(context);
    }

    public HomeGuideViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeGuideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Activity ac = (Activity) context;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
