/*
 * Builds the personal-center toolbar as a standalone holder rather than a list row. The
 * constructor stores the context and inflates the layout itself. Tapping the message icon opens
 * the message center unless the login check stops it. updateView has no data to display.
 */
package refactor.business.me.view.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;

public class FZMyCenterToolbarVH extends FZBaseViewHolder {

    @BindView(R.id.mLayoutRootToolbarMyCenter)
    ViewGroup mLayoutRoot;
    @BindView(R.id.mStatusFillBar)
    View mStatusFillBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.mTvRedPoint)
    TextView mTvRedPoint;
    @BindView(R.id.mTvNormalTitle)
    TextView mTvNormalTitle;

    public FZMyCenterToolbarVH(Context context) {
        mContext = context;
        // The root view is used on the next line, so inflation has to happen before it.
        reinflateView();

        // Removes any click listener from the toolbar root, so taps on it do nothing.
        mLayoutRoot.setOnClickListener(null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_toolbar_mycenter;
    }

    @Override
    public void updateView(Object o, int i) {
    }

    @OnClick({R.id.mImageMsg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mImageMsg:
                // When redirectIfGuest returns true the handler stops here, so no message center
                // activity is started.
                if (FZLoginManager.getInstance().redirectIfGuest()) return;
                // The activity intent comes from the AptIntent creator and carries a fixed source
                // string.
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).msgCenterActivity(mContext, "我的"));
                break;
        }
    }

}
