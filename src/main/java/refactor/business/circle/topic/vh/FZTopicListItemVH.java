package refactor.business.circle.topic.vh;

import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * One topic in the topic list: cover, title and description. Tapping it opens the topic.
 */
public class FZTopicListItemVH extends FZBaseViewHolder<FZTopicBaseInfo> {

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_topic_list_item;
    }

    @Override
    public boolean shouldBindButterKnife() {
        return false;
    }

    @Override
    public void updateView(final FZTopicBaseInfo item, int position) {
        loadImage(R.id.img_cover, item.pic);
        setTextViewText(R.id.tv_title, item.title);
        setTextViewText(R.id.tv_info, item.desc);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).topicDetailActivity(mContext, item.id, "topic_list"));
            }
        });
    }
}
