/*
 * Shows the user's uploaded dubbing videos filtered by a review-status tab. The presenter comes in
 * through the constructor and keeps one list per tag. setListTag picks the tab and either
 * refreshes it or shows the cached list again, and setHasMore copies that list into the adapter.
 * Published videos show play and dub counts and open their detail page on tap. Failed ones open a
 * reason dialog and, when immutable is 1, a Delete/Edit menu. Reopening a failed video publishes a
 * local copy, or has the presenter fetch it first.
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
import com.fz.module.service.router.Router;
import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseListFragment;
import com.fz.ugc.contract.UGCManagerContract;
import com.fz.ugc.dialog.ReasonDialog;
import com.fz.ugc.ependenced.OnDraftsEdit;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.model.bean.UGCDraftsBean;
import com.fz.ugc.model.bean.UGCVideoBean;
import com.fz.ugc.util.FZUtils;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DubbingVideoListFragment extends FZBaseListFragment<UGCVideoBean>
        implements OnDraftsEdit{
    /**
     * Rows show only month and day.
     */
    String datePattern = "MM-dd";
    SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
    LoaderOptions loaderOptions;
    ReasonDialog reasonDialog;
    SimpleDialog deleteDialog;

    List<String> menuItems = new ArrayList<>();
    /**
     * Current tab, starting at ALL; every presenter call in this class is keyed by it.
     */
    VideoManagerFragment.ListTag listTag = VideoManagerFragment.ListTag.ALL;
    List<UGCVideoBean> items = new ArrayList<>();
    /**
     * Numeric code for listTag, set in setListTag and not read in this class.
     */
    public int listStatus;

    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;

    UGCManagerContract.Presenter presenter;

    /**
     * The presenter must be supplied here. Dialogs, image options and injected services are set up
     * later, in onCreate and onViewCreated.
     */
    public DubbingVideoListFragment(UGCManagerContract.Presenter p){
        presenter = p;
        menuItems.add("删除");
        menuItems.add("编辑");
    }

    @Override
    protected BaseViewHolder<UGCVideoBean> createItemViewHolder() {
        return new BaseViewHolder<UGCVideoBean>() {
            ImageView cover;
            TextView title;
            TextView time;
            TextView status;
            TextView views;

            ImageView editButton;

            @Override
            public void updateView(final UGCVideoBean bean, int position) {
                ImageLoader.getInstance().display(cover, loaderOptions.setUrl(bean.pic));
                title.setText(bean.title);
                // Rows are recycled, so the counts, the edit button and the status click are reset
                // on every bind before the state checks below set them again.
                views.setVisibility(View.INVISIBLE);
                editButton.setVisibility(View.GONE);
                status.setOnClickListener(null);
                status.setClickable(false);
                // The default label, under review, covers every status that is neither published
                // nor 2.
                String st = "审核中";
                // Status 1 with progress 5 is the published state, the same test onItemClick uses.
                // It clears the label and shows the play and dub counts.
                if(bean.status == 1 && bean.progress == 5){
                    st = "";
                    views.setText(String.format("播放量:%s  配音量:%s", bean.views, bean.shows));
                    views.setVisibility(View.VISIBLE);
                }else if(bean.status == 2){
                    st = "未通过";
                    status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click listener given to the reason dialog closes it and reopens
                            // the video through openDraft.
                            reasonDialog.showReason(bean.reason, bean.immutable, new View.OnClickListener(){
                                @Override
                                public void onClick(View v) {
                                    reasonDialog.dismiss();
                                    openDraft(bean.video, bean.srt, bean.id);
                                }
                            });
                        }
                    });
                    // Only failed videos with immutable equal to 1 get the edit menu.
                    if(bean.immutable == 1) {
                        editButton.setVisibility(View.VISIBLE);
                        editButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The menu takes a draft bean, so only id, video and srt are
                                // copied across.
                                UGCDraftsBean d = new UGCDraftsBean();
                                d.id = bean.id;
                                d.video = bean.video;
                                d.srt = bean.srt;
                                mUGCDependence.showDraftMenu(DubbingVideoListFragment.this.getContext(), menuItems, d, DubbingVideoListFragment.this);
                            }
                        });
                    }
                }
                status.setText(st);
                time.setText(dateFormat.format(bean.createTime * 1000L));
            }

            @Override
            public void findView(View itemView) {
                cover = itemView.findViewById(R.id.iv_cover);
                title = itemView.findViewById(R.id.tv_title);
                status = itemView.findViewById(R.id.tv_status);
                views = itemView.findViewById(R.id.tv_views);
                time = itemView.findViewById(R.id.tv_time);
                editButton = itemView.findViewById(R.id.iv_edit);
            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_list_item;
            }
        };
    }

    @Override
    protected List<UGCVideoBean> getDataList() {
        return items;
    }

    @Override
    public void confirmDelete(final String id) {
        deleteDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View view) {
                presenter.deleteVideo(id);
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        deleteDialog.show();
    }

    public void setListTag(VideoManagerFragment.ListTag tag){
        listTag = tag;
        // Tab codes are ALL 0, PASSED 3, REVIEW 2 and FAILED 1; any other tag leaves listStatus
        // unchanged.
        if(tag == VideoManagerFragment.ListTag.ALL){
            listStatus = 0;
        }else if(tag == VideoManagerFragment.ListTag.PASSED){
            listStatus = 3;
        }else if(tag == VideoManagerFragment.ListTag.REVIEW){
            listStatus = 2;
        }else if(tag == VideoManagerFragment.ListTag.FAILED){
            listStatus = 1;
        }
        // An empty cached list clears the rows at once, so the previous tab's items are not shown
        // while refreshVideos loads. A filled list is shown again without a new request.
        if(presenter.getVideoList(listTag).isEmpty()){
            items.clear();
            adapter.notifyDataSetChanged();
            presenter.refreshVideos(listTag);
        }else {
            setHasMore(presenter.hasMoreVideos(listTag));
        }

    }
    @Override
    public void setHasMore(boolean hasMore) {
        items.clear();
        items.addAll(presenter.getVideoList(listTag));
        if (items.isEmpty()) {
            showEmpty();
        } else {
            super.setHasMore(hasMore);
        }
    }

    @Override
    public void openDraft(String video, String srt, String id) {
        // Same flow as draft opening, but with type 2. publishVideo gets an existing local file,
        // and updateVideo gets both the remote reference and the target path.
        String filePath = FZUtils.getDownloadVideoPath(getContext(), video);
        if(new File(filePath).exists()){
            presenter.publishVideo(filePath, srt, id, 2);
        }else {
            presenter.updateVideo(video, filePath, srt, id, 2);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        deleteDialog = new SimpleDialog(getContext());
        deleteDialog.setTitleText("温馨提示");
        deleteDialog.setMessageText("删除后视频将不能恢复，是否确认删除");
        // Row image options are built once here, before any row binds.
        loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7);
    }

    @Override
    protected void onItemClick(View view, int position) {
        UGCVideoBean bean = adapter.getItem(position);
        // Only published videos open their detail page by courseId. Others show a toast saying
        // content that has not passed can't be viewed yet.
        if(bean.status == 1 && bean.progress == 5){
            mDubService.openVideoDetail(bean.courseId);
        }else {
            ToastUtils.show("未通过内容暂不支持查看");
        }
    }

    @Override
    public void onRefresh() {
        presenter.refreshVideos(listTag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created along with the view; the status clicks that open this dialog come from rows
        // bound after this point.
        reasonDialog = new ReasonDialog(getContext());
    }

    @Override
    public void onLoadMore() {
        presenter.loadMoreVideos(listTag);
    }

}
