/*
 * Loads one page of remind messages of kind "group" and filters them by their numeric mtype
 * against the logged-in user's school identity. Only the matching items go to onLoadSuccess.
 * offset, pageSize, items, view, model and subscriptions are inherited from FZListDataPresenter,
 * so paging and the accumulated item list live in the base class. Each response also checks
 * whether the base list is still empty and, if so, asks the view for its empty-messages state.
 */
package refactor.business.schoolClass.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.message.model.FZMessageModel;
import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.business.schoolClass.contract.FZClassMsgContract$View;
import refactor.common.base.FZListDataPresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZClassMsgPresenter extends FZListDataPresenter<FZClassMsgContract$View, FZMessageModel, FZMessageRemindInfo>{
    public FZClassMsgPresenter(FZClassMsgContract$View view, FZMessageModel fzMessageModel) {
        super(view, fzMessageModel);
    }

    @Override
    protected void loadData() {
        // The request uses the base class's current offset and pageSize. Its subscription is
        // stored in subscriptions with the presenter's other requests.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getRemindInfos(offset, pageSize, "group"),
                new FZNetBaseSubscriber<FZResponse<List<FZMessageRemindInfo>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // Any failed request switches the view to its empty state, whatever
                        // earlier pages already show.
                        view.showEmpty();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZMessageRemindInfo>> fzResponse) {
                        super.onSuccess(fzResponse);
                        try {
                            if (fzResponse.data != null && fzResponse.data.size() > 0) {
                                List<FZMessageRemindInfo> listStudent = new ArrayList<FZMessageRemindInfo>();
                                List<FZMessageRemindInfo> listTeacher = new ArrayList<FZMessageRemindInfo>();
                                // The identity is read once per response. getUser() and
                                // school_identity must be non-null here, because the equals call
                                // below would otherwise throw a NullPointerException, which the
                                // catch block does not handle.
                                String schoolIdentity = FZLoginManager.getInstance().getUser().school_identity;
                                for (FZMessageRemindInfo fzMessageRemindInfo : fzResponse.data) {
                                    // A non-numeric mtype throws NumberFormatException, caught
                                    // below. That abandons the whole response, including items
                                    // already sorted, and also skips the empty check.
                                    int msgType = Integer.parseInt(fzMessageRemindInfo.mtype);
                                    // Types 1 and 3 go to the student list and types 2 and 3 to
                                    // the teacher list. Any other type is dropped.
                                    if (msgType == 1 || msgType == 3) {
                                        listStudent.add(fzMessageRemindInfo);
                                    }
                                    if (msgType == 2 || msgType == 3) {
                                        listTeacher.add(fzMessageRemindInfo);
                                    }
                                }
                                // Example: types [1, 2, 3] with identity "1" pass the type 1 and
                                // type 3 items on. Any other identity gets the type 2 and type 3
                                // items.
                                if (schoolIdentity.equals("1")) {
                                    if (listStudent.size() > 0) {
                                        onLoadSuccess(listStudent);
                                    } else {
                                        view.showEmpty();

                                    }
                                } else {
                                    if (listTeacher.size() > 0) {
                                        onLoadSuccess(listTeacher);
                                    } else {
                                        view.showEmpty();
                                    }
                                }
                            }
                            // This runs for every successful response, even when data is null or
                            // empty, and it tests the accumulated base list rather than this page.
                            // A page that filters down to nothing can therefore trigger both
                            // showEmpty and showEmptyMessages.
                            if (items.size() <= 0 ) {
                                view.showEmptyMessages();
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

}
