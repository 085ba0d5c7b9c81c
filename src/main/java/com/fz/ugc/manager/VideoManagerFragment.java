/*
 * Runs the creator home screen for uploaded videos. On activity creation it asks the presenter to
 * log in. A successful login loads upload counts, creation ranks, notices and activity banners,
 * and selects the dubbing tab; a failed login closes the screen. The presenter reports back
 * through the View callbacks (showVideoCounts, showNotices, showActivities, showCreationRanks,
 * updateTabState, showPublishParams). Two radio groups work together: the video-type group swaps
 * the dubbing or small-video child list into the container, and the status group passes a ListTag
 * to whichever child is current. Uploads go through a type dialog that records actionType and
 * opens the video selector. A SubmitSuccessEvent on the EventBus triggers a refresh of the review
 * list.
 */
package com.fz.ugc.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonService;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.ugc.R;
import com.fz.ugc.UGCRouter;
import com.fz.ugc.base.FZBaseFragment;
import com.fz.ugc.contract.UGCManagerContract;
import com.fz.ugc.dialog.UploadSelectDialog;
import com.fz.ugc.edit.FZSmallVideoEditActivity;
import com.fz.ugc.edit.FZVideoEditSubtitleActivity;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.event.SubmitSuccessEvent;
import com.fz.ugc.manager.vh.CreationVH;
import com.fz.ugc.model.UGCModel;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.fz.ugc.model.bean.UGCCreationRankBean;
import com.fz.ugc.model.bean.UGCNoticeListBean;
import com.fz.ugc.presenter.UGCManagerPresenter;
import com.fz.ugc.util.UGCUtils;
import com.fz.ugc.videoselect.MimeType;
import com.fz.ugc.videoselect.VSelector;
import com.fz.ugc.videoselect.engine.impl.GlideEngine;
import com.fz.ugc.videoselect.entity.Item;
import com.fz.ugc.videoselect.entity.SelectionSpec;
import com.fz.ugc.videoselect.listener.OnMediaClickListener;
import com.fz.ugc.videoselect.preview.VPreViewActivity;
import com.fz.ugc.videoselect.utils.PathUtils;
import com.fz.ugc.view.VerticalTextView;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoManagerFragment extends FZBaseFragment<UGCManagerContract.Presenter> implements UGCManagerContract.View, OnMediaClickListener ,View.OnClickListener{

    /**
     * Status filter for the video lists. The radio mappings in this class only ever produce ALL,
     * PASSED, REVIEW or FAILED.
     */
    public enum ListTag {
        ALL, PASSED, REVIEW, FAILED, DRAFTS
    }

    TextView tvUploads, tvViews, tvShows, tvSelectVideo, tvActivityMore, tvMore, tvUrlCopy, tvPcUrl, tvCreationMore, tvNoCreation;
    RadioButton rbDubbingVideo, rbSmallVideo, rbPass, rbReview, rbFail, rbAll;
    LinearLayout bannerLayout;
    ConvenientBanner convenientBanner;
    VerticalTextView verticalNotice;
    ConstraintLayout noticeLayout;
    RadioGroup rgVideoType, rgPreparation;
    RecyclerView rvCreation;
    UploadSelectDialog uploadSelectDialog;
    /**
     * Both child lists are created once in onCreateView and reused. Each tab switch replaces the
     * container with the same instance, so a child keeps its own tag and state.
     */
    DubbingVideoListFragment dubbingListFragment;
    SmallVideoListFragment smallVideoListFragment;
    private CommonRecyclerAdapter  <UGCCreationRankBean> creationAdapter;
    /**
     * Reused for every notice list. It is cleared before refilling, so titles from an earlier load
     * do not pile up.
     */
    private ArrayList<String> noticeTitles = new ArrayList<>();
    LoaderOptions imageOptions;
    /**
     * Set when onPause stops the notice scroller, so that onResume restarts scrolling only if it
     * was stopped here.
     */
    private boolean noticePaused;
    private boolean hasNotices;
    /**
     * 1 means a dubbing upload and 2 means a small-video upload. It is set from the launching
     * intent's "action" extra or from the dialog choice before launchUpload runs, and other code
     * reads it through getActionType.
     */
    int actionType;

    /**
     * The four services below are filled by route path during onCreate. They are null until then.
     */
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;
    @Autowired(name = "/commonService/service")
    CommonService mCommonService;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The rest of the screen loads only after the presenter answers through onLoginResult.
        presenter.login();
    }

    private void initNotices(List<UGCNoticeListBean> notices) {
        if (FZUtils.isNotEmpty(notices)) {
            noticeTitles.clear();
            // Titles are copied in list order, so a scroller position maps straight back to the
            // same index in notices.
            for (int i = 0; i < notices.size(); i++) {
                String title = notices.get(i).getTitle();
                noticeTitles.add(title);
            }
            hasNotices = true;
            verticalNotice.setTextList(noticeTitles);
            verticalNotice.setTextStyle(12.0F, 0, Color.parseColor("#666666"));
            verticalNotice.setTextStillTime(3000L);
            verticalNotice.setAnimTime(300L);
            verticalNotice.startAutoScroll();
            // The lambda captures this notices list, so a click always looks up the list whose
            // titles are being shown.
            verticalNotice.setOnItemClickListener(position->onNoticeClick(notices,position));

        } else {
            hasNotices = false;

        }
    }

    /**
     * The item is cast to UGCNoticeListBean with no bounds check. A notice with an empty url is
     * ignored instead of opening a blank page.
     */
    private void onNoticeClick(List notices, int position) {
        String url = ((UGCNoticeListBean) notices.get(position)).getUrl();
        if (!FZUtils.isEmptyText(url)) {
            mUGCDependence.openWebPage(activity, url, ((UGCNoticeListBean) notices.get(position)).getTitle());
        }
    }

    private void onCreationClick(View v, int index) {
        // A null item from the adapter is skipped, so a click that no longer matches the data does
        // nothing.
        UGCCreationRankBean bean = creationAdapter.getItem(index);
        if (bean != null) {
            mDubService.openVideoDetail(bean.onlineId);
        }
    }

    private void filterList(int checkedId) {
        // ALL is the fallback, so a checkedId that matches no button (for example -1 when nothing
        // is checked) shows every status.
        ListTag tag = ListTag.ALL;
        if (rbAll.getId() == checkedId) {
            tag = ListTag.ALL;
        } else if (rbPass.getId() == checkedId) {
            tag = ListTag.PASSED;
        } else if (rbReview.getId() == checkedId) {
            tag = ListTag.REVIEW;
        } else if (rbFail.getId() == checkedId) {
            tag = ListTag.FAILED;
        }
        // Only the child for the currently checked video type gets the new tag. The other child
        // keeps its previous tag until its tab is shown and filterList runs again.
        int id = rgVideoType.getCheckedRadioButtonId();
        if (rbDubbingVideo.getId() == id) {
            dubbingListFragment.setListTag(tag);
        } else if (rbSmallVideo.getId() == id) {
            smallVideoListFragment.setListTag(tag);
        }
    }

    private void launchUpload() {
        trackClick("上传视频");
        // Clears the shared join-activity id and title that a banner click may have set, so a
        // plain upload is not tied to an earlier activity.
        UGCJoinActivity.activityId = "0";
        UGCJoinActivity.activityTitle = "";
        VSelector.from(getActivity())
                .choose(MimeType.ofVideo())
                .setCountable(false)
                .setImageEngine(new GlideEngine())//图片加载引擎
                .showSingleMediaType(true)
                .setPreviewEnabled(true)
                .setOnMediaClickListener( this)//视频点击监听
                .forResult(23);
        // The dialog exists once onCreateView has run. Dismissing it covers both the dialog path
        // and the intent-driven path from onLoginResult.
        if (uploadSelectDialog != null) {
            uploadSelectDialog.dismiss();
        }
    }

    private void setTabBold(RadioButton rbDubbingVideo2, boolean b) {
        if (b) {
            rbDubbingVideo2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            rbDubbingVideo2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Reloads the current video type with the current status filter. Dubbing uses refreshVideos
     * and small video uses refreshSmallVideos. If no type is checked, nothing loads.
     */
    @Override
    public void reloadCurrentList() {
        ListTag tag = ListTag.ALL;
        // Unlike filterList, this reads the status from the group itself and asks the presenter to
        // fetch again, instead of only retagging the child list.
        int id = rgPreparation.getCheckedRadioButtonId();
        if (rbAll.getId() == id) {
            tag = ListTag.ALL;
        } else if (rbPass.getId() == id) {
            tag = ListTag.PASSED;
        } else if (rbReview.getId() == id) {
            tag = ListTag.REVIEW;
        } else if (rbFail.getId() == id) {
            tag = ListTag.FAILED;
        }
        int idV = rgVideoType.getCheckedRadioButtonId();
        if (rbDubbingVideo.getId() == idV) {
            presenter.refreshVideos(tag);
        } else if (rbSmallVideo.getId() == idV) {
            presenter.refreshSmallVideos(tag);
        }
    }

    @Override
    public void updateTabState(int status, boolean hasMore) {
        // Guards against stale results. If a response arrives for a status the current child no
        // longer shows (say a FAILED request finishes after the user picked PASSED), hasMore is
        // dropped instead of being applied to the wrong list.
        int id = rgVideoType.getCheckedRadioButtonId();
        if (rbDubbingVideo.getId() == id) {
            if (status != dubbingListFragment.listStatus) {
                return;
            }
            dubbingListFragment.setHasMore(hasMore);
        } else if (rbSmallVideo.getId() == id) {
            if (status != smallVideoListFragment.listStatus) {
                return;
            }
            smallVideoListFragment.setHasMore(hasMore);
        }
    }

    @Override
    public void showPublishParams(String path, String srt, String id, int from) {
        // The small-video editor takes no subtitle file. Every other case, including no tab
        // checked, opens the subtitle editor with srt.
        int idV = rgVideoType.getCheckedRadioButtonId();
        if (rbSmallVideo.getId() == idV) {
            openSmallVideoEditor(path,id,from);
            return;
        }
        Intent intent = new Intent(getContext(), FZVideoEditSubtitleActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("srt", srt);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    public int getActionType() {
        return actionType;
    }

    public void openSmallVideoEditor(String path, String id, int from) {
        Intent intent = new Intent(getContext(), FZSmallVideoEditActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    @Override
    public void showNotices(List<UGCNoticeListBean> notices) {
        // When the list is empty the whole notice area is hidden, and initNotices is not called.
        if (FZUtils.isEmpty(notices)) {
            noticeLayout.setVisibility(View.GONE);
        } else {
            noticeLayout.setVisibility(View.VISIBLE);
            initNotices(notices);
        }
    }

    public void trackClick(String click_location) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", click_location);
        // Every call sends the same event name and differs only in click_location.
        mTrackService.trackEvent("ugc_home_page_clik", params);
    }

    @Override
    public void showActivities() {
        // Reads the list from the presenter, not from a parameter, so the presenter must have
        // stored it before calling this.
        List<UGCActivityBean> activities = presenter.getActivityList();
        if (activities.isEmpty()) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            convenientBanner.setPages(new CBViewHolderCreator<BannerImage>() {
                        @Override
                        public BannerImage createHolder() {
                            return new BannerImage();
                        }
                    }, activities).setPageIndicator(new int[]{R.drawable.module_ugc_ic_banner_indicator_normal, R.drawable.module_ugc_ic_banner_indicator_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setPointViewVisible(true)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Stores the tapped activity's id and title in the shared
                            // join-activity fields before opening its page. A later upload can use
                            // them unless launchUpload clears them first.
                            UGCActivityBean bean = activities.get(position);
                            UGCJoinActivity.activityId = bean.id;
                            UGCJoinActivity.activityTitle = bean.title;
                            mUGCDependence.openWebPage(getContext(), bean.url, bean.title);
                        }
                    });
            // A single page does not auto-turn. With two or more pages, the banner turns every
            // 3000 ms.
            if (activities.size() == 1) {
                convenientBanner.stopTurning();
            } else {
                convenientBanner.startTurning(3000L);
            }
        }
    }

    /**
     * Unlike trackClick, the second argument is the event name itself.
     */
    public void trackEvent(String click_location, String event_value) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_location", click_location);
        mTrackService.trackEvent(event_value, params);
    }

    @Override
    public void showCreationRanks(List<UGCCreationRankBean> creationRanks) {
        if (FZUtils.isNotEmpty(creationRanks)) {
            rvCreation.setVisibility(View.VISIBLE);
            tvNoCreation.setVisibility(View.GONE);
            creationAdapter.setDatas(creationRanks);
        } else {
            rvCreation.setVisibility(View.GONE);
            tvNoCreation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoginResult(boolean loggedIn) {
        // Checking the dubbing button fires the video-type listener, which installs the dubbing
        // child list and applies the status filter. An "action" extra of 1 or 2 opens the upload
        // flow right away with that type.
        if (loggedIn) {
            presenter.loadVideoCounts();
            presenter.loadCreationRanks();
            rgVideoType.check(rbDubbingVideo.getId());
            presenter.loadNotices();
            presenter.refreshActivities();
            if (getActivity().getIntent().getIntExtra("action", 0) == 1) {
                actionType = 1;
                launchUpload();
            } else if (getActivity().getIntent().getIntExtra("action", 0) == 2) {
                actionType = 2;
                launchUpload();
            }
        } else {
            // Without a login the host screen closes and nothing is loaded.
            finish();
        }
    }

    @Override
    public void showVideoCounts(int total, int approved, int view) {
        tvUploads.setText(UGCUtils.formatCount(total));
        // The approved count goes into tvViews and the view count into tvShows.
        tvViews.setText(UGCUtils.formatCount(approved));
        tvShows.setText(UGCUtils.formatCount(view));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.module_ugc_fragment_video_manager, container, false);
        tvUploads = rootView.findViewById(R.id.tv_uploads);
        tvViews = rootView.findViewById(R.id.tv_views);
        tvShows = rootView.findViewById(R.id.tv_shows);
        tvSelectVideo = rootView.findViewById(R.id.tv_select_video);
        bannerLayout = rootView.findViewById(R.id.ll_banner);
        tvActivityMore = rootView.findViewById(R.id.tv_activity_more);
        convenientBanner = rootView.findViewById(R.id.cb_banner);

        verticalNotice = rootView.findViewById(R.id.tvNotice);
        tvMore = rootView.findViewById(R.id.tvMore);
        rvCreation = rootView.findViewById(R.id.rvCreation);
        tvCreationMore = rootView.findViewById(R.id.tvCreationMore);
        tvNoCreation = rootView.findViewById(R.id.tvNoCreation);
        noticeLayout = rootView.findViewById(R.id.layout_notice);
        tvUrlCopy = rootView.findViewById(R.id.tv_url_copy);
        tvPcUrl = rootView.findViewById(R.id.tv_pc_url);
        rgVideoType = rootView.findViewById(R.id.rg_video_type);
        rbDubbingVideo = rootView.findViewById(R.id.rb_dubbing_video);
        rbSmallVideo = rootView.findViewById(R.id.rb_small_video);
        rgPreparation = rootView.findViewById(R.id.rg_video_preparation);
        rbAll = rootView.findViewById(R.id.rb_all);
        rbPass = rootView.findViewById(R.id.rb_pass);
        rbReview = rootView.findViewById(R.id.rb_review);
        rbFail = rootView.findViewById(R.id.rb_fail);


        // Banner height is 120/375 of the screen width, or of the height in landscape
        ViewGroup.LayoutParams lp = convenientBanner.getLayoutParams();
        // For example, a 1080-wide portrait screen gives 1080 * 120 / 375 = 345 px after integer
        // division. In landscape the smaller height is used instead.
        int bannerHeight = (FZUtils.getScreenWidth(activity)) * 120 / 375;


        if (FZUtils.getScreenWidth(activity) > FZUtils.getScreenHeight(activity)) {
            bannerHeight = FZUtils.getScreenHeight(activity) * 120 / 375;
        }
        lp.height = bannerHeight;
        convenientBanner.setLayoutParams(lp);

        // Both children get the presenter here, which relies on onCreate having created it before
        // the view is built.
        dubbingListFragment = new DubbingVideoListFragment(presenter);
        smallVideoListFragment = new SmallVideoListFragment(presenter);

        tvMore.setOnClickListener(this);
        tvCreationMore.setOnClickListener(this);
        tvUrlCopy.setOnClickListener(this);
        tvActivityMore.setOnClickListener(this);
        tvSelectVideo.setOnClickListener(this);

        rgVideoType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //加粗取消
                setTabBold(rbDubbingVideo, false);
                setTabBold(rbSmallVideo, false);
                if (rbDubbingVideo.getId() == checkedId) {
                    setTabBold(rbDubbingVideo, true);
                    getChildFragmentManager().beginTransaction().replace(R.id.fl_video_list,
                            dubbingListFragment, DubbingVideoListFragment.class.getSimpleName()).commit();
                } else if (rbSmallVideo.getId() == checkedId) {
                    setTabBold(rbSmallVideo, true);
                    getChildFragmentManager().beginTransaction().replace(R.id.fl_video_list,
                            smallVideoListFragment, SmallVideoListFragment.class.getSimpleName()).commit();
                }
                // FragmentTransaction.commit() runs later, not at once. The 150 ms delay lets the
                // replace take effect before filterList hands the current status to the new child.
                rgVideoType.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        filterList(rgPreparation.getCheckedRadioButtonId());
                    }
                }, 150L);
            }
        });

        rgPreparation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changing the status only retags the current child; the presenter is not called
                // from here.
                filterList(checkedId);
            }
        });

        uploadSelectDialog = new UploadSelectDialog(activity);
        uploadSelectDialog.setItemClickListener(new UploadSelectDialog.ItemClickListener() {
            @Override
            public void onCancel() {
                uploadSelectDialog.dismiss();

            }

            @Override
            public void onSmallVideoClick() {
                // The dialog choice sets the upload type before the selector opens.
                actionType = 2;
                launchUpload();

            }

            @Override
            public void onDubbingVideoClick() {
                actionType = 1;
                launchUpload();

            }
        });
        imageOptions = new LoaderOptions()
                .setCornerRadius(R.color.c7).setErrorResId(R.color.c7);

        creationAdapter = new CommonRecyclerAdapter<UGCCreationRankBean>() {
            @Override
            public BaseViewHolder<UGCCreationRankBean> createViewHolder(int viewType) {
                return new CreationVH();
            }
        };
        creationAdapter.setOnItemClickListener((view, position) -> onCreationClick(view, position));

        rvCreation.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Each item gets 10 dp on its right, and only the first also gets 10 dp on its left. This
        // gives equal 10 dp gaps between items and at both ends of the row.
        rvCreation.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.set(position == 0 ? FZUtils.dp2px(activity, 10) : 0, 0, FZUtils.dp2px(activity, 10), 0);

            }
        });
        rvCreation.setAdapter(creationAdapter);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The services are injected before any other step uses them.
        Router.getInstance().inject(this);
        // The check prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The new presenter is not stored here.
        new UGCManagerPresenter(this, new UGCModel());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the listener field on the SelectionSpec singleton so it no longer points at this
        // destroyed fragment.
        SelectionSpec.getInstance().mediaClickListener = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceivered(SubmitSuccessEvent event) {
        int type = event.type;
        if (type == 1) {
            presenter.refreshVideos(ListTag.REVIEW);
        } else if (type == 2) {
            presenter.refreshSmallVideos(ListTag.REVIEW);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tvActivityMore) {
            startActivity(new Intent(getContext(), UGCActivity.class));
        } else if (v == tvUrlCopy) {
            trackClick("复制链接");
            // The success toast appears only when the common service exists and accepts the PC
            // link text.
            if (mCommonService != null && mCommonService.isSupported(activity, tvPcUrl.getText().toString())) {
                ToastUtils.show("复制成功");
            }
        }else if(v==tvSelectVideo){
            uploadSelectDialog.show();
        }else if(v==tvMore){
            UGCRouter.openNoticeList();
        }else if(v==tvCreationMore){
            UGCRouter.openCreationRank();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling is stopped only if notices were set up. The flag lets onResume restart only
        // what was stopped here.
        if(hasNotices){
            verticalNotice.stopAutoScroll();
            noticePaused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume noticePaused is still false, so this does not start scrolling a
        // second time after initNotices.
        if(hasNotices&&noticePaused){
            verticalNotice.startAutoScroll();
        }
    }

    @Override
    public void onItemClick(Item item, int position) {
        // The selected item's uri is turned into a file path for the preview screen.
        Intent intent = new Intent(getContext(), VPreViewActivity.class);
        intent.putExtra("path", PathUtils.getPath(getContext(), item.uri));
        startActivity(intent);
    }

/**
 * One ImageView per banner page, made in createView. As an inner class it shares the fragment's
 * imageOptions for every page it loads.
 */
class BannerImage implements Holder<UGCActivityBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        return imageView;
    }



    @Override
    public void UpdateUI(Context context, int position, UGCActivityBean data) {
        // Loads the activity's banner picture into this page's view.
        ImageLoader.getInstance().display(imageView, imageOptions.setUrl(data.shufflingPic));
    }
}
}
