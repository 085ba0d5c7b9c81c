/*
 * Opens the column list screen. onCreate reads a category id, title and member id from the intent,
 * sets up the title bar from them, and then creates the list presenter for the fragment. When no
 * member id is given, the screen draws under a transparent status bar, pads the toolbar below it
 * and shows a filter button. The filter panel is built from the presenter's tags on its first
 * opening. Share results that arrive through onActivityResult or onNewIntent are forwarded to
 * ShareProxy, which is detached in onDestroy.
 */
package refactor.business.specialColumn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.specialColumn.presenter.FZSpecialColPresenter;
import refactor.business.specialColumn.view.FZSpecialColListFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseUi.filterTag.FZFilterTagVH;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZSystemBarHelper;

@SensorsDataIgnoreTrackAppViewScreen
public class FZSpecialColListActivity extends FZBaseFragmentActivity<FZSpecialColListFragment> {
    FZFilterTagVH filterTagVH;
    String categoryId;
    String title;
    String memberId;
    FZSpecialColPresenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, FZSpecialColListActivity.class);
    }

    /**
     * Only categoryId is put in the intent. The "title" and "member_id" extras that onCreate reads
     * stay unset, so this screen shows the default title and the filter button.
     */
    public static Intent newIntentWithCategory(Context context, String categoryId, String memberId) {
        Intent intent = new Intent(context, FZSpecialColListActivity.class);
        intent.putExtra("categoryId", categoryId);
        return intent;
    }

    @Override
    protected FZSpecialColListFragment createFragment() {
        return new FZSpecialColListFragment();
    }

    /**
     * Reads memberId and title, so it must run after onCreate has loaded them from the intent. An
     * empty or null memberId selects the immersive layout with the filter button.
     */
    private void initTitleBar() {
        if (TextUtils.isEmpty(memberId)) {
            FZSystemBarHelper.immersive(this, 1.0F);
            if (FZSystemBarHelper.isSupportStatusBarColor()) {
                FZSystemBarHelper.setStatusBarColor(this, Color.TRANSPARENT, 0.0F);
            }
            // On KitKat and later, a white view as tall as the status bar is added to rootLayout,
            // and the toolbar's top margin is set to that same height so the toolbar sits below
            // the transparent bar. The cast requires the toolbar's layout params to be
            // RelativeLayout params.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View view = new View(this);
                view.setBackgroundResource(R.color.white);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                .WRAP_CONTENT);
                layoutParams.height = FZSystemBarHelper.getStatusBarHeight(activity);
                view.setLayoutParams(layoutParams);
                rootLayout.addView(view);
                RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) toolbar
                        .getLayoutParams();
                toolbarParams.topMargin = layoutParams.height;
                toolbar.setLayoutParams(toolbarParams);
            }
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setText(getResources().getString(R.string.filtrate));
            rightTitleView.setTextColor(getResources().getColor(R.color.c1));
            rightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilter();
                }
            });
        }
        // A missing or empty title extra falls back to the string resource.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText(FZResourceUtils.getString(R.string.collection_specialcol));
        }
    }

    /**
     * On the first call the panel is created, attached to rootLayout, hidden, filled with the
     * presenter's current filter tags with index 0 selected, and then shown. Later calls only show
     * the same panel, so its tags are not reloaded. This relies on presenter having been set in
     * onCreate.
     */
    public void showFilter() {
        if (filterTagVH == null) {
            filterTagVH = new FZFilterTagVH(fragment);
            filterTagVH.setEditable(true);
            filterTagVH.attachToParent(rootLayout);
            filterTagVH.hide();
            filterTagVH.updateView(presenter.getFilterTags(), 0);
        }
        filterTagVH.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed to ShareProxy with request and result codes of 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getIntent().getStringExtra("categoryId");
        title = getIntent().getStringExtra("title");
        memberId = getIntent().getStringExtra("member_id");
        initTitleBar();
        // Created after initTitleBar. The filter button's click handler only calls into the
        // presenter later, once it exists.
        presenter = new FZSpecialColPresenter(fragment, categoryId, memberId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
    }
}
