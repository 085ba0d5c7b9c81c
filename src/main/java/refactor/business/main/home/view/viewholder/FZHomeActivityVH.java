/*
 * Shows a full-width activity banner on the home page and decides where a tap leads. findView sets
 * the banner height from the screen width. updateView keeps the FZHomeActivityWrapper and loads
 * its picture. onClick reads the wrapped activity: types 3 and 5 open its URL in a shareable web
 * page and log a module event, and any other type opens the activities list.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import refactor.business.main.home.model.bean.FZHomeActivityWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.me.activity.FZActivitiesActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeActivityVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.imgBg)
    ImageView mImgBg;

    /**
     * Set by updateView. Its data must be an FZHomeShowModuleWrapper.Activity, because both the
     * picture load and onClick cast it without checking.
     */
    FZHomeActivityWrapper activityWrapper;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_activity;
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImgBg.getLayoutParams();
        // Height is the screen width divided by the fixed factor and truncated by the int cast: a
        // 1080 px screen gives 1080 / 3.5714285 = 302.4, so 302 px.
        layoutParams.height = (int) (FZUtils.getScreenWidth(mContext) / 3.5714285f);
        mImgBg.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.imgBg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBg:
                // Requires a wrapper from an earlier updateView.
                if (((FZHomeShowModuleWrapper.Activity)activityWrapper.data).type == 3
                ||((FZHomeShowModuleWrapper.Activity)activityWrapper.data).type == 5) {
                    // A null or empty url ends the tap silently: no page is opened and no event is
                    // logged.
                    if (((FZHomeShowModuleWrapper.Activity) activityWrapper.data).url == null
                            || ((FZHomeShowModuleWrapper.Activity) activityWrapper.data).url.length() < 1) {
                        return;
                    }
                    mContext.startActivity(WebViewActivity.createShareIntent(mContext,
                            ((FZHomeShowModuleWrapper.Activity) activityWrapper.data).title,
                            ((FZHomeShowModuleWrapper.Activity) activityWrapper.data).desc,
                            ((FZHomeShowModuleWrapper.Activity) activityWrapper.data).url,
                            ((FZHomeShowModuleWrapper.Activity) activityWrapper.data).is_share,
                            ((FZHomeShowModuleWrapper.Activity) activityWrapper.data).share_pic));
                    // Tracking failures are swallowed so they cannot interrupt the page that was
                    // already started.
                    try {
                        FZSensorsTrack.trackEventVarargs("Home page module",
                                "module_name", "精彩活动");
                    } catch (Exception e) {
                    }
                } else {
                    mContext.startActivity(FZActivitiesActivity.createIntent(mContext));
                }
                break;
        }
    }


    @Override
    public void updateView(Object data, int position) {
        // Anything other than an activity wrapper is ignored, leaving the previous wrapper and
        // picture in place.
        if (data == null || !(data instanceof FZHomeActivityWrapper))return;

        activityWrapper = (FZHomeActivityWrapper) data;
        FZImageLoadHelper.create().loadImage(this, mImgBg,
                ((FZHomeShowModuleWrapper.Activity)activityWrapper.data).pic, R.color.white, R.color.white);
    }
}
