/*
 * Renders the header of a dubbing work's page: course title, score line, description, user or role
 * info, ads, natures, dubbed users and a course banner. findView creates each child view holder
 * and inflates it into its container. updateView then fills everything once, guarded by bound.
 * updateDubedUsers and updateDubedRoles can arrive before or after that; they cache their lists so
 * updateView can replay them. Comment taps and nature display are reported through
 * ShowDubHeaderListener.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.util.AdJumpHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.business.dub.model.bean.ShowDetailAd;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZShowDubHeaderVH extends FZBaseViewHolder<DubbingArt> {
  @BindView(R.id.tv_course_title)
  TextView mTvCourseTitle;
  @BindView(R.id.tv_vip_course)
  TextView mTvVipCourse;
  @BindView(R.id.layoutUser)
  public LinearLayout mLayoutUser;
  @BindView(R.id.layoutNature)
  public LinearLayout mLayoutNature;
  @BindView(R.id.layoutDesc)
  LinearLayout mLayoutDesc;
  @BindView(R.id.layoutAd)
  LinearLayout mLayoutAd;
  @BindView(R.id.layoutRole)
  LinearLayout mLayoutRole;
  @BindView(R.id.layoutDubed)
  LinearLayout mLayoutDubed;
  @BindView(R.id.layoutRoleDubed)
  LinearLayout mLayoutRoleDubed;
  @BindView(R.id.layoutReport)
  LinearLayout mLayoutReport;
  @BindView(R.id.textScore)
  TextView mTextScore;
  @BindView(R.id.layout_comment)
  View mLayoutComment;
  @BindView(R.id.textTotalComments)
  TextView mTextTotalComments;
  @BindView(R.id.textDesc)
  TextView mTextDesc;
  @BindView(R.id.imgDescArrow)
  ImageView mImgDescArrow;
  @BindView(R.id.textCooperation)
  TextView mTextCooperation;
  @BindView(R.id.img_banner)
  ImageView mImgBanner;

  FZNatureVH natureVH;
  FZOCourseAdVH ocourseAdVH;
  FZShowDubUserInfoVH userInfoVH;
  FZShowDubedVH dubbedVH;
  FZShowDubRoleInfoVH roleInfoVH;
  FZShowDubedRoleVH dubbedRoleVH;
  FZShowDubReportVH reportVH;

  /**
   * Tracks whether the description is expanded to 20 lines or collapsed to 3.
   */
  boolean descExpanded;

  ShowDubHeaderListener listener;
  DubbingArt dubbingArt;
  List<FZShowDubedUser> dubbedUsers;
  List<FZShowDubedRole> dubbedRoles;
  /**
   * Set on the first complete bind, so later updateView calls do not re-render or re-send the
   * banner exposure event.
   */
  boolean bound;
  FZShowDubedVH.dubedClickListener dubbedListener;
  FZOCourseAdVH.OCourseAdListener ocourseListener;
  FZShowDubReportVH.DubReportListener reportListener;
  private FZShowDubedRoleVH.CooperationListener cooperationListener;
  private FZShowDubRoleInfoVH.RoleInfoListener roleInfoListener;
  private ShowDetailAd showDetailAd;

  @Override
  public int getLayoutResId() {
    return R.layout.fz_view_show_dub_header;
  }

  @Override
  public void updateView(DubbingArt dubbingArt, int position) {
    if (dubbingArt != null) this.dubbingArt = dubbingArt;
    // Skips binding when there is no work yet, when findView has not run (mLayoutDubed is still
    // null), or when the header is already bound.
    if (this.dubbingArt == null || mLayoutDubed == null || bound) return;
    bound = true;
    mTvVipCourse.setVisibility(this.dubbingArt.isVipCourse() ? View.VISIBLE : View.GONE);
    mTvCourseTitle.setText(this.dubbingArt.course_title);

    String scoreText;
    // The score is shown only above 59, and only if score_show is positive or the viewer owns the
    // work. A score of 85 gives the score followed by 分, then the time and the play count. A score
    // of 59 gives only the time and the play count.
    if (this.dubbingArt.score > 59 && (this.dubbingArt.score_show > 0 || this.dubbingArt.getUid() == FZLoginManager.getInstance().getUser().uid)) {
      scoreText = this.dubbingArt.score + "分" + " " + formatTime(this.dubbingArt.create_time) + " " + FZUtils.formatNumber(this.dubbingArt.views) + "播放";
    } else {
      scoreText = formatTime(this.dubbingArt.create_time) + " " + FZUtils.formatNumber(this.dubbingArt.views) + "播放";
    }
    mTextScore.setText(scoreText);
    try {
      // The title's maximum width is the screen width minus the score text width, minus 30dp, and
      // minus 47dp more for cooperation works. For example, a 1080 px screen, 300 px of score text
      // and density 3 on a non-cooperation work give 1080 - 300 - 90 = 690 px. Any exception
      // leaves the title width unchanged.
      float textWidth = FZUtils.measureTextWidth(mTextScore, scoreText);
      if (textWidth > 0) {
        // 限制课程标题宽度，为分数文字留出空间
        float maxWidth = FZUtils.getScreenWidth(mContext)
            - textWidth
            - (this.dubbingArt.isCooperation() ? FZUtils.dip2px(mContext, 47) : 0)
            - FZUtils.dip2px(mContext, 30);
        mTvCourseTitle.setMaxWidth((int) maxWidth);
      }
    } catch (Exception e) {
    }

    mTextTotalComments.setText(mContext.getString(R.string.text_comment) + " (" + this.dubbingArt.comments + ")");
    if (!FZUtils.isEmptyString(this.dubbingArt.info)) {
      mLayoutDesc.setVisibility(View.VISIBLE);
      mTextDesc.setMaxLines(3);
      mTextDesc.setText(this.dubbingArt.info);
      // The expand arrow appears only when the description has at least 50 characters. An empty
      // description leaves mLayoutDesc in its layout default.
      if (this.dubbingArt.info.length() >= 50) {
        mImgDescArrow.setVisibility(View.VISIBLE);
      } else {
        mImgDescArrow.setVisibility(View.GONE);
      }
    }
    // Cooperation works show the role section and the cached dubbed roles. Other works show the
    // author's user info and, if canShowReport is set, the report entry for this work's id.
    if (this.dubbingArt.isCooperation()) {
      mTextCooperation.setVisibility(View.VISIBLE);
      mLayoutRole.setVisibility(View.VISIBLE);
      roleInfoVH.updateView(this.dubbingArt, 0);
      updateDubedRoles(dubbedRoles);
    } else {
      mTextCooperation.setVisibility(View.GONE);
      mLayoutUser.setVisibility(View.VISIBLE);
      userInfoVH.updateView(this.dubbingArt, 0);
      if (this.dubbingArt.canShowReport) {
        reportVH.showReport(this.dubbingArt.reportHandle);
        reportVH.setShowId(this.dubbingArt.id + "");
      }
    }

    if (!FZUtils.isListEmpty(this.dubbingArt.getAdver())) {
      mLayoutAd.setVisibility(View.VISIBLE);
      ocourseAdVH.updateView(this.dubbingArt.getAdver(), 0);
    }
    if (!FZUtils.isListEmpty(this.dubbingArt.getNatures())) {
      mLayoutNature.setVisibility(View.VISIBLE);
      // The listener is told before natureVH is filled, and only when the work has natures.
      listener.onNatureShown();
      natureVH.updateView(this.dubbingArt.getNatures(), 0);
    }
    // Replays any dubbed-user list that arrived before this bind.
    updateDubedUsers(dubbedUsers);
    // The banner needs a course recommendation with a non-empty cover. Because updateView binds
    // once, the exposure event fires once per header.
    if (showDetailAd != null && showDetailAd.course_recommend != null && !FZUtils.isEmptyString(showDetailAd.course_recommend.getCover())) {
      mImgBanner.setVisibility(View.VISIBLE);
      ImageLoader.getInstance().display(mImgBanner, new LoaderOptions().setUrl(showDetailAd.course_recommend.pic).setCornerRadius(R.drawable.img_ad_banner_default).setErrorResId(R.drawable.img_ad_banner_default));
      mImgBanner.setOnClickListener(view -> onCourseRecommendClick(view));
      Map<String, Object> params = new HashMap<>();
      params.put("ad_site", "个人作品页课程推荐");
      params.put("interbehavior", "曝光");
      FZSensorsTrack.trackEvent("courserecommend_ad", params);
    }
  }

  private void onCourseRecommendClick(View view) {
    AdJumpHelper.jump(mContext, showDetailAd.course_recommend);
    Map<String, Object> params = new HashMap<>();
    params.put("ad_site", "个人作品页课程推荐");
    params.put("interbehavior", "点击");
    FZSensorsTrack.trackEvent("courserecommend_ad", params);
  }

  /**
   * Converts a "yyyy-MM-dd HH:mm" server time to relative text. If parsing fails, the raw server
   * string is returned unchanged.
   */
  String formatTime(String serverTime) {
    try {
      serverTime = FZUtils.formatRelativeTime(mContext, FZTimeUtils.parseDate(serverTime, "yyyy-MM-dd HH:mm").getTime());
    } catch (Exception e) {
    }
    return serverTime;
  }

  @Override
  public void findView(View v) {
    super.findView(v);
    // The child holders are created here, so their containers must be bound already, and
    // updateView before this call is skipped by the mLayoutDubed check.
    natureVH = new FZNatureVH(0);
    natureVH.inflateInto(mLayoutNature);
    userInfoVH = new FZShowDubUserInfoVH();
    userInfoVH.inflateInto(mLayoutUser);
    ocourseAdVH = new FZOCourseAdVH(true);
    ocourseAdVH.setAdListener(ocourseListener);
    ocourseAdVH.inflateInto(mLayoutAd);
    roleInfoVH = new FZShowDubRoleInfoVH(roleInfoListener);
    roleInfoVH.inflateInto(mLayoutRole);
    dubbedVH = new FZShowDubedVH(null, dubbedListener);
    dubbedVH.inflateInto(mLayoutDubed);
    dubbedRoleVH = new FZShowDubedRoleVH(cooperationListener);
    dubbedRoleVH.inflateInto(mLayoutRoleDubed);
    reportVH = new FZShowDubReportVH<>(reportListener);
    reportVH.addItemView(mLayoutReport);
    //根据屏幕宽度，改变图片的高度，宽高比是355:50
    ViewGroup.LayoutParams params = mImgBanner.getLayoutParams();
    // Keeps the banner at 355:50 across the screen width minus 20dp. For example, 1080 px with
    // 20dp = 60 px gives 1020 * 50 / 355 = 143 px after integer division.
    params.height = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 20)) * 50 / 355;
    mImgBanner.setLayoutParams(params);
  }

  public void updateDubedUsers(List<FZShowDubedUser> dubbedUsers) {
    // A null or empty list keeps the earlier cached list, but the section is still made visible
    // and rebound with whatever is cached.
    if (!FZUtils.isListEmpty(dubbedUsers)) this.dubbedUsers = dubbedUsers;
    if (mLayoutDubed != null) {
      mLayoutDubed.setVisibility(View.VISIBLE);
      dubbedVH.updateView(this.dubbedUsers, 0);
      dubbedVH.setDubbingArt(this.dubbingArt);
    }
  }

  public void updateDubedRoles(List<FZShowDubedRole> roles){
    // Same caching rule as updateDubedUsers: empty input keeps the previous roles, and the section
    // is rebound either way.
    if (!FZUtils.isListEmpty(roles)) this.dubbedRoles = roles;
    if (mLayoutRoleDubed != null) {
      mLayoutRoleDubed.setVisibility(View.VISIBLE);
      dubbedRoleVH.updateView(this.dubbedRoles, 0);
    }
  }

  public interface ShowDubHeaderListener {
    void onCommentClick();
    void onNatureShown();
  }

  @OnClick({R.id.btnComment, R.id.imgDescArrow})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnComment:
        // Users flagged by isOpenGroupWhite get a hint toast and cannot reach comments.
        if (FZLoginManager.getInstance().getUser().isOpenGroupWhite()) {
          ToastUtils.show(R.string.teenager_hint);
          return;
        }
        listener.onCommentClick();
        break;
      case R.id.imgDescArrow:
        // Each tap on the arrow flips it by 180 degrees and switches the description between 3 and
        // 20 lines.
        if (descExpanded) {
          descExpanded = false;
          mImgDescArrow.setRotation(0);
          mTextDesc.setMaxLines(3);
        } else {
          descExpanded = true;
          mImgDescArrow.setRotation(180);
          mTextDesc.setMaxLines(20);
        }
        break;
      default:
        break;
    }
  }
}
