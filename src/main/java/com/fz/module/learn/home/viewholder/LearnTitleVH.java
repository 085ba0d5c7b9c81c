/*
 * Binds a section header item with a title, an optional subtitle, an optional "more" link and an
 * optional cover icon. findView binds the views through ButterKnife and builds one LoaderOptions
 * that is reused for every icon load. Clicks on the "more" view reach onViewClicked, which
 * forwards to a MoreListener when one is set.
 */
package com.fz.module.learn.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnTitleVH<D extends LearnTitleVH.LearnTitle> extends BaseViewHolder<D> {
    @BindView(R2.id.img_icon)
    ImageView mImgIcon;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R2.id.tv_more)
    TextView mTvMore;

    /**
     * Built once in findView with padding 2 and transparent placeholder and error images. It is
     * then passed to every icon load, with only the URL set per bind.
     */
    private LoaderOptions loaderOptions;
    private MoreListener moreListener;

    @Override
    public void updateView(D data, int position) {
        mTvTitle.setText(data.getTitle());
        // A non-empty subtitle wins over the "more" link. "more" shows only when there is no
        // subtitle and isHasMore is true.
        if (FZUtils.isEmptyString(data.getSubTitle())) {
            mTvSubTitle.setVisibility(View.GONE);
            if (data.isHasMore()) {
                mTvMore.setVisibility(View.VISIBLE);
            } else {
                mTvMore.setVisibility(View.GONE);
            }
        } else {
            mTvSubTitle.setText(data.getSubTitle());
            mTvSubTitle.setVisibility(View.VISIBLE);
            mTvMore.setVisibility(View.GONE);
        }

        // A null or empty cover hides the icon, so nothing is loaded for it.
        if (FZUtils.isEmptyString(data.getCover())) {
            mImgIcon.setVisibility(View.GONE);
        } else {
            mImgIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(mImgIcon, loaderOptions.setUrl(data.getCover()));
        }
    }

    @Override
    public void findView(View mItemView) {
        ButterKnife.bind(this, mItemView);
        loaderOptions = new LoaderOptions()
                .setPadding(2)
                .setPlaceholderResId(R.color.transparent)
                .setErrorResId(R.color.transparent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_title;
    }

    public interface MoreListener{
        void onMore();
    }

    /**
     * Runs on tv_more clicks. A null moreListener makes the click do nothing.
     */
    @OnClick(R2.id.tv_more)
    public void onViewClicked() {
        if (moreListener != null) {
            moreListener.onMore();
        }
    }

    /**
     * Header data with getters only. A null or empty cover or subtitle hides the matching view
     * when the item is bound.
     */
    public static class LearnTitle {
        private String cover;
        private String title;
        private String subTitle;
        private boolean hasMore;

        public String getCover() {
            return cover;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasMore() {
            return hasMore;
        }
    }
}
