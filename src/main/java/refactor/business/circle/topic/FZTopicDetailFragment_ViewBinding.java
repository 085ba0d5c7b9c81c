/*
 * Wires FZTopicDetailFragment's fields to views in source and routes clicks on the post button and
 * the title back button through debouncing listeners. It calls onPublishPostClick and onLeftClick
 * respectively. The constructor throws if any required view is missing or has the wrong type.
 * unbind nulls the fields, removes both listeners, and throws if bindings were already cleared.
 */
package refactor.business.circle.topic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTopicDetailFragment_ViewBinding implements Unbinder {
    private FZTopicDetailFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View viewTouchPost;
    private View viewTitleLeft;

    public FZTopicDetailFragment_ViewBinding(FZTopicDetailFragment target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.view_hold, "field 'statusBar'");
        target.toolsBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolsBar'", ViewGroup.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgLeftWhite = Utils.findRequiredViewAsType(source, R.id.img_title_left_white, "field 'imgLeftWhite'", ImageView.class);
        // One lookup serves both the touchView field and its click method, hence the combined
        // description used in error messages.
        view = Utils.findRequiredView(source, R.id.touchview_post, "field 'touchView' and method 'onPublishPostClick'");
        target.touchView = Utils.castView(view, R.id.touchview_post, "field 'touchView'", ImageView.class);
        viewTouchPost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onPublishPostClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_title_left, "method 'onLeftClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onLeftClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FZTopicDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast.
        this.target = null;

        target.statusBar = null;
        target.toolsBar = null;
        target.tvTitle = null;
        target.imgLeftWhite = null;
        target.touchView = null;

        viewTouchPost.setOnClickListener(null);
        viewTouchPost = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
