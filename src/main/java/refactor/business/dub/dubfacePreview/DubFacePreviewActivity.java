/*
 * Drives the screen that previews a face-dub video before it is published and, optionally, shared.
 * The DubFacePreview arrives as an Intent extra, is handed to the view model, and is saved and
 * restored across recreation under the same "preview" key. Tapping publish calls the view model's
 * publish, and the LoadingState updates observed in initData drive the wait dialog. On success
 * they call shareToPlatform, which either hands off to a share platform or returns false so that
 * finishPublish runs at once. The share callbacks and the no-share case both end in finishPublish,
 * which posts an event, opens the main screen on tab 2 and finishes this activity.
 */
package refactor.business.dub.dubfacePreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.works.WorksMainFragment;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.Room.Share.ShareBean;
import com.prilavex.peiyin.databinding.ActivityDubFacePreviewBinding;
import com.prilavex.peiyin.util.ShareUtils;
import com.prilavex.peiyin.util.dubface.DubFaceShowMergeHelper;
import com.qiniu.utils.AbsShowDownloadUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import refactor.FZApplicationGlobalData;
import refactor.business.data.eventbus.DubFacePublishSuc;
import refactor.business.dub.complete.TikTokShareHelper;
import refactor.business.dub.view.viewholder.FZShareItemVH;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;

public class DubFacePreviewActivity extends FZBaseMvvmActivity<DubFacePreviewViewModel> implements View.OnClickListener {

    /**
     * The screen's copy of the preview. The view model holds the same reference through
     * mPreviewData, and onHideChanged writes is_hide into it.
     */
    private DubFacePreview preview;
    private ActivityDubFacePreviewBinding binding3;

    /**
     * Share choices shown in the horizontal list. onShareItemClick keeps at most one with isSelect
     * set, and onHideChanged clears them all together.
     */
    private List<ShareBean> shareBeans = new ArrayList<>();
    private CommonRecyclerAdapter<ShareBean> shareAdapter;
    private WaitDialog waitDialog;
    /**
     * Builds the jump that starts this screen. The preview goes in under "preview", the key
     * initParams reads back.
     */
    public static OriginJump buildJump(Context context, DubFacePreview preview){
        return new OriginJump(context, DubFacePreviewActivity.class)
                .putExtra("preview", preview);
    }

    private ShareEntity shareEntity;
    // Facebook、微信朋友圈、微信
    private int[] shareTypes = {
            17,
            3, 2
    };
    /**
     * Parallel arrays: index i of shareTypes, shareIcons and shareNames describes one share item.
     * fillShareItems loops to shareIcons.length, so all three must stay the same length.
     */
    private int[] shareIcons = {
            R.drawable.module_common_ic_share_facebook,
            R.drawable.module_common_ic_share_circle,
            R.drawable.module_common_ic_share_wechat
    };
    private int[] shareNames = {
            R.string.module_common_share_facebook,
            R.string.share_friend,
            R.string.share_wechat
    };

    private boolean isMiniProgramAvailable(){
        return false;
    }
    private TikTokShareHelper tikTokShareHelper;

    /**
     * Builds the share text from the publish result. The title falls back in order: share_desc
     * with sensitive words replaced by "*"; then share_title, only when containTitle; otherwise
     * the formatted dubbing string with the user's nickname (or the fixed "我" when containNickname
     * is false) and the shows count. The image is share_pic only when containTitle is set and
     * share_pic is non-empty, otherwise the course cover. For example, Facebook (id 17) passes
     * containTitle false, so it gets the course cover and either the filtered description or the
     * formatted string.
     */
    private ShareEntity buildShareEntity(boolean containNickname, boolean containTitle) {
        ShareEntity entity = new ShareEntity();
        entity.summary = viewModel.mDubFaceAddResult.share_title;

        String title;
        if (!TextUtils.isEmpty(viewModel.mDubFaceAddResult.share_desc)) {
            title = SensitiveWordFilter.getInstance().replaceSensitiveWords(viewModel.mDubFaceAddResult.share_desc, "*");
        } else if (!TextUtils.isEmpty(viewModel.mDubFaceAddResult.share_title) && containTitle) {
            title = viewModel.mDubFaceAddResult.share_title;
        } else {
            title = String.format(Locale.CHINA, getString(R.string.s_has_insisted_on_dubbing_d_and_the_spoken_language_is_getting_more_and_more_fluent),
                    containNickname ? FZLoginManager.getInstance().getUser().nickname : "我", viewModel.mDubFaceAddResult.shows);
        }
        entity.title = title;
        entity.url = viewModel.mDubFaceAddResult.share_url;

        if (!TextUtils.isEmpty(viewModel.mDubFaceAddResult.share_pic) && containTitle) {
            entity.imageUrl = viewModel.mDubFaceAddResult.share_pic;
        } else {
            entity.imageUrl = preview.course.pic;
        }
        return entity;
    }

