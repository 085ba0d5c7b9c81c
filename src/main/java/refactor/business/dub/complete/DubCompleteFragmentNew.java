/*
 * Shows the page reached after a dubbing work is published: cover, title, counters, a share grid
 * and, when grading data exists, a score summary. initParams takes the activity-scoped view model
 * and its dubCompleteData, and initData observes the view model's LiveData. onViewCreated asks for
 * explanations and the new-word config; when the config arrives, refreshGradeView parses the grade
 * JSON, counts high scores and requests a new-word count. Share-grid clicks build a ShareEntity
 * from dubCompleteData for ShareProxy, while the download and short-video items go through
 * fetchShowDetail, the downloadFlag observer and two download helpers, which all report into the
 * shared waitDialog. An EventBus subscription, registered in onCreate and removed in onDestroy,
 * redraws the score block after a VIP purchase succeeds.
 */
package refactor.business.dub.complete;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.works.WorksMainFragment;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.Room.Share.ShareBean;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.FragmentDubCompleteNewBinding;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;
import com.qiniu.utils.AbsShowDownloadUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.ClipDataUtil;
import refactor.FZApplicationGlobalData;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZDubbingReportActivity;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.model.bean.FZDubReport;
import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.model.bean.FZShowResult;
import refactor.business.dub.presenter.FZDubbingReportPresenter;
import refactor.business.dub.view.viewholder.FZShareItemVH;
import refactor.business.event.FZEventVipPaySuccess;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.common.base.FZBaseMvvmFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.dialog.WebViewDialog;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Serves as click listener for the back button, the report button and the cover, and as download
 * listener for dubbingArtDownloadUtils, whose callbacks drive waitDialog and a toast.
 */
public class DubCompleteFragmentNew extends FZBaseMvvmFragment<DubCompleteNewViewModel> implements View.OnClickListener, AbsShowDownloadUtils.FZDubbingDownloadListener {

    /**
     * Inflated in onCreateView; every view access in the class goes through it, so none of the
     * view code may run before onCreateView.
     */
    private FragmentDubCompleteNewBinding binding;
    //微信分享 位图对象
    private Bitmap shareBitmap;
    //分享列表
    private List<ShareBean> shareList = new ArrayList<>();
    /**
     * Built in initView over shareList; onShareItemClick reads the clicked ShareBean back by
     * adapter position.
     */
    private CommonRecyclerAdapter<ShareBean> adapter;
    //录音数量对应的报告列表
    private List<FZDubReport> reports;
    /**
     * Sum of sentence total scores over the parsed reports, filled by refreshGradeView; together
     * with the two counters below it is kept in fields so onEvent can redraw the score block
     * without parsing the JSON again.
     */
    private int totalScore = 0;
    private int wordHighScoreCount = 0;
    private int highScoreCount = 0;
    /**
     * Created in onCreateView with this class as listener, so its start, progress, completion and
     * error arrive in downloadStart, downloadProgress, downComplete and downloadError.
     */
    private DubbingArtDownloadUtils dubbingArtDownloadUtils;
    /**
     * Created in onCreateView with its own listener that shares the downloaded file, and released
     * in onDestroy before super.onDestroy.
     */
    private TikTokShareHelper tikTokShareHelper;
    /**
     * Created in initView and shared by both download flows; each progress callback sets its
     * message and shows it again.
     */
    private WaitDialog waitDialog;

    //分享平台类型、图标、文字
    private int[] shareTypes = new int[]{17, 2, 3, 8};
    /**
     * shareTypes, shareIconRes and shareTextRes are parallel arrays: index i of each forms one
     * ShareBean in initView, so they must keep the same length and order. The loop runs over
     * shareIconRes.length, and each shareTypes value becomes a ShareBean id matched by the switch
     * in onShareItemClick.
     */
    private int[] shareIconRes = new int[]{
            R.drawable.module_common_ic_share_facebook, R.drawable.module_common_ic_share_wechat,
            R.drawable.module_common_ic_share_circle,
            R.drawable.module_common_ic_share_download};
    private int[] shareTextRes = new int[]{
            R.string.module_common_share_facebook, R.string.share_wechat,
            R.string.share_friend, R.string.text_download_dub_art};

