/*
 * Connects BaseOriginalVideoFragment's annotated fields and click handler to a view tree. The
 * constructor looks up each required view by id and assigns it to the fragment with a cast. It
 * attaches a debouncing listener that forwards share, start-dub and collect clicks to
 * onViewClicked, and it loads the tab titles from resources. unbind undoes this once: it nulls the
 * fragment's view fields, detaches the three listeners and drops its own references.
 */
package refactor.business.dub.originalVideo.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.fz.peiyin.R;

public class BaseOriginalVideoFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also uses it to tell whether the bindings are already gone.
     */
    private BaseOriginalVideoFragment target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners; view_collect
     * is held only here.
     */
    private View viewShare;

    private View viewStartDub;

    private View viewCollect;

    public BaseOriginalVideoFragment_ViewBinding(final BaseOriginalVideoFragment target, View source) {
        this.target = target;

        View view;
        // Fails, naming the quoted field in the message, if the id is absent from the tree or is
        // another type.
        target.mVpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVpVideo'", ViewPager.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", CommonTabLayout.class);
        target.mRvCourseDetail = Utils.findRequiredViewAsType(source, R.id.rv_course_detail, "field 'mRvCourseDetail'", RecyclerView.class);
        // The local view is reused for each clickable view, so each one is stored before the next
        // lookup replaces it.
        view = Utils.findRequiredView(source, R.id.view_share, "field 'mViewShare' and method 'onViewClicked'");
        target.mViewShare = view;
        viewShare = view;
        // The debouncing listener ignores rapid repeated clicks before calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_dub, "field 'mTvStartDub' and method 'onViewClicked'");
        target.mTvStartDub = Utils.castView(view, R.id.tv_start_dub, "field 'mTvStartDub'", TextView.class);
        viewStartDub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_collect, "method 'onViewClicked'");
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Titles are read through the source view's context. Unlike the view fields, mTitles is
        // not cleared by unbind.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mTitles = res.getStringArray(R.array.tab_original_video);
    }

    @Override
    public void unbind() {
        BaseOriginalVideoFragment target = this.target;
        // Checking and then nulling target makes unbind one-shot; a second call throws here before
        // touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpVideo = null;
        target.mTabs = null;
        target.mRvCourseDetail = null;
        target.mViewShare = null;
        target.mTvCollect = null;
        target.mTvStartDub = null;

        // Detaching listeners releases the anonymous listeners, which hold the fragment.
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewStartDub.setOnClickListener(null);
        viewStartDub = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
    }
}
