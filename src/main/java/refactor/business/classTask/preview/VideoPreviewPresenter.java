/*
 * Presenter for the video preview screen. On subscribe it recreates an empty subtitle file in the
 * temp directory, fetches the course detail, downloads the course's English subtitle into that
 * file, parses it into Srt entries, and then hands the view the course plus one PreviewSrt per
 * entry. The course detail and the parsed list are kept in fields because they are filled inside
 * the Rx chain and read again in onCompleted. Any error in the chain ends in view.showError
 * instead of showCourse.
 */
package refactor.business.classTask.preview;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.Room.Srt;
import com.prilavex.peiyin.util.OtherUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import refactor.business.FZAppConstants;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.school.model.FZSchoolModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;

public class VideoPreviewPresenter extends FZBasePresenter implements VideoPreviewContract$Presenter {
    private String courseId;
    private VideoPreviewContract$View view;
    private FZSchoolModel schoolModel;
    /**
     * Filled by loadSrtFile inside the chain and read in onCompleted to build the preview rows.
     */
    private List<Srt> srts = new ArrayList<>();
    private FZCourseDetail courseDetail;
    /**
     * Fixed path, so every preview uses the same preview.srt file and each subscribe replaces its
     * contents.
     */
    private final File srtFile;
    /**
     * Null turns highlighting off; otherwise it is matched against each English line, ignoring
     * case.
     */
    private String keyword;

    public VideoPreviewPresenter(VideoPreviewContract$View view, FZSchoolModel schoolModel, String courseId, String keyword) {
        this.view = view;
        this.schoolModel = schoolModel;
        this.courseId = courseId;
        this.keyword = keyword;
        view.setPresenter(this);
        srtFile = new File(FZAppConstants.tempDir + "preview.srt");
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showLoading();
        // Deleting and recreating the file leaves it empty before the download; if creation fails,
        // that is only logged and the chain still runs.
        if (srtFile.exists()) {
            srtFile.delete();
        }
        FZUtils.createDir(srtFile.getParent());
        try {
            if (!srtFile.createNewFile()) {
                FZLogger.e(FZLogger.createTag("VideoPreviewPresenter"), "preview.srt创建失败了");
            }
        } catch (IOException e) {
            FZLogger.e(FZLogger.createTag("VideoPreviewPresenter"), "preview.srt创建失败:" + e.getMessage());
        }
        // load the course, download its English subtitle into the srt file, then parse it
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolModel.fetchCourseDetail(courseId)
                .flatMap(new Func1<FZResponse<FZCourseDetail>, Observable<Float>>() {
                    @Override
                    public Observable<Float> call(FZResponse<FZCourseDetail> response) {
                        courseDetail = response.data;
                        return FZNetManager.getInstance().downloadFile(courseDetail.subtitle_en, srtFile.getAbsolutePath());
                    }
                })
                .last().map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        OtherUtils.loadSrtFile(srtFile.getAbsolutePath(), srts);
                        return courseDetail;
                    }
                }), new FZDefaultSubscriber<Float>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                List<PreviewSrt> previewSrtList = new ArrayList<>();
                for (Srt srt : srts) {
                    // Each body is split on newlines: "Hello\nWorld" gives enSubtitle "Hello" and
                    // chSubtitle "World", while a body with no newline gives only the English line
                    // and leaves chSubtitle empty.
                    String[] srtBody = srt.getSrtBody().split("\n");
                    String enSubtitle = "";
                    if (srtBody.length >= 1) {
                        enSubtitle = srtBody[0];
                    }
                    String chSubtitle = "";
                    if (srtBody.length >= 2) {
                        chSubtitle = srtBody[1];
                    }
                    // With keyword "cat", the line "The Cat sat" matches because both sides are
                    // lowercased; matching rows carry the keyword for highlighting, and the rest
                    // carry an empty string.
                    if (keyword != null && enSubtitle.toLowerCase().contains(keyword.toLowerCase())) {
                        PreviewSrt previewSrt = new PreviewSrt(srts.indexOf(srt) == 0, enSubtitle, chSubtitle, keyword, srt.getBeginTime(), srt.getEndTime());
                        previewSrtList.add(previewSrt);
                    } else {
                        PreviewSrt previewSrt = new PreviewSrt(srts.indexOf(srt) == 0, enSubtitle, chSubtitle, "", srt.getBeginTime(), srt.getEndTime());
                        previewSrtList.add(previewSrt);
                    }
                }
                view.showCourse(courseDetail, previewSrtList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError();
            }
        })
        );
    }
}
