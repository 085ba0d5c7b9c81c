/*
 * Attaches the detail header holder to its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type and stores it on the holder. It also routes taps on the
 * avatar, follow text and reward image into the holder's single onClick. unbind reverses this by
 * nulling every field and detaching the three click listeners, and it may run only once.
 */
package refactor.business.specialColumn.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.webView.FZWebView;

public class FZSpecialColDetailHeaderVH_ViewBinding implements Unbinder {
    private FZSpecialColDetailHeaderVH target;

    private View imgAvatarView;
    private View textFollowView;
    private View imgRewardView;

    /**
     * The target is final so the click callbacks created below can reach it. Every id looked up
     * here must exist under source, or the lookup throws with the quoted description.
     */
    public FZSpecialColDetailHeaderVH_ViewBinding(final FZSpecialColDetailHeaderVH target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
        target.textViews = Utils.findRequiredViewAsType(source, R.id.textViews, "field 'textViews'", TextView.class);
        target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layoutUser, "field 'layoutUser'", LinearLayout.class);
        // Views that are both a field and a click target are found once, cast, and also kept here
        // so unbind can remove their listener.
        View view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onClick'");
        target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        imgAvatarView = view;
        // The debouncing listener drops further taps until the main thread re-enables clicks, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textFollow, "field 'textFollow' and method 'onClick'");
        target.textFollow = Utils.castView(view, R.id.textFollow, "field 'textFollow'", TextView.class);
        textFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.layoutWebview = Utils.findRequiredViewAsType(source, R.id.layoutWebview, "field 'layoutWebview'", LinearLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", FZWebView.class);
        view = Utils.findRequiredView(source, R.id.imgReward, "field 'imgReward' and method 'onClick'");
        target.imgReward = Utils.castView(view, R.id.imgReward, "field 'imgReward'", ImageView.class);
        imgRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutRewardUsers = Utils.findRequiredViewAsType(source, R.id.layoutRewardUsers, "field 'layoutRewardUsers'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FZSpecialColDetailHeaderVH target = this.target;
        // Calling unbind a second time throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textTime = null;
        target.textViews = null;
        target.layoutUser = null;
        target.imgAvatar = null;
        target.textName = null;
        target.textFollow = null;
        target.progressBar = null;
        target.layoutWebview = null;
        target.webview = null;
        target.imgReward = null;
        target.layoutRewardUsers = null;
        target.recyclerView = null;

        // Listeners are removed from the kept views too, so those views no longer hold callbacks
        // into the released holder.
        imgAvatarView.setOnClickListener(null);
        imgAvatarView = null;
        textFollowView.setOnClickListener(null);
        textFollowView = null;
        imgRewardView.setOnClickListener(null);
        imgRewardView = null;
    }
}
