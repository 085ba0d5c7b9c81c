package refactor.business.message.model;

import java.util.List;

import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;
import rx.Observable;

/**
 * Reminder messages (new fans, class notices) and the class task a notice points at.
 */
public class FZMessageModel extends FZBaseModel {

    /**
     * type picks the kind of reminder, e.g. "fans" or "group".
     */
    public Observable<FZResponse<List<FZMessageRemindInfo>>> getRemindInfos(int start, int rows, String type) {
        return api.getMessageRemindList(start, rows, type);
    }

    public Observable<FZResponse<FZStudentTaskDetail>> getStudentTaskDetail(String taskId, String uid) {
        return api.getStudentTaskDetail(taskId, uid);
    }
}
