/*
 * Shows the wallet's available balance and passes taps on the recharge button to the
 * RechargeListener supplied at construction.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.pay.FZAccountBean;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZMyWalletVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.btn_recharge)
    Button mBtnRecharge;

    /**
     * Called on every recharge tap without a null check, so a listener has to be supplied.
     */
    private RechargeListener rechargeListener;

    public FZMyWalletVH(RechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_my_wallet;
    }

    @Override
    public void updateView(Object item, int position) {
        // The item must be an FZAccountBean; its available amount is formatted through the f_yuan2
        // string resource.
        FZAccountBean accountBean = (FZAccountBean) item;
        mTvMoney.setText(mContext.getString(R.string.f_yuan2, accountBean.available));
    }

    @OnClick(R.id.btn_recharge)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                rechargeListener.onRecharge();
                break;
        }
    }

    /**
     * Single callback the holder fires when the recharge button is tapped.
     */
    public interface RechargeListener {
        void onRecharge();
    }
}
