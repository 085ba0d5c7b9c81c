/*
 * Shows one topic-detail entry inside a wrapper row whose switch bar and spacer appear only when
 * item.showSwitchView is set. Each updateView builds a fresh FZTopicItemVH with the shared
 * presenter. It inflates that holder's layout against layContent without attaching it, fills it
 * with the item, and then puts it in layContent.
 */
package refactor.business.circle.topic.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.contract.FZTopicDetailContract;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZDiscussVH extends FZBaseViewHolder<FZTopicItemInfo> {
    @BindView(R.id.lay_content)
    ViewGroup layContent;

    @BindView(R.id.lay_top_switch)
    ViewGroup laySwitch;

    @BindView(R.id.view_hold)
    View viewHold;
    private FZTopicDetailContract.IPresenter presenter;

    public FZDiscussVH(FZTopicDetailContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_topic_detail_discuss;
    }

    @Override
    public void updateView(FZTopicItemInfo item, int position) {
        laySwitch.setVisibility(item.showSwitchView ? View.VISIBLE : View.GONE);
        viewHold.setVisibility(item.showSwitchView ? View.VISIBLE : View.GONE);

        FZTopicItemVH vh = new FZTopicItemVH(presenter);
        vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), layContent, false));
        vh.updateView(item, position);
        // Clearing first leaves a single inner row; otherwise a recycled holder would stack one
        // more copy on every bind.
        layContent.removeAllViews();
        layContent.addView(vh.getItemView());
    }
}
