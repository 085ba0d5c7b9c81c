/*
 * Wraps one hot topic-detail entry with a collapsible body. updateView shows the switch bar and
 * spacer only when item.showSwitchView is set. It rebuilds the inner FZTopicItemVH in layContent
 * the same way as the discussion wrappers, but with its own layout. Tapping the switch bar flips
 * layContent between visible and gone and swaps the arrow to match.
 */
package refactor.business.circle.topic.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.contract.FZTopicDetailContract;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZTopicHotVH extends FZBaseViewHolder<FZTopicItemInfo> {
    @BindView(R.id.lay_content)
    ViewGroup layContent;

    @BindView(R.id.lay_top_switch)
    ViewGroup laySwitch;

    @BindView(R.id.view_hold)
    View viewHold;

    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    private FZTopicDetailContract.IPresenter presenter;

    public FZTopicHotVH(FZTopicDetailContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_topic_detail_hot;
    }

    @Override
    public void updateView(FZTopicItemInfo item, int position) {
        laySwitch.setVisibility(item.showSwitchView ? View.VISIBLE : View.GONE);
        viewHold.setVisibility(item.showSwitchView ? View.VISIBLE : View.GONE);

        // The inner holder is rebuilt on each bind and shares this wrapper's presenter.
        FZTopicItemVH vh = new FZTopicItemVH(presenter);
        vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), layContent, false));
        vh.updateView(item, position);
        layContent.removeAllViews();
        layContent.addView(vh.getItemView());
    }

    @OnClick(R.id.lay_top_switch)
    public void onLaySwitchClick(View view) {
        // The toggle reads the current visibility, so it alternates. updateView never resets it,
        // so a collapsed body stays collapsed when a recycled holder is rebound.
        layContent.setVisibility(layContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // The arrow is chosen after the toggle: down while the content is shown, up while it is
        // hidden.
        imgSwitch.setBackgroundResource(layContent.getVisibility() == View.VISIBLE ? R.drawable.quan_huati_icon_arrowdown : R.drawable.quan_huati_icon_arrowup);
    }
}
