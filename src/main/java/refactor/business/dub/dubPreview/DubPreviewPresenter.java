/*
 * Runs the dub preview screen's logic on top of BaseDubPreviewPresenter. subscribe first shows the
 * publish state, and it fetches VIP eligibility only for logged-in users. It may then offer a
 * level downgrade, and last it calls checkVolumeAdjust, which measures both WAV tracks with FFmpeg
 * volumedetect and passes the levels to the view. setBgVolume and setVoiceVolume write
 * gain-adjusted copies under "_out.wav" names beside the originals and hand the view whichever
 * bg/voice pair exists. shiftVoice waits 800 ms, then mixPcm offsets the voice PCM and mixes it
 * with the background, and encodeMixed encodes the result to audioPath before the view reloads.
 */
package refactor.business.dub.dubPreview;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.util.FZAppUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.complete.DubKnowledgePoints;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.model.CourseFrom;
import refactor.business.dub.model.FZDubModel;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZDownGradeInfo;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.login.FZLoginManager;
import refactor.common.media.FZMergerHelper;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the dub preview screen. On top of the base presenter it adds volume detection and
 * adjustment, shifting the voice against the background by a timing offset, publish tracking and
 * word-exercise loading.
 */
public class DubPreviewPresenter extends BaseDubPreviewPresenter implements DubPreviewContract$Presenter {

    /**
     * Negated dB of the most frequent volumedetect histogram bucket. detectVolume fills this and
     * voiceDb, and checkVolumeAdjust hands both to view.showVolumeControls.
     */
    private float bgDb;
    /**
     * Voice counterpart of bgDb: the negated dB of the voice WAV's most frequent histogram bucket,
     * set by detectVolume.
     */
    private float voiceDb;
    /**
     * Kept with the preview-specific view type, so the volume, shift and word-exercise calls can
     * be made that the base presenter's view reference does not offer.
     */
    private DubPreviewContract$View view;
    /**
     * The pending 800 ms delay from shiftVoice. It is disposed on each new shiftVoice and in
     * unsubscribe, so only the latest shift goes on to mix.
     */
    private Disposable disposable;

    /**
     * Package-private, so only code in this package builds it; the presenter registers itself with
     * the view as soon as it is built.
     */
    DubPreviewPresenter(
            DubPreviewContract$View view,
            FZDubModel model,
            DubPreview dubPreview) {
        super(view, model, dubPreview);
        this.view = view;
        view.setPresenter(this);
    }


    /**
     * Names the adjusted copy written by applyBgVolume/applyVoiceVolume, e.g. "/d/bg.wav" becomes
     * "/d/bg_out.wav". Every ".wav" in the path is replaced, not just the suffix, and a path with
     * no ".wav" comes back unchanged. An empty input gives "", which isFileExists callers then
     * test.
     */
    private String getOutputWavPath(String path) {
        if (FZUtils.isEmptyString(path)) {
            return "";
        }

        return path.replace(".wav", "_out.wav");
    }

    /**
     * Gives an empty map for a null course, so callers still get a map to add to. Callers put
     * their own keys afterwards, and their "album_type" and "album_page_source" overwrite the
     * values set here.
     */
    private Map<String, Object> buildTrackParams(FZCourseDetail course) {
        Map<String, Object> params = new HashMap<>();
        if (course != null) {
            params.put("browse_video_source", CourseFrom.browseVideoSource);
            params.put("home_page_source", CourseFrom.homePageSource);
            params.put("course_list_source", CourseFrom.courseListSource);
            params.put("album_page_source", CourseFrom.albumPageSource);
            params.put("textbook_list_from", CourseFrom.textbookListFrom);
            params.put("video_id", course.getId());
            params.put("video_title", course.getTitle());
            params.put("is_cooperate", course.isCooperation() || dubPreview.isCooperationNew);
            params.put("is_vip", course.isVipCourse());
            params.put("is_free", course.isFreeCourse());
            // The difficulty is floored and sent as text, e.g. dif_level 2.7 gives "2".
            params.put("video_difficulty", ((int) Math.floor(course.dif_level)) + "");
            params.put("video_classify", course.category);
            params.put("is_teaching_materials", course.isClassic());
            params.put("event_attribute", course.nature);
            params.put("is_seconds", false);
            // Paid takes priority over VIP: a course that needs buying and is also VIP gets the
            // paid label.
            String orderType;
            if (course.isNeedBuy()) {
                orderType = "付费";
            } else if (course.isVipCourse()) {
                orderType = "VIP";
            } else {
                orderType = "普通";
            }
            params.put("is_album", course.isAlbum());
            params.put("album_id", course.album_id + "");
            params.put("album_title", course.album_title);
            params.put("album_type", orderType);
            params.put("album_classify", course.category_name);
            params.put("album_tag", course.album_tag);
            params.put("series_name", course.series_name);
            params.put("teaching_material_press", course.publish_name);
            params.put("teaching_material_grade", course.dif_volume);
            params.put("from", dubPreview.from);
            // True only when free_eval_time is above zero; zero or negative gives false.
            params.put("is_score_free", course.free_eval_time > 0);
            params.put("language", course.getLanguage());
        }

        return params;
    }

