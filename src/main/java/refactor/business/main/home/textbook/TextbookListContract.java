package refactor.business.main.home.textbook;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.lib.base.mvp.ListDataContract$View;

import refactor.business.main.model.bean.FZICourseVideo;

/**
 * The textbook list of a school and grade: a paged list of albums under the route's title.
 */
public interface TextbookListContract {
    interface View extends ListDataContract$View<Presenter> {
    }

    interface Presenter extends ListDataContract$Presenter<FZICourseVideo> {
        String getTitle();
    }
}