    /**
     * Returns the first selected entry, or null when none is selected. Because selection is
     * exclusive, this is the only one.
     */
    private ShareBean getSelectedShare() {
        for (ShareBean shareBean : shareBeans) {
            if (shareBean.isSelect) {
                return shareBean;
            }
        }
        return null;
    }

    /**
     * The adapter wraps shareBeans itself, so refilling or toggling entries only needs
     * notifyDataSetChanged.
     */
    private void initShareList() {
        (shareAdapter = new CommonRecyclerAdapter<ShareBean>(shareBeans) {
            @Override
            public BaseViewHolder<ShareBean> createViewHolder(int viewType) {
                return new FZShareItemVH(true);
            }
        }).setOnItemClickListener((view, position) -> onShareItemClick(view, position));
        binding3.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Gives the first item 3dp on both sides and every item 3dp on its right, so
                // neighbouring items are 3dp apart.
                int position = parent.getChildAdapterPosition(view);
                int left = position == 0 ? FZUtils.dip2px(DubFacePreviewActivity.this, 3) : 0;
                int right = FZUtils.dip2px(DubFacePreviewActivity.this, 3);
                outRect.set(left, 0, right, 0);
            }
        });
        binding3.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        binding3.recyclerView.setAdapter(shareAdapter);
    }

    /**
     * Rebuilds the entries from the parallel arrays and preselects the one whose array index
     * equals the saved share position. A saved -1 leaves every entry unselected.
     */
    private void fillShareItems() {
        shareBeans.clear();
        int position = viewModel.getSharePosition();
        for (int i = 0; i < shareIcons.length; ++i) {
            if (isMiniProgramAvailable() && shareIcons[i] == R.drawable.module_common_ic_share_mini_program) {
                continue;
            }
            ShareBean shareBean = new ShareBean();
            shareBean.iconResId = shareIcons[i];
            shareBean.titleResId = shareNames[i];
            shareBean.id = shareTypes[i];
            if (position == i) {
                shareBean.isSelect = true;
            }
            shareBeans.add(shareBean);
        }
    }

    private void onShareItemClick(View v, int position) {
        // Clears the saved position first; it is saved again only if the clicked item ends up
        // selected. Example: with item 1 selected, tapping 1 clears everything and leaves -1;
        // tapping 0 instead selects only item 0 and saves 0.
        viewModel.saveSharePosition(-1);
        for (int i = 0; i < shareBeans.size(); ++i) {
            if (i == position) {
                shareBeans.get(i).isSelect = !shareBeans.get(i).isSelect;
                if (shareBeans.get(i).isSelect) {
                    viewModel.saveSharePosition(position);
                }
            } else {
                shareBeans.get(i).isSelect = false;
            }
        }
        updatePublishButton();
        shareAdapter.notifyDataSetChanged();
    }

    /**
     * Stores is_hide as "1" or "0". Hiding clears the selection and hides the list, so publish
     * will not share. The saved share position is left as is, so unhiding restores the earlier
     * choice through fillShareItems. For a sensitive course, unhiding keeps the list hidden with
     * nothing selected.
     */
    private void onHideChanged(CompoundButton buttonView, boolean isChecked) {
        preview.is_hide = isChecked ? "1" : "0";
        if (isChecked) {
            binding3.recyclerView.setVisibility(View.GONE);
            for (int i = 0; i < shareBeans.size(); ++i) {
                shareBeans.get(i).isSelect = false;
            }
            updatePublishButton();
            shareAdapter.notifyDataSetChanged();
        } else {
            if (!preview.course.isSensitive()) {
                fillShareItems();
                shareAdapter.notifyDataSetChanged();
                binding3.recyclerView.setVisibility(View.VISIBLE);
                updatePublishButton();
            }
        }
    }

    /**
     * Returns false when there is nothing to share (no publish result or no selection), which
     * tells initData to finish at once. Returns true once sharing has taken over and its callbacks
     * will call finishPublish.
     */
    private boolean shareToPlatform() {
        if (viewModel.mDubFaceAddResult == null) {
            return false;
        }
        ShareBean shareBean = getSelectedShare();
        if (shareBean == null) {
            return false;
        }

        // 微信、微信朋友圈
        boolean containTitle = shareBean.id == 2 || shareBean.id == 3;
        // containNickname is passed as true, so the formatted fallback title uses the logged-in
        // user's nickname.
        ShareEntity entity = buildShareEntity(true, containTitle);

        // Maps the item id to ShareProxy's platform code. For example, id 3 becomes 4 and then
        // both title and summary become share_title. Id 4 swaps title and summary and appends
        // share_desc after a newline.
        int shareType = -1;
        switch (shareBean.id) {
            case 0: // QQ
                shareType = 1;
                break;
            case 1: // QQ空间
                shareType = 2;
                break;
            case 2: // 微信
                shareType = 3;
                break;
            case 3: // 微信朋友圈
                shareType = 4;
                entity.title = entity.summary = viewModel.mDubFaceAddResult.share_title;
                break;
            case 4: // 微博
                shareType = 5;
                String summary = entity.summary;
                String title = entity.title;
                entity.title = summary;
                entity.summary = title + "\n" + viewModel.mDubFaceAddResult.share_desc;
                break;
            case 9: // 抖音
                shareType = 6;
                break;
            case 7: // 钉钉
                shareType = 7;
                break;
            case 17: // Facebook
                shareType = 8;
        }

        // 抖音：先合成视频，再分享
        if (shareType == 6) {
            // Shows the wait dialog through the listener, then merges the remote proxy video with
            // the local face-dub recording on an io thread, keyed by the new show id. Back on the
            // main thread, it passes the merged path to downComplete, which shares and finishes,
            // or it reports the error, toasts and finishes.
            tikTokShareHelper.downloadListener.downloadStart();
            DubFaceShowMergeHelper.getInstance().mergeLocalVideos(String.valueOf(viewModel.mDubFaceAddResult.show_id),
                    preview.proxyVideoUrl, preview.faceDubLocalVideoPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String p) {
                            tikTokShareHelper.downloadListener.downComplete(p);
                        }

                        @Override
                        public void onError(Throwable e) {
                            tikTokShareHelper.downloadListener.downloadError(e.getMessage());
                            ToastUtils.show("error:" + e.getMessage());
                            finishPublish();
                        }
                    });
            return true;
        }

        // Other platforms finish the publish whether the share succeeds or fails. The super calls
        // keep ToastShareCallback's own toasts.
        if (shareType >= 0) {
            ShareProxy.getInstance().share(this, shareType, entity, new ToastShareCallback(this) {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    finishPublish();
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    super.onFailure(errorCode, errorMsg);
                    finishPublish();
                }
            });
        }
        return true;
    }

    /**
     * The label tells the user whether publishing will also share.
     */
    private void updatePublishButton() {
        binding3.tvClickable.setText(getSelectedShare() != null ? R.string.publish_and_share : R.string.publish);
    }

    /**
     * Posts DubFacePublishSuc, flags the works page to open its follow tab, opens the main screen
     * on tab index 2, then calls finish(), which also detaches ShareProxy.
     */
    private void finishPublish() {
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new DubFacePublishSuc());
        WorksMainFragment.followTabPending = true;
        startActivity(FZMainActivity.createTabIntent(DubFacePreviewActivity.this, 2));
        finish();
    }

    @Override
    public void initData() {

        // SHOW_CONTENT means the publish succeeded. PROGRESS appends "%" to the message, so a
        // message of "45" shows "45%". ERROR dismisses and leaves the screen open, so the user can
        // tap publish again. waitDialog is created in initView, so it must exist before updates
        // arrive.
        viewModel.mPublishLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {
                switch (loadingState) {
                    case SHOW_CONTENT:
                        ToastUtils.show(getString(R.string.text_post_success));
                        waitDialog.dismiss();
                        if (!shareToPlatform()) {
                            finishPublish();
                        }
                        break;
                    case PROGRESS:
                        waitDialog.setMessage(loadingState.getMsg() + "%");
                        waitDialog.show();
                        break;
                    case ERROR:
                        waitDialog.dismiss();
                        ToastUtils.show(loadingState.getMsg());
                        break;
                }
            }
        });
    }

    @Override
    public void initParams() {
        // The preview must be present in the Intent, and its from field is overwritten with the
        // jump source. The view model is fetched under this activity's tag and given the same
        // preview object.
        preview = (DubFacePreview) getIntent().getSerializableExtra("preview");
        preview.from = getJumpFrom();

        viewModel = new ViewModelProvider(this).get(tag, DubFacePreviewViewModel.class);
        viewModel.mPreviewData = preview;
    }

    @Override
    public void finish() {
        // ShareProxy is detached on every finish, including finishPublish and the close button.
        ShareProxy.getInstance().detach();
        super.finish();
    }

    @Override
    public View createContainerView() {
        binding3 = ActivityDubFacePreviewBinding.inflate(LayoutInflater.from(this));
        binding3.setActivity(this);
        return binding3.getRoot();
    }

    @Override
    public void initView(View rootView) {

        // The player shows the course cover and plays the proxy video together with the local
        // face-dub file, starting muted.
        binding3.exoPlayer.setTopBarAttached(false);
        binding3.exoPlayer.showCover(preview.course.pic, true);
        binding3.exoPlayer.setUp(true, preview.proxyVideoUrl, preview.faceDubLocalVideoPath);
        binding3.exoPlayer.setMuted(true, false);

        shareEntity = new ShareEntity();
        new ShareUtils(this, shareEntity);
        fillShareItems();
        initShareList();

        // Builds "title #topic1 #topic2 ", so title "Hello" with topics {"a","b"} gives "Hello #a
        // #b " with the trailing space kept. The whole text is then highlighted in colour c1.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(preview.course.title)) {
            builder.append(String.format("%s", preview.course.title));
            builder.append(" ");
        }
        if (preview.topics != null && preview.topics.length != 0) {
            for (String topic : preview.topics) {
                builder.append(String.format("#%s", topic));
                builder.append(" ");
            }
        }
        String content = builder.toString();
        if (!TextUtils.isEmpty(content)) {
            FZUtils.highlightText(content, content, binding3.etDescription, ResourcesCompat.getColor(getResources(), R.color.c1, null));
        }
        // Stops the description from taking focus as the screen opens. Touch focus is re-enabled
        // 1000 ms later through layoutContent.
        binding3.etDescription.setFocusableInTouchMode(false);
        binding3.etDescription.clearFocus();
        binding3.layoutContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding3.etDescription.setFocusableInTouchMode(true);
            }
        }, 1000);

        binding3.cbShowVisible.setOnCheckedChangeListener((b, c) -> onHideChanged(b, c));

        waitDialog = new WaitDialog(this);

        updatePublishButton();

        binding3.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the description at 100 characters. Pasting 120 characters keeps the first
                // 100, moves the cursor to the end and shows a toast. setText re-enters this
                // watcher with a length of 100, so it stops there.
                if (s.length() > 100) {
                    FZToast.show(DubFacePreviewActivity.this, R.string.toast_over_max_num);
                    binding3.etDescription.setText(s.subSequence(0, 100));
                    binding3.etDescription.setSelection(binding3.etDescription.length());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so that ShareProxy receives the share platforms' activity callbacks.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // imgClickable closes the screen, and tvClickable publishes.
        if (view == binding3.imgClickable) {
            finish();
        } else if (view == binding3.tvClickable) {
            binding3.exoPlayer.pause();
            // Finds the selected entry as getSelectedShare does and maps its id to the media label
            // passed to publish. The label stays null when nothing is selected.
            ShareBean shareBean = null;
            for (ShareBean bean : shareBeans) {
                if (bean.isSelect) {
                    shareBean = bean;
                    break;
                }
            }
            String shareMedia = null;
            if (shareBean != null) {
                switch (shareBean.id) {
                    case 2:
                        shareMedia = "微信";
                        break;
                    case 3:
                        shareMedia = "微信朋友圈";
                        break;
                    case 4:
                        shareMedia = "微博";
                        break;
                    case 0:
                        shareMedia = "QQ";
                        break;
                    case 1:
                        shareMedia = "QQ空间";
                        break;
                    case 9:
                        shareMedia = "抖音";
                        break;
                    case 7:
                        shareMedia = "钉钉";
                        break;
                    case 17:
                        shareMedia = "Facebook";
                        break;
                }

            }
            // redirectIfGuest returning true means a guest was sent to log in, so publish is
            // skipped.
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                viewModel.publish(binding3.etDescription.getText().toString(), shareMedia);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the base layout and tints the status bar opaque black.
        hideBaseLayout();
        SystemBarHelper.tintStatusBar(this, 0xFF000000, 1);
        // The listener used by the merge path in shareToPlatform. Start and progress update the
        // wait dialog, and downComplete shares the merged file with platform code 6.
        tikTokShareHelper = new TikTokShareHelper(new AbsShowDownloadUtils.FZDubbingDownloadListener() {
            @Override
            public void downComplete(String filePath) {
                waitDialog.dismiss();
                ShareEntity entity = new ShareEntity();
                entity.title = FZApplicationGlobalData.getInstance().getAppName();
                entity.summary = "";
                entity.shareType = 4;
                // From Android M up, the file is wrapped in a FileProvider content URI under the
                // packageName + ".fileProvider" authority, and read permission is granted to the
                // receiving app's package. Older versions pass the raw path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Uri uri = FileProvider.getUriForFile(DubFacePreviewActivity.this, getPackageName() + ".fileProvider",
                            new File(filePath));
                    grantUriPermission("com.ss.android.ugc.aweme", uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    entity.videoPath = uri.toString();
                } else {
                    entity.videoPath = filePath;
                }
                // Cancel, success and failure all end the publish flow.
                ShareProxy.getInstance().share(DubFacePreviewActivity.this, 6, entity, new ToastShareCallback(DubFacePreviewActivity.this) {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        finishPublish();
                    }

                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        finishPublish();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        finishPublish();
                    }
                });
            }

            @Override
            public void downloadStart() {
                waitDialog.setMessage("正在分享到抖音");
                waitDialog.show();
            }

            @Override
            public void downloadProgress(String show_id, int progress) {
                waitDialog.setMessage("正在分享到抖音: " + progress + "%");
                waitDialog.show();
            }

            @Override
            public void downloadError(String msg) {
                waitDialog.dismiss();
                ToastUtils.show("分享抖音失败:" + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the player so it does not outlive the activity.
        binding3.exoPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding3.exoPlayer.pause();
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored preview replaces the Intent copy, and the view model is pointed at it,
        // matching what onSaveInstanceState stored.
        preview = (DubFacePreview) savedInstanceState.getSerializable("preview");
        viewModel.mPreviewData = preview;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A preview carrying a non-zero show_id on resume goes straight to finishPublish.
        if (preview != null && preview.show_id != 0) {
            finishPublish();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the view model's preview under the same key as the Intent extra.
        outState.putSerializable("preview", viewModel.mPreviewData);
    }
}
