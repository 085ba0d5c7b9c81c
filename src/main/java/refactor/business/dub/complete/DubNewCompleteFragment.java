/*
 * Drives the screen shown after a dubbing is finished. It reads the shared DubCompleteData from
 * the activity-scoped DubCompleteViewModel, fills in the cover, title, score and knowledge-point
 * rows, and routes button taps to the report page, the VIP ad page, knowledge-point questions or
 * the main screen's works tab. Grade results arrive as JSON inside DubCompleteData and are parsed
 * into FZDubReport and CommonGradeResult objects, which give excellent-word and excellent-sentence
 * counts, an average score and a list of low-scoring words sent back to the view model. The view
 * model answers through LiveData observers registered in onViewCreated, and an EventBus
 * subscription reacts to answered knowledge-point questions. Sharing starts from a ShareDialog
 * whose choice shares a ShareEntity at once, renders and captures a hidden mini-program card, or
 * calls fetchShowDetail; downloadFlag values 0 and 1 then start a plain download or a
 * download-then-share through TikTokShareHelper.
 */
package refactor.business.dub.complete;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.share.IShareIcon;
import com.fz.module.common.ui.share.ShareDialog;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.dub.works.WorksMainFragment;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.module.wordbook.common.event.NewWordQuestionEvent;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.FragmentDubNewCompleteBinding;
import com.prilavex.peiyin.util.FZAppUtils;
import com.qiniu.utils.AbsShowDownloadUtils;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.AppRouter;
import refactor.ClipDataUtil;
import refactor.FZApplicationGlobalData;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZDubbingReportActivity;
import refactor.business.dub.model.bean.FZDubReport;
import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.model.bean.FZShowMiniShareEntity;
import refactor.business.dub.model.bean.FZShowResult;
import refactor.business.dub.presenter.FZDubbingReportPresenter;
import refactor.business.dub.view.viewholder.FZShowMiniProgramShareVH;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.business.sign.main.dialog.TodaySignDialog;
import refactor.common.baseUi.FZToast;
import refactor.common.dialog.WebViewDialog;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class DubNewCompleteFragment extends BaseFragment implements View.OnClickListener,AbsShowDownloadUtils.FZDubbingDownloadListener {

    /**
     * Set in onCreateView from the inflated layout; every view access in this fragment goes
     * through it, so nothing may touch it before onCreateView.
     */
    private FragmentDubNewCompleteBinding binding;
    /**
     * Taken from the view model in onViewCreated; buildShareEntity, the click handlers and the
     * share paths all read it, so they depend on onViewCreated having run.
     */
    private DubCompleteData dubCompleteData;
    /**
     * Created in onViewCreated and reused for modal loading, knowledge-point requests, download
     * progress and share progress alike.
     */
    private WaitDialog waitDialog;
    private DubCompleteViewModel viewModel;
    /**
     * Created in onCreateView with this fragment as its listener, so its progress and error
     * callbacks land in downloadStart, downloadProgress and downloadError below.
     */
    private DubbingArtDownloadUtils dubbingArtDownloadUtils;

    /**
     * Reset to zero and recounted on every updateGradeView pass: words scoring 84 or more across
     * all reports.
     */
    private int excellentWordCount = 0;
    /**
     * Reset and recounted in updateGradeView: reports whose total score is 84 or more.
     */
    private int excellentSentenceCount = 0;
    /**
     * Sum of all report total scores from updateGradeView, later divided by the report count to
     * get the shown average.
     */
    private int totalScore = 0;

    /**
     * Parsed from the grade JSON in updateGradeView and stays null until then; buildReportHandle
     * reads it when the report button is tapped.
     */
    private List<FZDubReport> dubReports;
    /**
     * Holds the most recently inflated mini-program card, so captureMiniProgramBitmap can snapshot
     * it once the card reports it is ready.
     */
    private FZShowMiniProgramShareVH miniProgramShareVh;

    /**
     * Turns true after a correct NewWordQuestionEvent; it only changes which label the end-button
     * tracking event records.
     */
    private boolean practiceAgain;

    /**
     * Created in onCreate and released in onDestroy, so it lives for the whole fragment, not just
     * its view.
     */
    private TikTokShareHelper tikTokShareHelper;

    /**
     * Builds the payload for FZDubbingReportActivity: averages, fine sentences and general
     * sentences from dubReports on a 0–100 scale (passing 3 as the count), and, only when both the
     * show result and the supported-phonetic map are loaded, phonetic and fine word entries.
     */
    private FZDubReportHandle buildReportHandle() {
        FZDubReportHandle handle = new FZDubReportHandle();
        int standardMax = 100;
        FZDubbingReportPresenter.computeAverageScores(dubReports, handle, standardMax);
        FZDubbingReportPresenter.buildFineSentences(dubReports, handle, standardMax);
        FZDubbingReportPresenter.buildGeneralSentences(dubReports, handle, 3, standardMax);
        if (viewModel.getShowResult() != null && viewModel.getSupportPhoneticMap() != null) {
            List<FZShowResult.GoodWordsBean> goodWords = viewModel.getShowResult().goodWords;
            List<FZShowResult.BadWordsBean> badWords = viewModel.getShowResult().badWords;
            List<GradeResult.WordResult> badWordResults = new ArrayList<>();
            // Each bad word's details object is stamped with its parent's index before it is
            // collected, so buildPhoneticWords receives positions with the word results; this
            // writes into the objects held by the show result itself.
            for (int i = 0 ; i < badWords.size() ; i++) {
                FZShowResult.BadWordsBean.DetailsBean details = badWords.get(i).details;
                details.index = badWords.get(i).index;
                badWordResults.add(details);
            }
            FZDubbingReportPresenter.buildPhoneticWords(badWordResults, handle, viewModel.getSupportPhoneticMap(), 3);
            FZDubbingReportPresenter.buildFineWords(goodWords, handle);
        }
        return handle;
    }

    /**
     * Chooses the summary by priority: the description with sensitive words masked by "*", then
     * shareTitle when isUse is true, then a formatted fallback holding either the user's nickname
     * (isUseName) or "我" and the show count. For example, empty desc, shareTitle "A" and isUse
     * false fall through to the fallback text. The image is sharePic only when isUse is true and
     * it is non-empty, otherwise the cover.
     */
    private ShareEntity buildShareEntity(boolean isUseName,boolean isUse) {
        ShareEntity entity = new ShareEntity();
        String title = dubCompleteData.getTitle();
        String content;
        if(!TextUtils.isEmpty(dubCompleteData.desc)){
            content = SensitiveWordFilter.getInstance().filter(dubCompleteData.desc,"*");
            FZLog.logTaggedMessage("DubCompleteFragment","mDubCompleteData.desc == " + dubCompleteData.desc + ", title == " + content);
        }else if(!TextUtils.isEmpty(dubCompleteData.shareTitle) && isUse){
            content = dubCompleteData.shareTitle;
        }else
            content = String.format(Locale.CHINA, getString(R.string.s_has_insisted_on_dubbing_d_and_the_spoken_language_is_getting_more_and_more_fluent), isUseName ? FZLoginManager.getInstance().getUser().nickname : "我", dubCompleteData.getShows());
        entity.title = title;
        entity.summary = content;
        entity.url = dubCompleteData.getShareUrl();
        if(!TextUtils.isEmpty(dubCompleteData.sharePic) && isUse)
            entity.imageUrl = dubCompleteData.sharePic;
        else
            entity.imageUrl = dubCompleteData.getCover();
        return entity;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvActionStart) {
            // The report page gets a handle built from dubReports, which updateGradeView fills
            // only when grade JSON was present and the grade report preference is on.
            activity.startActivity(FZDubbingReportActivity.newIntent(activity, dubCompleteData.getDubbingArt(),buildReportHandle()));
            trackReportClick();
            // Analytics run after the navigation and are wrapped so that any failure while
            // collecting the show id cannot undo or interrupt the tap's real action.
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("event_type","点击");
                param.put("page","练习模式配音结束页");
                param.put("elements_type","按钮");
                param.put("elements_content","查看报告");
                param.put("elements_relational_content",""+viewModel.getDubCompleteData().getShowId());
                FZSensorsTrack.track("app_page_click", param);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(binding.ivRoundImage == v){
            showShareDialog();
        }else if(binding.tvActionEnd == v){
            // Non-VIP users are sent to the VIP ad page and the method returns before the wait
            // dialog or the question request, so only VIP users reach knowledge-point questions
            // here.
            if (!FZLoginManager.getInstance().getUser().isVip()) {
                VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                if (service != null) {
                    service.openAdPage("发布成功查看配音报告");
                }
                try {
                    Map<String, Object> param = new HashMap<>();
                    param.put("event_type", "点击");
                    param.put("page", "练习模式配音结束页");
                    param.put("elements_type", "按钮");
                    param.put("elements_content", "开通会员");
                    param.put("elements_relational_content",""+viewModel.getDubCompleteData().getShowId());
                    FZSensorsTrack.track("app_page_click", param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // The dialog is shown before the request; onKnowledgePointQuestions dismisses it
            // whether the returned list is empty or not.
            waitDialog.show();
            viewModel.getKnowledgePointQuestions();
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("event_type","点击");
                param.put("page","练习模式配音结束页");
                param.put("elements_type","按钮");
                // The recorded label follows practiceAgain, which matches the text the button
                // shows after a correct answer event.
                param.put("elements_content",practiceAgain?"再次练习":"开始练习提升");
                param.put("elements_relational_content",""+viewModel.getDubCompleteData().getShowId());
                FZSensorsTrack.track("app_page_click", param);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(binding.tvActionMiddle == v){
            // Unlike the end button, this one opens the VIP ad page without checking VIP status
            // and also records a report click.
            VipAreaService service = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
            if (service != null) {
                service.openAdPage("发布成功查看配音报告");
            }
            trackReportClick();
            try {
                Map<String, Object> param = new HashMap<>();
                param.put("event_type", "点击");
                param.put("page","练习模式配音结束页");
                param.put("elements_type", "按钮");
                param.put("elements_content", "开通会员");
                param.put("elements_relational_content",""+viewModel.getDubCompleteData().getShowId());
                FZSensorsTrack.track("app_page_click", param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(binding.ivBg == v){
            // Tapping the background behaves exactly like pressing back in the host activity.
            getActivity().onBackPressed();
        }else if(binding.ivActionStart == v){
            // Sets the static followTabPending flag on WorksMainFragment before launching the main
            // activity on tab index 2, then finishes this activity so back does not return to this
            // page.
            WorksMainFragment.followTabPending = true;
            startActivity(FZMainActivity.createTabIntent(requireContext(), 2));
            requireActivity().finish();

            try {
                Map<String, Object> param = new HashMap<>();
                param.put("event_type","点击");
                param.put("page","练习模式配音结束页");
                param.put("elements_type","按钮");
                param.put("elements_content","播放作品");
                param.put("elements_relational_content",""+viewModel.getDubCompleteData().getShowId());
                FZSensorsTrack.track("app_page_click", param);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration is tied to onCreate and undone in onDestroy, so events are
        // received for the fragment's whole life, including while its view is being rebuilt.
        Router.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // The helper's callbacks mirror its download into the wait dialog; when the video file is
        // ready the dialog closes and the local file is shared with share type 6, summary replaced
        // by the app name and shareType set to 4.
        tikTokShareHelper = new TikTokShareHelper(new AbsShowDownloadUtils.FZDubbingDownloadListener() {
            @Override
            public void downComplete(String videoLocal) {
                dismissWaitDialog();
                ShareEntity shareEntity = buildShareEntity(false, false);
                shareEntity.shareType = 4;
                shareEntity.summary = FZApplicationGlobalData.getInstance().getAppName();
                // From API 23 the file is passed as a FileProvider content URI whose authority is
                // the package name plus ".fileProvider", and read access is granted to the
                // receiving package by name; older versions get the plain file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider",
                            new File(videoLocal));
                    activity.grantUriPermission("com.ss.android.ugc.aweme", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareEntity.videoPath = uri.toString();
                    FZLogger.log("DubNewCompleteFragment","shareEntity.videoPath == " + shareEntity.videoPath);
                } else {
                    shareEntity.videoPath = videoLocal;
                }
                ShareProxy.getInstance().share(activity, 6, shareEntity, new ToastShareCallback(activity));
            }

            @Override
            public void downloadError(String errorMsg) {
                dismissWaitDialog();
                // Any download failure closes the dialog and shows the error message appended to a
                // fixed failure prefix.
                ToastUtils.show("分享抖音失败:" + errorMsg);
            }

            @Override
            public void downloadProgress(String fileName, int progress) {
                // show() is called on every progress tick so the dialog reappears even if
                // something dismissed it between ticks.
                waitDialog.setMessage("正在分享到抖音: " + progress + "%");
                waitDialog.show();
            }

            @Override
            public void downloadStart() {
                waitDialog.setMessage("正在分享到抖音: 0%");
                waitDialog.show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View v = inflater.inflate(R.layout.fragment_dub_new_complete,container,false);
        binding = FragmentDubNewCompleteBinding.bind(v);
        // Loads a fixed remote image into the middle action view, using colour c7 as the error
        // placeholder.
        ImageLoader.getInstance().display(binding.ivActionMiddle,new LoaderOptions()
                .setErrorResId(R.color.c7)
                .setCornerRadius(R.color.c7)
                .setUrl("https://images.example/2022-04-21%2F6260fdb2c8c13.png"));
        // Created with the hosting activity and this fragment as the download listener;
        // onDownloadFlagChanged is its only caller here.
        dubbingArtDownloadUtils = new DubbingArtDownloadUtils(activity,this);
        return v;
    }

    @Override
    public void onDestroy() {
        // The wait dialog is closed and the share helper released before the superclass teardown,
        // and the EventBus registration from onCreate is dropped last.
        dismissWaitDialog();
        tikTokShareHelper.release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewWordQuestionEvent event) {
        if (event.isCorrect()) {
            try {
                binding.tvActionEnd.setText("再次练习");
                practiceAgain = true;
                AppRouter.startKnowledgePointReport(viewModel.getDubKnowledgePoints().kpLists, viewModel.getDubCompleteData().getShowId());
            }catch (Exception e){
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this fragment sees the same view model instance and
        // DubCompleteData as anything else in that activity using the same provider.
        viewModel = new ViewModelProvider(requireActivity()).get(DubCompleteViewModel.class);
        dubCompleteData = viewModel.getDubCompleteData();
        // The cover is decoded with sample size 5 and centre-cropped into the start action image.
        ImageLoader.getInstance().display(binding.ivActionStart,new LoaderOptions()
                .setCornerRadius(R.color.c7)
                .setSampleSize(5)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP)
                .setUrl(dubCompleteData.getCover()));

        binding.tvTitle.setText(dubCompleteData.getTitle());

        binding.setClickListener(this);

        waitDialog = new WaitDialog(activity);
        // Observers use the view lifecycle, so they stop with the view and are registered again if
        // the view is recreated; the nWordsConfig result is what triggers updateGradeView.
        viewModel.nWordsConfig.observe(getViewLifecycleOwner(),this::onNWordsConfigChanged);
        viewModel.loadingState.observe(getViewLifecycleOwner(),this::onLoadingStateChanged);
        viewModel.knowledgePoints.observe(getViewLifecycleOwner(),this::showKnowledgePoints);
        viewModel.knowledgePointsQuestions.observe(getViewLifecycleOwner(),this::onKnowledgePointQuestions);
        viewModel.toast.observe(getViewLifecycleOwner(), ToastUtils::show);
        viewModel.downloadFlag.observe(getViewLifecycleOwner(),this::onDownloadFlagChanged);
        // Config and knowledge points are requested only when grade JSON exists, so without it
        // updateGradeView is never triggered and the knowledge-point rows keep their layout state.
        if (dubCompleteData.isHaveGradeResult() && !FZUtils.isEmpty(dubCompleteData.getGradeResult())) {
            viewModel.getNewWordsConfig();
            viewModel.getKnowledgePoints();
        }
        // The flag is cleared before the dialog is created, so a recreated view, which reads the
        // same DubCompleteData from the view model, does not show it again.
        if(dubCompleteData.isShowTodaySign()){
            dubCompleteData.setShowTodaySign(false);
            new TodaySignDialog(activity);
        }
        // A non-null mini_toast opens a WebViewDialog on the top activity, sized by the provided
        // width and height.
        if(viewModel.getDubCompleteData().mini_toast!=null){
            new WebViewDialog(IShowDubbingApplication.getInstance().getTopActivity(), viewModel.getDubCompleteData().mini_toast,
                    viewModel.getDubCompleteData().mini_toast_width,
                    viewModel.getDubCompleteData().mini_toast_height).show();
        }
        // The share dialog opens by itself whenever the data says this work has not been shared
        // yet.
        if(!dubCompleteData.hasShare)
            showShareDialog();
    }

    /**
     * Null-checked because onDestroy can run without onViewCreated having created the dialog;
     * dismissal happens only when it is showing.
     */
    private void dismissWaitDialog(){
        if(waitDialog!=null && waitDialog.isShowing())
            waitDialog.dismiss();
    }


    /**
     * Inflates a mini-program card, fills it from the dubbing data and current user, and adds it
     * invisibly to layoutRoot. The share waits for onViewDone, then captures the card as the
     * bitmap, attaches a release-type mini-program object and shares with type 3; a failure shows
     * a network-specific toast when the device is offline.
     */
    private void showMiniProgramShare(ShareEntity shareEntity){
        miniProgramShareVh = new FZShowMiniProgramShareVH(new FZShowMiniProgramShareVH.ViewDoneListener() {
            @Override
            public void onViewDone() {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = shareEntity.url;//低版本显示链接
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 0（默认值）发布版本，1开发版，2体验版
                miniProgramObj.userName = dubCompleteData.getMiniId();// 小程序原始id
                miniProgramObj.path = dubCompleteData.getMiniPath();//小程序页面路径
                shareEntity.miniProgram = miniProgramObj;
                shareEntity.bitmap = captureMiniProgramBitmap();
                shareEntity.shareType = 3;
                ShareProxy.getInstance().share(activity, 3,
                        shareEntity, new ToastShareCallback(activity) {
                            @Override
                            public void onFailure(String errorMsg, String errorCode) {
                                super.onFailure(errorMsg, errorCode);
                                if (FZUtils.isNetworkAvailable(activity))
                                    ToastUtils.show(R.string.toast_shared_failed);
                                else
                                    ToastUtils.show(R.string.share_fail_no_network);
                            }
                        });
            }
        });
        // layoutRoot is passed as parent only for layout parameters; the card is attached later
        // with addView.
        View layout = LayoutInflater.from(getContext()).inflate(miniProgramShareVh.getLayoutResId(),binding.layoutRoot,false);
        miniProgramShareVh.bindView(layout);

        // Fields in order: cover, title, two empty strings, the fan count formatted by FZAppUtils,
        // the user's nickname and avatar, and the Japanese flag.
        FZShowMiniShareEntity fzShowMiniShareEntity = new FZShowMiniShareEntity(dubCompleteData.getCover(),
                dubCompleteData.getTitle(),
                "",
                "",
                FZAppUtils.formatCountString(dubCompleteData.getFans()),
                FZLoginManager.getInstance().getUser().nickname,
                FZLoginManager.getInstance().getUser().avatar,
                dubCompleteData.isJapan());
        miniProgramShareVh.updateView(fzShowMiniShareEntity,0);
        // INVISIBLE keeps the card hidden from the user while it is still attached to the
        // hierarchy for the capture.
        miniProgramShareVh.getItemView().setVisibility(View.INVISIBLE);
        binding.layoutRoot.addView(miniProgramShareVh.getItemView());//截图
    }

    /**
     * Measures the view with unspecified specs to get its natural width, then lays it out with
     * height equal to width * 400 / 500, a 5:4 box; a width of 720 gives 720 * 400 / 500 = 576.
     * The drawing cache is copied into a new bitmap before the cache is switched off again.
     */
    private Bitmap captureViewBitmap(View view){
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        view.layout(0,0,width,width * 400 / 500);
        view.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private Bitmap captureMiniProgramBitmap(){
        return captureViewBitmap(miniProgramShareVh.getItemView());
    }

    /**
     * Finishing a download is handled in updateDownloadProgress when progress reaches 100, so this
     * callback does nothing.
     */
    @Override
    public void downComplete(String path) {
    }

    @Override
    public void downloadError(String msg) {
        try {
            ToastUtils.show("下载失败.....");
            dismissWaitDialog();
        }catch (Exception e){
        }
    }

    @Override
    public void downloadProgress(String fileName, int progress) {
        // Each update is posted 500 ms later through tvWord2's handler, so the dialog changes on
        // the main thread and slightly after the reported progress.
        binding.tvWord2.postDelayed(() -> updateDownloadProgress(progress, fileName), 500);
    }

    @Override
    public void downloadStart() {
        waitDialog.setMessage(getString(R.string.downloading) + ": 0%");
        waitDialog.show();
    }

    private void updateDownloadProgress(int progress, String fileName) {
        waitDialog.setMessage(getString(R.string.downloading) + ": " + progress + "%");
        waitDialog.show();
        // At 100 or more the dialog just shown is dismissed and the file name is shown as a toast;
        // exceptions here are swallowed.
        if (progress >= 100) {
            try {
                dismissWaitDialog();
                ToastUtils.show( fileName);
            }catch (Exception e){
            }
        }
    }

    private void onNWordsConfigChanged(Boolean nWordsConfig) {
        updateGradeView();
    }

    /**
     * Only the two modal states change the dialog; every other state is ignored.
     */
    private void onLoadingStateChanged(LoadingState state) {
        try {
            switch (state) {
                case MODAL_LOADING:
                    waitDialog.show();
                    break;
                case MODAL_DISMISS:
                    dismissWaitDialog();
                    break;
            }
        }catch (Exception e){
        }
    }

    /**
     * Fills rows 1 to 3 with each point's root_en and sets each bar to a random value from 50 to
     * 69 (nextInt(20) gives 0–19, plus 50). A null result or an empty list leaves the rows as the
     * layout defines them.
     */
    private void showKnowledgePoints(DubKnowledgePoints dubKnowledgePoints) {
        if (dubKnowledgePoints != null) {
            if (FZUtils.isNotEmpty(dubKnowledgePoints.kpLists)) {
                int pos = 1;
                // Only the first three knowledge points are shown
                for (DubKnowledgePoints.DubKnowledgePoint point : dubKnowledgePoints.kpLists) {
                    if (pos == 1) {
                        binding.layoutWord1.setVisibility(View.VISIBLE);
                        binding.tvScore.setText(point.root_en);
                        binding.pbWord1.setProgress(new Random().nextInt(20)+50);
                    } else if (pos == 2) {
                        binding.layoutWord2.setVisibility(View.VISIBLE);
                        binding.tvSentence.setText(point.root_en);
                        binding.pbWord2.setProgress(new Random().nextInt(20)+50);
                    } else if (pos == 3) {
                        binding.layoutWord3.setVisibility(View.VISIBLE);
                        binding.tvWords.setText(point.root_en);
                        binding.pbWord3.setProgress(new Random().nextInt(20)+50);
                    } else
                        break;
                    pos++;
                }
            }
        }
    }

    /**
     * Closes the dialog opened by the end-button tap; a non-empty list is converted with
     * DubNewKnowledgePoinitsQuestion.getNewWords and opened with 1 and the list size, and an empty
     * or null list shows a retry toast.
     */
    private void onKnowledgePointQuestions(List list) {
        dismissWaitDialog();
        if (FZUtils.isNotEmpty(list)) {
            AppRouter.startWordQuestions(DubNewKnowledgePoinitsQuestion.getNewWords(list),1, list.size());
        } else
            ToastUtils.show("知识点获取失败,请重新尝试~");
    }

    /**
     * Value 0 downloads the dubbing art through dubbingArtDownloadUtils; value 1 passes the art's
     * id (as a string), course status, video, course video and audio to the share helper with
     * true. Other values do nothing.
     */
    private void onDownloadFlagChanged(Integer downloadFlag) {
        // 0: 仅下载, 1: 下载后分享到抖音
        if (downloadFlag.intValue() == 0) {
            dubbingArtDownloadUtils.checkAndDownload(dubCompleteData.getDubbingArt());
        } else if (downloadFlag.intValue() == 1) {
            DubbingArt dubbingArt = dubCompleteData.getDubbingArt();
            tikTokShareHelper.share(String.valueOf(dubbingArt.id), dubbingArt.course_status, dubbingArt.video,
                    dubbingArt.course_video, dubbingArt.audio, true);
        }
    }

    /**
     * type stays -1 for COPY, MINIPROGRAM and DOWNLOAD, so those never reach the ShareProxy call
     * below; WECHAT and CIRCLE are the icons for which buildShareEntity may use shareTitle and
     * sharePic.
     */
    private void onShareIconSelected(IShareIcon icon) {
        if (icon instanceof ShareIcon) {
            ShareIcon shareIcon = (ShareIcon) icon;
            int type = -1;
            ShareEntity shareEntity = buildShareEntity(true, shareIcon == ShareIcon.WECHAT || shareIcon == ShareIcon.CIRCLE);
            switch (shareIcon) {
                case FACEBOOOK:
                    type = 8;
                    shareEntity.title = FZApplicationGlobalData.getInstance().getAppName();
                    break;
                case WECHAT:
                    type = 3;
                    break;
                case CIRCLE:
                    type = 4;
                    // For non-cooperation works the title becomes the masked description already
                    // placed in summary, else shareTitle, else a formatted line with nickname and
                    // show count; summary is then set equal to that title.
                    if(!dubCompleteData.isCooperation()) {
                        if (!TextUtils.isEmpty(dubCompleteData.desc))
                            shareEntity.title = shareEntity.summary;
                        else if (!TextUtils.isEmpty(dubCompleteData.shareTitle))
                            shareEntity.title = dubCompleteData.shareTitle;
                        else
                            shareEntity.title = String.format(getString(R.string.come_and_watch_s_s_dubbing_work_s_you_can_try_it_too), FZLoginManager.getInstance().getUser().nickname, dubCompleteData.getShows() + "");
                        shareEntity.summary = shareEntity.title;
                    }
                    break;
                case MINIPROGRAM:
                    showMiniProgramShare(shareEntity);
                    break;
                case QQ:
                    type = 1;
                    break;
                case QZONE:
                    type = 2;
                    break;
                case COPY:
                    if (ClipDataUtil.copyText(requireContext(), dubCompleteData.getShareUrl()))
                        FZToast.show(requireContext(), getString(R.string.toast_copy_pasteboard));
                    break;
                case WEIBO: {
                    type = 5;
                    // Swaps title and summary, and appends the data's message to the old summary
                    // on a new line.
                    String title = shareEntity.title;
                    String content = shareEntity.summary;
                    shareEntity.summary = title;
                    shareEntity.title = content + "\n" + dubCompleteData.getMessage();
                    break;
                }
                case DING:
                    type = 7;
                    break;
                case DOWNLOAD:
                    viewModel.fetchShowDetail(dubCompleteData.getShowId(), false);
                    break;
                case DOUYIN:
                    //分享到抖音
                    type = 6;
                    viewModel.fetchShowDetail(dubCompleteData.getShowId(), true);
                    break;
            }

            // The entity passed to ShareProxy is built again here, with isUse true only when type
            // is 3.
            if (type >= 0) {
                ShareProxy.getInstance().share(activity, type, buildShareEntity(true, type == 3), new ToastShareCallback(activity));
            }

            // Tracking runs for every ShareIcon choice, using the summary of the entity built
            // above and the icon's title text as the share manner.
            trackShareResult(shareEntity, getString(icon.getTitleResId()));
        }
    }

    /**
     * Hides the report area when there is no grade JSON, and returns without further change when
     * the grade report preference is off. Otherwise it parses every report, counts excellent
     * sentences and words, sums scores, sends low-scoring words to the view model, and for VIP
     * users shows the clamped average with its label and animations. Any exception ends the method
     * silently.
     */
    private void updateGradeView() {
        try{
            if (!dubCompleteData.isHaveGradeResult() || FZUtils.isEmpty(dubCompleteData.getGradeResult())) {
                binding.layoutReport.setVisibility(View.INVISIBLE);
                return;
            }
            if(!FZPreferenceHelper.getInstance().isGradeReportEnabled() || FZUtils.isEmpty(dubCompleteData.getGradeResult())) {
                return;
            }
            Gson gson = new Gson();
            dubReports = gson.fromJson(dubCompleteData.getGradeResult(), new TypeToken<List<FZDubReport>>() {
            }.getType());
            FZNewWordsSettingBean nWordsConfig = viewModel.getSettingBean();

            //要不要添加低分单词到生词本
            boolean addLowScoreWords = nWordsConfig == null || nWordsConfig.score_low_add > 0;
            StringBuilder wordBuilder = new StringBuilder("[");
            excellentSentenceCount = 0;
            excellentWordCount = 0;
            totalScore = 0;
            for (FZDubReport dubReport : dubReports) {
                // Reports without grade JSON are skipped for counting and summing, but
                // dubReports.size() still includes them when the average is taken.
                if (FZUtils.isEmpty(dubReport.gradeResult))
                    continue;
                CommonGradeResult commonGradeResult = gson.fromJson(dubReport.gradeResult, CommonGradeResult.class);
                if (commonGradeResult.getTotalScore() >= 84) {
                    excellentSentenceCount++;
                }
                if (FZUtils.isNotEmpty(commonGradeResult.getWordResultList()))
                    for (GradeResult.WordResult wordResult : commonGradeResult.getWordResultList()) {
                        // Words under 60 are collected when adding is allowed; a word at 84 or
                        // more counts as excellent, so one word can be both in no band or in one
                        // band, never both.
                        if (wordResult.getScore() < 60 && addLowScoreWords) {
                            // The array is built by hand: words "cat" and "dog" give
                            // [{"word":"cat"},{"word":"dog"}, before the trailing comma is removed
                            // below.
                            wordBuilder.append("{\"word\":\"").append(wordResult.getWord()).append("\"}").append(",");
                        }
                        if (wordResult.getScore() >= 84) {
                            excellentWordCount++;
                        }
                    }
                totalScore += commonGradeResult.getTotalScore();
            }
            // A length above 1 means at least one word follows the opening bracket; the last comma
            // is replaced by "]", otherwise nWords is set to 0 with no request.
            if (wordBuilder.length() > 1) {
                wordBuilder.deleteCharAt(wordBuilder.length() - 1);
                wordBuilder.append("]");
                viewModel.getNewWordNumber(wordBuilder.toString());
            } else {
                viewModel.nWords.setValue(0);
            }


            if (FZLoginManager.getInstance().getUser().isVip()) {
                binding.layoutScore.setVisibility(View.VISIBLE);
                binding.layoutOpenVip.setVisibility(View.GONE);

                binding.tvWord3.setText(getString(R.string.excellent_word)+" "+String.valueOf(excellentWordCount));
                binding.tvWord2.setText(getString(R.string.excellent_sentence)+" "+String.valueOf(excellentSentenceCount));
                // Integer average clamped to 0–100: totals 90, 80 and 71 over three reports give
                // 241 / 3 = 80, which lands in the Great band.
                int score = totalScore / dubReports.size();
                score = score > 100?100:score;
                score = score < 0?0:score;
                binding.tvScoreTag.setText(String.valueOf(score));
                binding.tvScoreTag.setOnClickListener(null);
                binding.tvWord1.setVisibility(View.VISIBLE);
                // Bands: below 60 Fighting, 60–70 Good, 71–84 Great, above 84 Excellent.
                if(score < 60){
                    binding.tvWord1.setText("Fighting");
                }else if(score <= 70){
                    binding.tvWord1.setText("Good");
                }else if(score <= 84){
                    binding.tvWord1.setText("Great");
                }else{
                    binding.tvWord1.setText("Excellent");
                }
                // The score text gets a one-character suffix; for "80分" both spans cover index 2
                // to 3, colouring that character white and sizing it to 12 dp.
                SpannableString spannableString = new SpannableString(String.valueOf(score)+ "分");
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                        R.color.white)), String.valueOf(score).length() , String.valueOf(score).length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), String.valueOf(score).length(), String.valueOf(score).length()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvScoreTag.setText(spannableString);
                // lottieClaphand loops the flower_one animation forever, while lottieFlower plays
                // the claphand animation once with its image folder set first.
                binding.lottieClaphand.setAnimation("lottie/flower_one/data.json");
                binding.lottieClaphand.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieClaphand.playAnimation();

                binding.lottieFlower.setImageAssetsFolder("lottie/claphand/images");
                binding.lottieFlower.setAnimation("lottie/claphand/data.json");
                binding.lottieFlower.setRepeatCount(0);
                binding.lottieFlower.playAnimation();
            } else {
                // Non-VIP users see the open-VIP layout and a relabelled end button; the counts
                // are still computed and the new-word request has already been sent above.
                binding.layoutScore.setVisibility(View.GONE);
                binding.layoutOpenVip.setVisibility(View.VISIBLE);
                binding.tvActionEnd.setText("提升练习 会员专享");
            }
        }catch (Exception e){
        }
    }

    /**
     * Offers FACEBOOOK, WECHAT, CIRCLE and DOWNLOAD, and hands the chosen icon to
     * onShareIconSelected.
     */
    private void showShareDialog() {
        new ShareDialog.Builder()
                .addIcon(ShareIcon.FACEBOOOK)
                .addIcon(ShareIcon.WECHAT)
                .addIcon(ShareIcon.CIRCLE)
                .addIcon(ShareIcon.DOWNLOAD)
                .setListener(this::onShareIconSelected)
                .build(activity)
                .show();
    }

    private void trackReportClick() {
        FZSensorsTrack.track("dubbing_report_click");
    }

    /**
     * is_album is true when the data has a non-empty album id, and the author id is the current
     * user's uid.
     */
    private void trackShareResult(ShareEntity shareEntity, String shareType) {
        trackShareEvent(dubCompleteData.getVideoClassify(), dubCompleteData.getTitle(), shareEntity.summary,
                shareType, !FZUtils.isEmpty(dubCompleteData.getAlbumId()),FZLoginManager.getInstance().getUser().getStringUid(), dubCompleteData.getCourseId(),
                dubCompleteData.getAlbumTitle(), dubCompleteData.getVideoDifficulty(), dubCompleteData.isCooperation(),
                dubCompleteData.getCourseLanguage());
    }

    private void trackShareEvent(String videoClassify, String videoTitle, String shareTitle, String shareManner,
                                 boolean isAlbum, String authorId, String videoId, String albumName, String videoDifficulty,
                                 boolean isCooperation, String videoLanguage) {
        // Sends one "share" event with share_classify fixed and the remaining values passed
        // straight through from trackShareResult.
        Map<String, Object> param = new HashMap<>();
        param.put("share_classify", "发布成功");
        param.put("video_classify", videoClassify);
        param.put("video_title", videoTitle);
        param.put("share_title", shareTitle);
        param.put("share_manner", shareManner);
        param.put("is_album", isAlbum);
        param.put("author_id", authorId);
        param.put("video_id", videoId);
        param.put("album_title", albumName);
        param.put("video_difficulty", videoDifficulty);
        param.put("is_cooperate", isCooperation);
        param.put("video_language", videoLanguage);
        FZSensorsTrack.track("share", param);
    }
}
