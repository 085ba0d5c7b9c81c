/*
 * Shows and edits the signed-in user's profile: avatar, avatar frame, nickname, gender, birthday,
 * signature, identity, study stage, dubbing ID and level. initViews inflates and binds the layout,
 * which initScreenData and initListeners then fill and wire, while onResume re-reads the user so
 * edits made in child screens show on return. Gender and birthday edits each send a fresh FZUser
 * through ModifyUserInfoTask, whose onSuccess broadcasts a user-data refresh. Avatar and
 * background pictures go from the photo picker to FZAppUtils.uploadFile and then to a ProgressTask
 * that sends the returned key to the server, with the shared uploadingAvatar flag choosing which
 * task runs.
 */
package com.prilavex.peiyin.setting;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.module.common.ui.dialog.BottomOptionDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.ModifyUserInfoTask;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.setting.dvchange.FZDvChangeActivity;
import com.prilavex.peiyin.ui.ChangeRankCityActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.CLog;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.ClipDataUtil;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.model.bean.EvaluateUserInfoEntity;
import refactor.business.event.FZEventRefreshUserInfo;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.login.model.bean.FZChooseLevel;
import refactor.business.me.activity.FZSelectIdentityActivity;
import refactor.business.me.activity.FZSelectLearningActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.wheelPicker.FZDatePicker;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.dialog.photopicker.SimpleUCropOptions;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.testReady.SelectResultActivity2;
import refactor.testReady.even.SelectEvaluateEvent;

import rx.subscriptions.CompositeSubscription;

/**
 * Serves as both the ModifyUserInfoTask callback (onSuccess, onError) and the photo picker's
 * listener (onPicked, onCancel), so one instance receives both edit results and picked files.
 */
