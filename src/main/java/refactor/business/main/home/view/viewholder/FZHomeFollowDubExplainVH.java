/*
 * Shows one dubbing entry in a follow feed from a flat HomeFollowDubExplain value: nickname with
 * VIP styling, title, comment count, formatted creation time, avatar, cover and a head badge. The
 * follow button is reused with fixed text, and tapping it opens the personal home page for the uid
 * of the last bound entry. HomeFollowDubExplain is built from a FZDynamicBean by fromDynamicBean
 * and also answers the head-icon helper's type query through getIconType.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.feizhu.publicutils.DateFormatUtil;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import java.util.Date;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.FZHeadIconHelper;
import refactor.business.FZIntentCreator;
import refactor.business.main.dynamic.model.bean.FZDynamicBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZTimeUtils;
import refactor.common.utils.FZVipViewUtils;

public class FZHomeFollowDubExplainVH<D extends FZHomeFollowDubExplainVH.HomeFollowDubExplain> extends FZBaseViewHolder<D> {
    /**
     * One options object is shared across binds; setUrl is called on it each time, so it carries
     * the current cover URL when passed to the loader.
     */
    private LoaderOptions placeholderOptions;
    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_follow_dub_explain;
    }
    @BindView(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.imgMaster)
    ImageView mImgMaster;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.hotItem_adv_btn)
    RelativeLayout mHotItemAdvBtn;
    @BindView(R.id.btnFollow)
    Button mBtnFollow;
    @BindView(R.id.imgAvatar)
    AvatarView mImgAvatar;
    @BindView(R.id.textName)
    GifTextView mTextName;
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    /**
     * Kept for the click handler, which reads its uid.
     */
    private D data;
    public FZHomeFollowDubExplainVH() {
        LoaderOptions avatarOptions = new LoaderOptions()
                .setTransformations(LoaderOptions.Transformation.CIRCLE)
                .setCornerRadius(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar);
        placeholderOptions = new LoaderOptions()
                .setPlaceholderResId(R.color.c7)
                .setErrorResId(R.color.c7);
    }

    @Override
    public void updateView(D entity, int position) {
        // entity must not be null, since every getter below is called on it directly.
        data = entity;
        // The ad button is hidden and the follow button shown on every bind, so a recycled holder
        // always ends in the same state.
        mHotItemAdvBtn.setVisibility(View.GONE);
        mBtnFollow.setVisibility(View.VISIBLE);
        mBtnFollow.setText("听力");
        mTextName.setText(entity.getNickname());
        FZVipViewUtils.setVipTextStyleWithColorAndFlags(mTextName, entity.isVip(), entity.isSVip(), R.color.c4);
        mTextTitle.setText(entity.getTitle());
        mLayoutBottom.setVisibility(View.VISIBLE);
        mTvCommentCount.setText(String.valueOf(entity.getCommentCount()));
        // createTime is converted by FZTimeUtils.toMillis into a Date before DateFormatUtil
        // formats it.
        mTvTime.setText(DateFormatUtil.formatDate(new Date(FZTimeUtils.toMillis(entity.getCreateTime()))));
        mImgAvatar.setAvatarAndFrame(entity.getAvatar(), null);
        ImageLoader.getInstance().display(mImgCover, placeholderOptions.setUrl(entity.getCover()));
        // The entity itself is passed, as it implements IGetType, so the helper picks the badge
        // from getIconType.
        FZHeadIconHelper.setHeadIconFrom(mImgMaster, entity);
    }

    @OnClick({R.id.btnFollow})
    public void onViewClicked() {
        // Uses the entry from the last updateView; a tap before any bind would dereference a null
        // data field.
        mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, data.getUid()));
    }

    public static class HomeFollowDubExplain implements FZHeadIconHelper.IGetType {
        private String nickname;
        private String title;//配音标题
        private String avatar;
        private String cover;
        private String id;//配音id
        private String uid;//发布者id
        private String dav;//勋章
        private long createTime;
        private int commentCount;
        private int isTalent;
        private int dvType;
        private boolean vip;
        private boolean svip;

        public HomeFollowDubExplain(String nickname, String title, String avatar, String cover, String id, String uid, String dav, long createTime, int commentCount, int isTalent, int dvType, boolean vip, boolean svip) {
            this.nickname = nickname;
            this.title = title;
            this.avatar = avatar;
            this.cover = cover;
            this.id = id;
            this.uid = uid;
            this.dav = dav;
            this.createTime = createTime;
            this.commentCount = commentCount;
            this.isTalent = isTalent;
            this.dvType = dvType;
            this.vip = vip;
            this.svip = svip;
        }

        /**
         * Returns null when bean or bean.info is null, so callers must check before binding.
         * Long.parseLong throws NumberFormatException if create_time is null or not a plain
         * integer string.
         */
        public static HomeFollowDubExplain fromDynamicBean(FZDynamicBean bean) {
            if (bean != null && bean.info != null) {
                // The cover comes from info.pic, the comment count from info.sum_evaluate, and the
                // vip flag from isGeneralVip.
                return new HomeFollowDubExplain(bean.nickname, bean.info.title, bean.avatar, bean.info.pic, bean.info.id, bean.uid, bean.dav,
                        Long.parseLong(bean.create_time), bean.info.sum_evaluate, bean.is_talent, bean.dv_type, bean.isGeneralVip(), bean.isSVip());
            }
            return null;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCover() {
            return cover;
        }

        /**
         * Example: dvType 2 gives 5 whatever dav holds; otherwise, when
         * FZHeadIconHelper.hasText(dav) is true the result is 4; with dvType 0, no dav text and
         * isTalent 1, the result is 1.
         */
        @Override
        public int getIconType() {
            if (dvType == 2) {
                return 5;
            }
            return FZHeadIconHelper.hasText(dav) ? 4 : isTalent;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }

        public boolean isSVip() {
            return svip;
        }

        public boolean isVip() {
            return vip;
        }
    }
}
