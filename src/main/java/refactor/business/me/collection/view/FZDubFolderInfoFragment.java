/*
 * Shows one dubbing folder as a three-column course grid, with a header for its description and
 * counts and a bottom bar for collecting and sharing it. initRecyclerView asks the presenter for
 * the folder, and so does every FZDubFolderEditEvent of type 2. bindFolderInfo then stores it in
 * folderBean, which the header, the share dialog and the click checks all read. Collect and share
 * work only when the folder is open (is_open 1) or owned by the logged-in user. Collect changes
 * set needRefresh, so onDestroy posts a type 2 event for other subscribers to reload.
 */
package refactor.business.me.collection.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.common.ui.share.ShareListener;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.ClipDataUtil;
import refactor.business.FZIntentCreator;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.me.collection.activity.FZDubFolderInfoActivity;
import refactor.business.me.collection.contract.FZCollectionContract$IPrepsenter;
import refactor.business.me.collection.event.FZDubFolderEditEvent;
import refactor.business.me.collection.model.bean.FZMyDubCateBean;
import refactor.business.me.collection.presenter.FZDubFolderInfoPresenter;
import refactor.business.me.collection.view.viewHolder.FZCollectionCourseItemVH;
import refactor.common.ToastShareCallback;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZDubFolderInfoFragment extends FZCollectionFragment<FZHomeWrapper.Course, Object> implements View.OnClickListener {
    /**
     * Bottom bar inflated in onCreateView and added to the list's RelativeLayout root.
     * collectView, shareView and bottomLayout are found inside it, so they are null until
     * onCreateView has run.
     */
    View bottomView;
    TextView collectView;
    TextView shareView;

    /**
     * Starts as a fresh bean and is replaced by bindFolderInfo. The header, the share payload and
     * the click rules all read the folder through this field.
     */
    FZMyDubCateBean folderBean = new FZMyDubCateBean();
    /**
     * Set from the "/serviceTrack/track" route by
     * FZDubFolderInfoFragment$$ARouter$$Autowired.inject, and null until that runs.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Set whenever this screen changes or requests a change of the collect state. Only onDestroy
     * reads it, to decide whether to post the reload event.
     */
    private boolean needRefresh;
    /**
     * Inner layout of the bottom bar. It is hidden when the folder has been deleted by its author.
     */
    private View bottomLayout;

    /**
     * Compares the folder's uid string with the logged-in user's numeric uid converted to text, so
     * cate.uid must be non-null and a user must be logged in.
     */
    private boolean isOwner(FZMyDubCateBean cate) {
        return cate.uid.equals(String.valueOf(FZLoginManager.getInstance().getUser().uid));
    }

    /**
     * Confirm action of the privacy dialog opened in onClick. It uncollects by collect_id and
     * marks needRefresh, so onDestroy notifies other screens.
     */
    private void cancelCollect(View v) {
        ((FZDubFolderInfoPresenter) mPresenter).uncollectFolder(folderBean.collect_id);
        needRefresh = true;
    }

    /**
     * Builds the share payload from the folder's share_* fields and offers WeChat, moments and
     * copy icons. Icons mapped to a positive type are sent through ShareProxy. Copy only puts
     * share_url on the clipboard. Every icon click is reported to FZSensorsTrack with the platform
     * label and the folder id.
     */
    private void showShareDialog() {
        final ShareEntity shareEntity = new ShareEntity();
        shareEntity.url = folderBean.share_url;
        shareEntity.summary = folderBean.share_desc;
        shareEntity.title = folderBean.share_title;
        shareEntity.imageUrl = folderBean.share_pic;

        FZGroupShareInfo shareInfo = new FZGroupShareInfo();
        shareInfo.type = 15;
        shareInfo.title = folderBean.share_title;
        shareInfo.content = folderBean.share_desc;
        shareInfo.picture = folderBean.share_pic;
        shareInfo.url = folderBean.share_url;
        shareInfo.id = String.valueOf(folderBean.id);

        new ShareDialog.Builder()
                .addIcon(ShareIcon.WECHAT)
                .addIcon(ShareIcon.CIRCLE)
                .addIcon(ShareIcon.COPY)
                .setListener(new ShareListener() {
                    @Override
                    public void onShareIconClick(IShareIcon icon) {
                        // type stays 0 for COPY, which skips ShareProxy below. For example, WECHAT
                        // sets type 3 and is shared, while COPY only touches the clipboard.
                        int type = 0;
                        String platform = "QQ";
                        // The cast holds because every icon added to this dialog is a ShareIcon.
                        switch ((ShareIcon) icon) {
                            case CIRCLE:
                                type = 4;
                                platform = "朋友圈";
                                break;
                            case DING:
                                type = 7;
                                platform = "钉钉";
                                break;
                            case QQ:
                                type = 1;
                                platform = "QQ";
                                break;
                            case QZONE:
                                type = 2;
                                platform = "QQ空间";
                                break;
                            case WECHAT:
                                type = 3;
                                platform = "微信";
                                break;
                            case WEIBO:
                                type = 5;
                                platform = "新浪";
                                break;
                            case COPY:
                                // The toast shows only when copyText reports that the clipboard
                                // write succeeded.
                                if (ClipDataUtil.copyText(mActivity, folderBean.share_url)) {
                                    FZToast.show(requireContext(), getString(R.string.toast_copy_pasteboard));
                                }
                                break;
                        }
                        if (type > 0) {
                            ShareProxy.getInstance().share(mActivity, type, shareEntity, new ToastShareCallback(mActivity));
                        }
                        // Each icon click is tracked, including copy, with the folder id sent as
                        // collection_album.
                        Map<String, Object> params = new HashMap<>();
                        params.put("share_manner", platform);
                        params.put("share_classify", "视频单");
                        params.put("share_title", shareEntity.title);
                        params.put("collection_album", folderBean.id);
                        FZSensorsTrack.trackEvent("share", params);
                    }
                }).build(requireContext()).show();

    }

    /**
     * Reports a list item click through the routed TrackService, with the item id as the
     * relational content. onItemClick calls it before navigating.
     */
    private void trackPraiseClick(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "点赞");
        params.put("elements_type", "视频");
        params.put("elements_content", "视频");
        params.put("elements_relational_content", id);
        mTrackService.trackEvent("app_page_click", params);
    }

    /**
     * onClick reads the selected state back as the current collect state. Every call, including
     * both branches in bindFolderInfo, also posts FZDubFolderEditEvent type 3, which this
     * fragment's own handler ignores.
     */
    public void setCollectSelected(boolean selected) {
        collectView.setSelected(selected);
        EventBus.getDefault().post(new FZDubFolderEditEvent(3));
    }

    /**
     * Registers the header holder on the adapter and then asks the presenter to load the folder.
     */
    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        adapter.addHeader(new BaseViewHolder() {
            TextView descriptionView;
            TextView viewsView;

            @Override
            public void findView(View root) {
                descriptionView = (TextView) root.findViewById(R.id.tv_description);
                viewsView = (TextView) root.findViewById(R.id.tv_views);
            }

            // Reads folderBean rather than the data argument, so each redraw shows the folder
            // bound at that moment. An empty or null description hides that line. Counts render
            // like "访问量：12    收藏量：3" for 12 views and 3 collects.
            @Override
            public void updateView(Object data, int position) {
                if (TextUtils.isEmpty(folderBean.description)) {
                    descriptionView.setVisibility(View.GONE);
                } else {
                    descriptionView.setVisibility(View.VISIBLE);
                    descriptionView.setText(folderBean.description);
                }
                viewsView.setText(String.format("访问量：%d    收藏量：%d", folderBean.views, folderBean.collects));
            }

            @Override
            public int getLayoutResId() {
                return R.layout.fz_dub_folder_info_top;
            }
        });
        ((FZDubFolderInfoPresenter) mPresenter).loadDubCate();
    }

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        return new FZCollectionCourseItemVH(this);
    }

    public FZMyDubCateBean getFolderBean() {
        return folderBean;
    }

    public void setBottomVisibility(int visibility) {
        bottomView.setVisibility(visibility);
    }

    /**
     * Takes a loaded folder; null leaves the current folder and views untouched. It sets the
     * toolbar title, so mActivity must be a FZDubFolderInfoActivity. It then sets the collect
     * state, may replace the list with a hint for a deleted, private or empty folder, redraws, and
     * restyles the collect button for the owner.
     */
    public void bindFolderInfo(FZMyDubCateBean folderBean) {
        if (folderBean == null) {
            return;
        }
        this.folderBean = folderBean;
        ((FZDubFolderInfoActivity) mActivity).setToolbarTitle(folderBean.name);
        // A positive collect_id means the user already collected this folder. Zero or a negative
        // value shows it as not collected.
        if (folderBean.collect_id > 0) {
            setCollectSelected(true);
        } else {
            setCollectSelected(false);
        }

        // Any of three conditions enters this block, and the else-if order below picks a single
        // hint. A deleted folder wins over a private one, and a private one wins over an empty
        // list. For example, status -1 with is_open 0 gives the deleted message.
        if (folderBean.status == -1 || folderBean.is_open == 0 || ((FZCollectionContract$IPrepsenter) mPresenter).getData().size() == 0) {
            String hint = null;
            if (folderBean.status == -1) {
                //收藏的配音单已被删除，自动取消收藏
                ((FZDubFolderInfoPresenter) mPresenter).uncollectFolder(folderBean.collect_id);
                needRefresh = true;
                //配音单已被删除，隐藏底部布局
                bottomLayout.setVisibility(View.GONE);
                hint = "该配音单已被作者删除";
            } else if (folderBean.is_open == 0) {
                // A private folder gives a hint only to non-owners. For the owner, hint stays null
                // and the loaded list is kept.
                hint = (folderBean.uid.equals(String.valueOf(FZLoginManager.getInstance().getUser().uid))) ? null : "根据该用户的设置，你无法查看";
            } else {
                if (((FZCollectionContract$IPrepsenter) mPresenter).getData().size() == 0) {
                    hint = "配音单列表为空";
                }
            }
            // Presenter data is cleared before the message is shown, so the adapter has no items
            // left to draw behind the hint.
            if (hint != null) {
                ((FZCollectionContract$IPrepsenter) mPresenter).getData().clear();
                refreshView.getEmptyView().showEmptyMessage(hint);
                refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        }
        // Runs for every non-null folder, so the header picks up the new description and counts.
        adapter.notifyDataSetChanged();

        // Owners get the already-collected icon and the c5 text colour. setBounds is required
        // because setCompoundDrawables draws with the drawable's own bounds.
        if (isOwner(this.folderBean)) {
            Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_collection_already);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            collectView.setCompoundDrawables(drawable, null, null, null);
            collectView.setTextColor(getResources().getColor(R.color.c5));
        }
    }

    /**
     * Hides the whole bottom bar whenever the base list reports an empty result, so collect and
     * share are unavailable then.
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        setBottomVisibility(View.GONE);

    }

    /**
     * When the folder is open or owned, the collect button's selected state picks between
     * uncollect by collect_id and collect by folder id. Otherwise, an uncollected folder cannot be
     * collected. A collected one is uncollected only after confirming in a dialog, because it
     * could not be collected again.
     */
    @Override
    public void onClick(View v) {
        if (v == collectView) {
            if (folderBean.is_open == 1 || isOwner(folderBean)) {
                FZDubFolderInfoPresenter p = (FZDubFolderInfoPresenter) mPresenter;
                boolean currentState = collectView.isSelected();
                if (currentState) {
                    p.uncollectFolder(folderBean.collect_id);
                } else {
                    p.collectFolder(folderBean.id);
                }
                // Set as soon as a request is made, not when its result arrives.
                this.needRefresh = true;
            } else {
                if (!collectView.isSelected()) {
                    ToastUtils.show("对方设置了隐私，不能收藏");
                } else {
                    new MainDialog.Builder(mActivity)
                            .setTitleText("注意")
                            .setContentText("因为对方权限设置，取消后不能再收藏")
                            .setButtonsVisible(true)
                            .setLeft(R.string.cancel_collect, (view) -> cancelCollect(view))
                            .setRight(R.string.back, null)
                            .create()
                            .show();
                }
            }
        } else if (v == shareView) {
            // Share follows the same open-or-owner rule as collect.
            if (folderBean.is_open == 1 || isOwner(folderBean)) {
                showShareDialog();
            } else {
                ToastUtils.show("对方设置了隐私，不能分享");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Router.getInstance().inject(this);
    }

    /**
     * Assumes the base view's root is a RelativeLayout and adds the bottom bar to it. Both buttons
     * use this fragment's onClick. bindFolderInfo and setCollectSelected need these views, so they
     * must run after this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = (RelativeLayout) super.onCreateView(inflater, container, savedInstanceState);
        bottomView = inflater.inflate(R.layout.fz_dub_folder_info_bottom, root, false);
        root.addView(bottomView);
        collectView = (TextView) bottomView.findViewById(R.id.tv_collect);
        shareView = (TextView) bottomView.findViewById(R.id.tv_share);
        bottomLayout = (View) bottomView.findViewById(R.id.layout_bottom);
        collectView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        return root;
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    /**
     * Unregisters before posting, so this fragment does not receive its own type 2 event and only
     * other subscribers reload.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (needRefresh) {
            EventBus.getDefault().post(new FZDubFolderEditEvent(2));
        }
    }

    /**
     * Type 2 reloads the folder through the presenter and type 1 closes the host activity. Every
     * other type, including the type 3 posted by setCollectSelected, is ignored. Delivery happens
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceivered(FZDubFolderEditEvent event) {
        if (event.type == 2) {
            ((FZDubFolderInfoPresenter) mPresenter).loadDubCate();
        } else if (event.type == 1) {
            mActivity.finish();
        }
    }

    /**
     * Only FZBaseCourseVideo items react, so header rows and other objects do nothing. Albums open
     * the course album screen. Other videos open through the routed DubService, and nothing opens
     * when that route returns null.
     */
    @Override
    protected void onItemClick(View v, int position) {
        Object model = adapter.getItem(position);
        if (model != null && model instanceof FZBaseCourseVideo) {
            FZBaseCourseVideo bean = (FZBaseCourseVideo) model;
            trackPraiseClick(bean.getId());
            if (bean.isAlbum()) {
                startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity, bean.getId()));
            } else {
                DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                if (service != null) {
                    service.openRecommendOriginalVideo(bean.getId());
                }
            }
        }
    }

}
