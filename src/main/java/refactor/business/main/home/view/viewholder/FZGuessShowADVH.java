/*
 * Shows an advert as a card in the same two-column grid and layout as the show cards, and opens
 * and tracks the advert when tapped. findView sizes the cover like the show card, shows the ad
 * label and hides the author head area. updateView fills the cover, play count and titles, and
 * pads the card by column. onClick hands the advert to AdJumpHelper and reports the click with the
 * stored grid position.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.business.FZHeadIconHelper;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZGuessShowADVH extends FZBaseViewHolder<FZAdvertBean> {
    @BindView(R.id.layoutBg)
    RelativeLayout mLayoutBg;
    @BindView(R.id.imgBg)
    ImageView mImgBg;
    @BindView(R.id.textPlayNum)
    TextView mTextPlayNum;
    @BindView(R.id.textDuration)
    TextView mTextDuration;
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    @BindView(R.id.layout_head)
    ViewGroup mLayoutHead;
    @BindView(R.id.imgAvatar)
    ImageView mImgAvatar;
    @BindView(R.id.imgIcon)
    ImageView mImgIcon;
    @BindView(R.id.textName)
    TextView mTextName;
    @BindView(R.id.textCourseTag)
    TextView mTextCourseTag;
    @BindView(R.id.textChosen)
    TextView textChosen;
    @BindView(R.id.textAD)
    TextView mTextAD;

    /**
     * When false, updatePadding leaves the padding as it is.
     */
    boolean paddingEnabled = true;
    public int spacing = 0;

    FZAdvertBean advert;
    /**
     * Remembered from the last updateView so onClick can report where in the list the advert sat.
     */
    public int position = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_base_show_video;
    }

    public FZGuessShowADVH() {
        this.paddingEnabled = true;
    }

    public FZGuessShowADVH(boolean paddingEnabled) {
        this.paddingEnabled = paddingEnabled;
    }

    /**
     * Uses the same column padding as the show card: even positions pad right, odd positions pad
     * left, each by spacing / 2, plus 7 dp at the bottom.
     */
    public void updatePadding(int position) {
        if (!paddingEnabled) return;
        if (position % 2 == 0) {
            rootView.setPadding(0, 0, spacing / 2, FZUtils.dp2px(mContext, 7));
        } else {
            rootView.setPadding(spacing / 2, 0, 0, FZUtils.dp2px(mContext, 7));
        }

    }

    @Override
    public void updateView(FZAdvertBean data, int position) {
        // A null advert leaves the card showing the previous bind.
        if (data != null) {
            advert = data;
            this.position = position;
            updatePadding(position);
            FZImageLoadHelper.create().loadImage(this, mImgBg, advert.getCover(), R.color.white, R.color.white);
            mTextPlayNum.setText(FZAppUtils.formatCountString(advert.getCount()));
            mTextTitle.setText(advert.getSubTitle());
            FZHeadIconHelper.setHeadIconFrom(mImgIcon, advert);
            mTextName.setText(advert.getTitle());
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        spacing = FZScreenUtils.dp2px(mContext, 3);

        // Uses the same sizing as the show card: on a 1080 px screen with 9 px spacing the cover
        // is 535 px wide and 284 px high.
        int itemWidth = (FZUtils.getScreenWidth(mContext) - spacing) / 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutBg.getLayoutParams();
        layoutParams.height = itemWidth * 34 / 64;
        layoutParams.width = itemWidth;
        mLayoutBg.setLayoutParams(layoutParams);

        // Set once per inflated view, as this holder only binds adverts.
        mTextAD.setVisibility(View.VISIBLE);
        mLayoutHead.setVisibility(View.GONE);
    }

    @OnClick({R.id.layoutBg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutBg:
                // Requires an advert from an earlier updateView. The jump happens first; then the
                // click is tracked with the fixed label, the advert's title and id, and the stored
                // position.
                AdJumpHelper.jumpAd(mContext, advert);
                AdTrack.trackAdClick("作品猜你喜欢", advert.title, advert.id, position);
                break;
        }
    }
}
