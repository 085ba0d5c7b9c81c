/*
 * Row holder for a collected TV item. updateView fills in the title, cover, formatted creation
 * time, a tag and the optional checkbox, and keeps the item and position. A later tap on the check
 * area uses them to flip the item's selected flag and report it to FZCollectionCheckListener.
 */
package refactor.business.me.collection.view.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.me.collection.contract.FZCollectionCheckListener;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZCollectionTVVH extends FZBaseViewHolder<FZTV> {

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.layoutCheck)
    RelativeLayout mLayoutCheck;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;

    FZTV item;
    int position;
    FZCollectionCheckListener listener;

    public FZCollectionTVVH(FZCollectionCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(FZTV object, int position) {
        // Only the first row hides its divider.
        if (position == 0) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }
        this.item = object;
        this.position = position;
        mTvTitle.setText(object.getTitle());
        FZImageLoadHelper.create().loadImage(mContext, mImgCover, object.getCover());
        // create_time is in seconds; multiplying by 1000L gives milliseconds as a long, which
        // matters because any value above 2,147,483 seconds would overflow int math.
        mTvTime.setText(FZTimeUtils.formatTimestamp(item.create_time * 1000L, "yyyy-MM-dd HH:mm"));
        // Items that need buying get the test_listening label on a c1 background; all others take
        // their style from FZCourseTag.
        if (object.isNeedBuy()) {
            mTvTag.setText(R.string.test_listening);
            mTvTag.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c1));
            mTvTag.setVisibility(View.VISIBLE);
        } else {
            FZCourseTag.applyTagStyle(object, mTvTag);
        }
        // The check area is shown only for selectable items, starting from the item's stored flag.
        if (object.isCanSelect()) {
            mLayoutCheck.setVisibility(View.VISIBLE);
            mCheckbox.setChecked(object.isSelected());
        } else {
            mLayoutCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_collection_tv_item;
    }

    @OnClick(R.id.layoutCheckClick)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutCheckClick:
                // Flips the flag on the bound item so it survives recycling, mirrors it on the
                // checkbox and reports the position from the last updateView.
                boolean isSelected = !item.isSelected();
                item.setIsSelected(isSelected);
                mCheckbox.setChecked(isSelected);
                if (listener != null) {
                    listener.onCheckChanged(isSelected, position);
                }
                break;
        }
    }
}
