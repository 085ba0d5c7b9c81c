/*
 * One card in the horizontal list of topics the user has joined. updateView shows the cover, title
 * and description and keeps the item. A click on the card or on any of those three views opens
 * that topic's detail screen.
 */
package refactor.business.circle.topic.vh;

import android.view.View;

import aptintent.lib.AptIntent;

import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZTopicHasJoinItemVH extends FZBaseViewHolder<FZTopicBaseInfo> {
    private FZTopicBaseInfo topicInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_vh_hasjoin_topic_item;
    }

    @Override
    public void updateView(FZTopicBaseInfo item, int position) {
        topicInfo = item;
        // Cover corners are rounded by 4dp converted to pixels for the device.
        loadImageWithDefault(R.id.img_cover, item.pic, FZUtils.dp2px(mContext, 4));
        setTextViewText(R.id.tv_title, item.title);
        setTextViewText(R.id.tv_info, item.desc);
    }

    @OnClick({R.id.layout_root_hasjoin_item, R.id.img_cover, R.id.tv_title, R.id.tv_info})
    public void onItemClick(View view) {
        // A click before any bind does nothing.
        if(topicInfo!=null){
            // Any exception from the tracking call is swallowed, so it cannot stop the detail
            // screen from opening.
            try {
                FZSensorsTrack.trackEventVarargs("All_Topics",  "Module_Click","我参与过的话题");
            } catch (Exception e) {
            }
            // Passes the topic id and the same label string that was sent to tracking.
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).topicDetailActivity(mContext,topicInfo.id,"我参与过的话题"));
        }
    }
}
