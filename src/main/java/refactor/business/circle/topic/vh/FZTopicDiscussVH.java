/*
 * Wraps one topic-detail discussion entry in the same layout and steps as FZDiscussVH. updateView
 * shows the switch bar and spacer only when item.showSwitchView is true. It then creates a new
 * FZTopicItemVH that shares the presenter, inflates and fills it, and places its view in
 * layContent.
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

public class FZTopicDiscussVH extends FZBaseViewHolder<FZTopicItemInfo> {
    @BindView(R.id.lay_content)
    ViewGroup layContent;

    @BindView(R.id.lay_top_switch)
    ViewGroup laySwitch;

    @BindView(R.id.view_hold)
    View viewHold;
    private FZTopicDetailContract.IPresenter presenter;

    public FZTopicDiscussVH(FZTopicDetailContract.IPresenter presenter) {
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
        // Inflating with attachToRoot false gives the inner view layout params from layContent
        // without adding it; addView below does the attaching.
        vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), layContent, false));
        vh.updateView(item, position);
        // The old inner row is removed first, so the container holds one child after each bind.
        layContent.removeAllViews();
        layContent.addView(vh.getItemView());
    }
}
