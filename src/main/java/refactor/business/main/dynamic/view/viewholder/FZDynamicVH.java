/*
 * A list item for one feed entry. updateView fills it from the bean and from the presenter's page
 * type: page type 1 shows a distance computed from the presenter's coordinates, while page type 2
 * or the user's own entry hides the follow button. Entries of type "show" get a picture and play,
 * comment and support counts; other entries get a fixed image and no bottom bar. findView sets the
 * image height from the screen width. Taps on the avatar and the follow button pass the last bound
 * bean to the listener.
 */
package refactor.business.main.dynamic.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.FZApplicationCompat;
import refactor.business.FZHeadIconHelper;
import refactor.business.main.dynamic.contract.FZDynamicContract$IPresenter;
import refactor.business.main.dynamic.model.bean.FZDynamicBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZVipViewUtils;

public class FZDynamicVH extends FZBaseViewHolder<FZDynamicBean> {
    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;
    @BindView(R.id.imgMaster)
    public ImageView imgMaster;
    @BindView(R.id.textName)
    public TextView textName;
    @BindView(R.id.textTime)
    public TextView textTime;
    @BindView(R.id.textDistance)
    public TextView textDistance;
    @BindView(R.id.btnFollow)
    public Button btnFollow;
    @BindView(R.id.textTitle)
    public TextView textTitle;
    @BindView(R.id.imgImg)
    public ImageView imgImg;
    @BindView(R.id.relatvieBottom)
    public RelativeLayout relatvieBottom;
    @BindView(R.id.textPlayNum)
    public TextView textPlayNum;
    @BindView(R.id.textCommentNum)
    public TextView textCommentNum;
    @BindView(R.id.textSuportNum)
    public TextView textSuportNum;
    private FZDynamicContract$IPresenter presenter;
    private FZDynamicVHListener listener;
    /**
     * The bean from the last updateView call; the click handlers pass it on.
     */
    private FZDynamicBean bean;

    public FZDynamicVH(FZDynamicContract$IPresenter presenter, FZDynamicVHListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void updateView(FZDynamicBean dynamic, int position) {
        this.bean = dynamic;
        ImageLoadHelper.getInstance().loadAvatar(FZApplicationCompat.getContext(), imgAvatar, dynamic.avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        textName.setText(dynamic.nickname);
        textTime.setText(dynamic.getTimeString());
        FZHeadIconHelper.setHeadIconFrom(imgMaster, dynamic);
        textTitle.setText(dynamic.info.title);
        // Only page type 1 sets the distance, measured from the presenter's latitude and
        // longitude.
        if (presenter.getPageType() == 1) {
            textDistance.setVisibility(View.VISIBLE);
            textDistance.setText(dynamic.getDistance(presenter.getLatitude(),presenter.getLongitude()));
        }
        // dynamic.uid is compared as a string with the logged-in user's uid turned into text, so
        // it must be non-null.
        if (presenter.getPageType() == 2 || dynamic.uid.equals(FZLoginManager.getInstance().getUser().uid + "")) {
            btnFollow.setVisibility(View.GONE);
        } else {
            btnFollow.setVisibility(View.VISIBLE);
            int nowFollow = dynamic.is_follow;
            int originFollow = dynamic.is_following;
            // Only is_following decides the state, and the first two branches produce the same
            // result. For example, is_following 0 with is_follow 1 shows the unselected follow
            // label.
            if (originFollow == 1 && nowFollow == 1) {
                btnFollow.setText(R.string.followed);
                btnFollow.setSelected(true);
            } else if (originFollow == 1) {
                btnFollow.setText(R.string.followed);
                btnFollow.setSelected(true);
            } else {
                btnFollow.setText(R.string.follow);
                btnFollow.setSelected(false);
            }
        }
        // type must be non-null. Only "show" gets the loaded picture and the counts.
        if (dynamic.type.equals("show")) {
            relatvieBottom.setVisibility(View.VISIBLE);
            ImageLoadHelper.getInstance().loadImage(FZApplicationCompat.getContext(), imgImg, dynamic.info.pic, R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
            textSuportNum.setText(dynamic.info.getSupportsString());
            textCommentNum.setText(dynamic.info.getCommentsString());
            textPlayNum.setText(dynamic.info.getViewsString());
        } else {
            relatvieBottom.setVisibility(View.GONE);
            imgImg.setImageResource(R.drawable.img_master_success);
        }
        // VIP styling is applied last, after the name text has been set.
        FZVipViewUtils.setVipTextStyleWithFlags(textName,dynamic.isGeneralVip(),dynamic.isSVip());
    }

    @Override
    public void findView(View rootView) {
        // imgImg is read only after super.findView has run.
        super.findView(rootView);
        // The height is the screen width minus 85dp, divided by 1.8709677. For example, a 1080px
        // screen at density 3 gives (1080 - 255) / 1.8709677 ≈ 440.9, which the cast below
        // truncates to 440.
        float h = (FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) - FZScreenUtils.dp2px(FZApplicationCompat.getContext(), 85)) / 1.8709677f;
        ViewGroup.LayoutParams params = imgImg.getLayoutParams();
        // This cast requires the image's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams relativeParam = (RelativeLayout.LayoutParams) params;
        relativeParam.height = (int) h;
        imgImg.setLayoutParams(relativeParam);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_dynamic_list_item;
    }

    @OnClick({R.id.imgAvatar, R.id.btnFollow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFollow:
                // The listener may be null, in which case the tap is ignored.
                if (listener != null) {
                    listener.onFollowClick(bean);
                }
                break;
            case R.id.imgAvatar:
                if (listener != null) {
                    listener.onAvatarClick(bean);
                }
                break;
        }
    }

    public interface FZDynamicVHListener {
        void onFollowClick(FZDynamicBean dynamicBean);
        void onAvatarClick(FZDynamicBean dynamicBean);
    }
}
