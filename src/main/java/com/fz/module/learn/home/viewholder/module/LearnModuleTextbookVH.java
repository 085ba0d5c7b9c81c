/*
 * Shows two images side by side on the learn home list, each loaded from a URL in the bean and
 * each opening its own screen on tap. findView binds the views and gives both images the same
 * height from the screen width, and updateView only loads the two images. Only the textbook tap is
 * tracked, through the injected track service.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnModuleTextbookVH<D extends LearnModuleTextbookVH.LearnModuleTextbook> extends BaseViewHolder<D> {
    @BindView(R2.id.img_textbook)
    ImageView mImgTextbook;
    @BindView(R2.id.img_click_read)
    ImageView mImgClickRead;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Fills mTrackService, which the textbook tap uses.
     */
    public LearnModuleTextbookVH() {
        Router.getInstance().inject(this);
    }

    @Override
    public void updateView(D data, int position) {
        ImageLoader.getInstance().display(mImgTextbook,
                Injection.provideDefaultOptions().setUrl(data.getTextbookUrl()));
        ImageLoader.getInstance().display(mImgClickRead,
                Injection.provideDefaultOptions().setUrl(data.getClickReadUrl()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_textbook;
    }

    @Override
    public void findView(View itemView) {
        ButterKnife.bind(this, itemView);

        ViewGroup.LayoutParams textbookParams = mImgTextbook.getLayoutParams();
        ViewGroup.LayoutParams clickReadParams = mImgClickRead.getLayoutParams();
        //两张图片并排，按95:185的宽高比计算高度
        textbookParams.height = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 3)) / 2 * 95 / 185;
        clickReadParams.height = textbookParams.height;
        mImgTextbook.setLayoutParams(textbookParams);
        mImgClickRead.setLayoutParams(clickReadParams);
    }

    @OnClick({R2.id.img_textbook, R2.id.img_click_read})
    public void onViewClicked(View view) {
        int id1 = view.getId();
        if (id1 == R.id.img_textbook) {//课本朗读
            // Passes a fixed source label to the textbook screen and then tracks the tap.
            LearnRouter.navigateToTextbook("学习频道");
            mTrackService.track("material_voice");
        } else if (id1 == R.id.img_click_read) {
            LearnRouter.navigateToClickRead();
        }
    }

    /**
     * Bean holding the two image URLs shown by this holder.
     */
    public static class LearnModuleTextbook {
        private String textbookUrl;
        private String clickReadUrl;

        public LearnModuleTextbook(String textbookUrl, String clickReadUrl) {
            this.textbookUrl = textbookUrl;
            this.clickReadUrl = clickReadUrl;
        }

        public String getClickReadUrl() {
            return clickReadUrl;
        }

        public String getTextbookUrl() {
            return textbookUrl;
        }
    }
}
