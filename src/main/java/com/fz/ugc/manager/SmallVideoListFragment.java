/*
 * A list screen of the user's uploaded short videos, filtered by a review-state tag. setListTag
 * picks the tag and either reuses the presenter's cached list for it or clears the screen and asks
 * for a refresh. The presenter later calls setHasMore, which copies its list into the local videos
 * list that the adapter reads. Each row shows review state, a rejection reason dialog and, for
 * editable rejected items, a delete/edit menu. Editing goes through openDraft, and deleting goes
 * through confirmDelete after the user confirms.
 */
package com.fz.ugc.manager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.module.dub.service.DubService;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseListFragment;
import com.fz.ugc.contract.UGCManagerContract;
import com.fz.ugc.dialog.ReasonDialog;
import com.fz.ugc.ependenced.OnDraftsEdit;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.model.bean.UGCDraftsBean;
import com.fz.ugc.model.bean.UGCSmallVideoBean;
import com.fz.ugc.util.FZUtils;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SmallVideoListFragment extends FZBaseListFragment<UGCSmallVideoBean> implements OnDraftsEdit {
    /**
     * Only month and day are shown. The formatter uses the default locale and time zone.
     */
    String datePattern = "MM-dd";
    SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
    ReasonDialog reasonDialog;
    VideoManagerFragment.ListTag listTag = VideoManagerFragment.ListTag.ALL;
    /**
     * Backing list returned by getDataList. Its contents are replaced from the presenter in
     * setHasMore and cleared in setListTag.
     */
    List<UGCSmallVideoBean> videos = new ArrayList<>();
    /**
     * The two entries, delete then edit, are passed to the draft menu shown from a row's edit
     * icon.
     */
    List<String> menuItems = new ArrayList<>();
    SimpleDialog deleteDialog;
    LoaderOptions loaderOptions;
    /**
     * Numeric code for the current tag, set in setListTag: ALL 0, FAILED 1, REVIEW 2, PASSED 3.
     */
    public int listStatus;
    UGCManagerContract.Presenter presenter;

    /**
     * These fields stay null until Router.inject runs in onCreate, so nothing may use them before
     * that.
     */
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    @Autowired(name = "/serviceMiniVideo/minivideo")
    MiniVideoService mMiniVideoService;

    public SmallVideoListFragment(UGCManagerContract.Presenter presenter) {
        this.presenter = presenter;
        menuItems.add("删除");
        menuItems.add("编辑");
    }

    @Override
    protected BaseViewHolder<UGCSmallVideoBean> createItemViewHolder() {
        return new BaseViewHolder<UGCSmallVideoBean>() {
            ImageView coverImage;
            TextView titleText;
            TextView statusText;
            TextView viewsText;
            TextView timeText;
            ImageView editIcon;

            @Override
            public void updateView(final UGCSmallVideoBean bean, int adapterPosition) {
                // loaderOptions is built in onCreate and shared by every row; only its URL changes
                // per item.
                ImageLoader.getInstance().display(coverImage, loaderOptions.setUrl(bean.pic));
                titleText.setText(bean.title);
                // Views are recycled, so every visibility and listener is reset before the status
                // branch sets them again.
                viewsText.setVisibility(View.GONE);
                editIcon.setVisibility(View.GONE);
                statusText.setOnClickListener(null);
                statusText.setClickable(false);
                String status = "";
                // Status 4 shows the view count, 3 is rejected, 2 leaves the status text empty,
                // and any other value reads as under review.
                if (bean.status == 4) {
                    viewsText.setVisibility(View.VISIBLE);
                    viewsText.setText(String.format("播放量:%s", bean.views));
                } else if (bean.status == 3) {
                    statusText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // reasonDialog is created in onViewCreated, which runs before any row
                            // can be clicked. Its action reopens the video as a draft without a
                            // cover.
                            reasonDialog.showReason(bean.reason, bean.immutable, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reasonDialog.dismiss();
                                    openDraft(bean.video, null, bean.id);
                                }
                            });
                        }
                    });
                    status = "未通过";
                    // Only rejected items with immutable equal to 1 get the edit icon and its
                    // menu. The menu calls back into this fragment through OnDraftsEdit.
                    if (bean.immutable == 1) {
                        editIcon.setVisibility(View.VISIBLE);
                        editIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UGCDraftsBean contributeBean = new UGCDraftsBean();
                                contributeBean.id = bean.id;
                                contributeBean.video = bean.video;
                                mUGCDependence.showDraftMenu(SmallVideoListFragment.this.getContext(), menuItems, contributeBean, SmallVideoListFragment.this);
                            }
                        });
                    }
                } else if (bean.status != 2) {
                    status = "审核中";
                }
                statusText.setText(status);
                // createTime is in seconds, so it is scaled to milliseconds. For example, 86400
                // becomes 86400000 ms, which shows as 01-02 in a UTC zone.
                timeText.setText(dateFormat.format(bean.createTime * 1000L));
            }

            @Override
            public void findView(View view) {
                coverImage = view.findViewById(R.id.iv_cover);
                titleText = view.findViewById(R.id.tv_title);
                statusText = view.findViewById(R.id.tv_status);
                viewsText = view.findViewById(R.id.tv_views);
                timeText = view.findViewById(R.id.tv_time);
                editIcon = view.findViewById(R.id.iv_edit);
            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_small_video_list_item;
            }
        };
    }

    @Override
    protected List<UGCSmallVideoBean> getDataList() {
        return videos;
    }

    @Override
    public void confirmDelete(final String id) {
        // The listener is set again on every call, so confirming deletes only the id from the
        // latest request.
        deleteDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View view) {
                presenter.deleteSmallVideo(id);
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        deleteDialog.show();
    }

    public void setListTag(VideoManagerFragment.ListTag tag) {
        listTag = tag;
        if (listTag == VideoManagerFragment.ListTag.ALL) {
            listStatus = 0;
        } else if (listTag == VideoManagerFragment.ListTag.PASSED) {
            listStatus = 3;
        } else if (listTag == VideoManagerFragment.ListTag.REVIEW) {
            listStatus = 2;
        } else if (listTag == VideoManagerFragment.ListTag.FAILED) {
            listStatus = 1;
        }
        // An empty cached list for the tag means no data yet. The screen is cleared at once and a
        // refresh is requested, and the result arrives later through setHasMore.
        if (presenter.getSmallVideoList(tag).isEmpty()) {
            videos.clear();
            adapter.notifyDataSetChanged();
            presenter.refreshSmallVideos(listTag);
        } else {
            setHasMore(presenter.hasMoreSmallVideos(listTag));
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // The local list is always rebuilt from the presenter's list for the current tag. When
        // that list is empty, the empty view replaces the normal has-more handling.
        videos.clear();
        videos.addAll(presenter.getSmallVideoList(listTag));
        if (videos.isEmpty()) {
            showEmpty();
        } else {
            super.setHasMore(hasMore);
        }
    }

    @Override
    public void openDraft(String video, String pic, String miniCourseId) {
        // If the video was already downloaded locally, it is published from that file. Otherwise
        // the presenter is given both the remote video and the target path.
        String videoPath = FZUtils.getDownloadVideoPath(getContext(), video);
        File file = new File(videoPath);
        if (file.exists()) {
            presenter.publishVideo(videoPath, pic, miniCourseId, 2);
        } else {
            presenter.updateVideo(video, videoPath, pic, miniCourseId, 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired service fields. It must run before any row or click handler uses
        // them.
        Router.getInstance().inject(this);
        deleteDialog = new SimpleDialog(getContext());
        deleteDialog.setTitleText("温馨提示");
        deleteDialog.setMessageText("删除后视频将不能恢复，是否确认删除");
        loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7);
    }

    @Override
    protected void onItemClick(View itemView, int position) {
        UGCSmallVideoBean bean = adapter.getItem(position);
        // Only status 2 and 4 open the detail page; other statuses show a toast instead.
        if (bean.status == 2 || bean.status == 4) {
            mMiniVideoService.openDetailById(bean.miniCourseId);
        } else {
            ToastUtils.show("未通过内容暂不支持查看");
        }
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more both work on the current tag, so setListTag must run first to
        // choose it.
        presenter.refreshSmallVideos(listTag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reasonDialog = new ReasonDialog(getContext());
    }

    @Override
    public void onLoadMore() {
        presenter.loadMoreSmallVideos(listTag);
    }
}