public class PersonInfoActivity extends BaseInitActivity implements
        ModifyUserInfoTask.IOnSuccess, FZPhotoPickerDialog.OnPhotoPickListener {

    @BindView(R.id.avatar)
    ImageView niAvatar;

    @BindView(R.id.nickname)
    TextView tvNickname;
    @BindView(R.id.sex)
    TextView tvSex;
    @BindView(R.id.birthday)
    TextView tvBirthDay;
    @BindView(R.id.signature)
    TextView tvSignature;

    @BindView(R.id.tv_personid)
    TextView tvPersonid;
    @BindView(R.id.rl_identity)
    RelativeLayout relIdentity;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.rl_stages)
    RelativeLayout relStages;
    @BindView(R.id.tv_stages)
    TextView tvStages;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.copy_id)
    TextView mCopyIdTextView;
    @BindView(R.id.avatar_frame)
    ImageView mImgAvatarFrame;
    @BindView(R.id.layout_change_dev)
    RelativeLayout mLayoutChangeDv;


    /**
     * Signed-in user as read in isInitEnabled and again in each onResume; copyPersonId and
     * initScreenData check it for null before use.
     */
    private FZUser user;
    /**
     * Kept so that a finished upload starts a new avatar or background task only when
     * TaskUtils.isIdle reports the previous one idle.
     */
    private AsyncTask<?, ?, ?> avatarUploadTask;
    private AsyncTask<?, ?, ?> bgUploadTask;
    /**
     * Holds only the fields of the latest edit; each gender or birthday change replaces it with a
     * new FZUser carrying just that field.
     */
    private FZUser modifiedUser;
    private FZPhotoPickerDialog photoPickerDialog;

    /**
     * Indexed by FZUser.sex: 0 is the no-value label, 1 man, 2 woman.
     */
    public String[] genderLabels;
    /**
     * Level from the evaluate service; once loaded it takes precedence over the user's dif_level
     * in refreshLevel.
     */
    private EvaluateUserInfoEntity evaluateInfo;
    /**
     * Filled in onCreate with man then woman; a chosen option's position plus one gives the sex
     * code, so this order must match genderLabels.
     */
    private List<BottomOptionDialog.IOption> genderOptions = new ArrayList<>();
    /**
     * Set by the avatar and background clicks before the picker opens and read when an upload
     * finishes, routing the key to UploadAvatarTask when true or UploadBgTask when false.
     */
    private boolean uploadingAvatar;
    /**
     * Collects network subscriptions so onDestroy can cancel any still pending.
     */
    private CompositeSubscription mSubs = new CompositeSubscription();

    private void copyPersonId() {
        if (user == null) {
            return;
        }
        // The toast appears only when ClipDataUtil reports that the copy succeeded.
        if (ClipDataUtil.copyText(this,String.valueOf(user.user_number))) {
            ToastUtils.showText(this,getString(R.string.fun_dubbing_id_has_copy));
        }
    }

    private String getManLabel() {
        return getString(R.string.man);
    }

    private String getWomanLabel() {
        return getString(R.string.woman);
    }

    /**
     * Maps codes "0" to "5" onto the six level_tags strings, so "2" gives level_tags_3; any other
     * code, such as "6" or "-1", shows the literal "PreA".
     */
    private String getLevelTag(String level) {
        switch (level){
            case "0":
                return getResources().getString(R.string.level_tags_1);
            case "1":
                return getResources().getString(R.string.level_tags_2);
            case "2":
                return getResources().getString(R.string.level_tags_3);
            case "3":
                return getResources().getString(R.string.level_tags_4);
            case "4":
                return getResources().getString(R.string.level_tags_5);
            case "5":
                return getResources().getString(R.string.level_tags_6);
            default:
                return "PreA";
        }
    }

    /**
     * Uses evaluateInfo when loaded; otherwise dif_level is a one-based position in FZChooseLevel,
     * so dif_level 3 shows values()[2], while zero, a negative value or one above the enum count
     * clears the label.
     */
    private void refreshLevel() {
        if (evaluateInfo != null){
            mTvLevel.setText(getLevelTag(String.valueOf(evaluateInfo.getLevel())));
        } else {
            FZUser fzUser = getCurrentUser();
            if (fzUser.dif_level > 0){
                FZChooseLevel[] levels = FZChooseLevel.values();
                int levelNum =fzUser.dif_level;
                if (levelNum <= levels.length){
                    mTvLevel.setText(FZChooseLevel.values()[levelNum - 1].getLevel());
                }else{
                    mTvLevel.setText("");
                }
            }else{
                mTvLevel.setText("");
            }
        }

    }
    /**
     * On a load error the transparent colour resource is shown, so a missing frame leaves nothing
     * visible over the avatar.
     */
    private void loadAvatarFrame(String url) {
        ImageLoader.getInstance().display(mImgAvatarFrame, new LoaderOptions().
                setUrl(url).setCornerRadius(R.color.transparent).setErrorResId(R.color.transparent));
    }

    /**
     * Uploads the picked file with the user's upload_pictoken; the upload service returns a key,
     * which one of the two tasks below then sends to the app server.
     */
    private void uploadAvatar(final File file) {
        FZAppUtils.uploadFile(this, file.getPath(), user.upload_pictoken, new CallBack() {


            @Override
            public void onProcess(long processed, long total) {

            }

            @Override
            public void onSuccess(UploadCallRet callRet) {

                // A null result is ignored without any message.
                if (callRet != null) {

                    CLog.logInfo("PersonInfoActivity", callRet.getKey());
                    // Read at completion, so it reflects the last click that opened the picker.
                    if (uploadingAvatar) {
                        if (TaskUtils.isIdle(avatarUploadTask)) {
                            avatarUploadTask = new UploadAvatarTask(self2, callRet.getKey()).execute();
                        }
                    } else {
                        if (TaskUtils.isIdle(bgUploadTask)) {
                            bgUploadTask = new UploadBgTask(self2, callRet.getKey()).execute();
                        }
                    }

                }
            }

            @Override
            public void onFailure(CallRet callRet) {
                // Shows the failure text followed by the status code reported by the upload.
                ToastUtils.showText(activity, getString(R.string.text_upload_failcode) + callRet.getStatusCode());
            }
        });
    }

    /**
     * Takes the user before the views are built, so initScreenData can fill them. modifiedUser is
     * only a placeholder until an edit replaces it.
     */
    @Override
    protected boolean isInitEnabled() {
        user = getCurrentUser();
        modifiedUser = new FZUser(0);
        return true;
    }

    @Override
    protected void initScreenData() {
        titleView.setText(R.string.text_personal_info);
        // Three labels so that index 0 covers an unset gender.
        genderLabels = new String[]{getResources().getString(R.string.text_nothing), getResources().getString(R.string.text_man), getResources().getString(R.string.text_woman)};
        if (user != null) {
            ImageLoadHelper.getInstance().display(this, niAvatar, user.avatar);
            // Codes above 2 have no label and would index past the array, so they are reset to 0
            // and shown as the no-value label.
            if (user.sex > 2) {
                user.sex = 0;
            }
            tvSex.setText(genderLabels[user.sex]);
            tvBirthDay.setText(user.birthday);
            tvPersonid.setText(user.user_number + "");
            refreshLevel();
        }
        // These views are wired here, the rows in initListeners through FZAppUtils, and layout_bg
        // through @OnClick; all of them lead to onClick.
        tvPersonid.setOnClickListener(this);
        relIdentity.setOnClickListener(this);
        relStages.setOnClickListener(this);
        mCopyIdTextView.setOnClickListener(this);
        mLayoutChangeDv.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // setContentView must come before ButterKnife.bind, which looks up the annotated views in
        // the inflated layout; this EventBus registration is paired with the unregister in
        // onDestroy.
        setContentView(R.layout.activity_person_info);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        photoPickerDialog = new FZPhotoPickerDialog(this, this);
        // 600 * 1024 = 614400 is passed as the compression threshold.
        photoPickerDialog.setCompressThreshold(600 * 1024);
        photoPickerDialog.setCropType(2);
        photoPickerDialog.setPickHint("user_avatar");
        // Evaluate info is loaded only when this preference is on; otherwise refreshLevel falls
        // back to dif_level.
        if (FZPreferenceHelper.getInstance().isAbTestEvaluateEnabled()){
            loadEvaluateInfo();
        }
    }

    @Override
    protected void initListeners() {
        FZAppUtils.setActivityClickListenersSelf(new int[]{
                R.id.rl_avatar, R.id.rl_nickname, R.id.rl_sex, R.id.rl_birthday
                , R.id.rl_signature, R.id.rl_level,R.id.rl_avatar_frame
        }, self2);
    }

    /**
     * The wait dialog is dismissed on success and on error; success stores the entity and redraws
     * the level. Also re-run when a SelectEvaluateEvent arrives.
     */
    public void loadEvaluateInfo() {
        showWaitDialog();
        mSubs.add(FZNetBaseSubscription.subscribe(new FZLoginModel().getEvaluateUserInfo(),
                new FZNetBaseSubscriber<FZResponse<EvaluateUserInfoEntity>>() {
                    @Override
                    public void onSuccess(FZResponse<EvaluateUserInfoEntity> entityFZResponse) {
                        super.onSuccess(entityFZResponse);
                        dismissWaitDialog();
                        evaluateInfo = entityFZResponse.data;
                        refreshLevel();
                    }
                    @Override
                    public void showErrorToast(String ex) {
                        super.showErrorToast(ex);
                        dismissWaitDialog();
                    }
                }));
    }

    @Override
    public void onPicked(File file) {
        // Avatar and background picks both arrive here; which one is meant is decided after upload
        // from uploadingAvatar.
        uploadAvatar(file);
    }

    @Override
    public void onCancel() {

    }

    /**
     * Sends an uploaded background key to getCoverUrl; a non-null reply only produces a success
     * toast.
     */
    private class UploadBgTask extends ProgressTask<String> {

        private String key;

        public UploadBgTask(Context context, String key) {
            super(context);
            this.key = key;
        }

        @Override
        protected String loadData() throws Exception {
            return NetInterface.getInstance().getCoverUrl(key);
        }

        @Override
        protected void deliverResult(String result) {
            if (result != null) {
                ToastUtils.showResource(context, R.string.toast_success);
            }
        }
    }

    /**
     * Sends an uploaded avatar key to loginWithImageKey, which returns the updated user.
     */
    private class UploadAvatarTask extends ProgressTask<FZUser> {

        private String key;

        public UploadAvatarTask(Context context, String key) {
            super(context);
            this.key = key;
        }

        @Override
        protected FZUser loadData() throws Exception {
            return NetInterface.getInstance().loginWithImageKey(context, key);
        }

        @Override
        protected void deliverResult(FZUser result) {

            if (result != null) {
                // The broadcast tells other screens the user data changed; the avatar is then
                // drawn from the returned user's URL, not from the local file.
                BroadCastReceiverUtil.sendBroadcast(context, "com.fz.peiyin.intent.action.USER_DATA");
                ImageLoadHelper.getInstance().display(PersonInfoActivity.this, niAvatar, result.avatar);
                ToastUtils.showResource(context, R.string.toast_success);

            }
        }
    }

    public static final Intent newIntent(Context context) {
        return new Intent(context, PersonInfoActivity.class);
    }

    public static FZOriginJump newOriginJump(Context context) {
        return new FZOriginJump(context, PersonInfoActivity.class);
    }

    /**
     * Both finish and onBackPressed return RESULT_OK with an empty intent, so the caller sees
     * success whatever was edited.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onError(String error) {
        FZToast.show(this, error);
    }

    /**
     * Runs after a ModifyUserInfoTask succeeds; the labels on screen were already updated before
     * the request was sent.
     */
    @Override
    public void onSuccess() {
        BroadCastReceiverUtil.sendBroadcast(self2, "com.fz.peiyin.intent.action.USER_DATA");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoPickerDialog == null) {
            return;
        }
        // The picker receives every result before the RESULT_OK check, so it also sees cancelled
        // ones.
        photoPickerDialog.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only request code 2 redraws the level here; other codes, including 3 from the
        // study-stage row, do nothing more, and onResume redraws the stage text.
        switch (requestCode) {
            case 2:
                refreshLevel();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @OnClick(R.id.layout_bg)
    @Override
    public void onClick(View v) {
        // Taps that come too close together are dropped.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_avatar_frame:
                // Fetches the H5 URL set and opens sign_bag_url in a web view; a null result opens
                // nothing.
                FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                    
                    @Override
                    public void onRequestStart() {
                        
                    }

                    @Override
                    public void onResult(FZHtml5UrlBean htmlUrl,String s) {
                        if (htmlUrl != null) {
                            FZWebViewActivity.createUrlJump(activity, htmlUrl.sign_bag_url).start();
                        }
                    }
                });
                break;
            case R.id.rl_level:
                //测试结果
                SelectResultActivity2.createJump(this, FZPreferenceHelper.getInstance().getEvaluateLevel(), 1, false,"").start();
                break;
            case R.id.rl_avatar:
                YouMengEvent.trackEvent("me_edit_potrait");
                // Set before the picker opens so the upload result goes to UploadAvatarTask;
                // avatar crops are free-style, background crops are not.
                uploadingAvatar = true;
                photoPickerDialog.setUCropOptions(new SimpleUCropOptions(this) {
                    @Override
                    public boolean isFreeStyleCrop() {
                        return true;
                    }
                });
                // The picker opens from the permission callback: at once when nothing is left to
                // ask (onComplete counts as granted), or once the user grants the request.
                if (FZPermissionUtils.getInstance().requestPermissions(this, photoPickerDialog.getRequiredPermissions(), new FZSimplePermissionListener() {
                    @Override
                    public void onGranted() {
                        photoPickerDialog.show();
                    }

                    @Override
                    public void onDenied() {
                    }
                })) {
                    return;
                }
                break;
            case R.id.rl_nickname:
                YouMengEvent.trackEvent("me_edit_name");
                Intent intent = new Intent(self2, ChangeNicknameActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_sex:
                // The picked option is handed to onGenderSelected, which saves it.
                new BottomOptionDialog(this, getString(R.string.text_gender), genderOptions, option -> onGenderSelected(option))
                        .show();
                break;
            case R.id.rl_area:
                startActivity(ChangeRankCityActivity.createIntentWithTitle(this, true, getString(R.string.text_title_select_city)));
                break;
            case R.id.rl_birthday:
                // From API 24 (N) the platform DatePickerDialog is used, opening on the current
                // date; older versions use FZDatePicker preset to the stored birthday.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DatePickerDialog dlg = new DatePickerDialog(this);
                    dlg.setOnDateSetListener((picker, year, monthOfYear, dayOfMonth) -> onBirthDatePicked(picker, year, monthOfYear, dayOfMonth));
                    dlg.show();
                }
                else {
                    FZDatePicker fzDatePicker = new FZDatePicker(this, 0, (year, month, day) -> onBirthDateSelected(year, month, day));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(getCurrentUser().getBirthDayDate());
                    // Calendar.MONTH is zero-based, so one is added: a May birthday gives 4 + 1 =
                    // 5.
                    fzDatePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    fzDatePicker.show();
                }
                break;
            case R.id.rl_signature:
                Intent intent1 = new Intent(self2, ChangeSignatureActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_identity:
                FZSelectIdentityActivity.originJump(this).start();
                break;
            case R.id.rl_stages:
                // Request code 3 is not handled in onActivityResult; the stage label is redrawn in
                // onResume instead.
                startActivityForResult(FZSelectLearningActivity.newIntent(this), 3);
                break;
            case R.id.layout_bg:
                YouMengEvent.trackEvent("me_edit_background");
                // Routes the coming upload to UploadBgTask and turns off free-style cropping.
                uploadingAvatar = false;
                photoPickerDialog.setUCropOptions(new SimpleUCropOptions(this) {
                    @Override
                    public boolean isFreeStyleCrop() {
                        return false;
                    }
                });
                // The background picker opens only from the permission callback.
                FZPermissionUtils.getInstance().requestPermissions(this, photoPickerDialog.getRequiredPermissions(), new FZSimplePermissionListener() {
                    @Override
                    public void onGranted() {
                        photoPickerDialog.show();
                    }

                    @Override
                    public void onDenied() {
                    }
                });
                break;
            case R.id.tv_personid:
                copyPersonId();
                break;
            case R.id.layout_change_dev:
                startActivity(new Intent(this, FZDvChangeActivity.class));
                break;
        }
    }

    /**
     * indexOf gives 0 for man and 1 for woman, stored as sex 1 and 2 to line up with genderLabels;
     * the label changes before the request is sent, and a failure only shows a toast through
     * onError.
     */
    private void onGenderSelected(BottomOptionDialog.IOption option) {
        int gender = genderOptions.indexOf(option);
        modifiedUser = new FZUser();
        tvSex.setText(genderLabels[gender + 1]);
        modifiedUser.sex = gender + 1;
        new ModifyUserInfoTask(self2, modifiedUser, this).execute();
    }

    /**
     * DatePicker months are zero-based, so monthOfYear + 1 is used: 2001, 0, 9 becomes "2001-1-9",
     * with no zero padding.
     */
    private void onBirthDatePicked(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        tvBirthDay.setText(date);
        modifiedUser = new FZUser();
        modifiedUser.birthday = date;
        new ModifyUserInfoTask(self2, modifiedUser, this).execute();
    }

    /**
     * FZDatePicker supplies strings, which are joined with dashes exactly as given.
     */
    private void onBirthDateSelected(String year, String month, String day) {
        String date = year + "-" + month + "-" + day;
        tvBirthDay.setText(date);
        modifiedUser = new FZUser();
        modifiedUser.birthday = date;
        new ModifyUserInfoTask(self2, modifiedUser, this).execute();
    }
    /**
     * Runs on the main thread and reloads evaluate info so the level label follows a new
     * evaluation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeEvent(SelectEvaluateEvent selectEvaluateEvent) {
        loadEvaluateInfo();
    }

    /**
     * Redraws only the avatar frame, using the login manager's user rather than the cached field.
     */
    @Subscribe
    public void onEvent(FZEventRefreshUserInfo fzEventRefreshUserInfo) {
        FZUser fzUser = FZLoginManager.getInstance().getUser();
        loadAvatarFrame(fzUser.avatar_frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that edits made in the nickname, signature, identity and
        // stage screens show on return.
        user = getCurrentUser();
        // Once a station is set, a per-user flag keyed by uid is stored under
        // "isfirst_edit_personinfo".
        if (user.station != 0) {
            CacheUtils.putInt(this, "isfirst_edit_personinfo", user.uid + "", 1);
        }
        String studyStageLabel = FZConvetorUserUtils.getStudyStageLabel(user.study_stage);
        String gradeLabel = FZConvetorUserUtils.getGradeLabel(user.study_stage_grade);
        // Stage and grade labels are joined with no separator.
        tvStages.setText(studyStageLabel + gradeLabel);
        tvIdentity.setText(FZConvetorUserUtils.getRoleName(this, user.station));
        tvNickname.setText(user.nickname);
        tvSignature.setText(user.signature);
        loadAvatarFrame(user.avatar_frame);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Man must be added first and woman second, since onGenderSelected turns list position
        // into the sex code; labels are read each time an option is shown.
        genderOptions.add((BottomOptionDialog.IOption) () -> getManLabel());
        genderOptions.add((BottomOptionDialog.IOption) () -> getWomanLabel());
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initViews; unsubscribing drops a pending evaluate request.
        EventBus.getDefault().unregister(this);
        mSubs.unsubscribe();
        super.onDestroy();
    }

}
