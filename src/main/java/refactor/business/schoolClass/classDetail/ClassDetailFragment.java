/*
 * Class detail screen: a view that the presenter fills with the class, its cover and its members.
 * The fragment itself shares the invite, copies the invite code, opens the full member list and
 * confirms a quit or delete. showClassInfo stores the class in classBean and wires the click
 * handlers, so those handlers read data only after it has run. showMembers keeps its own copy of
 * the member list for the member list screen. Loading and error states go through an empty view
 * attached over the detail root in onCreateView.
 */
package refactor.business.schoolClass.classDetail;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.ClipDataUtil;
import refactor.business.schoolClass.activity.ClazzMemberListActivity;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.business.schoolClass.view.viewHolder.FZClassDetailMemberVH;
import refactor.common.ToastShareCallback;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZMainDialog;
import refactor.common.dialog.ShareDialog;

/**
 * 班级详情
 */

public class ClassDetailFragment extends FZBaseFragment<ClassDetailContract$Presenter>
        implements ClassDetailContract$View {

    @BindView(R.id.img_avatar)
    protected ImageView mImgAvatar;
    @BindView(R.id.tv_nickname)
    protected TextView mTvNickname;
    @BindView(R.id.img_class_cover)
    protected ImageView mImgClassCover;
    @BindView(R.id.layout_class_cover)
    protected LinearLayout mLayoutClassCover;
    @BindView(R.id.tv_class_id)
    protected TextView mTvClassId;
    @BindView(R.id.layout_class_id)
    protected LinearLayout mLayoutClassId;
    @BindView(R.id.layout_class_name)
    protected LinearLayout mLayoutClassName;
    @BindView(R.id.layout_class_grade)
    protected LinearLayout mLayoutClassGrade;
    @BindView(R.id.layout_my_class_name)
    protected LinearLayout mLayoutMyClassName;
    @BindView(R.id.layout_class_member)
    protected LinearLayout mLayoutClassMember;
    @BindView(R.id.rv_class_member)
    protected RecyclerView mRvClassMember;
    @BindView(R.id.layout_class_manage)
    protected LinearLayout mLayoutClassManage;
    @BindView(R.id.sb_add_limit)
    protected SlipButton mSbAddLimit;
    @BindView(R.id.layout_class_add_limit)
    protected LinearLayout mLayoutClassAddLimit;
    @BindView(R.id.tv_invite_code)
    protected TextView mTvInviteCode;
    @BindView(R.id.layout_class_invite)
    protected LinearLayout mLayoutClassInvite;
    @BindView(R.id.tv_delete_class)
    protected TextView mTvDeleteClass;
    @BindView(R.id.img_arrow_class_grade)
    protected ImageView mImgArrowClassGrade;
    @BindView(R.id.img_arrow_class_icon)
    protected ImageView mImgArrowClassIcon;
    @BindView(R.id.img_arrow_class_name)
    protected ImageView mImgArrowClassName;
    @BindView(R.id.img_teacher_icon)
    protected ImageView mImgTeacherIcon;
    @BindView(R.id.layout_content)
    protected View mLayoutContent;
    @BindView(R.id.layout_detail_root)
    protected ViewGroup mLayoutDetailRoot;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * bound view fields are null.
     */
    Unbinder unbinder;
    /**
     * Created once in the constructor and never reassigned; showMembers refills it in place.
     */
    protected ArrayList<FZClassMemberBean> members;

    /**
     * Overlay for the loading and error states, attached to mLayoutDetailRoot.
     */
    private FZIEmptyView emptyView;

    @BindView(R.id.tv_class_name)
    protected TextView mTvClassName;
    @BindView(R.id.tv_class_grade)
    protected TextView mTvClassGrade;
    @BindView(R.id.tv_member_count)
    protected TextView mTvMemberCount;
    @BindView(R.id.tv_my_class_nickname)
    protected TextView mTvMyClassNickname;
    /**
     * Built on the first showMembers call and reused on later ones.
     */
    private CommonRecyclerAdapter<FZClassMemberBean> memberAdapter;
    /**
     * Null until showClassInfo runs; the invite long-press and openMemberList read it.
     */
    protected FZClassBean classBean;
    protected FZMainDialog deleteDialog;

    public ClassDetailFragment() {
        members = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_class_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        emptyView = new FZEmptyView(mActivity);
        // Must come after the bind call, because mLayoutDetailRoot is only set by that call.
        emptyView.attachTo(mLayoutDetailRoot);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds the share payload from the class and lets the user pick a platform. The chosen item
     * is mapped to a type number for ShareProxy.
     */
    private void showShareDialog(final FZClassBean bean) {
        final ShareEntity entity = new ShareEntity();
        entity.url = bean.share_url;
        // A class without an image shares the launcher icon as a bitmap; otherwise the image URL
        // is sent.
        if (TextUtils.isEmpty(bean.image)) {
            entity.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        } else {
            entity.imageUrl = bean.image;
        }
        // The summary and title embed the teacher nickname and the class name.
        entity.summary = "Hi," + "我是" + bean.nick_name + "老师,这是我的口语学习班哦，期待你的加入哦～";
        entity.title = "邀请你加入(" + bean.name + ")班级";
        ShareDialog dialog = new ShareDialog(mActivity, new ShareDialog.ShareListener() {
            @Override
            public void onShareItemClick(ShareDialog.ShareItem item) {
                // share platform type passed to ShareProxy
                int shareType = 0;
                // Example: WECHAT becomes 3 and WEIBO becomes 5. An item outside these five cases
                // leaves the type at 0.
                switch (item) {
                    case FRIENDS:
                        shareType = 4;
                        break;
                    case QZONE:
                        shareType = 2;
                        break;
                    case QQ:
                        shareType = 1;
                        break;
                    case WEIBO:
                        shareType = 5;
                        break;
                    case WECHAT:
                        shareType = 3;
                        break;
                }
                // A type of 0 starts no share.
                if (shareType > 0) {
                    ShareProxy.getInstance().share(mActivity, shareType, entity, new ToastShareCallback(mActivity));
                }
            }
        });
        // The dialog offers the same five items the switch handles, so every offered item yields a
        // non-zero type.
        dialog.addItem(ShareDialog.ShareItem.WECHAT)
                .addItem(ShareDialog.ShareItem.FRIENDS)
                .addItem(ShareDialog.ShareItem.QQ)
                .addItem(ShareDialog.ShareItem.QZONE)
                .addItem(ShareDialog.ShareItem.WEIBO);
        dialog.show();
    }

    /**
     * The dialog is built on the first call and reused after, so only the first contentResId takes
     * effect. Confirming asks the presenter to quit the class.
     */
    protected void showDeleteDialog(int contentResId) {
        if (deleteDialog == null) {
            deleteDialog = new FZMainDialog.Builder(mActivity)
                    .setContentRes(contentResId)
                    .setShowButtons(true)
                    .setLeftButton(R.string.cancel, null)
                    .setLeftColor(ContextCompat.getColor(mActivity, R.color.c5))
                    .setRightButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming only forwards to the presenter; this handler does not
                            // finish the fragment.
                            mPresenter.quitClass();
                        }
                    }).setRightColor(ContextCompat.getColor(mActivity, R.color.c1))
                    .create();
        }
        deleteDialog.show();
    }

    protected void openMemberList() {
        // Passes the class and the member copy kept by showMembers, with false as the last flag.
        // Before showClassInfo and showMembers have run, these are null and empty.
        startActivity(ClazzMemberListActivity.newIntentWithAssign(mActivity, classBean, members, false));
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void showErrorView() {
        emptyView.showErrorView();
    }

    @Override
    public void showLoadingView() {
        emptyView.showLoadingView();
    }

    @Override
    public void showCover(String cover) {
        // Center-crops and then rounds the cover, with a 3 dp border converted to pixels. A failed
        // load shows the default class image.
        ImageLoader.getInstance().display(mImgClassCover, new LoaderOptions()
                .setUrl(cover)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mActivity, 3))
                .setCornerRadius(R.drawable.study_img_class)
                .setErrorResId(R.drawable.study_img_class));
    }

    @Override
    public void showClassInfo(final FZClassBean bean) {
        // Saved first so the handlers wired below can use it.
        this.classBean = bean;
        // Shown on the first data; the empty view is hidden separately by showContent.
        mLayoutContent.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().display(mImgAvatar, new LoaderOptions().setUrl(bean.teacher_avatar)
                .setCornerRadius(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar)
                .setTransformations(LoaderOptions.Transformation.CIRCLE));
        showCover(bean.image);
        mTvNickname.setText(bean.nick_name);
        mTvClassId.setText(String.valueOf(bean.id));
        mTvClassName.setText(bean.name);
        mTvClassGrade.setText(bean.getGradeName());
        // The count shown is cur_num plus one; for example, cur_num 29 shows 30.
        mTvMemberCount.setText(getString(R.string.d_member_count, bean.cur_num + 1));
        mTvInviteCode.setText(bean.code);
        // A long press copies the invite code, and the toast appears only when the copy reports
        // success.
        mLayoutClassInvite.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (ClipDataUtil.copyText(mActivity, classBean.code)) {
                    showToast(R.string.copy_to_clipboard);
                }
                // Returning true consumes the long press, so the click listener below does not
                // also open the share dialog.
                return true;
            }
        });
        mLayoutClassInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the bean given to this call; each showClassInfo call replaces the
                // listener.
                showShareDialog(bean);
            }
        });
        mLayoutClassMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMemberList();
            }
        });
        mTvDeleteClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen's delete button passes 0 as the content id.
                showDeleteDialog(0);
            }
        });
    }

    @Override
    public void showMembers(List<FZClassMemberBean> members) {
        // Clearing before addAll replaces the kept list instead of appending, so repeated calls do
        // not duplicate members.
        this.members.clear();
        this.members.addAll(members);
        if (memberAdapter == null) {
            memberAdapter = new CommonRecyclerAdapter<FZClassMemberBean>() {
                @Override
                public BaseViewHolder<FZClassMemberBean> createViewHolder(int viewType) {
                    return new FZClassDetailMemberVH();
                }
            };
        }
        // The adapter gets the caller's list, not the copy kept in this.members.
        memberAdapter.setDatas(members);
        // A new horizontal layout manager is set and the adapter is reattached on every call.
        mRvClassMember.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvClassMember.setAdapter(memberAdapter);
    }

    @Override
    public void setAddLimitState(boolean isLimit) {
        // The switch shows the inverse of the limit: isLimit true sets the select state to false,
        // and false sets it to true.
        mSbAddLimit.setSelectState(!isLimit);
    }

    @Override
    public void showContent() {
        // Hides the loading or error overlay; mLayoutContent visibility is set in showClassInfo.
        emptyView.hide();
    }

}
