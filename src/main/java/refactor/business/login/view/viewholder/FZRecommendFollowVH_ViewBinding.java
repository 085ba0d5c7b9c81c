/*
 * Fills all fifteen annotated view fields of FZRecommendFollowVH from the row layout by id and
 * clears them again on unbind.
 */
package refactor.business.login.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

public class FZRecommendFollowVH_ViewBinding implements Unbinder {
    private FZRecommendFollowVH target;

    /**
     * Every lookup throws if its id is missing or has the wrong type, so the row layout must
     * contain all fifteen views, including imgIcon, firstline and secondline, which updateView
     * never touches.
     */
    public FZRecommendFollowVH_ViewBinding(FZRecommendFollowVH target, View source) {
        this.target = target;

        target.userHeadIcon = Utils.findRequiredViewAsType(source, R.id.userHeadIcon, "field 'userHeadIcon'", ImageView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        // user_name must be a GifTextView, because the lookup checks the view against that class.
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", GifTextView.class);
        target.tvDubCount = Utils.findRequiredViewAsType(source, R.id.tv_dub_count, "field 'tvDubCount'", TextView.class);
        target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
        target.followView = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'followView'", ImageView.class);
        target.firstline = Utils.findRequiredViewAsType(source, R.id.firstline, "field 'firstline'", LinearLayout.class);
        target.secondline = Utils.findRequiredViewAsType(source, R.id.secondline, "field 'secondline'", LinearLayout.class);
        // viewLine is a plain View, so it is looked up without a type check.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // recommend_follow is the row container whose click listener toggles the follow selection.
        target.recommendFollow = Utils.findRequiredViewAsType(source, R.id.recommend_follow, "field 'recommendFollow'", LinearLayout.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.mark_area, "field 'tv_area'", TextView.class);
        target.tv_talent = Utils.findRequiredViewAsType(source, R.id.mark_talent, "field 'tv_talent'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.mark_tag, "field 'tv_tag'", TextView.class);
        target.tv_good_teacher = Utils.findRequiredViewAsType(source, R.id.mark_good_teacher, "field 'tv_good_teacher'", TextView.class);
        target.mark_big_v = Utils.findRequiredViewAsType(source, R.id.mark_v, "field 'mark_big_v'", ImageView.class);
    }

    @Override
    public void unbind() {
        FZRecommendFollowVH target = this.target;
        // A second unbind throws, because this.target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.userHeadIcon = null;
        target.imgIcon = null;
        target.userName = null;
        target.tvDubCount = null;
        target.tvFansCount = null;
        target.followView = null;
        target.firstline = null;
        target.secondline = null;
        target.viewLine = null;
        target.recommendFollow = null;
        target.tv_area = null;
        target.tv_talent = null;
        target.tv_tag = null;
        target.tv_good_teacher = null;
        target.mark_big_v = null;
    }
}
