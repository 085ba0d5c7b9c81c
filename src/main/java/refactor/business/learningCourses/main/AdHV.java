package refactor.business.learningCourses.main;

import android.view.View;
import android.widget.ImageView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import com.prilavex.peiyin.util.AdJumpHelper;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.learningCourses.model.StudyIndexWrapper;

/**
 * An ad module of the course page: the module's first advert as a picture; a tap opens it.
 */
public class AdHV extends BaseViewHolder<StudyIndexWrapper> {
    private ImageView cover;

    @Override
    public void updateView(StudyIndexWrapper item, final int position) {
        if (FZUtils.isListEmpty(item.ad)) {
            mItemView.setVisibility(View.GONE);
            return;
        }
        mItemView.setVisibility(View.VISIBLE);
        final FZAdvertBean advert = item.ad.get(0);
        ImageLoader.getInstance().display(cover, new LoaderOptions()
                .setUrl(advert.pic)
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7)
                .setBorderWidth(FZUtils.dip2px(mContext, 10)));
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdTrack.trackAdClick("学课程页资源位", advert.title, advert.id, position);
                AdJumpHelper.jumpAd(mContext, advert);
            }
        });
    }

    @Override
    public void findView(View view) {
        cover = view.findViewById(R.id.iv_cover);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ad_vh;
    }
}
