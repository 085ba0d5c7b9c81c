package refactor.business.main.home.cooperation.video;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.base.FZListDataFragment;

/**
 * Second tab of the cooperation screen: a two-column grid of clips to dub with a partner; a tap
 * opens the clip.
 */
public class CooperationVideoListFragment extends FZListDataFragment<CooperationVideoPresenter, FZICourseVideo> {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected BaseViewHolder<FZICourseVideo> createItemViewHolder() {
        return new FZCourseVideoVH();
    }

    @Override
    protected void onItemClick(View v, int position) {
        FZICourseVideo video = adapter.getItem(position);
        DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if (video != null && service != null) {
            service.openMatchOriginalVideo(video.getId(), "", "");
        }
    }
}
