/*
 * Lists the user's drafts and lets them open or delete one, with UGCDraftsPresenter holding the
 * data. The fragment asks the presenter to refresh or load more, and it implements the contract's
 * view methods: showDrafts copies the presenter's drafts into the adapter list, and
 * showPublishParams launches an editor. Tapping a row opens the draft, using the local video file
 * if present or downloading it first. A row's edit button shows the shared draft menu, and its
 * delete choice goes through a confirmation dialog. mode sets the cover size and which editor
 * opens, and setListType can change it later.
 */
package com.fz.ugc.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseListFragment;
import com.fz.ugc.contract.UGCDraftsListContract;
import com.fz.ugc.edit.FZSmallVideoEditActivity;
import com.fz.ugc.edit.FZVideoEditSubtitleActivity;
import com.fz.ugc.ependenced.OnDraftsEdit;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.UGCDraftsBean;
import com.fz.ugc.presenter.UGCDraftsPresenter;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DraftsListFragment extends FZBaseListFragment<UGCDraftsBean> implements OnDraftsEdit, UGCDraftsListContract.View {
    /**
     * Row times show month, day, hour and minute, with no year.
     */
    String datePattern = "MM-dd HH:mm";
    SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);

    UGCDraftsPresenter presenter;
    SimpleDialog deleteDialog;

    /**
     * Backing list the adapter reads through getDataList; showDrafts refills it, and showDrafts
     * and setListType clear it.
     */
    List<UGCDraftsBean> drafts = new ArrayList<>();
    List<String> menuItems = new ArrayList<>();
    int mode = 1;// 列表类型：决定封面尺寸，为 2 时打开小视频编辑页

    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;

    /**
     * Menu entries are Delete and Edit, in that order, and they go unchanged to showDraftMenu.
     */
    public DraftsListFragment(){
        menuItems.add("删除");
        menuItems.add("编辑");
    }

    @Override
    protected BaseViewHolder<UGCDraftsBean> createItemViewHolder() {
        return new BaseViewHolder<UGCDraftsBean>() {
            ImageView cover;
            TextView title;
            TextView time;
            ImageView editButton;

            private LoaderOptions loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7);

            @Override
            public void updateView(final UGCDraftsBean bean, int position) {
                ViewGroup.LayoutParams params = cover.getLayoutParams();
                // Mode 1 gives a landscape 130x73 dp cover, and any other mode gives a portrait
                // 110x160 dp cover, each converted to pixels for the current density.
                if(mode == 1) {
                    params.width = FZUtils.dip2px(DraftsListFragment.this.getContext(), 130);
                    params.height = FZUtils.dip2px(DraftsListFragment.this.getContext(), 73);
                }else {
                    params.width = FZUtils.dip2px(DraftsListFragment.this.getContext(), 110);
                    params.height = FZUtils.dip2px(DraftsListFragment.this.getContext(), 160);
                }
                cover.setLayoutParams(params);
                ImageLoader.getInstance().display(cover, loaderOptions.setUrl(bean.pic));
                title.setText(bean.title);
                // createTime is in seconds, and multiplying by 1000L gives the milliseconds the
                // formatter takes (90 becomes 90000); the long literal also makes the product a
                // long.
                time.setText(dateFormat.format(bean.createTime * 1000L));
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes this fragment as the OnDraftsEdit listener, so its confirmDelete
                        // and openDraft handle the chosen entry for this row's bean.
                        mUGCDependence.showDraftMenu(DraftsListFragment.this.getContext(), menuItems, bean, DraftsListFragment.this);
                    }
                });
            }

            @Override
            public void findView(View itemView) {
                cover = itemView.findViewById(R.id.iv_cover);
                title = itemView.findViewById(R.id.tv_title);
                time = itemView.findViewById(R.id.tv_time);
                editButton = itemView.findViewById(R.id.iv_edit);
            }

            @Override
            public int getLayoutResId() {
                return R.layout.module_ugc_fragment_video_drafts_item;
            }
        };
    }

    @Override
    protected List<UGCDraftsBean> getDataList() {
        return drafts;
    }

    /**
     * Stores the new mode even before onCreate, when presenter is still null and nothing else
     * happens. After that, an empty presenter list clears the shown rows and starts a refresh.
     * Otherwise the cached drafts are shown again through showDrafts with the presenter's hasMore
     * flag.
     */
    public void setListType(int listType){
        this.mode = listType;
        if(presenter == null){
            return;
        }
        if(presenter.getDrafts().isEmpty()){
            drafts.clear();
            adapter.notifyDataSetChanged();
            presenter.refresh();
        }else {
            showDrafts(presenter.hasMore());
        }
    }

    @Override
    public void confirmDelete(final String id) {
        deleteDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View view) {
                presenter.deleteDraft(id);
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        deleteDialog.show();
    }

    /**
     * The small-video editor gets the path, draft id and source type, but no subtitle.
     */
    public void startSmallVideoEdit(String filePath, String id, int type){
        Intent intent = new Intent(getContext(), FZSmallVideoEditActivity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("id", id);
        intent.putExtra("from", type);
        startActivity(intent);
    }

    @Override
    public void showPublishParams(String filePath, String subtitle, String id, int type) {
        // getDraftType returns mode, so mode 2 goes to the small-video editor, which gets no
        // subtitle.
        if(getDraftType() == 2){
            startSmallVideoEdit(filePath, id, type);
            return;
        }
        Intent intent = new Intent(getContext(), FZVideoEditSubtitleActivity.class);
        intent.putExtra("path", filePath);
        intent.putExtra("srt", subtitle);
        intent.putExtra("id", id);
        intent.putExtra("from", type);
        startActivity(intent);
    }

    @Override
    public void showDrafts(boolean hasMore) {
        // Rebuilds the adapter list from the presenter on every call. With no drafts the empty
        // view is shown and hasMore is ignored.
        drafts.clear();
        drafts.addAll(presenter.getDrafts());
        if (drafts.isEmpty()) {
            showEmpty();
        } else {
            setHasMore(hasMore);
        }
    }

    @Override
    public int getDraftType() {
        return mode;
    }

    @Override
    public void openDraft(String video, String srt, String id) {
        // The local path is derived from the video reference. An existing file is opened at once;
        // otherwise the presenter is asked to download it to that path first. Both calls pass 1 as
        // the type.
        String filePath = com.fz.ugc.util.FZUtils.getDownloadVideoPath(getContext(), video);
        if(new File(filePath).exists()){
            presenter.openDraft(filePath, srt, id, 1);
        }else {
            presenter.downloadDraft(video, filePath, srt, id, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mUGCDependence before the presenter and dialog are built; the dialog's title and
        // message are fixed here, while its listener is set for each delete.
        Router.getInstance().inject(this);
        presenter = new UGCDraftsPresenter(this, new UGCModel());
        deleteDialog = new SimpleDialog(getContext());
        deleteDialog.setTitleText("温馨提示");
        deleteDialog.setMessageText("删除后视频将不能恢复，是否确认删除");
    }

    @Override
    protected void onItemClick(View view, int position) {
        UGCDraftsBean bean = adapter.getItem(position);
        openDraft(bean.video, bean.srt, bean.id);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts once the view exists; later loads come from pull-to-refresh or
        // load-more.
        presenter.refresh();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }
}
