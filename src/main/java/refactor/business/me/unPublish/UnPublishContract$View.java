/*
 * View side: the shared list contract plus hooks for a finished delete and for showing a toast.
 */
package refactor.business.me.unPublish;

import refactor.business.me.baseMyDubList.BaseMyDubListContract$View;

public interface UnPublishContract$View extends BaseMyDubListContract$View<UnPublish> {

    void onDeleteSuccess();

    void showToast(String msg);
}
