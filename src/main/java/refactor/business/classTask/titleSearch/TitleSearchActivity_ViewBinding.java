/*
 * Fills the activity's tab layout and pager fields and sends clicks on the search area to
 * onViewClicked through a debouncing listener. searchView is kept so unbind can remove that
 * listener. unbind nulls the fields, detaches the listener and throws on a second call, because
 * target is cleared on the first.
 */
package refactor.business.classTask.titleSearch;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

public class TitleSearchActivity_ViewBinding implements Unbinder {
    private TitleSearchActivity target;

    private View searchView;

    public TitleSearchActivity_ViewBinding(final TitleSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.layout_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TitleSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
