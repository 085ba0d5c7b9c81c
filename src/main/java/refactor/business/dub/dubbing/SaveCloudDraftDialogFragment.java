/*
 * Builds a cloud copy of a dubbing draft and uploads it, showing progress in a horizontal
 * ProgressDialog. onCreate fixes the course id, the user and the upload name. onCreateDialog
 * derives the paths and runs createDraftFile on an IO thread to write the draft JSON. Unless that
 * JSON matches comparePath, encodeAndZip turns each recorded sentence into AAC and zips the cloud
 * folder; its completion calls uploadDraftZip, whose success calls submitDraft, whose success sets
 * uploaded. cleanUpAndComplete deletes the temporary files, dismisses and reports to the listener,
 * and onDestroyView stops pending work. The setters must be called before the dialog is created,
 * because onCreateDialog reads course, cloudMode and comparePath.
 */
package refactor.business.dub.dubbing;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.GradeEngineFactory;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.ExceptionType;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilavex.peiyin.database.coursedraftbox.DraftBoxCourse;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import refactor.business.FZAppConstants;
import refactor.business.dub.model.bean.FZGradeResult;
import refactor.business.log.ExceptionLogHelper;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBean;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.media.FZMergerHelper;
import refactor.common.utils.FZZipUtil;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SaveCloudDraftDialogFragment extends DialogFragment {

    private static final String TAG = SaveCloudDraftDialogFragment.class.getSimpleName();
    /**
     * One Gson instance parses the course's stored lists and serializes the CloudDraft and each
     * grade result.
     */
    private final Gson gson = new Gson();

    /**
     * disposables holds the RxJava 2 Single that writes the draft file, and subscriptions holds
     * the RxJava 1 encode, zip and submit chains; onDestroyView releases both.
     */
    private CompositeDisposable disposables;
    private CompositeSubscription subscriptions;
    /**
     * Read once in onCreate: uid goes into the upload name, and upload_draft is passed as the
     * upload target in uploadDraftZip.
     */
    private FZUser user;
    /**
     * Progress stages: 10 while the JSON is written, 20 at encoding, 20 to 90 during upload, and
     * 100 after the upload succeeds.
     */
    private ProgressDialog progressDialog;

    /**
     * These four paths are set in onCreateDialog and then read by the worker chains and by
     * cleanUpAndComplete, so they stay fixed once the dialog exists.
     */
    private String draftDir;
    private String cloudDir;
    private String cloudZipPath;
    private String draftJsonPath;
    /**
     * Picks the "_cloud" draft folder and makes cleanup delete that whole folder, not just the zip
     * and cloud subfolder.
     */
    private boolean cloudMode;
    /**
     * A null comparePath always uploads, and an empty one also counts as changed in
     * isDraftChanged.
     */
    private String comparePath;

    private String uploadFileName;
    private DraftBoxCourse course;
    /**
     * Built on the IO thread by createDraftFile. encodeAndZip then uses its grade result count as
     * the number of recordings to encode.
     */
    private CloudDraft cloudDraft;
    /**
     * Becomes true only when submitDraft succeeds, and it is the value handed to onComplete.
     */
    private boolean uploaded;
    private String trackEvent;
    /**
     * May be null; every call to it is guarded.
     */
    private OnCompleteListener listener;
    private String courseId;

    /**
     * Only courseId goes into the arguments. The values given through the setters are plain fields
     * and are not put in the Bundle.
     */
    public static SaveCloudDraftDialogFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        SaveCloudDraftDialogFragment fragment = new SaveCloudDraftDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be set before onCreateDialog. A null course, or one with complete_srt of 0, makes the
     * dialog close at once without uploading.
     */
    public void setCourse(DraftBoxCourse course) {
        this.course = course;
    }

    public void setCloudMode(boolean cloudMode) {
        this.cloudMode = cloudMode;
    }

    public void setComparePath(String comparePath) {
        this.comparePath = comparePath;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void setTrackEvent(String trackEvent) {
        this.trackEvent = trackEvent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments courseId stays null, and the paths built from it would then
            // contain "null".
            courseId = getArguments().getString("courseId");
        }

        disposables = new CompositeDisposable();
        subscriptions = new CompositeSubscription();
        user = FZLoginManager.getInstance().getUser();

        // Millis plus uid keeps names distinct across uploads. The same name is used for the
        // upload, for submitDraft and for cancelUpload, so it must not change during the
        // fragment's life. This needs a logged-in user.
        uploadFileName = "cloud_draft_" + System.currentTimeMillis() + user.uid + ".zip";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The ProgressDialog is the fragment's own dialog, so closing it means dismissing the
        // fragment.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(getString(R.string.uploading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgress(10);
        // Cancel records the click and ends with uploaded as it stands. The dismissal then reaches
        // onDestroyView, which cancels the upload and the pending chains.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> {
            trackCancelClick();
            cleanUpAndComplete();
        });
        // Together with setCancelable(false) below, this means only the Cancel button or the end
        // of the pipeline closes the dialog.
        progressDialog.setCanceledOnTouchOutside(false);

        // Example with courseId "123": draftDir is dubDir + "123/", or dubDir + "123_cloud/" in cloud mode.
        // cloudDir is draftDir + "cloud/", the zip is draftDir + "cloud.zip", and the JSON is
        // cloud/123.json.
        draftDir = FZAppConstants.draftBoxDir + courseId + File.separator;
        if (cloudMode) {
            draftDir = FZAppConstants.draftBoxDir + courseId + "_cloud" + File.separator;
        }
        cloudDir = draftDir + "cloud" + File.separator;
        cloudZipPath = draftDir + "cloud.zip";
        draftJsonPath = cloudDir + courseId + ".json";

        // The cloud folder must exist before createDraftFile writes the JSON and copies the
        // subtitle into it.
        FZUtils.makeDirs(cloudDir);

        setCancelable(false);

        if (course != null && course.complete_srt > 0) {
            // File writing runs on an IO thread, and the result is handled on the main thread,
            // where the decision to skip or upload touches the UI.
            Single.<Boolean>create(emitter -> {
                createDraftFile(course);
                emitter.onSuccess(true);
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(@NonNull Boolean aBoolean) {
                    // skip the upload when the draft file matches the given comparison
                    if (comparePath != null && !isDraftChanged(draftJsonPath, comparePath)) {
                        if (listener != null) {
                            listener.onSkip();
                        }
                        cleanUpAndComplete();
                    } else {
                        encodeAndZip();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // The error is only logged, so the dialog stays open until the user presses
                    // Cancel.
                    FZLogger.e(FZLogger.tag(TAG), e.getMessage());
                }
            });
        } else {
            FZLogger.warn(FZLogger.tag(TAG), "no data");
            cleanUpAndComplete();
        }

        return progressDialog;
    }

    /**
     * Deletes the zip and the cloud folder whether or not the upload happened.
     * dismissAllowingStateLoss lets this run even after state was saved, and the listener is told
     * only after dismissal.
     */
    private void cleanUpAndComplete() {
        FZUtils.deleteFile(cloudZipPath);
        FZUtils.deleteFile(cloudDir);
        if (cloudMode) {
            FZUtils.deleteFile(draftDir);
        }
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onComplete(uploaded);
        }
    }

    /**
     * Emits indices 0 to n-1 over the grade results and maps each to encodeRecording.
     * lastOrDefault waits until every one completes, then the zip step packs cloudDir into
     * cloudZipPath. With 3 results it reads nobg/0.pcm to nobg/2.pcm and writes cloud/0.aac to
     * cloud/2.aac. With none, "" is emitted and the zip still runs.
     */
    private void encodeAndZip() {
        progressDialog.setProgress(20);
        FZLogger.info(FZLogger.tag(TAG), "startAacEncode");
        subscriptions.add(Observable
                .range(0, cloudDraft.getGradeResultList().size())
                .flatMap(this::encodeRecording)
                .lastOrDefault("")
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String s) {
                        return Observable.create(new Observable.OnSubscribe<String>() {
                            @Override
                            public void call(Subscriber<? super String> subscriber) {
                                try {
                                    // A zip failure is only logged, and the path is emitted
                                    // anyway. uploadDraftZip then checks whether the zip file
                                    // exists.
                                    FZZipUtil.zipFile(cloudDir, cloudZipPath, true);
                                } catch (Exception e) {
                                    FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                                }
                                subscriber.onNext(cloudZipPath);
                                subscriber.onCompleted();
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // The upload starts only on completion. An error in encoding or zipping
                        // ends in onError, which only logs.
                        uploadDraftZip();
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                    }

                    @Override
                    public void onNext(String s) {
                        FZLogger.info(FZLogger.tag(TAG), s);
                    }
                }));
    }

    /**
     * A sentence with no PCM recording yields a single message string instead of an encode, so the
     * stream still completes and that index simply has no AAC in the zip.
     */
    private Observable encodeRecording(Integer integer) {
        String path = draftDir + "nobg" + File.separator + integer + ".pcm";
        if (FZUtils.isFileExists(path)) {
            String aacPath = cloudDir + integer + ".aac";
            FZLogger.info(FZLogger.tag(TAG), aacPath);
            return FZMergerHelper.encodeToAac(path, aacPath, 44100, 128000, 1);
        } else {
            return Observable.just("no record " + path);
        }
    }

    /**
     * An empty second path always counts as changed. Otherwise the result is the negation of
     * verifyMd5 on the two files.
     */
    private boolean isDraftChanged(String path1, String path2) {
        if (FZUtils.isEmptyString(path2)) {
            return true;
        } else {
            return !FZUtils.verifyMd5(path1, path2);
        }
    }

    /**
     * Joins the dub counts with commas, so [2,0,1] becomes "2,0,1". Each stored score is converted
     * with CommonGradeResult.change, or parsed by the course's grade engine when that returns
     * null. A null entry or a failed parse is stored as "". dubCountList.get(i) pairs counts to
     * scores by index, so the count list must be at least as long as the score list.
     */
    private void createDraftFile(final DraftBoxCourse course) {
        progressDialog.setProgress(10);
        FZLogger.info(FZLogger.tag(TAG), "startCreateDraftFile");
        List<Integer> dubCountList = gson.fromJson(course.getDubCountList(), new TypeToken<List<Integer>>() {}.getType());
        StringBuilder sb = new StringBuilder();
        for (Integer count : dubCountList) {
            sb.append(count).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        List<CloudDraft.GradeResult> gradeResults = new ArrayList<>();
        if (!FZUtils.isEmptyString(course.getScoreList())) {
            List<FZGradeResult> scoreList = gson.fromJson(course.getScoreList(), new TypeToken<List<FZGradeResult>>() {
            }.getType());
            if (!FZUtils.isListEmpty(scoreList)) {
                for (int i = 0; i < scoreList.size(); i++) {
                    FZGradeResult tmpResult = scoreList.get(i);
                    CommonGradeResult result = null;
                    if (tmpResult != null) {
                        result = CommonGradeResult.change(tmpResult.getOriginalResult());
                        if (result == null) {
                            result = GradeEngineFactory.createGradeEngine(course.gradeEngineType)
                                    .parseCommonResult(tmpResult.getOriginalResult());
                        }
                    }
                    gradeResults.add(new CloudDraft.GradeResult(result == null ? "" : gson.toJson(result),
                            i, dubCountList.get(i)));
                }
            }
        }

        // Cooperation drafts also carry the partner fields and show_role. Both branches pass 100
        // as gradeEngineType, and course.gradeEngineType is used only to parse the scores above.
        if (course.isCooperation()) {
            cloudDraft = new CloudDraft(course.contestId, course.contestGroupId, course.cooperationId, course.cooperationUid,
                    course.cooperationName, course.cooperationAudio, course.cooperationAvatar, course.cooperationSentence,
                    course.isCooperationOriginal == 1, sb.toString(), gradeResults, true, course.show_role, course.dubDuration, 100);
        } else {
            cloudDraft = new CloudDraft(course.contestId, course.contestGroupId, sb.toString(), gradeResults, course.dubDuration, 100);
        }
        // This JSON is the file that the skip check compares and whose MD5 submitDraft sends.
        String json = gson.toJson(cloudDraft);

        // Write errors are only logged. The subtitle copy and the zip still go ahead, so the zip
        // may lack the JSON.
        FileOutputStream draftJsonFileOutputStream = null;
        try {
            draftJsonFileOutputStream = new FileOutputStream(draftJsonPath);
            draftJsonFileOutputStream.write(json.getBytes());
        } catch (FileNotFoundException e) {
            FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
        } catch (IOException e) {
            FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
        } finally {
            if (draftJsonFileOutputStream != null) {
                try {
                    draftJsonFileOutputStream.close();
                } catch (IOException e) {
                    FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                }
            }
        }

        // Copied into cloudDir so the subtitle file is packed into the zip beside the JSON.
        FZFileManager.copyFile(draftDir + courseId + ".srt", cloudDir + courseId + ".srt");
    }

    /**
     * Runs only if the zip exists. Otherwise it just logs, and the dialog waits for Cancel.
     */
    private void uploadDraftZip() {
        if (FZUtils.isFileExists(cloudZipPath)) {
            FZLogger.info(FZLogger.tag(TAG), "startUpload");
            FZNetManager.getInstance().uploadFile(cloudZipPath, user.upload_draft, uploadFileName, new FZNetManager.UploadCallback() {
                @Override
                public void onError(String error) {
                    FZLogger.e(FZLogger.tag(TAG), error);
                    // The failure is logged and reported but the dialog is not closed, so the user
                    // leaves through Cancel.
                    ExceptionLogHelper.getInstance().reportLog(ExceptionType.UPLOAD.ordinal(), "云端草稿上传失败：" + error);
                }

                @Override
                public void onProgress(double progress) {
                    // Clamps the fraction into 20 to 90: 0.05 becomes 5 and is raised to 20, 0.5
                    // stays 50, and 0.97 becomes 97 and is cut to 90. The last stretch is left for
                    // the submit step.
                    int realProgress = (int) (progress * 100);
                    if (realProgress < 20) {
                        realProgress = 20;
                    }
                    if (realProgress >= 90) {
                        realProgress = 90;
                    }
                    progressDialog.setProgress(realProgress);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // The file upload alone does not finish the flow. submitDraft registers it
                    // with the server, and only that success sets uploaded.
                    submitDraft();
                    progressDialog.setProgress(100);
                }
            });
        } else {
            FZLogger.warn(FZLogger.tag(TAG), "no zip file");
        }
    }

    /**
     * Sends the course id, the same upload name, max_srt, complete_srt and the MD5 of the draft
     * JSON. On success it marks the draft uploaded, cleans up and then shows the success toast.
     */
    private void submitDraft() {
        String md5 = FZUtils.getFileMd5(new File(draftJsonPath));
        subscriptions.add(FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().getRequestApi()
                        .uploadDraft(course.id, uploadFileName, course.max_srt, course.complete_srt, md5),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String error) {
                        // Only delegates, so the base class shows the error. uploaded stays false
                        // and the dialog remains open.
                        super.showErrorToast(error);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        progressDialog.setProgress(100);
                        uploaded = true;
                        cleanUpAndComplete();
                        FZToast.show(getContext(), CommonData.getString(R.string.text_upload_succeed));
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending encode, zip and submit work. cancelUpload is called with the upload
        // name on every view destroy, whatever the outcome.
        subscriptions.unsubscribe();
        disposables.dispose();

        FZNetManager.getInstance().cancelUpload(uploadFileName);
    }

    /**
     * Records the click only when a track event name was set, sending the course id and title with
     * it.
     */
    private void trackCancelClick() {
        if (!FZUtils.isEmptyString(trackEvent)) {
            Map<String, Object> map = new HashMap<>();
            map.put("click_location", "取消上传");
            map.put("course_id", course.getId());
            map.put("course_title", course.getTitle());
            FZSensorsTrack.trackEvent(trackEvent, map);
        }
    }

    /**
     * Gson serializes this object into the draft JSON, so field names act as the JSON keys and
     * renaming one changes the file format.
     */
    public static class CloudDraft implements FZBean {
        private String contestId;
        private String groupId;
        private String cooperationId;
        private String cooperationUid;
        private String cooperationName;
        private String cooperationAudio;
        private String cooperationAvatar;
        private String cooperationSentence;
        private boolean isCooperationOriginal;
        private String dubCount;
        private List<GradeResult> gradeResultList;
        private boolean isCooperation;
        private int role;
        private int dubDuration;
        private int gradeEngineType;
        private String platform;

        /**
         * Constructor for cooperation drafts. It fills the partner fields and role as well as the
         * fields the short constructor sets.
         */
        public CloudDraft(String contestId, String groupId, String cooperationId, String cooperationUid,
                          String cooperationName, String cooperationAudio, String cooperationAvatar, String cooperationSentence,
                          boolean isCooperationOriginal, String dubCount, List<GradeResult> gradeResultList,
                          boolean isCooperation, int role, int dubDuration, int gradeEngineType) {
            this.contestId = contestId;
            this.groupId = groupId;
            this.cooperationId = cooperationId;
            this.cooperationUid = cooperationUid;
            this.cooperationName = cooperationName;
            this.cooperationAudio = cooperationAudio;
            this.cooperationAvatar = cooperationAvatar;
            this.cooperationSentence = cooperationSentence;
            this.isCooperationOriginal = isCooperationOriginal;
            this.dubCount = dubCount;
            this.gradeResultList = gradeResultList;
            this.isCooperation = isCooperation;
            this.role = role;
            this.dubDuration = dubDuration;
            this.gradeEngineType = gradeEngineType;
            this.platform = "android";
        }

        /**
         * Constructor for solo drafts. The cooperation fields stay null, isCooperation stays false
         * and role stays 0.
         */
        public CloudDraft(String contestId, String groupId, String dubCount, List<GradeResult> gradeResultList, int dubDuration, int gradeEngineType) {
            this.contestId = contestId;
            this.groupId = groupId;
            this.dubCount = dubCount;
            this.gradeResultList = gradeResultList;
            this.dubDuration = dubDuration;
            this.gradeEngineType = gradeEngineType;
            this.platform = "android";
        }

        public String getContestId() {
            return contestId;
        }

        public String getDubCount() {
            return dubCount;
        }

        public boolean isCooperation() {
            return isCooperation;
        }

        public String getCooperationId() {
            return cooperationId;
        }

        public String getCooperationUid() {
            return cooperationUid;
        }

        public String getCooperationName() {
            return cooperationName;
        }

        public boolean isCooperationOriginal() {
            return isCooperationOriginal;
        }

        public String getCooperationAudio() {
            return cooperationAudio;
        }

        public String getCooperationAvatar() {
            return cooperationAvatar;
        }

        public String getCooperationSentence() {
            return cooperationSentence;
        }

        public List<GradeResult> getGradeResultList() {
            return gradeResultList;
        }

        public int getRole() {
            return role;
        }

        public int getDubDuration() {
            return dubDuration;
        }

        public int getGradeEngineType() {
            return gradeEngineType;
        }

        /**
         * One scored sentence: gradeResult is a JSON string or "", index is its position in the
         * score list, and dubCount is the count at that same position.
         */
        public static class GradeResult implements FZBean {
            private String gradeResult;
            private int index;
            private int dubCount;

            public GradeResult(String gradeResult, int index, int dubCount) {
                this.gradeResult = gradeResult;
                this.index = index;
                this.dubCount = dubCount;
            }

            public int getDubCount() {
                return dubCount;
            }

            public String getGradeResult() {
                return gradeResult;
            }

            public int getIndex() {
                return index;
            }
        }

        public String getGroupId() {
            return groupId;
        }

        /**
         * Both constructors set "android", so this is true only for an instance Gson fills from
         * JSON holding "ios".
         */
        public boolean isIos() {
            return "ios".equals(platform);
        }
    }

    /**
     * On the skip path onSkip fires before onComplete(false). Every other path ends in onComplete
     * alone.
     */
    public interface OnCompleteListener {
        void onSkip();

        void onComplete(boolean uploaded);
    }
}
