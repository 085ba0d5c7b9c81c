package refactor.business.main.multisearch;

import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.module.dub.service.DubService;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.data.javabean.MoreMainCourse;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.business.main.view.viewholder.MoreMainCourseVH;
import refactor.common.base.FZBaseRecyclerFragment;

/**
 * Combined search results in one list: main courses, albums, courses and audio, each row opening
 * its own detail page.
 */
public class MultiSearchFragment extends FZBaseRecyclerFragment<MultiSearchPresenter> {

    private static final int TYPE_MAIN_COURSE = 1;
    private static final int TYPE_COURSE = 2;

    private CommonRecyclerAdapter<Object> adapter;

    public static MultiSearchFragment newInstance() {
        return new MultiSearchFragment();
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        adapter = new CommonRecyclerAdapter<Object>(mPresenter.getItems()) {
            @Override
            public int getItemViewType(int position) {
                return getItem(position) instanceof MoreMainCourse ? TYPE_MAIN_COURSE : TYPE_COURSE;
            }

            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return viewType == TYPE_MAIN_COURSE ? new MoreMainCourseVH() : new FZCourseVideoVH();
            }
        };
        adapter.setOnItemClickListener((v, position) -> onItemClicked(adapter.getItem(position)));
        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        refreshView.setAdapter(adapter);
        return view;
    }

    public void showResult() {
        hideLoading();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onItemClicked(Object item) {
        if (item instanceof MoreMainCourse) {
            MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
            if (service != null) {
                service.openCourseById(((MoreMainCourse) item).getId());
            }
        } else if (item instanceof FZVideoSearch.Album) {
            startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity, ((FZVideoSearch.Album) item).getId()));
        } else if (item instanceof FZFmCourse) {
            startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity, ((FZFmCourse) item).getId(), "列表", "综合"));
        } else if (item instanceof FZICourseVideo) {
            DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if (service != null) {
                service.openMatchOriginalVideo(((FZICourseVideo) item).getId(), "", "");
            }
        }
    }
}
