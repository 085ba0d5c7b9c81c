/*
 * Shows one advertisement entry in the home hot list. updateView fills the title, its first
 * character, the image and the play marker from data.adv, and findView sets the ad area's height
 * to the shared video height. Clicks on the play icon reach onClick, which passes the item, the ad
 * layout and the position to the listener when one is set.
 */
package refactor.business.main.home.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.home.model.bean.FZHomeHot;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.video.view.FZVideoView;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 首页热点广告
 */

public class FZHomeHotAdVH extends FZBaseViewHolder<FZHomeHot> implements View.OnClickListener{
    @BindView(R.id.tv_head)
    TextView mTvHead;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_ad)
    ImageView mImgAd;
    @BindView(R.id.tv_ad_desc)
    TextView mTvAdDesc;
    @BindView(R.id.hotItem_play)
    ImageView mImgPlay;
    @BindView(R.id.layout_ad)
    FrameLayout mLayoutAd;



    /**
     * The adapter position from the last updateView, passed to the listener when play is tapped.
     */
    int position;

    @Override
    public int getLayoutResId() { return R.layout.fz_item_hot_ad; }

    private FZHomeHotVH.FZHomeHotVHListener listener;
    FZHomeHot hotItem;

    @Override
    public void updateView(FZHomeHot data, int position) {

        // data.adv must be non-null, since every step below reads from it.
        FZAdvertBean adBean = data.adv;
        hotItem = data;
        this.position=position;
        //加载图片
        FZImageLoadHelper.create().loadImage(mContext, mImgAd, adBean.pic);

        //重新设置标题宽度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
        // Resets the title width to WRAP_CONTENT on every bind instead of keeping whatever width
        // the view last had.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mTvTitle.setLayoutParams(layoutParams);
        //广告名和图片处理
        if (!TextUtils.isEmpty(adBean.title)) {
            // Example: the title "Sports" gives the head "S". An empty or null title clears both
            // texts, and this check also keeps substring from running on an empty string.
            mTvHead.setText(adBean.title.substring(0, 1));//第一个字符
            mTvTitle.setText(adBean.title);
        } else {
            mTvHead.setText("");
            mTvTitle.setText("");
        }
        mImgAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FZImageLoadHelper.create().loadImage(mContext, mImgAd, adBean.pic, 0, 0);
        //去重
        if (!data.isShowed) {
            // Marks the item as shown so that later binds see it as already displayed.
            data.isShowed = true;
        }
        //分发点击
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAd();
            }
        });
        //是否显示播放
        if (adBean.media_type == 0) {
            // A media_type of 0 hides the play icon; any other value shows it.
            mImgPlay.setVisibility(View.GONE);
        } else {
            mImgPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);

        //按视频高度调整热点的高度
        ViewGroup.LayoutParams layoutParams1 = mLayoutAd.getLayoutParams();
        // Applied once per created view, so each ad area takes FZVideoView.videoHeight as it
        // stands when the view is set up.
        layoutParams1.height= FZVideoView.videoHeight;
        mLayoutAd.setLayoutParams(layoutParams1);
    }

    private void openAd() {
    }

    @OnClick(R.id.hotItem_play)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hotItem_play:
              if (null!=listener){
                  listener.onPlay(hotItem,mLayoutAd,position);
              }
                break;
            case R.id.layout_ad:
                // A media_type of 1 returns here without opening the ad.
                if (hotItem.adv.media_type == 1) {
                    return;
                }
                openAd();
                break;
        }
    }
}
