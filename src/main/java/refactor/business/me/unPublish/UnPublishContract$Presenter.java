/*
 * Presenter side for unpublished dubs: the shared list contract plus a handler for a publish tap.
 */
package refactor.business.me.unPublish;

import refactor.business.me.baseMyDubList.BaseMyDubListContract$Presenter;

public interface UnPublishContract$Presenter extends BaseMyDubListContract$Presenter<UnPublish> {

    void handleUnPublishClick(UnPublish unPublish);
}
