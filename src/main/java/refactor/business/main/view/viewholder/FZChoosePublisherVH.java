/*
 * Binds one publisher row of a list grouped by initial. A row shows a header with its initial when
 * it starts a new group, and a divider when it continues the group of the row above. The grouping
 * reads the previous row from publishers, so that list must match the adapter's data in content
 * and order.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 用户所用教材出版社
 */
public class FZChoosePublisherVH extends FZBaseViewHolder<FZChoosePublisher> {
    @BindView(R.id.tv_prefix)
    TextView mTvPrefix;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_publisher)
    TextView mTvPublisher;
    @BindView(R.id.img_choose)
    ImageView mImgChoose;

    /**
     * Adapter data, read to compare each row's initial with the row above it.
     */
    public List<FZChoosePublisher> publishers;

    public FZChoosePublisherVH(List<FZChoosePublisher> data) {
        this.publishers = data;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_choose_publisher;
    }

    @Override
    public void updateView(FZChoosePublisher data, int position) {
        //之前没有前缀情况
        if (position == 0 || data.initial == null) {
            // The first row, or a row with a null initial, gets a header only when its initial is
            // non-empty; otherwise it shows a divider.
            if (data.initial == null || data.initial.isEmpty()) {
                mTvPrefix.setVisibility(View.GONE);
                mViewLine.setVisibility(View.VISIBLE);
            } else {
                mTvPrefix.setVisibility(View.VISIBLE);
                //热门 首字母为特殊字符 特殊处理
                if(data.initial.equals("热")){
                    mTvPrefix.setText("热门出版社");
                }else{
                 mTvPrefix.setText(data.initial);
                }
                mViewLine.setVisibility(View.GONE);
            }
        } else if (data.initial.equals(publishers.get(position - 1).initial)) {
            // Same initial as the row above means the same group, so a divider and no header. For
            // initials A, A, B, the second row gets a divider and the third a header B.
            mViewLine.setVisibility(View.VISIBLE);
            mTvPrefix.setVisibility(View.GONE);
        } else {
            mTvPrefix.setVisibility(View.VISIBLE);
            //热门 首字母为特殊字符 特殊处理
            if(data.initial.equals("热")){
                mTvPrefix.setText("热门出版社");
            }else{
                mTvPrefix.setText(data.initial);
            }
            mViewLine.setVisibility(View.GONE);

        }
        mTvPublisher.setText(data.name);
        mImgChoose.setSelected(data.isChose);
        mTvPublisher.setSelected(data.isChose);
    }
}
