package refactor.business.circle.topic.vh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fz.peiyin.R;

import refactor.business.circle.topic.FZTopicCommentActivity;
import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.contract.FZTopicDetailContract;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * One discussion of a topic: its text, its photos or the dub it shares, its reply count and a like
 * button. Tapping the row opens the replies.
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
        setTextViewText(R.id.tv_content, item.content);
        // pic holds the photos as topic/saveDiscuss takes them, comma-separated; the row has three
        String[] pics = TextUtils.isEmpty(item.pic) ? new String[0] : item.pic.split(",");
        ViewGroup picsView = (ViewGroup) rootView.findViewById(R.id.lay_pics);
        for (int i = 0; i < picsView.getChildCount(); i++) { // a reused row hides the photos it held before
            picsView.getChildAt(i).setVisibility(i < pics.length ? View.VISIBLE : View.GONE);
            if (i < pics.length) {
                FZImageLoadHelper.create().loadImage(mContext, (ImageView) picsView.getChildAt(i), pics[i]);
            }
        }
        View workView = rootView.findViewById(R.id.tv_work);
        workView.setVisibility(TextUtils.isEmpty(item.show_id) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.show_id)) {
            workView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(FZShowDubActivity.getOtherShowIntent(item.show_id));
                }
            });
        }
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
                mContext.startActivity(FZTopicCommentActivity.createIntent(mContext, item.id, item.comments, item));
            }
        });
    }
}
