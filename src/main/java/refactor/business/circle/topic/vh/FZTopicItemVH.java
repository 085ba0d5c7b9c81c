package refactor.business.circle.topic.vh;

import android.view.View;

import com.fz.peiyin.R;

import refactor.business.circle.topic.FZTopicCommentActivity;
import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.contract.FZTopicDetailContract;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * One discussion of a topic: its text, its reply count and a like button. Tapping the row opens
 * the replies.
 */
public class FZTopicItemVH extends FZBaseViewHolder<FZTopicItemInfo> {

    private final FZTopicDetailContract.IPresenter presenter;

    public FZTopicItemVH(FZTopicDetailContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_topic_item;
    }

    @Override
    public boolean shouldBindButterKnife() {
        return false;
    }

    @Override
    public void updateView(final FZTopicItemInfo item, final int position) {
        setTextViewText(R.id.tv_title, item.themeName);
        setTextViewText(R.id.tv_comment_count, String.valueOf(item.comments));
        View likeView = rootView.findViewById(R.id.img_support);
        likeView.setSelected(item.isSupport);
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isSupport) {
                    presenter.supportItem(item.id, position);
                }
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String topicId = item.topicBaseInfo == null ? null : item.topicBaseInfo.id;
                mContext.startActivity(FZTopicCommentActivity.createIntent(mContext, topicId, item.comments, item));
            }
        });
    }
}
