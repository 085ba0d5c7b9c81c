/*
 * Loads pages of browsing history, patches audio entries with local listening progress, and
 * deletes selected or all entries. loadData fetches a page with the inherited offset and pageSize
 * and hands it to onLoadSuccess, after moving the album last played in the audio player to the
 * front of that page. deleteHistory reads the inherited items list, splits the selected entries by
 * type into two id strings, sends the request, and on success tells the view and calls refresh so
 * the list reloads from the server.
 */
package refactor.business.main.history.presenter;

import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.main.history.contract.FZHistoryContract$Presenter;
import refactor.business.main.history.contract.FZHistoryContract$View;
import refactor.business.main.history.model.FZHistoryModel;
import refactor.business.main.history.model.bean.FZHistoryBean;
import refactor.common.base.FZListDataPresenter;
import refactor.service.db.bean.FZFmAudioRecord;
import refactor.service.db.dao.FZFmAudioRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 *Desc:浏览历史
 */
public class FZHistoryPresenter extends FZListDataPresenter<FZHistoryContract$View,FZHistoryModel,FZHistoryBean>
        implements FZHistoryContract$Presenter {

    public FZHistoryPresenter(FZHistoryContract$View view, FZHistoryModel model) {
        super(view, model);
    }

    /**
     * Turns a finished amount into a whole percentage of total; a total of 0 returns 0 to avoid
     * dividing by zero.
     */
    private int progressPercent(int total,int finish){
        if(total == 0){
            return 0;
        }
        // Integer division rounds down, so a real but tiny progress can come out as 0.
        int percent = finish * 100 / total;
        // A rounded-down 0 is raised to 1 only when finish reaches 1000. Example: total 200000 and
        // finish 1500 give 150000 / 200000 = 0, then 1; finish 500 stays 0.
        if(percent == 0){
            return  finish < 1000 ? 0 : 1;
        }else{
            return percent;
        }
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.loadHistoryList(offset,pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FZHistoryBean>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        onLoadFailed(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZHistoryBean>> response) {
                        // The last play record from the audio player decides which entry on this
                        // page is marked as playing.
                        FZAudioHistory playHistory = FZAudioPlayManager.getInstance().getLastPlayHistory();
                        FZHistoryBean playingAudioBean = null;
                        for (FZHistoryBean audioBean : response.data) {
                            // Only entries of type "audio" whose course_show_id equals the album
                            // id of the last play match; with no play record or no album id, the
                            // list is left unchanged.
                            if(playHistory != null && playHistory.albumId != null && "audio".equals(audioBean.type) &&
                                    playHistory.albumId.equals(audioBean.course_show_id)){
                                // audioId is set to the album id of the play record, not to its
                                // audio id.
                                audioBean.audioId = playHistory.albumId;
                                // Local listening records for this album are searched for the
                                // track that was played last; its stored duration and progress
                                // give the entry's percentage.
                                List<FZFmAudioRecord> records = FZFmAudioRecordDao.getInstance().
                                        findByFmId(audioBean.course_show_id);
                                if(FZUtils.isListNotEmpty(records)){
                                    for (FZFmAudioRecord record : records) {
                                        if(record.audioId.equals(playHistory.audioId)){
                                            audioBean.progress =
                                                    progressPercent((int) record.duration, record.progress);
                                            FZLogger.log(tag,"audioBean.progress == "+audioBean.progress);
                                            break;
                                        }
                                    }
                                }
                                // If several entries match, the last one found is the one moved.
                                playingAudioBean = audioBean;
                            }
                        }
                        // The matched entry is removed and inserted at index 0, so only this
                        // page's order changes.
                        if(playingAudioBean != null){
                            response.data.remove(playingAudioBean);
                            response.data.add(0,playingAudioBean);
                        }
                        onLoadSuccess(response.data);
                    }
                }));
    }

    @Override
    public void deleteHistory(boolean isAll) {
        String delAudioId = null;
        String delShowId = null;
        if(!isAll){
            StringBuffer idBuffer = new StringBuffer();
            StringBuffer showBuffer = new StringBuffer();
            // Only entries flagged with isSelectDel are collected; type "show" ids go to one list
            // and every other type goes to the course id list.
            for (FZHistoryBean audioBean : items) {
                if(audioBean.isSelectDel){
                    if("show".equals(audioBean.type)){
                        showBuffer.append(audioBean.course_show_id);
                        showBuffer.append(",");
                    }else{
                        idBuffer.append(audioBean.course_show_id);
                        idBuffer.append(",");
                    }
                }
            }
            // Drops the trailing comma, so "12,34," is sent as "12,34"; empty buffers are left as
            // they are.
            if (showBuffer.length() > 0) showBuffer.delete(showBuffer.length() - 1, showBuffer.length());
            if (idBuffer.length() > 0) idBuffer.delete(idBuffer.length() - 1, idBuffer.length());

            delAudioId = idBuffer.toString();
            delShowId = showBuffer.toString();

            // With nothing selected, a toast is shown and no request is sent.
            if(TextUtils.isEmpty(delAudioId) && TextUtils.isEmpty(delShowId)){
                ToastUtils.show(CommonData.getString(R.string.check_del_footprint));
                return;
            }
        }
        // delAudioId fills the model's courseIds and delShowId fills its showIds, in that order.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.deleteHistory(isAll ? 1 : 0,delAudioId,delShowId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(FZResponse response) {
                view.onDeleteSuccess();
                // The list reloads only after a successful delete; on error the server message is
                // shown and the list is left as it is.
                refresh();
            }
        }));
    }
}
