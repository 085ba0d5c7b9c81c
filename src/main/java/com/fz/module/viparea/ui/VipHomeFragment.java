/*
 * Drives the VIP home page: a membership header, a growth-level section and a RecyclerView of
 * content modules whose list comes from the presenter. onCreate gets the user service,
 * onCreateView binds views and snapshots their default colours and drawables, and onViewCreated
 * builds the module adapter and registers the broadcast receiver. Each onResume repaints the
 * header for a guest, SVIP or general VIP user. The presenter answers through showData, showEmpty,
 * showError, showGrowRecord, showUserGrow, showCertificate and showGradeProgress. On API 23 and
 * above, scrolling past a 93dp threshold fades in a compact user header and re-checks which
 * modules are visible, for exposure tracking.
 */
package com.fz.module.viparea.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.base.MySimpleFragment;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.contract.IVipHomeContract$IPresenter;
import com.fz.module.viparea.contract.IVipHomeContract$IView;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.data.javaimpl.IVoucherData;
import com.fz.module.viparea.presenter.VipHomePresenter;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.FZSystemBarHelper;
import com.fz.module.viparea.vh.LearningVH;
import com.fz.module.viparea.vh.UnKnowVH;
import com.fz.module.viparea.vh.VipAvatarFrameVH;
import com.fz.module.viparea.vh.VipCouponVH;
import com.fz.module.viparea.vh.VipHomeBannerVH;
import com.fz.module.viparea.vh.VipHotIpVH;
import com.fz.module.viparea.vh.VipJkSliderVH;
import com.fz.module.viparea.vh.VipModuleDiscountVH;
import com.fz.module.viparea.vh.VipModuleNewAlbumVH;
import com.fz.module.viparea.vh.VipModuleOnlyAlbumVH;
import com.fz.module.viparea.vh.VipModuleTagListVH;
import com.fz.module.viparea.vh.VipPrivilegeItemVH;
import com.fz.module.viparea.vh.VipPrivilegeVH;
import com.fz.module.viparea.widget.MyPlaceHolderView;
import com.fz.module.viparea.widget.VipCertificateDialog;
import com.fz.module.viparea.widget.VipCertificateShareDialog;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipHomeFragment extends MySimpleFragment<IVipHomeContract$IPresenter> implements IVipHomeContract$IView, View.OnClickListener {
    // View types of the module list
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_TAG_LIST = 2;
    private static final int TYPE_PAY_ALBUM = 3;
    private static final int TYPE_NEW_ALBUM = 4;
    private static final int TYPE_COUPON = 5;
    private static final int TYPE_PRIVILEGE = 6;
    private static final int TYPE_HOT_IP = 7;
    private static final int TYPE_AVATAR_FRAME = 8;
    /**
     * No constant has the value 9. getItemViewType returns -1 for an unrecognised module name, and
     * createViewHolder's default case turns that into an UnKnowVH.
     */
    private static final int TYPE_LEARNING = 10;
    private static final int TYPE_ONLY_ALBUM = 11;
    private static final int TYPE_JK_SLIDER = 12;

    private ViewGroup powerLayout;
    private TextView gradeCenterText;
    private ConstraintLayout titleLayout;
    private ImageView backImage;
    private TextView descriptionText;
    private VipCertificateDialog certificateDialog;
    private VipCertificateShareDialog certificateShareDialog;
    private RecyclerViewCheckVisibleScrollListener visibleScrollListener;
    /**
     * Pixel value of 93dp, set in onCreateView. Scroll offsets at or past it show the compact
     * header, and it is also the divisor in computeHeaderAlpha.
     */
    private int scrollThreshold;
    /**
     * Remembers whether userInfoLayout is shown, so onScrollChanged changes its visibility only
     * when the threshold is crossed.
     */
    private boolean headerVisible;
    public UserService userService;
    /**
     * One options object serves every image load. showUserGrow sets its URL just before each
     * display call.
     */
    LoaderOptions imageOptions;
    private ViewGroup vipInfoLayout;

    private TextView userNameText;

    private AvatarView avatarView;

    private TextView expandText;

    private TextView continueText;
    private ImageView floatLevelImage;
    private ImageView levelImage;
    private RecyclerView recyclerView;
    /**
     * Created in onViewCreated, so it is still null while onCreateView runs. The expose listener
     * only reads it later, on scroll or visibility callbacks.
     */
    private CommonRecyclerAdapter<VipModuleDataItem> moduleAdapter;
    private MyPlaceHolderView placeHolderView;
    private CommonRecyclerAdapter<VipPrivilege> privilegeAdapter;

    private NestedScrollView scrollView;
    /**
     * userInfoLayout and the info* views form the compact header shown after scrolling.
     * refreshUserState writes the same texts and avatars to them as to the main header.
     */
    private RelativeLayout userInfoLayout;
    private AvatarView infoAvatarView;
    private TextView infoExpandText;
    private TextView infoUserNameText;
    private TextView infoContinueText;
    private TextView levelText;
    private ProgressBar levelProgressBar;
    private TextView nextLevelText;
    private ImageView gradeCenterArrow;
    /**
     * Colours captured in onCreateView in the order user name, expand, description, grade center,
     * level, next level. refreshUserState restores them by these indexes before it applies any VIP
     * colour.
     */
    private ColorStateList[] defaultTextColors;
    /**
     * The layout's own progress and arrow drawables, put back for any user who gets neither VIP
     * branch in refreshUserState.
     */
    private Drawable defaultProgressDrawable;
    private Drawable defaultArrowDrawable;

    /**
     * Maps each module of the presenter's list to a view-holder type. The holders report clicks,
     * refreshes and voucher actions back through presenter calls.
     */
    private CommonRecyclerAdapter<VipModuleDataItem> createModuleAdapter() {
        return new CommonRecyclerAdapter<VipModuleDataItem>() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                BaseViewHolder holder;
                switch (viewType) {
                    case TYPE_BANNER:
                        holder = new VipHomeBannerVH();
                        // Each banner holder is kept so onDestroyView can call releaseHandler on
                        // it. The list gains one entry per banner holder that is created.
                        bannerHolders.add((VipHomeBannerVH) holder);
                        break;
                    case TYPE_TAG_LIST:
                        holder = new VipModuleTagListVH("\u4f1a\u5458\u4e3b\u9875", new VipModuleTagListVH.Callback() {
                            @Override
                            public void onCategoryClick(View view, String name, int position) {
                                presenter.reportExposure(name, position);
                            }

                            @Override
                            public void onMoreClick(VipModuleDataItem item) {
                                presenter.onModuleClick(item);
                            }
                        });
                        break;
                    case TYPE_PAY_ALBUM:
                        holder = new VipModuleDiscountVH("\u4f1a\u5458\u4e3b\u9875", new VipModuleDiscountVH.Callback() {
                            @Override
                            public void onTagClick(View view, String name, int position) {
                                presenter.reportExposure(name, position);
                            }

                            @Override
                            public void onTitleClick(IVipModuleDataItem item) {
                                presenter.onModuleClick(item);
                            }
                        });
                        break;
                    case TYPE_NEW_ALBUM:
                        holder = new VipModuleNewAlbumVH("\u4f1a\u5458\u4e3b\u9875", new VipModuleNewAlbumVH.Callback() {
                            @Override
                            public void onTitleClick(VipModuleDataItem item) {
                                presenter.onModuleClick(item);
                            }

                            @Override
                            public void onRefreshClick(VipModuleDataItem item) {
                                // Refreshing reloads the whole home page and also reports the
                                // click on this module to the presenter.
                                presenter.refreshHome();
                                presenter.onItemClick(item);
                            }
                        });
                        break;
                    case TYPE_COUPON:
                        holder = new VipCouponVH("\u4f1a\u5458\u4e3b\u9875", new VipCouponVH.Callback() {
                            @Override
                            public void onVoucherUse(IVipModuleDataItem item, IVoucherData data) {
                                presenter.useVoucher(item, data);
                            }

                            @Override
                            public void onVoucherReceive(String code) {
                                presenter.onAdClick(code);
                            }

                            @Override
                            public void onVoucherClick(IVipModuleDataItem item, IVoucherData data) {
                                presenter.onVoucherClick(item, data);
                            }
                        }, presenter);
                        break;
                    case TYPE_ONLY_ALBUM:
                        holder = new VipModuleOnlyAlbumVH("\u4f1a\u5458\u4e3b\u9875", new VipModuleOnlyAlbumVH.Callback() {
                            @Override
                            public void onCategorySelected(String id, String name) {
                                // Picking a category and refreshing it both call exchangeVoucher
                                // with the same id and name.
                                presenter.exchangeVoucher(id, name);
                            }

                            @Override
                            public void onMoreClick(VipModuleDataItem item) {
                                presenter.onModuleClick(item);
                            }

                            @Override
                            public void onCategoryRefresh(String id, String name) {
                                presenter.exchangeVoucher(id, name);
                            }
                        });
                        break;
                    case TYPE_PRIVILEGE:
                        holder = new VipPrivilegeVH();
                        break;
                    case TYPE_AVATAR_FRAME:
                        holder = new VipAvatarFrameVH(presenter);
                        break;
                    case TYPE_HOT_IP:
                        holder = new VipHotIpVH(getActivity(), "\u4f1a\u5458\u4e13\u533a");
                        break;
                    case TYPE_LEARNING:
                        holder = new LearningVH();
                        break;
                    case TYPE_JK_SLIDER:
                        holder = new VipJkSliderVH();
                        break;
                    default:
                        holder = new UnKnowVH();
                        break;
                }
                return holder;
            }

            @Override
            public int getItemViewType(int position) {
                // The type is read from presenter.getData() at that position, not from the
                // adapter's own item list, so both must list the same modules. For example,
                // "audio_strate" and "svip_content" both give TYPE_TAG_LIST, and any other name
                // falls through to -1.
                switch (presenter.getData().get(position).getModule()) {
                    case "slider":
                        return TYPE_BANNER;
                    case "pay_album":
                        return TYPE_PAY_ALBUM;
                    case "new_album":
                        return TYPE_NEW_ALBUM;
                    case "audio_strate":
                    case "svip_content":
                        return TYPE_TAG_LIST;
                    case "coupon":
                        return TYPE_COUPON;
                    case "avatar_frame":
                        return TYPE_AVATAR_FRAME;
                    case "vip_info":
                        return TYPE_PRIVILEGE;
                    case "hot_series":
                        return TYPE_HOT_IP;
                    case "learning":
                        return TYPE_LEARNING;
                    case "vip_album":
                        return TYPE_ONLY_ALBUM;
                    case "jk_slider":
                        return TYPE_JK_SLIDER;
                }
                return -1;
            }
        };
    }

    /**
     * First resets every header element to the non-VIP look, then overlays the guest, SVIP or
     * general VIP state. That way a user who loses VIP status gets the default colours back. It
     * runs on every onResume and on ACTION_USERINFO_CHANGED.
     */
    private void refreshUserState() {
        getSimpleActivity().getToolbar().leftIcon.setColorFilter(null);
        getSimpleActivity().getToolbar().titleText.setTextColor(ContextCompat.getColor(activity, R.color.c3));
        expandText.setText(R.string.module_viparea_expand_signed_vip);
        infoExpandText.setText(R.string.module_viparea_expand_signed_vip);
        continueText.setText(R.string.module_viparea_open_vip);
        infoContinueText.setText(R.string.module_viparea_open_vip);
        vipInfoLayout.setBackgroundResource(R.mipmap.module_viparea_top_bg_not_vip);
        levelProgressBar.setProgressDrawable(defaultProgressDrawable);
        gradeCenterArrow.setImageDrawable(defaultArrowDrawable);
        userNameText.setTextColor(defaultTextColors[0]);
        expandText.setTextColor(defaultTextColors[1]);
        descriptionText.setTextColor(defaultTextColors[2]);
        gradeCenterText.setTextColor(defaultTextColors[3]);
        levelText.setTextColor(defaultTextColors[4]);
        nextLevelText.setTextColor(defaultTextColors[5]);

        // A guest gets the guest name and an empty avatar and frame in both headers.
        if (!userService.isLogin()) {
            userNameText.setText(R.string.module_viparea_guest_user);
            infoUserNameText.setText(R.string.module_viparea_guest_user);
            infoAvatarView.setAvatarAndFrame(null, null);
            vipInfoLayout.setVisibility(View.VISIBLE);
            avatarView.setAvatarAndFrame(null, null);
        } else {
            continueText.setVisibility(View.VISIBLE);
            infoContinueText.setVisibility(View.VISIBLE);
            userNameText.setText(userService.getName());
            infoUserNameText.setText(userService.getName());
            avatarView.setAvatarAndFrame(userService.getHead(), userService.getAvatarFrame());
            infoAvatarView.setAvatarAndFrame(userService.getHead(), userService.getAvatarFrame());

            // SVIP is tested first, so a user for whom both isSVip and isGeneralVip are true gets
            // the SVIP look. The end time is formatted as yyyy/MM/dd into the due-date string.
            if (userService.isSVip()) {
                continueText.setText(R.string.renew_svip);
                infoContinueText.setText(R.string.renew_svip);
                vipInfoLayout.setBackgroundResource(R.mipmap.module_viparea_top_bg_vip);
                expandText.setText(getString(R.string.module_viparea_due_to_x, FZUtils.formatDate(userService.getSVipEndTime(), "yyyy/MM/dd")));
                infoExpandText.setText(getString(R.string.module_viparea_due_to_x, FZUtils.formatDate(userService.getSVipEndTime(), "yyyy/MM/dd")));
                getSimpleActivity().getToolbar().leftIcon.setColorFilter(ContextCompat.getColor(activity, R.color.c8));
                getSimpleActivity().getToolbar().titleText.setTextColor(ContextCompat.getColor(activity, R.color.c8));
                levelProgressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.module_viparea_progressbar_fdd39f_efbb7d));
                gradeCenterArrow.setImageResource(R.mipmap.module_viparea_arrow);
                // Brown text, which setTextColors pairs with a translucent brown expand text.
                setTextColors(0xff8f561f);
            } else if (userService.isGeneralVip()) {
                continueText.setText(R.string.renew_svip);
                infoContinueText.setText(R.string.renew_svip);
                vipInfoLayout.setBackgroundResource(R.mipmap.module_viparea_top_bg_svip);
                expandText.setText(getString(R.string.module_viparea_due_to_x, FZUtils.formatDate(userService.getGeneralVipEndTime(), "yyyy/MM/dd")));
                infoExpandText.setText(getString(R.string.module_viparea_due_to_x, FZUtils.formatDate(userService.getGeneralVipEndTime(), "yyyy/MM/dd")));
                getSimpleActivity().getToolbar().leftIcon.setColorFilter(ContextCompat.getColor(activity, R.color.c8));
                getSimpleActivity().getToolbar().titleText.setTextColor(ContextCompat.getColor(activity, R.color.c8));
                levelProgressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.module_viparea_progressbar_svip_fdd39f_efbb7d));
                gradeCenterArrow.setImageResource(R.mipmap.module_viparea_icon_white_rightnward);
                // White text. Any colour other than the brown one gives a translucent white expand
                // text.
                setTextColors(0xffffffff);
            }
        }
    }

    /**
     * Applies one colour to the main header texts. The expand text instead gets a 0x99 alpha
     * variant: 0xff8f561f gives 0x998f561f, and every other colour gives 0x99ffffff. The compact
     * header's texts are not recoloured here.
     */
    private void setTextColors(int color) {
        userNameText.setTextColor(color);
        if (color == 0xff8f561f) {
            expandText.setTextColor(0x998f561f);
        } else {
            expandText.setTextColor(0x99ffffff);
        }
        descriptionText.setTextColor(color);
        gradeCenterText.setTextColor(color);
        levelText.setTextColor(color);
        nextLevelText.setTextColor(color);
    }

    /**
     * Acts only when open is true: it closes the certificate dialog and passes the level to
     * presenter.onTabSelected. A false value is ignored.
     */
    @Override
    public void showGradeProgress(boolean open, int level) {
        if (open) {
            certificateDialog.dismiss();
            presenter.onTabSelected(level);
        }
    }

    /**
     * An is_show value of 1 picks the share dialog, and any other value shows the plain
     * certificate dialog. Each dialog is bound to the bean before it is shown.
     */
    @Override
    public void showCertificate(CertificateBean certificateBean) {
        if (certificateBean.is_show == 1) {
            certificateShareDialog.bindCertificate(certificateBean);
            certificateShareDialog.show();
        } else {
            certificateDialog.bindCertificate(certificateBean);
            certificateDialog.show();
        }
    }

    /**
     * The data argument is not read. The adapter already holds the presenter's list, so
     * notifyDataSetChanged redraws it. Privileges are fetched with 4 as the second argument.
     */
    @Override
    public void showData(List<VipModuleDataItem> data) {
        placeHolderView.showContent();
        moduleAdapter.notifyDataSetChanged();
        privilegeAdapter.setDatas(presenter.getPrivileges(userService, 4));
        // The exposure check is posted 500 ms later, after the refreshed list has had time to lay
        // out. checkItemVisibility tolerates the listener being absent below API 23.
        recyclerView.postDelayed(this::checkItemVisibility, 500);
    }

    /**
     * Alpha rises linearly from 0.5 at the threshold to 1.0 at twice the threshold, then stays
     * capped. With a threshold of 186 px, y=186 gives 0.5, y=279 gives 0.5+93*0.5/186=0.75, and
     * y=372 or more gives 1.0.
     */
    private float computeHeaderAlpha(int y) {
        return 0.50f + Math.min(0.50f, (y - scrollThreshold) * 0.5f / scrollThreshold);
    }

    @Override
    public void showEmpty() {
        placeHolderView.showEmpty();
    }

    /**
     * Every privilege item uses one holder type with 35x35 icons and description text size 9.
     */
    private void initPrivilegeAdapter() {
        privilegeAdapter = new CommonRecyclerAdapter<VipPrivilege>() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                VipPrivilegeItemVH vh = new VipPrivilegeItemVH(false);
                vh.setIconSize(35, 35);
                vh.setDescTextSize(9);
                return vh;
            }
        };
    }

    /**
     * The event that first crosses the threshold only makes the header visible. Alpha is updated
     * on later events while the offset stays at or above the threshold, and the header is hidden
     * once the offset drops below it.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY >= scrollThreshold) {
            if (!headerVisible) {
                userInfoLayout.setVisibility(View.VISIBLE);
                headerVisible = true;
            } else {
                userInfoLayout.setAlpha(computeHeaderAlpha(scrollY));
            }
        } else {
            if (headerVisible) {
                userInfoLayout.setVisibility(View.INVISIBLE);
                headerVisible = false;
            }
        }

        // Every scroll event re-checks module visibility. This method is registered only on API
        // 23+, where visibleScrollListener is also created, so it is set here.
        visibleScrollListener.checkVisibleItems(recyclerView);
    }

    /**
     * Guards against the listener being null, which it is below API 23 because onCreateView
     * creates it only on API 23 and above.
     */
    private void checkItemVisibility() {
        if (visibleScrollListener != null) {
            visibleScrollListener.checkVisibleItems(recyclerView);
        }
    }

    /**
     * For a logged-in user, the continue buttons and the VIP info block open the VIP center: 0 for
     * a general VIP who is not SVIP, otherwise 1 (an SVIP or a non-VIP gets 1). One of two click
     * labels is then tracked, depending on isVip. A guest is sent to login instead.
     */
    @Override
    public void onClick(View view) {
        if (view == continueText || view == vipInfoLayout || view == infoContinueText) {
            if (userService.isLogin()) {
                VipCenterActivity.createJump(getContext(), userService.isGeneralVip() && !userService.isSVip() ? 0 : 1,
                        getSimpleActivity().getTrackName()).start();
                if (userService.isVip()) {
                    TrackHelper.trackPageClick("\u4f1a\u5458\u4e13\u533a", "\u70b9\u51fb", "\u6309\u94ae", "\u7eed\u8d39\u4f1a\u5458", null);
                } else {
                    TrackHelper.trackPageClick("\u4f1a\u5458\u4e13\u533a", "\u70b9\u51fb", "\u6309\u94ae", "\u5f00\u901a\u4f1a\u5458", null);
                }
            } else {
                Router.getInstance().openLogin(true);
            }

        } else if (view == powerLayout) {
            TrackHelper.trackPageClick("\u4f1a\u5458\u4e13\u533a", "\u70b9\u51fb", "\u6309\u94ae", "\u67e5\u770b\u7b49\u7ea7\u7279\u6743", null);
            // Passes the presenter's pageSize, which showUserGrow sets to the user's grow level,
            // as a string to the grade center.
            VipGradeCenterActivity.createJump(activity, "\u4f1a\u5458\u4e13\u533a", String.valueOf(((VipHomePresenter) presenter).pageSize)).start();
        } else if (view == backImage) {
            getActivity().finish();
        }
    }

    public static VipHomeFragment newInstance() {
        return new VipHomeFragment();
    }

    /**
     * The user service is fetched here because onCreateView's dialogs and refreshUserState both
     * read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userService = ServiceProvider.getInstance().getUserService();
        // The c7 colour resource serves as both the corner-radius argument and the error image.
        imageOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setPadding(1);
    }

    /**
     * Binds the views and wires click listeners. It takes the default-colour snapshot, sizes the
     * title bar, sets up the exposure and scroll listeners on API 23+, and leaves the placeholder
     * in its loading state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.module_viparea_fragment_viphome_wrapper, container, false);

        // The dialogs take the presenter and the user service, so both must be set by the time the
        // view is created.
        certificateDialog = new VipCertificateDialog(getActivity(), presenter, "\u4f1a\u5458\u4e13\u533a");
        certificateShareDialog = new VipCertificateShareDialog(getActivity(), userService, "\u4f1a\u5458\u4e13\u533a");
        vipInfoLayout = root.findViewById(R.id.mLayoutVipInfo);
        backImage = root.findViewById(R.id.back_image);
        vipInfoLayout.setOnClickListener(this);
        userNameText = root.findViewById(R.id.mTvUserName);
        avatarView = root.findViewById(R.id.mImageAvatar);
        expandText = root.findViewById(R.id.mTvExpand);
        continueText = root.findViewById(R.id.mTvContinue);
        scrollView = root.findViewById(R.id.mScrollView);
        gradeCenterArrow = root.findViewById(R.id.tv_jump_grade_center_image);
        powerLayout = root.findViewById(R.id.layout_power_wrapper);
        powerLayout.setOnClickListener(this);
        userInfoLayout = root.findViewById(R.id.layout_userInfo);
        userInfoLayout.setOnClickListener(this);
        infoAvatarView = root.findViewById(R.id.infoAvatar);
        infoExpandText = root.findViewById(R.id.mTvExpand2);
        infoUserNameText = root.findViewById(R.id.info_username);
        infoContinueText = root.findViewById(R.id.mTvContinue2);
        infoContinueText.setOnClickListener(this);
        ViewGroup toViewLayout = root.findViewById(R.id.layout_top_view);
        continueText.setOnClickListener(this);
        floatLevelImage = root.findViewById(R.id.iv_float_level);
        levelImage = root.findViewById(R.id.iv_level);
        levelText = root.findViewById(R.id.tv_level);
        nextLevelText = root.findViewById(R.id.tv_level_next);
        levelProgressBar = root.findViewById(R.id.pb_my_level_progress);
        descriptionText = root.findViewById(R.id.tv_description);
        gradeCenterText = root.findViewById(R.id.tv_jump_grade_center);
        // Taken straight after inflation, before refreshUserState recolours anything, so the
        // snapshot holds the layout's own colours.
        defaultTextColors = new ColorStateList[]{userNameText.getTextColors(), expandText.getTextColors(),
                descriptionText.getTextColors(), gradeCenterText.getTextColors(), levelText.getTextColors(),
                nextLevelText.getTextColors()};
        defaultProgressDrawable = levelProgressBar.getProgressDrawable();
        defaultArrowDrawable = gradeCenterArrow.getDrawable();
        titleLayout = root.findViewById(R.id.title_layout);
        ViewGroup.LayoutParams params = titleLayout.getLayoutParams();
        // The title bar height is 44dp plus the status bar height.
        params.height = FZUtils.dip2px(getContext(), 44) + FZSystemBarHelper.getStatusBarHeight(getContext());
        titleLayout.setLayoutParams(params);

        backImage.setOnClickListener(this);
        scrollThreshold = FZUtils.dip2px(activity, 93);

        // View.setOnScrollChangeListener needs API 23. Below it there is no compact header
        // switching and no exposure tracking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OnItemExposeListener listener = new OnItemExposeListener() {
                @Override
                public void onItemViewVisible(boolean visible, int pos) {
                    // Reports visibility changes of a module to the expose machinery, skipping
                    // positions with no item.
                    ExposeItem item = moduleAdapter.getItem(pos);
                    if (item != null) {
                        notifyItemExposeChanged(item, visible, pos);
                    }
                }

                // On first exposure, a new_album module logs one impression per album. The listed
                // content modules are marked update-visible and rebound so their holders can
                // react.
                @Override
                protected void onItemExposed(boolean exposed, int pos) {
                    if (exposed) {
                        VipModuleDataItem item = moduleAdapter.getItem(pos);
                        if (item != null) {
                            switch (item.module) {
                                case "new_album":
                                    for (VipNewAlbum bean : item.new_album) {
                                        TrackHelper.trackVideoImpression(item.title, "\u4e13\u8f91", bean.getTitle(), "album_id", bean.id);
                                    }
                                    break;
                                case "audio_strate":
                                case "vip_album":
                                case "pay_album":
                                case "svip_content":
                                    item.setUpdateVisible(true);
                                    moduleAdapter.notifyItemChanged(pos);
                                    break;
                            }
                        }
                    }
                }
            };

            visibleScrollListener = new RecyclerViewCheckVisibleScrollListener(listener);
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) this::onScrollChanged);
        }

        // init recycler view
        recyclerView = root.findViewById(R.id.mRecyclerView);
        // The list sits inside the NestedScrollView, so its own nested scrolling is off and the
        // outer view scrolls the whole page.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        placeHolderView = new MyPlaceHolderView(getContext());
        placeHolderView.attachTo(root);
        placeHolderView.getView().setBackgroundColor(Color.WHITE);
        // Retry puts the placeholder back into loading and asks the presenter to reload.
        placeHolderView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeHolderView.showLoading();
                presenter.loadData();
            }
        });
        // The page starts in the loading state until showData, showEmpty or showError
        // replaces it.
        placeHolderView.showLoading();

        // The privilege adapter must exist before showData fills it.
        initPrivilegeAdapter();
        return root;
    }

    /**
     * Unregisters the receiver from onViewCreated and releases each banner holder's handler.
     * Exceptions thrown while releasing are swallowed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterBroadcast();
        try {
            for (VipHomeBannerVH vipHomeBannerVH : bannerHolders) {
                if (vipHomeBannerVH != null) {
                    vipHomeBannerVH.releaseHandler();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Repainting on every resume picks up any change in login or VIP state made while the fragment
     * was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserState();
    }

    /**
     * The adapter is built here and given presenter.getData(). The receiver registered here is
     * unregistered in onDestroyView, so it only lives as long as the view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        moduleAdapter = createModuleAdapter();
        moduleAdapter.setDatas(presenter.getData());
        recyclerView.setAdapter(moduleAdapter);

        registerBroadcast(new String[]{"ACTION_VIP_PAY_SUC", "ACTION_SVIP_PAY_SUC", "ACTION_USERINFO_CHANGED"}, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both pay-success actions reload the whole page. A user-info change only repaints
                // the header.
                switch (intent.getAction()) {
                    case "ACTION_VIP_PAY_SUC":
                    case "ACTION_SVIP_PAY_SUC":
                        presenter.loadData();
                        break;
                    case "ACTION_USERINFO_CHANGED":
                        refreshUserState();
                        break;
                }
            }
        });
    }

    /**
     * A current VIP gets tip 1 with the growth still needed and the next privilege count. A lapsed
     * VIP (not VIP, end time > 0) gets tip 2, and anyone else gets tip 3. Levels display as "V"
     * plus the number, so grow_level 3 shows "V3". A null bean leaves the texts unchanged, but the
     * listeners are still set.
     */
    @Override
    public void showGrowRecord(UserGrowBean bean) {
        boolean isVip = userService.isVip();
        boolean simpleVip = !isVip && userService.getVipEndTime() > 0;
        if (bean != null) {
            levelText.setText(String.format("V%d", bean.grow_level));
            nextLevelText.setText(String.format("V%d", bean.next_level));
            // The bar runs from 0 to next_start_grow, with the current grow as progress.
            levelProgressBar.setMax(bean.next_start_grow);
            levelProgressBar.setProgress(bean.grow);

            if (isVip) {
                descriptionText.setText(String.format(getResources().getString(R.string.module_svip_home_upgrade_tip_1), bean.next_up_grow, bean.next_privilege_num));
            } else if (simpleVip) {
                descriptionText.setText(String.format(getResources().getString(R.string.module_svip_home_upgrade_tip_2), bean.grow_privilege_num));
            } else {
                descriptionText.setText(String.format(getResources().getString(R.string.module_svip_home_upgrade_tip_3), bean.next_privilege_num));
            }
        }
        levelText.setOnClickListener(this);
        nextLevelText.setOnClickListener(this);
        levelProgressBar.setOnClickListener(this);
    }

    /**
     * The message replaces the content through the placeholder, whose retry listener reloads the
     * page.
     */
    @Override
    public void showError(String msg) {
        placeHolderView.showMessage(msg);
    }

    /**
     * Filled by createViewHolder and emptied of handlers in onDestroyView.
     */
    private final List<VipHomeBannerVH> bannerHolders = new ArrayList<>();

    /**
     * Stores the grow level as the presenter's pageSize for the grade-center jump in onClick. It
     * passes the pop flag and level to the certificate dialog's static pending state, then applies
     * them on this instance. Both level images load the same picture.
     */
    @Override
    public void showUserGrow(UserGrowBean userGrowBean) {
        ((VipHomePresenter) presenter).pageSize = userGrowBean.grow_level;
        VipCertificateDialog.setPendingUpgrade(userGrowBean.is_pop, userGrowBean.pop_level);
        certificateDialog.applyPendingUpgrade();
        MyImageLoader.getMyImageLoader().display(levelImage, imageOptions.setUrl(userGrowBean.grow_level_pic));
        MyImageLoader.getMyImageLoader().display(floatLevelImage, imageOptions.setUrl(userGrowBean.grow_level_pic));
    }
}