    /**
     * Takes no arguments; the page data is read from the hosting DubCompleteActivity in
     * initParams.
     */
    public static DubCompleteFragmentNew newInstance() {
        DubCompleteFragmentNew dubCompleteFragment = new DubCompleteFragmentNew();
        return dubCompleteFragment;
    }

    /**
     * Builds the data passed to FZDubbingReportActivity: sentence averages, fine sentences and
     * three general sentences from reports, with the numbers 100 and 3 passed to the presenter
     * helpers. reports is set by refreshGradeView. The only caller is the VIP branch of onClick.
     */
    private FZDubReportHandle buildReportHandle() {
        FZDubReportHandle handle = new FZDubReportHandle();
        //计算平均分
        FZDubbingReportPresenter.computeAverageScores(reports, handle, 100);
        //取出精彩表述
        FZDubbingReportPresenter.buildFineSentences(reports, handle, 100);
        //处理3个单句报告
        FZDubbingReportPresenter.buildGeneralSentences(reports, handle, 3, 100);

        // The word sections are skipped unless the view model has both the show result and the
        // phonetic map; the handle then carries only sentence data.
        if (viewModel.getShowResult()!=null&&viewModel.getSupportPhoneticMap()!=null){
            List<FZShowResult.GoodWordsBean> goodWords = viewModel.getShowResult().goodWords;
            List<FZShowResult.BadWordsBean> badWords = viewModel.getShowResult().badWords;
            /** 存放单词的结果*/
            List<GradeResult.WordResult> resultList =new ArrayList<>();
            // Each bad word's details bean gets that word's index copied in before it is
            // collected, so the word list handed to buildPhoneticWords carries positions; this
            // writes into the beans held by the show result.
            for (int i=0;i<badWords.size();i++){
                FZShowResult.BadWordsBean.DetailsBean details = badWords.get(i).details;
                details.index = badWords.get(i).index;
                resultList.add(details);
            }
            //处理单词报告(需要音标)
            FZDubbingReportPresenter.buildPhoneticWords(resultList, handle, viewModel.getSupportPhoneticMap(), 3);
            //处理亮点报告
            FZDubbingReportPresenter.buildFineWords(goodWords, handle);
        }
        return handle;
    }

    /**
     * Summary precedence: desc with sensitive words masked by "*", then shareTitle only when
     * containCustomText is true, otherwise the formatted default text. Example: desc empty,
     * shareTitle set and containCustomText false gives the default text. containCustomText also
     * decides sharePic over the cover image. Grid clicks pass true for showSelfName and custom
     * text only for ids 2 and 3, and the short-video share passes false for both.
     */
    private ShareEntity buildShareEntity(boolean showSelfName, boolean containCustomText) {
        ShareEntity shareEntity = new ShareEntity();



        String shareTitle = viewModel.dubCompleteData.getTitle();

        String result = "";
        //优先使用desc文案(过滤敏感词)
        if (!TextUtils.isEmpty(viewModel.dubCompleteData.desc)) {
            result = SensitiveWordFilter.getInstance().filter(viewModel.dubCompleteData.desc, "*");
        }
        //其次使用分享标题
        else if (!TextUtils.isEmpty(viewModel.dubCompleteData.shareTitle) && containCustomText) {
            result = viewModel.dubCompleteData.shareTitle;
        }
        //默认文案
        else {
            // The first argument is the logged-in user's nickname when showSelfName is true,
            // otherwise the fixed pronoun; the second is the show count.
            result = String.format(Locale.CHINA, getString(R.string.s_has_insisted_on_dubbing_d_and_the_spoken_language_is_getting_more_and_more_fluent),
                    showSelfName ? FZLoginManager.getInstance().getUser().nickname : "我", viewModel.dubCompleteData.getShows());
        }

        shareEntity.title = shareTitle;
        shareEntity.summary = result;
        shareEntity.url = viewModel.dubCompleteData.getShareUrl();
        if (!TextUtils.isEmpty(viewModel.dubCompleteData.sharePic) && containCustomText)
            shareEntity.imageUrl = viewModel.dubCompleteData.sharePic;
        else
            shareEntity.imageUrl = viewModel.dubCompleteData.getCover();
        return shareEntity;
    }