    /**
     * The order here is publish state, then the downgrade check, then volume detection.
     * Only-preview screens and guests get canGetVip false without a network call. For logged-in
     * users the state is shown only once getUser answers, with false on error.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        if (dubPreview.isOnlyPreview) {
            view.showPublished(dubPreview, false);
        } else {
            if (FZLoginManager.getInstance().isGuest()) {
                view.showPublished(dubPreview, false);
            } else {
                //已登录
                subscriptions.add(FZNetBaseSubscription.subscribe(model.getUser(), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showPublished(dubPreview, false);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZUser> user) {
                        super.onSuccess(user);
                        view.showPublished(dubPreview, user.data.isCanGetVip());
                    }
                }));
            }
        }

        // The uid keys a one-time flag: once checkDownGrade has shown the dialog and marked it,
        // later subscribes skip the downgrade request.
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        if (!FZPreferenceHelper.getInstance().isFirstSetReduceGrade(uid)) {
            checkDownGrade();
        }
        if (FZUtils.isFileExists(getOutputWavPath(dubPreview.bgWavPath))) {
            FZUtils.makeDirs(getOutputWavPath(dubPreview.bgWavPath));
        }
        if (FZUtils.isFileExists(getOutputWavPath(dubPreview.audioWavPath))) {
            FZUtils.makeDirs(getOutputWavPath(dubPreview.audioWavPath));
        }

        // Runs last; it returns early without showing volume controls when any of its
        // preconditions fail.
        checkVolumeAdjust();
    }

    /**
     * Skipped for guests and for users whose downgrade is already set. The dialog appears only
     * when is_downgrade equals "1"; any other value, including null, does nothing and leaves the
     * uid unmarked, so the check repeats next time.
     */
    private void checkDownGrade() {
        if (!FZLoginManager.getInstance().getUser().isSetDownGrade() &&
                !FZLoginManager.getInstance().isGuest()) {
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getDownGradeInfo(),
                    new FZNetBaseSubscriber<FZResponse<FZDownGradeInfo>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<FZDownGradeInfo> downGradeInfoFZResponse) {
                            super.onSuccess(downGradeInfoFZResponse);
                            if ("1".equals(downGradeInfoFZResponse.data.is_downgrade)) {
                                String uid = FZLoginManager.getInstance().getUser().getStringUid();
                                // The uid is marked before the dialog is shown, so the offer is
                                // made once even if the dialog is dismissed.
                                FZPreferenceHelper.getInstance().markFirstSetReduceGrade(uid);
                                view.showReduceLevelDialog(downGradeInfoFZResponse.data.current_level,
                                        downGradeInfoFZResponse.data.downgrade_level);
                            }
                        }
                    }));
        }
    }

    /**
     * Deletes the previous adjusted copy first because the FFmpeg command has no -y overwrite
     * flag. It emits true and completes whatever FFmpeg returns, so onCompleted in setBgVolume
     * runs even if no output was written.
     */
    private void applyBgVolume(float db, Subscriber<? super Boolean> subscriber) {
        String bgWav = getOutputWavPath(dubPreview.bgWavPath);
        if (FZUtils.isFileExists(bgWav)) {
            FZUtils.deleteFile(bgWav);
        }

        // For example, db -3.5 gives the filter "volume = -3.5dB", reading bgWavPath and writing
        // its "_out.wav" path.
        FFmpeg.execute("-i " + dubPreview.bgWavPath + " -filter: \"volume = " + db + "dB\" " + bgWav);
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

    /**
     * Same steps as applyBgVolume, but it reads audioWavPath and writes that path's "_out.wav"
     * copy.
     */
    private void applyVoiceVolume(float db, Subscriber<? super Boolean> subscriber) {
        String bgWav = getOutputWavPath(dubPreview.audioWavPath);
        if (FZUtils.isFileExists(bgWav)) {
            FZUtils.deleteFile(bgWav);
        }

        FFmpeg.execute("-i " + dubPreview.audioWavPath + " -filter: \"volume = " + db + "dB\" " + bgWav);
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

    /**
     * Runs volumedetect on each track and reads the command's log. For each track it picks the
     * histogram bucket with the highest sample count and stores it negated. Example:
     * "histogram_12db: 300" and "histogram_13db: 900" give bucket 13, so bgDb becomes -13. With no
     * histogram lines the value stays 0. Any exception, e.g. a bucket label that is not an
     * integer, goes to onError, and no controls are shown.
     */
    private void detectVolume(Subscriber subscriber) {
        try {
            FFmpeg.execute("-i " + dubPreview.bgWavPath + " -filter_complex volumedetect -c:v copy -f null /dev/null ");
            String bgLog = Config.getLastCommandOutput();
            // Group 1 is the bucket label up to "db: ", read lazily; group 2 is its sample count.
            Pattern p = Pattern.compile("histogram_(.*?)db: (\\d+)");
            Matcher m = p.matcher(bgLog);
            int total = 0;
            int num;
            int bgDb = 0;
            // The comparison is strict, so on a tie the earlier bucket in the log wins.
            while (m.find()) {
                num = Integer.parseInt(m.group(1));
                int right = Integer.parseInt(m.group(2));
                if (right > total) {
                    total = right;
                    bgDb = num;
                }
            }

            // The histogram labels are dB below full scale, so negating gives the level as a
            // non-positive dB figure.
            this.bgDb = -bgDb;
            FZLogger.log(FZLogger.formatTag(tag), "bg db = " + this.bgDb);
            FFmpeg.execute("-i " +
                    dubPreview.audioWavPath + " " +
                    "-filter_complex volumedetect -c:v copy " +
                    "-f null /dev/null");
            String voiceLog = Config.getLastCommandOutput();
            // The count is reset so the voice pass does not inherit the background's maximum; the
            // same pattern is reused.
            total = 0;
            int voiceDb = 0;
            m = p.matcher(voiceLog);
            while (m.find()) {
                num = Integer.parseInt(m.group(1));
                int right = Integer.parseInt(m.group(2));
                if (right > total) {
                    total = right;
                    voiceDb = num;
                }

                this.voiceDb = Float.parseFloat(m.group(1));
            }

            // Whatever the loop assigned, the stored voice level ends up as the negated winning
            // bucket, the same rule as bgDb.
            this.voiceDb = -voiceDb;

            FZLogger.log(FZLogger.formatTag(tag), "voice db = " + this.voiceDb);
            // checkVolumeAdjust shows the controls only on this true value.
            subscriber.onNext(true);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(new Throwable(e));
            subscriber.onCompleted();
        }
    }

    /**
     * Adds the action and share fields to the base params. The "album_type" and
     * "album_page_source" put here replace the values from buildTrackParams. The event name is
     * "publish", the same as trackCheckInAndShare uses.
     */
    @Override
    public void trackPublishAndShare(boolean describe, String manner) {
        Map<String, Object> map = buildTrackParams(dubPreview.course);
        map.put("using_behavior", "发布并分享");
        map.put("share_manner", manner);
        map.put("is_describe", describe);
        map.put("course_id", getCourseId());
        map.put("album_type", FZAppUtils.getCourseVipType(dubPreview.course));
        map.put("album_page_source", dubPreview.album_page_source);

        FZSensorsTrack.track("publish", map);
    }

    @Override
    public String getClassTaskId() {
        return classTaskId;
    }

    /**
     * Both outcomes end in onPublishSuccess, so publishing finishes even when the points fail to
     * load. On failure mDubKnowledgePoints is left as it was, and the base error toast is not
     * raised because super is not called.
     */
    @Override
    public void loadKnowledgePoints(String courseId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().getRequestApi().getKnowledgePoints(courseId),
                new FZNetBaseSubscriber<FZResponse<DubKnowledgePoints>>() {

                    @Override
                    public void showErrorToast(String msg) {
                        view.showLoading();
                        view.onPublishSuccess(dubPreview);
                    }

                    @Override
                    public void onSuccess(FZResponse<DubKnowledgePoints> response) {
                        super.onSuccess(response);
                        view.showLoading();
                        dubPreview.mDubKnowledgePoints = response.data;
                        view.onPublishSuccess(dubPreview);
                    }
                }));
    }

    @Override
    public void loadDubConfig() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getDubConfig(), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {

            }

            @Override
            public void onSuccess(FZResponse fzResponse) {

            }
        }));
    }

    @Override
    public String getHasWordExercise() {
        return dubPreview.hasWordExercise;
    }

    @Override
    public String getCourseIdListStr() {
        return courseIdListStr;
    }

    /**
     * Raises bgWavNeeded before FFmpeg runs, so the flag is set even if the adjustment then fails;
     * resetVolume clears it.
     */
    @Override
    public void setBgVolume(float db) {
        FZLogger.log(FZLogger.formatTag(tag), "change bg db = " + db);
        view.showProgress();
        bgWavNeeded = true;
        subscriptions.add(FZNetBaseSubscription.subscribe(
                Observable.create(
                        subscriber -> applyBgVolume(db, subscriber)),
                new FZDefaultSubscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        // The voice side uses its adjusted copy only if one exists from an earlier
                        // setVoiceVolume; otherwise it uses the original WAV, so the two
                        // adjustments combine.
                        String outAudioPath = getOutputWavPath(dubPreview.audioWavPath);
                        if (!FZUtils.isFileExists(outAudioPath)) {
                            outAudioPath = dubPreview.audioWavPath;
                        }
                        view.prepareAdjustedAudio(getOutputWavPath(dubPreview.bgWavPath), outAudioPath);

                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                    }
                }
        ));
    }

    @Override
    public boolean isJapanese() {
        return getCourseDetail().pronunciation == 5;
    }

    /**
     * Each call cancels the previous pending delay, so rapid index changes mix only once, 800 ms
     * after the last call. 30 is the neutral position: step = |index - 30|, e.g. index 25 gives
     * step 5.
     */
    @Override
    public void shiftVoice(int index) {
        // Cancels a delay that has not fired yet; a mix that has already started is not stopped.
        if (disposable != null)
            disposable.dispose();
        // The delay runs on the computation scheduler and its result comes back on the main
        // thread, where the view calls below are made.
        Single.timer(800, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the next shiftVoice or unsubscribe can cancel this delay.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        int step = Math.abs(index - 30);
                        view.showProgress();
                        // Audio shifting stays disabled until reloadShiftedAudio runs, on either
                        // success or error.
                        view.disableAudioShift();
                        // mixPcm emits true once the mix file is written, and flatMap then starts
                        // encodeMixed on it; both run on the io scheduler, and results come back
                        // on the main thread.
                        Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> mixPcm(step, index, subscriber))
                                .flatMap(o -> (Observable<String>) encodeMixed(o))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new rx.Observer<String>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    // Errors get the same handling as success: progress is hidden
                                    // and the view reloads, with no message shown.
                                    @Override
                                    public void onError(Throwable e) {
                                        view.hideProgress();
                                        view.reloadShiftedAudio();
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        view.hideProgress();
                                        view.reloadShiftedAudio();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Shifts the voice PCM by step * 882 bytes, e.g. step 5 gives 4410 bytes. index < 30 pads the
     * start with zeros, index > 30 skips the first bytes, and 30 leaves the voice unshifted. The
     * shifted voice is then mixed with the background into mixPcmPath.
     */
    private void mixPcm(int step, int index, Subscriber subscriber) {
        RandomAccessFile one = null;
        RandomAccessFile oneTmp = null;
        RandomAccessFile bg = null;
        RandomAccessFile mixTmp = null;
        try {
            // Parent folders for every output are prepared before any file is opened.
            FZUtils.makeDirs(dubPreview.mixPcmPath);
            FZUtils.makeDirs(dubPreview.audioPath);
            FZUtils.makeDirs(dubPreview.oneDubPcmPath + "_tmp");

            // The mix file starts as a copy of the background PCM, and mixToFile then works the
            // voice into it chunk by chunk.
            FZFileManager.copyFile(dubPreview.bgPcmPath, dubPreview.mixPcmPath);

            one = new RandomAccessFile(dubPreview.oneDubPcmPath, "rw");
            oneTmp = new RandomAccessFile(dubPreview.oneDubPcmPath + "_tmp", "rw");
            // Truncates the temp file, so a shorter voice this time leaves no bytes behind from an
            // earlier, longer run.
            oneTmp.setLength(0);
            bg = new RandomAccessFile(dubPreview.bgPcmPath, "rw");
            mixTmp = new RandomAccessFile(dubPreview.mixPcmPath, "rw");
            // Example: index 25 gives step 5 and offset 4410 bytes, so 4410 zero bytes come before
            // the voice.
            int offset = step * 882;
            FZLogger.log(tag, "step = 882 offset = " + offset + " total = " + one.length());
            byte[] buff = new byte[882];
            int length;
            // The padded voice is cut off once the temp file reaches the background's length; it
            // can exceed that length by less than one 882-byte chunk.
            if (index < 30) {
                oneTmp.write(new byte[offset]);
                while ((length = one.read(buff)) != -1) {
                    oneTmp.write(buff, 0, length);
                    if (oneTmp.length() >= bg.length()) {
                        break;
                    }
                }
            } else if (index > 30) {
                // If the offset is past the end of the voice file, read returns -1 at once and the
                // temp file stays empty.
                one.seek(offset);
                while ((length = one.read(buff)) != -1) {
                    oneTmp.write(buff, 0, length);
                }
            } else {
                while ((length = one.read(buff)) != -1) {
                    oneTmp.write(buff, 0, length);
                }
            }

            // Rewinds the temp file, which was just written, so it can be read from the start for
            // mixing.
            oneTmp.seek(0);
            int l;
            while ((l = oneTmp.read(buff)) != -1) {
                // Each call gets the filled length l, so a short final chunk is passed with its
                // true length and not the full buffer.
                FZMergerHelper.mixToFile(buff, l, mixTmp, bg);
            }

            subscriber.onNext(true);
        } catch (FileNotFoundException e) {
            subscriber.onError(e);
        } catch (IOException e) {
            subscriber.onError(e);
        } finally {
            FZUtils.closeQuietly(one);
            FZUtils.closeQuietly(oneTmp);
            FZUtils.closeQuietly(bg);
            FZUtils.closeQuietly(mixTmp);
        }
    }

    /**
     * The Boolean from mixPcm is not used: any emitted value starts encoding mixPcmPath into
     * audioPath with the fixed arguments 44100, 128000 and 2.
     */
    private Observable encodeMixed(Boolean aBoolean) {
        return FZMergerHelper.encodeToAac(
                dubPreview.mixPcmPath,
                dubPreview.audioPath,
                44100, 128000, 2);
    }

    /**
     * Same tracking as trackPublishAndShare, but for the check-in-and-share action.
     */
    @Override
    public void trackCheckInAndShare(boolean describe, String manner) {
        Map<String, Object> map = buildTrackParams(dubPreview.course);
        map.put("using_behavior", "完成打卡并分享");
        map.put("share_manner", manner);
        map.put("is_describe", describe);
        map.put("course_id", getCourseId());
        map.put("album_type", FZAppUtils.getCourseVipType(dubPreview.course));
        map.put("album_page_source", dubPreview.album_page_source);

        FZSensorsTrack.track("publish", map);
    }

    /**
     * Clears both flags that setBgVolume and setVoiceVolume raise.
     */
    @Override
    public void resetVolume() {
        audioWavNeeded = false;
        bgWavNeeded = false;

        String audioPath = getOutputWavPath(dubPreview.bgWavPath);
        if (FZUtils.isFileExists(audioPath)) {
            FZUtils.makeDirs(audioPath);
        }
        audioPath = getOutputWavPath(dubPreview.audioWavPath);
        if (FZUtils.isFileExists(audioPath)) {
            FZUtils.makeDirs(audioPath);
        }
    }

    /**
     * Runs only when grade and courseId are both non-empty and grade parses to a positive integer.
     * A non-numeric grade makes parseInt throw here, because the call is not wrapped. Only status
     * 1 shows the exercises; any other status and all errors are ignored.
     */
    @Override
    public void loadWordExercises() {
        if (!TextUtils.isEmpty(grade) && !TextUtils.isEmpty(courseId)) {
            int nGrade = Integer.parseInt(grade);
            if (nGrade > 0) {
                subscriptions.add(FZNetBaseSubscription.subscribe(
                        model.getWordExercises(nGrade, courseId),
                        new FZNetBaseSubscriber<FZResponse<List<FZWordExercise>>>() {
                            @Override
                            public void onSuccess(FZResponse<List<FZWordExercise>> response) {
                                if (response.status == 1) {
                                    view.showWordExercises(response.data);
                                }
                            }

                            @Override
                            public void showErrorToast(String msg) {

                            }
                        }));
            }
        }
    }

    @Override
    public String getGrade() {
        return grade;
    }

    @Override
    public String getCourseId() {
        return courseId;
    }

    /**
     * Not added to subscriptions, so unsubscribe does not cancel the report; the result is
     * ignored.
     */
    @Override
    public void reportShare(String showId) {
        model.reportShowShare(showId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FZDefaultSubscriber<>());
    }

    /**
     * Mirror of setBgVolume: raises audioWavNeeded, writes the voice copy, and pairs it with the
     * adjusted background if one exists, else the original.
     */
    @Override
    public void setVoiceVolume(float db) {
        FZLogger.log(FZLogger.formatTag(tag), "change voice db = " + db);
        view.showProgress();
        audioWavNeeded = true;
        subscriptions.add(FZNetBaseSubscription.subscribe(
                Observable.create(subscriber -> applyVoiceVolume(db, subscriber)),
                new FZDefaultSubscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        String outBgPath = getOutputWavPath(dubPreview.bgWavPath);
                        if (!FZUtils.isFileExists(outBgPath)) {
                            outBgPath = dubPreview.bgWavPath;
                        }
                        view.prepareAdjustedAudio(outBgPath, getOutputWavPath(dubPreview.audioWavPath));
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideProgress();
                    }
                }
        ));
    }

    @Override
    public FZCourseDetail getCourseDetail() {
        return dubPreview.course;
    }

    /**
     * Volume controls are offered only on API 23 (M) and above, outside ONE_DUB mode, for
     * non-cooperation dubs, and when both WAV files exist. Each refusal logs its reason and
     * returns without calling the view.
     */
    private void checkVolumeAdjust() {
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt < Build.VERSION_CODES.M) {
            FZLogger.log(FZLogger.formatTag(tag), String.format("音量调整不显示:%s", "版本过低：" + sdkInt));
            return;
        } else if (dubPreview.dubMode == DubMode.ONE_DUB) {
            FZLogger.log(FZLogger.formatTag(tag), String.format("音量调整不显示:%s", "一口气模式"));
            return;
        } else if (dubPreview.isCooperation || dubPreview.isCooperationNew) {
            FZLogger.log(FZLogger.formatTag(tag), String.format("音量调整不显示:%s", "合作配音"));
            return;
        } else if (!FZUtils.isFileExists(dubPreview.bgWavPath)) {
            FZLogger.log(FZLogger.formatTag(tag), String.format("音量调整不显示:%s", "bgWavPath不存在"));
            return;
        } else if (!FZUtils.isFileExists(dubPreview.audioWavPath)) {
            FZLogger.log(FZLogger.formatTag(tag), String.format("音量调整不显示:%s", "audioWavPath不存在"));
            return;
        }

        subscriptions.add(FZNetBaseSubscription.subscribe(
                Observable.create(this::detectVolume),
                new FZDefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);

                        if (aBoolean) {
                            view.showVolumeControls(bgDb, voiceDb);
                        } else {
                            FZLogger.log(FZLogger.formatTag(tag), "音量调整 - 神奇，哪来的false。");
                        }
                    }

                    // A detection failure is only logged, so showVolumeControls is never called and
                    // the controls stay unset.
                    @Override
                    public void onError(Throwable e) {
                        FZLogger.log(FZLogger.formatTag(tag), "音量调整不显示:\n" + Log.getStackTraceString(e));
                    }
                }
        ));
    }

    /**
     * The base subscriptions are released first, and then any pending shift delay is disposed, so
     * a delay cannot fire after the screen has gone.
     */
    @Override
    public void unsubscribe() {
        super.unsubscribe();
        if (disposable != null) disposable.dispose();
    }
}
