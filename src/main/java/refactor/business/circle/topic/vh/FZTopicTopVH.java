package refactor.business.circle.topic.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.peiyin.R;

import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.contract.FZTopicDetailContract;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * The header row of a topic's page: cover, title and description, and for a debate topic the
 * voting card.
 */
public class FZTopicTopVH extends FZBaseViewHolder<FZTopicItemInfo> {

    private final FZTopicDetailContract.IPresenter presenter;

    public FZTopicTopVH(FZTopicDetailContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_topic_top;
    }

    @Override
    public boolean shouldBindButterKnife() {
        return false;
    }

    @Override
    public void updateView(FZTopicItemInfo item, int position) {
        FZTopicBaseInfo topic = item.topicBaseInfo;
        if (topic == null) {
            return;
        }
        loadImage(R.id.img_cover, topic.pic);
        setTextViewText(R.id.tv_title, topic.title);
        setTextViewText(R.id.tv_info, topic.desc);
        ViewGroup layContent = (ViewGroup) rootView.findViewById(R.id.lay_content);
        layContent.removeAllViews();
        if (topic.isDebateTopic()) {
            FZTopicDebateVH debateVH = new FZTopicDebateVH(presenter);
            debateVH.bindView(LayoutInflater.from(mContext).inflate(debateVH.getLayoutResId(), layContent, false));
            debateVH.updateView(topic, position);
            layContent.addView(debateVH.getItemView());
            layContent.setVisibility(View.VISIBLE);
        } else {
            layContent.setVisibility(View.GONE);
        }
    }
}
