/*
 * Shows the author block of a dubbing work: avatar with frame and icon, a shortened nickname with
 * VIP styling, the fans count, a follow button and up to three medal icons. updateView stores the
 * DubbingArt that every other method reads, so it must run before refreshFollowButton or any tap
 * can work. A follow tap flips is_following on that object, redraws the button from it and only
 * then sends addFan or removeFan, so the button shows the new state before any reply. A medal tap
 * copies the work's medals into beans for FZMedalDetailDialog.
 */
package refactor.business.dub.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.FZIntentCreator;
import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.view.FZMedalDetailDialog;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

/**
 * 描述：秀场-配音详情-用户信息
 */
public class FZShowDubUserInfoVH extends FZBaseViewHolder<DubbingArt> {

   /**
    * Set only by updateView; while it is null, refreshFollowButton falls into its catch and leaves
    * the button unchanged.
    */
   DubbingArt dubbingArt;
   /**
    * Rebuilt on each updateView from the three bound icons in display order, so index i matches
    * medal i.
    */
   ImageView[] medalViews;

   @BindView(R.id.avatar)
   AvatarView mAvatar;
   @BindView(R.id.nickname)
   GifTextView mNickname;
   @BindView(R.id.textFans)
   TextView mTextFans;
   @BindView(R.id.btnFollow)
   TextView mBtnFollow;
   @BindView(R.id.imgMedalNew1)
   ImageView imgMedalNew1;
   @BindView(R.id.imgMedalNew2)
   ImageView imgMedalNew2;
   @BindView(R.id.imgMedalNew3)
   ImageView imgMedalNew3;

   // Inflates the layout into the parent and adds the item view to it
   public void attachTo(ViewGroup parent) {
      bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
      parent.addView(getItemView());
   }

   // Shows the follow button according to the current follow state
   public void refreshFollowButton() {
      try {
         // The button is hidden when the logged-in user is the work's author; any exception in
         // this method, such as from a null user or work, is caught and the button keeps its
         // previous state.
         if (FZLoginManager.getInstance().getUser().uid == dubbingArt.uid) {
            mBtnFollow.setVisibility(View.GONE);
         } else {
            mBtnFollow.setVisibility(View.VISIBLE);
            // An is_following of 0 or less shows an enabled add_follow button; 1 or more shows a
            // disabled followed button.
            if (dubbingArt.is_following <= 0) {
               mBtnFollow.setText(R.string.add_follow);
               mBtnFollow.setEnabled(true);
               mBtnFollow.setTextColor(FZUtils.getResourceInt(mContext, R.color.c1));
               mBtnFollow.setBackgroundResource(R.drawable.fz_bg_oval_stroke_c1);
            } else {
               mBtnFollow.setText(R.string.followed);
               mBtnFollow.setEnabled(false);
               mBtnFollow.setTextColor(FZUtils.getResourceInt(mContext, R.color.c5));
               mBtnFollow.setBackgroundResource(R.drawable.fz_bg_oval_stroke_c7);
            }
         }
      } catch (Exception e) {
      }
   }

