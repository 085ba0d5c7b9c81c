/*
 * Binds a scheme entry from the home feed into the two-column card layout inherited from
 * FZHomeAdVH, and opens its target when the card is tapped. updateView stores the scheme from an
 * FZHomeSchemeWrapper in a field, and clickAd later reads that same field, so a tap acts on the
 * most recently bound entry. Null or non-scheme wrappers are ignored, and the previous content
 * stays in place.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.space.webview.WebNativeModule;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.main.home.activity.FZIntentMockExamActivity;
import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeSchemeWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeSchemeVH extends FZHomeAdVH {
    /**
     * Set by updateView, and clickAd needs it to be set before the first tap.
     */
    FZHomeShowModuleWrapper.Scheme scheme;

    public FZHomeSchemeVH(onHomeAdListener listener) {
        super(listener);
    }

    @Override
    public void updateView(FZHomeDataWrapper wrapper, int position) {
        if (wrapper != null && wrapper instanceof FZHomeSchemeWrapper) {
            this.scheme = ((FZHomeSchemeWrapper) wrapper).data;

            // isLeft decides which side carries the 2dp inner gap, so two cards in a row sit 4dp
            // apart, with 10dp above and below each.
            if (wrapper.isLeft) {
                rootView.setPadding(FZUtils.dip2px(mContext, 0), FZUtils.dip2px(mContext, 10), FZUtils.dip2px(mContext, 2), FZUtils.dip2px(mContext, 10));
            } else {
                rootView.setPadding(FZUtils.dip2px(mContext, 2), FZUtils.dip2px(mContext, 10), FZUtils.dip2px(mContext, 0), FZUtils.dip2px(mContext, 10));
            }

            // The ad label from the inherited layout is hidden for every scheme entry bound here.
            mTextAd.setVisibility(View.GONE);
            if (!FZUtils.isEmptyString(scheme.getSubTitle())) {
                mTextSubTitle.setVisibility(View.VISIBLE);
                mTextSubTitle.setText(scheme.getSubTitle());
            } else {
                mTextSubTitle.setVisibility(View.GONE);
            }
            mTextTitle.setText(scheme.title);
            // The play count is shown only for views of 0 or more. A negative value hides the
            // view.
            if (scheme.views >= 0) {
                mTextPlayNum.setVisibility(View.VISIBLE);
                mTextPlayNum.setText(FZAppUtils.formatCountTwoDecimals(scheme.views));
            } else {
                mTextPlayNum.setVisibility(View.GONE);
            }
            // The same placeholder drawable is passed for both loading and error, so a missing
            // picture leaves the placeholder showing.
            FZImageLoadHelper.create().loadImage(this, mImgBg, scheme.pic, R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
        }
    }

    @Override
    public void clickAd(View v) {
        // a "module_test" host opens the mock exam page instead of the web page
        try {
            WebNativeModule webNativeModule = new WebNativeModule();
            // parseHost extracts the host that chooses the destination. An empty result and any
            // host other than module_test both fall back to opening scheme.url in the web view.
            String url = webNativeModule.parseHost(scheme.url);
            if (FZUtils.isEmptyString(url)) {
                FZWebViewActivity.createUrlJump(mContext, scheme.url).start();
            } else if (url.equals("module_test")) {
                mContext.startActivity(FZIntentMockExamActivity.createIntent(mContext));
            } else {
                FZWebViewActivity.createUrlJump(mContext, scheme.url).start();
            }

        } catch (Exception e) {
            // Any failure, including a null scheme when nothing has been bound yet, is swallowed
            // and the tap does nothing.
            return;
        }

    }

    @Override
    public void findView(View parentView) {
        super.findView(parentView);
    }
}
