/*
 * Pages through a list of FZMedalDetailDialogItem views, where each item is itself the page view.
 * An item is added to the container when its page is created and removed when destroyed.
 * isViewFromObject matches pages by reference, and getCount treats a null list as empty.
 */
package refactor.business.me.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MedalPagerAdapter extends PagerAdapter {
    private List<FZMedalDetailDialogItem> items;

    public MedalPagerAdapter(List<FZMedalDetailDialogItem> items) {
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        String title = ((TextView) object).getText().toString();
        int position = items.indexOf(title);
        // POSITION_NONE tells ViewPager that the page is gone, so notifyDataSetChanged destroys it
        // instead of keeping it in place.
        return position >= 0 ? position : POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FZMedalDetailDialogItem item = items.get(position);
        // The item view is both added to the container and returned as the page key, which is why
        // isViewFromObject can compare by identity.
        container.addView(item);
        return item;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