    /**
     * 设置渐变色文字
     */
    private void setGradientText(TextView textView , String content) {
        // Vertical gradient from y 0 to one line height with REPEAT tiling, so each line of text
        // gets the same two-colour fade instead of one gradient across the whole block.
        LinearGradient mLinearGradient = new LinearGradient(
                0, 0,
                0, textView.getLineHeight(),
                Color.parseColor("#FCE5CA"), Color.parseColor("#FFCF96"),
                Shader.TileMode.REPEAT);

        textView.getPaint().setShader(mLinearGradient);
        textView.setText(content);
    }

    /**
     * The config value is ignored; its arrival re-runs refreshGradeView, which reads the setting
     * bean to decide whether low-score words are collected.
     */
    private void onNWordsConfigChanged(Boolean aBoolean) {
        refreshGradeView();
    }

    private static void onNWordsChanged(Integer integer) {
    }

    /**
     * 0 downloads the dubbing art to the device through dubbingArtDownloadUtils; 1 hands the art's
     * id, course status, video, course video and audio to tikTokShareHelper for sharing. Other
     * values do nothing. The download and short-video grid items both reach this point through
     * fetchShowDetail, with false and true respectively.
     */
    private void onDownloadFlagChanged(Integer integer) {
        if (integer == 0) {
            dubbingArtDownloadUtils.checkAndDownload(viewModel.dubCompleteData.getDubbingArt());
        } else if (integer == 1) {
            DubbingArt dubArt = viewModel.dubCompleteData.getDubbingArt();
            tikTokShareHelper.share(String.valueOf(dubArt.id), dubArt.course_status, dubArt.video, dubArt.course_video, dubArt.audio,true);
        }
    }

