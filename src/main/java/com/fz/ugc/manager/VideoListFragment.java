/*
 * Shows one of the user's uploaded-video lists, chosen by listTag (passed, under review or
 * failed), and pages it through the presenter with that tag. Rows look different per tag. Review
 * rows hide the counts. Failed rows show orange text and an edit button that opens a draft menu
 * through the injected UGCDependence. That menu gets this fragment as its OnDraftsEdit callback,
 * so confirmDelete and openDraft are called back here and passed on to the presenter. listTag,
 * presenter, videos, dateFormat and paths are not assigned in this class. presenter must be set
 * before onViewCreated, and dateFormat before rows are bound.
 */
package com.fz.ugc.manager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseListFragment;
import com.fz.ugc.contract.UGCManagerContract;
import com.fz.ugc.dialog.ReasonDialog;
import com.fz.ugc.ependenced.OnDraftsEdit;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.manager.VideoManagerFragment.ListTag;
import com.fz.ugc.model.bean.UGCDraftsBean;
import com.fz.ugc.model.bean.UGCVideoBean;
import com.fz.ugc.util.FZUtils;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class VideoListFragment extends FZBaseListFragment<UGCVideoBean> implements OnDraftsEdit {
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;
    ListTag listTag;
    UGCManagerContract.Presenter presenter;
    SimpleDateFormat dateFormat;
    List<UGCVideoBean> videos;
    SimpleDialog deleteDialog;
    List<String> paths;

    @Override
    protected BaseViewHolder<UGCVideoBean> createItemViewHolder() {
        return new BaseViewHolder<UGCVideoBean>() {
            ImageView coverView;
            TextView titleView;
            TextView viewsView;
            TextView timeView;
            ImageView editView;
            private LoaderOptions loaderOptions;

            @Override
            public void updateView(final UGCVideoBean bean, int index) {
                ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(bean.pic));
                titleView.setText(bean.title);
                if (listTag == ListTag.FAILED) {
                    viewsView.setText("点击查看不通过原因");
                    viewsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    editView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The draft passed to the menu carries only the video's id, video and
                            // srt.
                            UGCDraftsBean draftsBean = new UGCDraftsBean();
                            draftsBean.id = bean.id;
                            draftsBean.video = bean.video;
                            draftsBean.srt = bean.srt;
                            // Passes this fragment as the OnDraftsEdit callback, so the menu's
                            // delete and edit actions come back to confirmDelete and openDraft.
                            mUGCDependence.showDraftMenu(VideoListFragment.this.getContext(), paths, draftsBean, VideoListFragment.this);
                        }
                    });
                } else {
                    // Shows the play count and the dub count for passed and review rows.
                    viewsView.setText(String.format("播放量:%s  配音量:%s", bean.views, bean.shows));
                }
                // createTime is in seconds and is multiplied by 1000 to get the milliseconds the
                // formatter expects, so 1 becomes 1000.
                timeView.setText(dateFormat.format(bean.createTime * 1000L));
            }

            @Override
            public void findView(View view) {
                // The loader options are built once per holder and reused for every cover it
                // shows.
                loaderOptions = new LoaderOptions()
                        .setCornerRadius(R.color.c7)
                        .setErrorResId(R.color.c7);
                coverView = view.findViewById(R.id.iv_cover);
                titleView = view.findViewById(R.id.tv_title);
                viewsView = view.findViewById(R.id.tv_views);
                timeView = view.findViewById(R.id.tv_time);
                editView = view.findViewById(R.id.iv_edit);
                // The per-tag styling is applied once when each holder's view is found, so listTag
                // must not change while rows exist.
                if (listTag == ListTag.REVIEW) {
                    viewsView.setVisibility(View.INVISIBLE);
                } else if (listTag == ListTag.FAILED) {
                    viewsView.setTextColor(Color.parseColor("#FF8840"));
                    editView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_list_item;
            }
        };
    }

    @Override
    protected List<UGCVideoBean> getDataList() {
        return videos;
    }

    @Override
    public void confirmDelete(String videoId) {
        // The listener is replaced on each call, so confirming deletes the videoId from the latest
        // request.
        deleteDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View view) {
                presenter.deleteVideo(videoId);
            }

            @Override
            public void onCancelClick(View view) {
            }
        });
        deleteDialog.show();
    }

    @Override
    public void openDraft(String videoUrl, String videoId, String srt) {
        // The local copy's path is derived from the URL. If that file is missing, updateVideo gets
        // both the URL and the path. Otherwise publishVideo uses the local file. Both pass 2 as
        // their last argument.
        String path = FZUtils.getDownloadVideoPath(getContext(), videoUrl);
        if (!new File(path).exists()) {
            presenter.updateVideo(videoUrl, path, videoId, srt, 2);
        } else {
            presenter.publishVideo(path, videoId, srt, 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        // One dialog is built here and reused by every confirmDelete call.
        deleteDialog = new SimpleDialog(getContext());
        deleteDialog.setTitleText("温馨提示");
        deleteDialog.setMessageText("删除后视频将不能恢复，是否确认删除");
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Only passed videos open a detail page, by courseId. Review and failed rows show a toast.
        if (listTag == ListTag.PASSED) {
            UGCVideoBean videoBean = adapter.getItem(position);
            mDubService.openVideoDetail(videoBean.courseId);
        } else if (listTag == ListTag.REVIEW || listTag == ListTag.FAILED) {
            ToastUtils.show("未通过内容暂不支持查看");
        }
    }

    @Override
    public void onRefresh() {
        presenter.refreshVideos(listTag);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load for this tag. onRefresh reloads with the same tag.
        presenter.refreshVideos(listTag);
        if (listTag == ListTag.FAILED) {
            ReasonDialog reasonDialog = new ReasonDialog(getContext());
        }
    }

    @Override
    public void onLoadMore() {
        // Loading more calls loadMoreVideos with the same tag that onRefresh passes to
        // refreshVideos.
        presenter.loadMoreVideos(listTag);
    }
}
