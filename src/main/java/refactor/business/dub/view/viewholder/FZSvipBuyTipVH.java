/*
 * Shows a dismissible prompt to buy the premium membership. Tapping the close button or the root
 * layout hides it. The buy button first notifies the optional listener, then opens the membership
 * center with the stored track source, and then hides the prompt.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import butterknife.OnClick;

import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZSvipBuyTipVH extends FZBaseViewHolder {

    public interface SvipBuyListener {
        void onBuy();
    }

    private SvipBuyListener listener;


    private String trackSource;

    /**
     * Hides through the inherited root view and does nothing if that view has not been created
     * yet.
     */
    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_svip_buy;
    }

    @OnClick({R.id.layoutRoot, R.id.btnClose, R.id.btnBuy})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnClose:
            case R.id.layoutRoot:
                hide();
                break;
            case R.id.btnBuy:
                if (listener != null) {
                    listener.onBuy();
                }
                VipCenterActivity.createJump(mContext, 1, trackSource).start();
                hide();
                break;
        }
    }

    @Override
    public void updateView(Object dubShowDetails, int i) {

    }
}