   @Override
   public void updateView(DubbingArt data, int position) {
      if (data == null) return;

      // All three icons are hidden first, so a reused holder does not keep icons from an earlier
      // work that had more medals.
      medalViews = new ImageView[]{imgMedalNew1, imgMedalNew2, imgMedalNew3};
      for (int i = 0; i < 3; i++) {
         medalViews[i].setVisibility(View.GONE);
      }

      dubbingArt = data;

      mAvatar.setAvatarWithIcon(dubbingArt.avatar, dubbingArt.avatar_frame, AvatarIcon.get(dubbingArt.dv_type, dubbingArt.is_talent).getIcon());
      String nickName = dubbingArt.nickname;
      // Names longer than 10 characters keep their first 9 and get two dots: a 12-character name
      // becomes 11 characters, while a 10-character name is left as is.
      if (nickName != null && nickName.length() > 10) {
         nickName = nickName.substring(0, 9) + "..";
      }
      mNickname.setText(nickName);
      FZVipViewUtils.setVipTextStyleWithFlags(mNickname, dubbingArt.isVip(), dubbingArt.isSvip());
      mTextFans.setText(mContext.getString(R.string.fans) + FZAppUtils.formatCountTwoDecimals(dubbingArt.fans));
      refreshFollowButton();

      // Icons appear only when show_medal_on is positive; the loop stops at the shorter of the
      // medal list and the three views, so 5 medals fill all three and 1 medal fills only the
      // first.
      if (data.show_medal_on > 0 && data.medals.size() > 0) {
         for (int i = 0; i < data.medals.size() && i < medalViews.length; i++) {
            medalViews[i].setVisibility(View.VISIBLE);
            FZImageLoadHelper.create().loadImage(this, medalViews[i], data.medals.get(i).pic, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
         }
      }
   }

   @OnClick({R.id.avatar, R.id.btnFollow,
           R.id.imgMedalNew1, R.id.imgMedalNew2, R.id.imgMedalNew3})
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.avatar:
            // Tracking is wrapped so that a failure there does not stop the navigation below.
            try {
               FZSensorsTrack.trackEventVarargs("works_click", "click_position", "用户头像");
            } catch (Exception e) {
            }
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, "" + dubbingArt.uid));
            break;
         case R.id.btnFollow:
            try {
               FZSensorsTrack.trackEventVarargs("works_click", "click_position", "关注");
            } catch (Exception e) {
            }
            Observable observable;
            // The local flag is flipped before the request: 1 or more becomes 0 and sends
            // removeFan, otherwise it becomes 1 and sends addFan.
            if (dubbingArt.is_following >= 1) {
               dubbingArt.is_following = 0;
               observable = new FZBaseModel().removeFan(dubbingArt.uid + "");
            } else {
               dubbingArt.is_following = 1;
               observable = new FZBaseModel().addFan(dubbingArt.uid + "");
            }
            // Redrawing before subscribing shows the new follow state at once, without waiting for
            // the network call.
            refreshFollowButton();
            FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<>());
            break;
         case R.id.imgMedalNew1:
         case R.id.imgMedalNew2:
         case R.id.imgMedalNew3:
            List<FZAllMedalsItem> medals = new ArrayList<>();
            // All of the work's medals are converted, not only the three shown, and the dialog
            // opens the same way whichever icon was tapped.
            for (FZPersonSpace.MedalsBean medalsBean : dubbingArt.medals) {
               FZMedalWallBean.AllMedalsBean.MedalsBean m = new FZMedalWallBean.AllMedalsBean.MedalsBean();
               m.user_medal_id = medalsBean.user_medal_id;
               // pic and pic_disable get the same image and is_owned is fixed to "1", so each
               // entry is marked as owned and shows a single image.
               m.pic = m.pic_disable = medalsBean.pic;
               m.is_owned = "1";
               m.description = medalsBean.db_description;
               m.title = medalsBean.title;

               FZAllMedalsItem item;
               // The item type depends on whether the work's author is the logged-in user.
               if (dubbingArt.uid == FZLoginManager.getInstance().getUser().uid) {
                  item = new FZAllMedalsItem(m, "type_me_medal");
               } else {
                  item = new FZAllMedalsItem(m, "type_other_medal");
               }
               medals.add(item);
            }
            new FZMedalDetailDialog(mContext, medals, null, "个人主页").show();
            FZSensorsTrack.trackEventVarargs("Production_Interact", "Producer_Follow", "查看勋章");
            break;
      }
   }

   @Override
   public int getLayoutResId() {
      return R.layout.fz_view_show_dub_user_info;
   }

   public void inflateInto(ViewGroup container) {
      // Same steps as attachTo: inflate without attaching, bind, then add the item view once.
      bindView(LayoutInflater.from(container.getContext()).inflate(getLayoutResId(), container, false));
      container.addView(getItemView());
   }
}
