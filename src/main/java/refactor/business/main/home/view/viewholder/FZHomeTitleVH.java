/*
 * Renders a home-feed section header from an FZHomeTitleWrapper: a title, an optional subtitle
 * link and an icon. Taps on the subtitle go to a HomeTitleListener. updateView stores the wrapper
 * it shows, and onClick passes that stored wrapper back, so a click reports whichever header was
 * bound last.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeTitleWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeTitleVH extends FZBaseViewHolder<FZHomeDataWrapper> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mSubtitle;
    @BindView(R.id.viewLine)
    View mViewLine;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;

    /**
     * Optional. When it is null, as after the no-argument constructor, subtitle taps do nothing.
     */
    HomeTitleListener listener;
    /**
     * Last title wrapper bound by updateView. It is null until a title wrapper has been shown.
     */
    FZHomeTitleWrapper titleWrapper;

    public FZHomeTitleVH(HomeTitleListener listener) {
        this.listener = listener;
    }

    public FZHomeTitleVH() {
    }

    public interface HomeTitleListener{
        void onMoreClick(FZHomeDataWrapper titleWrapper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_module_title;
    }

    @Override
    public void updateView(FZHomeDataWrapper wrapper, int position) {
        // Any other wrapper type hides the whole row. Because holders are reused, the next valid
        // bind has to make the root visible again.
        if(wrapper == null || !(wrapper instanceof FZHomeTitleWrapper)){
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        mViewLine.setVisibility(View.VISIBLE);
        titleWrapper = (FZHomeTitleWrapper)wrapper;
        mTvTitle.setText(titleWrapper.title);
        // The subtitle shows only when showMore is set. A blank subTitle falls back to the
        // find_more_video string.
        mSubtitle.setVisibility(titleWrapper.showMore ? View.VISIBLE : View.GONE);
        if(!FZUtils.isEmptyString(titleWrapper.subTitle)){
            mSubtitle.setText(titleWrapper.subTitle);
        } else {
            mSubtitle.setText(mContext.getString(R.string.find_more_video));
        }
        FZImageLoadHelper.create().loadImage(this, mImgIcon, titleWrapper.icon, R.color.c7, R.color.c7);
    }

    @OnClick({R.id.tv_sub_title})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_sub_title:
                if(listener != null){
                    listener.onMoreClick(titleWrapper);
                }
                break;
        }
    }
}
