/*
 * Shows one VIP privilege as a web page with an icon. newInstance stores the privilege in the
 * arguments bundle under "privilege", and onCreateView reads it back from there. onCreateView
 * inflates the layout, binds the views, configures the WebView, loads the privilege's url and
 * picks one of its two icon fields. onDestroyView releases the bindings, and getLayoutRoot exposes
 * the bound root FrameLayout to callers.
 */
package refactor.business.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseFragment;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPrivilegeDetailFragment extends FZBaseFragment {

    /**
     * Build the fragment through this factory so that getArguments() is non-null and holds the
     * "privilege" key that onCreateView casts back to VipPrivilege.
     */
    public static FZPrivilegeDetailFragment newInstance(VipPrivilege privilege) {
        Bundle args = new Bundle();
        args.putSerializable("privilege", privilege);
        FZPrivilegeDetailFragment fragment = new FZPrivilegeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.img_icon) ImageView mImgIcon;
    @BindView(R.id.layout_root) FrameLayout mLayoutRoot;
    private VipPrivilege mPrivilege;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_privilege_detail, container, false);
        // Binding has to come before initWebView, because mWebView stays null until ButterKnife
        // assigns it.
        unbinder = ButterKnife.bind(this, view);
        initWebView();
        mPrivilege = (VipPrivilege) getArguments().get("privilege");

        // A missing or null "privilege" entry leaves the web view blank and the icon unset, but
        // the view is still returned.
        if (mPrivilege != null) {
            mWebView.loadUrl(mPrivilege.url);
            // When isSmallPic() is true the icon field is loaded; when it is false, small_icon is
            // loaded.
            if (mPrivilege.isSmallPic()) {
                FZImageLoadHelper.create().loadImage(mActivity, mImgIcon, mPrivilege.icon);
            } else {
                FZImageLoadHelper.create().loadImage(mActivity, mImgIcon, mPrivilege.small_icon);
            }
        }

        return view;
    }

    private void initWebView() {
        WebSettings setting = mWebView.getSettings();
        setting.setSupportZoom(true);
        setting.setAllowFileAccess(true);
        setting.setDomStorageEnabled(true);
        setting.setJavaScriptEnabled(true);
    }

    public View getLayoutRoot() {
        return mLayoutRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