    /**
     * Runs 500 ms after each downloadProgress callback. At progress 100 or more it dismisses the
     * dialog and toasts the message, which is the url given to downloadProgress; exceptions from
     * dismiss or the toast are swallowed.
     */
    private void updateDownloadProgress(int progress, String message) {
        waitDialog.setMessage(getString(R.string.downloading) + ": " + progress + "%");
        waitDialog.show();
        if (progress >= 100) {
            try {
                waitDialog.dismiss();
                ToastUtils.show(message);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Maps the item id to a ShareProxy type and a tracking label. Items handled here without a
     * platform share (copy link, download, group, recommend) leave shareType at -1, so neither
     * ShareProxy nor tracking runs. Example: the download item (id 8) only calls fetchShowDetail.
     */
    private void onShareItemClick(View view, int position) {
        ShareBean item = adapter.getItem(position);
        if (item == null) return;
        int shareType = -1;
        ShareEntity shareEntity = buildShareEntity(true, item.id == 2 || item.id == 3);
        String eventType = "未知";
        switch (item.id) {
            case 0:
                eventType = "QQ";
                shareType = 1;
                break;
            case 1:
                eventType = "QQ空间";
                shareType = 2;
                break;
            case 2:
                eventType = "微信";
                shareType = 3;
                if (shareBitmap != null) {
                    // createBitmap makes a new bitmap from shareBitmap, so the share entity holds
                    // its own bitmap rather than the field's.
                    shareEntity.bitmap = Bitmap.createBitmap(shareBitmap);
                }
                break;
            case 3:
                eventType = "微信朋友圈";
                shareType = 4;
                if (shareBitmap != null) {
                    shareEntity.bitmap = Bitmap.createBitmap(shareBitmap);
                }

                // For works that are not cooperations, title and summary end up equal: the
                // desc-based summary if desc is set, else shareTitle, else the formatted text with
                // the user's nickname and show count.
                if (!viewModel.dubCompleteData.isCooperation()) {
                    //优先使用分享标题
                    if (!TextUtils.isEmpty(viewModel.dubCompleteData.desc)) {
                        shareEntity.title = shareEntity.summary;
                    } else if (!TextUtils.isEmpty(viewModel.dubCompleteData.shareTitle)) {
                        shareEntity.title = viewModel.dubCompleteData.shareTitle;
                    } else {
                        shareEntity.title = String.format(getString(R.string.come_and_watch_s_s_dubbing_work_s_you_can_try_it_too),
                                FZLoginManager.getInstance().getUser().nickname, viewModel.dubCompleteData.getShows());
                    }
                    shareEntity.summary = shareEntity.title;
                }
                break;
            case 4:
                eventType = "微博";
                shareType = 5;
                // Title and summary are swapped, and the work's message is appended on a new line
                // to the new title.
                String text = shareEntity.summary;
                shareEntity.summary = shareEntity.title;
                shareEntity.title = text + "\n" + viewModel.dubCompleteData.getMessage();

                break;
            case 11:
                eventType = "复制";
                if (ClipDataUtil.copyText(requireContext(), viewModel.dubCompleteData.getShareUrl()))
                    FZToast.show(requireContext(), getString(R.string.toast_copy_pasteboard));
                break;
            case 7:
                eventType = "钉钉";
                shareType = 7;
                break;
            case 8:
                eventType = "下载";
                viewModel.fetchShowDetail(viewModel.dubCompleteData.getShowId(), false);
                break;
            case 9:
                eventType = "抖音";
                shareType = 6;
                viewModel.fetchShowDetail(viewModel.dubCompleteData.getShowId(), true);
                break;
            case 5:
                eventType = "小组";
                try {
                    startActivity(GroupListShareActivity.newIntentForArt(activity, viewModel.dubCompleteData.getDubbingArt()));
                } catch (Exception e) {
                    ToastUtils.show(getString(R.string.group_sharing_failed_please_go_to_the_item_details_to_share_again));
                }
                break;
            case 14:
                eventType = "高手秀场";
                viewModel.showRecommend(viewModel.dubCompleteData.getShowId());
                break;
            // Keeps the built summary, url and image but replaces the title with the app name;
            // eventType stays at its default label.
            case 17:
                shareType = 8;
                shareEntity.title = FZApplicationGlobalData.getInstance().getAppName();
                break;

        }

        // Sharing starts before tracking, and a tracking exception is only printed, so it cannot
        // stop a share already handed to ShareProxy.
        if (shareType >= 0) {
            ShareProxy.getInstance().share(activity, shareType, shareEntity, new ToastShareCallback(activity));
            try {
                trackShare(shareEntity, eventType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns early when there is no grade result, and does nothing unless the grade report
     * preference is on. Otherwise it parses the report list, then each report's own gradeResult: a
     * sentence score of 84 or more counts as high, words under 60 are collected when allowed, and
     * words at 84 or more are counted. Example: two reports scoring 90 and 70 give highScoreCount
     * 1, totalScore 160 and average 80, which selects the excellent background.
     */
    private void refreshGradeView() {
        if (!viewModel.dubCompleteData.isHaveGradeResult() || FZUtils.isEmpty(viewModel.dubCompleteData.getGradeResult()))
            return;
        if (FZPreferenceHelper.getInstance().isGradeReportEnabled() && !FZUtils.isEmpty(viewModel.dubCompleteData.getGradeResult())) {
            Gson gson = new Gson();
            reports = gson.fromJson(viewModel.dubCompleteData.getGradeResult(), new TypeToken<List<FZDubReport>>() {
            }.getType());
            FZNewWordsSettingBean settingBean = viewModel.getSettingBean();
            // Low-score words are collected when no setting bean is loaded or when its
            // score_low_add is positive.
            boolean b = (settingBean == null) || settingBean.score_low_add > 0;
            // The builder starts with "[", so a length above 1 means at least one word was
            // appended, giving text such as [{"word":"a"},{"word":"b"}] after the trailing comma
            // is removed.
            StringBuilder wordNameBuilder = new StringBuilder("[");
            // Counters are reset because this method runs again on every config change and would
            // otherwise add to the earlier totals.
            totalScore = 0;
            wordHighScoreCount = 0;
            highScoreCount = 0;
            //循环取出新词
            for (FZDubReport report : reports) {
                if (!FZUtils.isEmpty(report.gradeResult)) {
                    CommonGradeResult gradeResult = gson.fromJson(report.gradeResult, CommonGradeResult.class);
                    if (gradeResult.getTotalScore() >= 84) {
                        // 句子总分不低于84 表示高分
                        highScoreCount++;
                    }
                    //只获取小于60分的新词
                    if (FZUtils.isNotEmpty(gradeResult.getWordResultList())) {
                        for (GradeResult.WordResult w : gradeResult.getWordResultList()) {
                            if (w.getScore() < 60 && b) {
                                wordNameBuilder.append("{\"word\":\"").append(w.getWord()).append("\"}").append(",");
                            }
                            if (w.getScore() >= 84) {
                                wordHighScoreCount++;
                            }
                        }
                    }
                    totalScore += gradeResult.getTotalScore();
                }
            }
            if (wordNameBuilder.length() > 1) {
                //去除最后一个","
                wordNameBuilder.deleteCharAt(wordNameBuilder.length() - 1);
                wordNameBuilder.append("]");
                viewModel.getNewWordNumber(wordNameBuilder.toString());
            }else {
                // With no low-score words, no request is made and the count is set to 0 directly.
                viewModel.nWords.setValue(0);
            }

            //如果是会员才显示高分报告
            if (FZLoginManager.getInstance().getUser().isVip()) {
                binding.tvWordHighScoreCount.setText(String.valueOf(wordHighScoreCount));
                binding.tvSentenceHighScoreCount.setText(String.valueOf(highScoreCount));
                try {
                    // Integer division; an empty reports list throws ArithmeticException, which
                    // the catch swallows, leaving the average and level unset. The bounds are
                    // strict: exactly 84 selects excellent, and 60 or below leaves the level
                    // background unchanged.
                    int averageScore = totalScore / reports.size();
                    setGradientText(binding.tvAverageScore, String.valueOf(averageScore));
                    if (averageScore > 84) {
                        //优异
                        binding.layoutScoreLevel.setBackgroundResource(R.drawable.img_dub_complete_super);
                    } else if (averageScore > 70) {
                        //完美
                        binding.layoutScoreLevel.setBackgroundResource(R.drawable.img_dub_complete_excellent);
                    } else if (averageScore > 60) {
                        //精彩
                        binding.layoutScoreLevel.setBackgroundResource(R.drawable.img_dub_complete_great);
                    }
                } catch (Exception e) {

                }

            } else {
                // Non-VIP users get the score block hidden and the report button and VIP tip shown
                // instead; onEvent reverses this after payment.
                binding.layoutScore.setVisibility(View.GONE);
                binding.tvGoodSenValue.setVisibility(View.VISIBLE);
                binding.tvVipTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Collects the tracking fields from dubCompleteData and the logged-in user; is_album is true
     * whenever the album id is not empty.
     */
    private void trackShare(ShareEntity shareEntity, String shareManner) {
        trackSharePublish(viewModel.dubCompleteData.getVideoClassify(), viewModel.dubCompleteData.getTitle(),
                shareEntity.summary, shareManner, !FZUtils.isEmpty(viewModel.dubCompleteData.getAlbumId()),
                FZLoginManager.getInstance().getUser().getStringUid(), viewModel.dubCompleteData.getCourseId(), viewModel.dubCompleteData.getAlbumTitle(),
                viewModel.dubCompleteData.getVideoDifficulty(), viewModel.dubCompleteData.isCooperation(), viewModel.dubCompleteData.getCourseLanguage());
    }

    /**
     * Sends one "share" event whose share_classify is always the same fixed value; the share_title
     * property receives the entity summary.
     */
    private void trackSharePublish(String videoClassify, String videoTitle, String shareTitle, String shareManner, boolean isAlbum,
                                   String authorId, String videoId, String albumTitle, String videoDifficulty,boolean isCooperate,
                                   String videoLanguage) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("share_classify", "发布成功");
        properties.put("video_classify", videoClassify);
        properties.put("video_title", videoTitle);
        properties.put("share_title", shareTitle);
        properties.put("share_manner", shareManner);
        properties.put("is_album", isAlbum);
        properties.put("author_id", authorId);
        properties.put("video_id", videoId);
        properties.put("album_title", albumTitle);
        properties.put("video_difficulty", videoDifficulty);
        properties.put("is_cooperate", isCooperate);
        properties.put("video_language", videoLanguage);
        FZSensorsTrack.track("share", properties);
    }

    /**
     * Only logs and closes the dialog; the success toast for this download comes from
     * updateDownloadProgress at 100 percent.
     */
    @Override
    public void downComplete(String videoPath) {
        FZLogger.log(tag, "视频下载成功:" + videoPath);
        waitDialog.dismiss();
    }

    @Override
    public void downloadError(String error) {
        try {
            ToastUtils.show(getString(R.string.download_fail));
            waitDialog.dismiss();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void downloadProgress(String url, int progress) {
        // Posting on the root view runs the update on the main thread 500 ms later, whatever
        // thread the download reports from.
        binding.getRoot().postDelayed(() -> updateDownloadProgress(progress, url), 500);
    }

    @Override
    public void downloadStart() {
        waitDialog.setMessage(getString(R.string.downloading) + ": 0%");
        waitDialog.show();
    }

    @Override
    public void initView(View view) {
        // Click listeners are attached before the null check, so on missing data the activity
        // finishes with listeners already set.
        waitDialog = new WaitDialog(activity);
        binding.imgBack.setOnClickListener(this);
        binding.tvGoodSenValue.setOnClickListener(this);
        binding.imgCover.setOnClickListener(this);
        if (viewModel.dubCompleteData == null) {
            requireActivity().finish();
            return;
        }
        // 静读无报告
        if (this.viewModel.dubCompleteData.dubMode == DubMode.ONE_DUB) {
            binding.layoutReport.setVisibility(View.GONE);
        }
        FZImageLoadHelper.create().loadRoundImage(requireContext(), binding.imgCover, viewModel.dubCompleteData.getCover(), FZUtils.dp2px(requireContext(), 6));
        binding.tvPublishSuc.setText(viewModel.dubCompleteData.getTitle());
        binding.tvAccompany.setText(viewModel.dubCompleteData.register_day);
        binding.tvOpenVip.setText("" + viewModel.dubCompleteData.getShows());
        binding.tvReviewReport.setText(viewModel.dubCompleteData.transcend_percent);

        // Four share items are built, shown in a five-column grid, so the last column stays empty.
        int len = shareIconRes.length;
        for (int i = 0; i < len; i++) {
            ShareBean shareBean = new ShareBean();
            shareBean.iconResId = shareIconRes[i];
            shareBean.titleResId = shareTextRes[i];
            shareBean.id = shareTypes[i];
            shareList.add(shareBean);
        }
        adapter = new CommonRecyclerAdapter<ShareBean>(shareList) {
            @Override
            public BaseViewHolder<ShareBean> createViewHolder(int viewType) {
                return new FZShareItemVH(true);
            }
        };
        adapter.setOnItemClickListener(this::onShareItemClick);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        binding.recyclerView.setAdapter(adapter);
        // When mini_toast is set, a web dialog opens on the app's top activity with pay parameters
        // appended to it; the local activity and tag hide the fields of the same names.
        if (viewModel.dubCompleteData.mini_toast != null) {
            Activity activity = IShowDubbingApplication.getInstance().getTopActivity();
            String tag = AdJumpHelper.appendParams(viewModel.dubCompleteData.mini_toast, FZAppUtils.buildPayParams("配音结束页广告", ""));
            new WebViewDialog(activity, tag, viewModel.dubCompleteData.mini_toast_width, viewModel.dubCompleteData.mini_toast_height).show();
        }

    }

    @Override
    public void onClick(View v) {
        // Back delegates to the hosting DubCompleteActivity; the report button opens the full
        // report for VIP users and the VIP area otherwise; the cover leads to the main page. Each
        // report or cover click is tracked as an app_page_click event with the show id.
        if (v == binding.imgBack) {
            ((DubCompleteActivity) requireActivity()).onBackPressed();
        } else if (v == binding.tvGoodSenValue) {
            // Membership is read at click time, so a user who just paid sees the report without
            // reopening the page.
            boolean isVip = FZLoginManager.getInstance().getUser().isVip();
            if (isVip) {
                //vip跳转到报告界面
                activity.startActivity(FZDubbingReportActivity.newIntent(activity, viewModel.dubCompleteData.getDubbingArt(), buildReportHandle()));
                //发布成功 - 配音结束页面点击 - 查看报告
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("event_type", "点击");
                    properties.put("page", "配音结束页");
                    properties.put("elements_type", "按钮");
                    properties.put("elements_content", "查看报告");
                    properties.put("elements_relational_content", "" + viewModel.dubCompleteData.getShowId());
                    FZSensorsTrack.track("app_page_click", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //用户权益界面
                VipAreaService vip = (VipAreaService) Router.getInstance().getService("/serviceVipArea/vipArea");
                // The router may return no service, in which case nothing opens, but the click is
                // still tracked.
                if (vip != null) {
                    vip.startVipActivity("发布成功查看配音报告");
                }

                //发布成功 - 配音结束页面点击 - 开通会员
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("event_type", "点击");
                    properties.put("page", "配音结束页");
                    properties.put("elements_type", "按钮");
                    properties.put("elements_content", "开通会员");
                    properties.put("elements_relational_content", "" + viewModel.dubCompleteData.getShowId());
                    FZSensorsTrack.track("app_page_click", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (v == binding.imgCover) {
            // WorksMainFragment.followTabPending is set before the main activity is started at tab
            // index 2, and this activity is finished afterwards.
            WorksMainFragment.followTabPending = true;
            startActivity(FZMainActivity.createTabIntent(requireContext(), 2));
            requireActivity().finish();

            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("event_type", "点击");
                properties.put("page", "配音结束页");
                properties.put("elements_type", "按钮");
                properties.put("elements_content", "播放作品");
                properties.put("elements_relational_content", "" + viewModel.dubCompleteData.getShowId());
                FZSensorsTrack.track("app_page_click", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; onEvent receives VIP payment
        // events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Besides inflating the layout, loads the header background image into imgDubHeaderBg with
        // c7 as the error colour.
        binding = FragmentDubCompleteNewBinding.inflate(inflater, container, false);
        ImageLoader.getInstance().display(binding.imgDubHeaderBg,
                new LoaderOptions()
                        .setErrorResId(R.color.c7)
                        .setCornerRadius(R.color.c7)
                        .setUrl("https://img.example/2022-04-21%2F6260fdb2c8c13.png"));
        // Runs after layout so the header height is known. Example: a 400 px header at density 2
        // puts the body top margin at 400 - 20 = 380 px and the clap animation at 400 - 330 = 70
        // px.
        binding.layoutHeader.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutBody.getLayoutParams();
                layoutParams.topMargin = binding.layoutHeader.getHeight() - FZUtils.dp2px(requireContext(),10);
                binding.layoutBody.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.lottieClaphand.getLayoutParams();
                layoutParams1.topMargin = binding.layoutHeader.getHeight() - FZUtils.dp2px(requireContext(),165);
                binding.lottieClaphand.setLayoutParams(layoutParams1);
            }
        });
        // Both helpers are built here, while waitDialog is created in initView; their listeners
        // use waitDialog only when a download callback fires.
        dubbingArtDownloadUtils = new DubbingArtDownloadUtils(activity, this);
        // On completion the file is shared to the short-video platform (ShareProxy type 6) with an
        // entity built without custom text and the app name as summary. On Android M and later the
        // path is wrapped in a FileProvider content URI with read permission granted to the
        // package named in the call; older versions pass the raw path.
        tikTokShareHelper = new TikTokShareHelper(new AbsShowDownloadUtils.FZDubbingDownloadListener() {
            @Override
            public void downComplete(String videoPath) {
                //下载完成跳转
                waitDialog.dismiss();
                ShareEntity shareEntity = buildShareEntity(false, false);
                shareEntity.shareType = 4;
                shareEntity.summary = FZApplicationGlobalData.getInstance().getAppName();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(videoPath));
                    activity.grantUriPermission("com.ss.android.ugc.aweme", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareEntity.videoPath = uri.toString();
                    FZLogger.log(tag, "shareEntity.videoPath == " + shareEntity.videoPath);
                } else {
                    shareEntity.videoPath = videoPath;
                }
                ShareProxy.getInstance().share(activity, 6, shareEntity, new ToastShareCallback(activity));
            }

            @Override
            public void downloadError(String error) {
                waitDialog.dismiss();
                ToastUtils.show("分享抖音失败:" + error);
            }

            @Override
            public void downloadProgress(String url, int progress) {
                waitDialog.setMessage("正在分享到抖音: " + progress + "%");
                waitDialog.show();
            }

            @Override
            public void downloadStart() {
                waitDialog.setMessage("正在分享到抖音: 0%");
                waitDialog.show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The helper is released before super.onDestroy, and the EventBus registration is removed
        // after it.
        tikTokShareHelper.release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取到会员成功监听
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventVipPaySuccess event) {
        //如果是会员才显示高分报告
        if (FZLoginManager.getInstance().getUser().isVip()) {
            // Mirrors the VIP branch of refreshGradeView, using the counters it stored, and shows
            // the score block that the non-VIP branch hid. If no grade result was parsed, reports
            // is null, reports.size() throws and the catch leaves the average unset.
            binding.layoutScore.setVisibility(View.VISIBLE);
            binding.tvGoodSenValue.setVisibility(View.GONE);
            binding.tvVipTip.setVisibility(View.GONE);
            binding.tvWordHighScoreCount.setText(String.valueOf(wordHighScoreCount));
            binding.tvSentenceHighScoreCount.setText(String.valueOf(highScoreCount));
            try {
                int averageScore = totalScore / reports.size();
                setGradientText(binding.tvAverageScore, String.valueOf(averageScore));
                if (averageScore > 84) {
                    //优异
                    binding.layoutScoreLevel.setBackgroundResource(R.drawable.img_dub_complete_super);
                } else if (averageScore > 70) {
                    //完美
                    binding.layoutScoreLevel.setBackgroundResource(R.drawable.img_dub_complete_excellent);
                } else if (averageScore > 60) {
                    //精彩
                    binding.layoutScoreLevel.setBackgroundResource(R.drawable.img_dub_complete_great);
                }
            } catch (Exception e) {

            }
        } else {
            binding.layoutScore.setVisibility(View.GONE);
            binding.tvGoodSenValue.setVisibility(View.VISIBLE);
            binding.tvVipTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Grade requests are made only when a grade result exists; their answers come back through
        // the LiveData observed in initData.
        if (viewModel.dubCompleteData == null) {
            activity.finish();
            return;
        }
        if (viewModel.dubCompleteData.isHaveGradeResult() && !FZUtils.isEmpty(viewModel.dubCompleteData.getGradeResult())) {
            viewModel.getExplains();
            viewModel.getNewWordsConfig();
        }
        binding.lottieFlower.setAnimation("lottie/flower_one/data.json");
        // A repeat count of -1 loops the flower animation forever, while 0 below plays the clap
        // animation once.
        binding.lottieFlower.setRepeatCount(-1);
        binding.lottieFlower.playAnimation();

        binding.lottieClaphand.setImageAssetsFolder("lottie/claphand/images");
        binding.lottieClaphand.setAnimation("lottie/claphand/data.json");
        binding.lottieClaphand.setRepeatCount(0);
        binding.lottieClaphand.playAnimation();
    }

    @Override
    public void initData() {
        // Every observer is bound to the view lifecycle, so callbacks stop when the view is
        // destroyed even if the shared view model lives on.
        viewModel.nWordsConfig.observe(getViewLifecycleOwner(), this::onNWordsConfigChanged);
        viewModel.nWords.observe(getViewLifecycleOwner(), DubCompleteFragmentNew::onNWordsChanged);
        viewModel.toast.observe(getViewLifecycleOwner(), ToastUtils::show);
        viewModel.downloadFlag.observe(getViewLifecycleOwner(), this::onDownloadFlagChanged);
    }

    @Override
    public void initParams() {
        // The view model is keyed by name and scoped to the activity, so it outlives this
        // fragment's view, and dubCompleteData is copied from DubCompleteActivity only if not
        // already set.
        viewModel = new ViewModelProvider(requireActivity())
                .get("DubCompleteFragmentNew", DubCompleteNewViewModel.class);
        if (viewModel.dubCompleteData == null) {
            viewModel.dubCompleteData = ((DubCompleteActivity) getActivity()).dubCompleteData;
        }
    }
}
