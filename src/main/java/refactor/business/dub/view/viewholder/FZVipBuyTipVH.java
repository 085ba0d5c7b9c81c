/*
 * Shows a dismissible prompt to buy the standard membership. Close and root taps hide it. A buy
 * tap opens the payment screen tagged with this holder's track name, then hides the prompt.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import butterknife.OnClick;

import com.fz.module.service.baseimpl.ITrackResource;
import com.fz.peiyin.R;

import refactor.business.me.activity.FZVipPayActivity;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZVipBuyTipVH extends FZBaseViewHolder implements ITrackResource {

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vip_buy;
    }

    @OnClick({R.id.layoutRoot, R.id.btnClose, R.id.btnBuy})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnClose:
            case R.id.layoutRoot:
                hide();
                break;
            case R.id.btnBuy:
                // The name from getTrackName is passed as the source; the two remaining arguments
                // are null.
                FZVipPayActivity.buildJump(mContext,getTrackName(),null,null).start();
                hide();
                break;
        }
    }

    @Override
    public void updateView(Object dubShowDetails, int i) {

    }

    @Override
    public String getTrackName() {
        // A fixed name, the same for every instance.
        return "配音详情";
    }
}
