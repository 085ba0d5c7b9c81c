/*
 * List view bound to the dub list presenter, with no extra methods.
 */
package refactor.business.learn.contract;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface FZFmCourseDubListContract$View extends ListDataContract$View<FZFmCourseDubListContract$Presenter> {}
