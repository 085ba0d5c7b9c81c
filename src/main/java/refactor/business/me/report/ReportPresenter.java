/*
 * Sends a report about one user through FZMeModel and reports progress, failure and success back
 * to the view. The constructor registers itself with the view, so creating it is enough to wire up
 * the screen. Submissions with pictures also record a tracking event with the outcome; those
 * without pictures do not.
 */
package refactor.business.me.report;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPresenter extends FZBasePresenter implements ReportContract$Presenter{

    /**
     * Id of the reported user, which getUid also passes on to the album picker.
     */
    private String uid;
    private ReportContract$View view;
    private FZMeModel model;

    ReportPresenter(ReportContract$View view,FZMeModel model,String uid) {
        this.view = view;
        this.model = model;
        this.uid = uid;
        view.setPresenter(this);
    }

    @Override
    public void submitReport(final List<String> reportPictures, String reportNormal, String reportContent) {
        // Progress is shown before the request; showSubmitFail or showSubmitSuccess dismisses it
        // when the request ends.
        view.showSubmitProgress();
        if (FZUtils.isListNotEmpty(reportPictures)){
            Map<String,Object> map = new HashMap<>();
            // The joined reasons go under report_type, the flag is true when the free text is
            // non-empty, and the picture count is sent as a string.
            map.put("report_type"  ,reportContent);
            map.put("report_is_described"  ,!FZStringUtils.isEmpty(reportNormal));
            map.put("picture_number"  ,"" +reportPictures.size());
            // Example: paths a and b give "a,b," with the trailing comma kept.
            StringBuilder builder = new StringBuilder();
            for (String path:reportPictures){
                builder.append(path);
                builder.append(",");
            }
            // The subscription is kept in the inherited subscriptions list.
            subscriptions.add(FZNetBaseSubscription.subscribe(model.reportPhoto(uid, reportNormal, builder.toString(), reportContent),
                    new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void onSuccess(FZResponse fzResponse) {
                            super.onSuccess(fzResponse);
                            // Success is reported only for a successful response.
                            view.showSubmitSuccess();
                            // The same map is completed with the outcome and sent as
                            // report_submit, so success and failure share one event name.
                            map.put("report_is_submit"  ,true);
                            FZSensorsTrack.trackEventFormatted("report_submit"  ,map);
                        }

                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            view.showSubmitFail();
                            map.put("report_is_submit"  ,false);
                            FZSensorsTrack.trackEventFormatted("report_submit"  ,map);
                        }
                    }));
        }else{
            // Without pictures, an empty string is sent for the paths and no tracking event is
            // recorded.
            subscriptions.add(FZNetBaseSubscription.subscribe(model.reportPhoto(uid, reportNormal, "", reportContent),
                    new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            view.showSubmitFail();
                        }

                        @Override
                        public void onSuccess(FZResponse fzResponse) {
                            super.onSuccess(fzResponse);
                            view.showSubmitSuccess();
                        }
                    }));
        }
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }
}
