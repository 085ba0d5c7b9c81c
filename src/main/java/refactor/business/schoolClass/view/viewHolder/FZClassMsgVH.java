/*
 * Shows one class message row: the sender avatar, display name, send time, text, and a badge for
 * status 0. updateView sets both states of each visibility it touches, so a reused row does not
 * keep the divider or badge state of its previous item.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZTimeUtils;
import refactor.service.db.dao.FZRemarkDao;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 班级消息
 */

public class FZClassMsgVH extends FZBaseViewHolder<FZMessageRemindInfo> {

    @BindView(R.id.img_head)
    ImageView mImgHead;

    @BindView(R.id.img_icon)
    ImageView mImgIcon;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_count_system)
    TextView tvCountSystem;

    @Override
    public void updateView(FZMessageRemindInfo data, int position) {
        // The top divider is hidden on the first row only.
        if (position == 0) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }


        FZImageLoadHelper.create().display(mContext, mImgHead, data.avatar, R.drawable
                .study_img_class, R.drawable.study_img_class);

        // The name comes from FZRemarkDao, looked up by sender id, with the nickname passed as the
        // second argument.
        mTvName.setText(FZRemarkDao.getInstance().getRemarkNameById(data.from_uid, data.nickname));
        // create_time is treated as seconds and multiplied by 1000 as a long; for example 86400
        // becomes 86400000 ms. The L suffix keeps large second values from overflowing int
        // arithmetic.
        mTvTime.setText(FZTimeUtils.formatTimestamp(data.create_time * 1000L,"yyyy-MM-dd HH:mm"));
        tvContent.setText(data.content);

        // Status 0 shows the tv_count_system badge; any other value hides it.
        if(data.status == 0){
            tvCountSystem.setVisibility(View.VISIBLE);
        }else {
            tvCountSystem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_class_msg_vh;
    }
}
