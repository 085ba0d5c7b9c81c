/*
 * Shows one category's albums in a refreshable list backed by the AlbumListModel obtained through
 * the ViewModelProvider of activity. newInstance stores the category id in the arguments, and
 * onCreateView reads it back. initList then wires the adapter, the refresh and load-more
 * callbacks, and an observer on that category's list LiveData. The first onResume with an id asks
 * the model to refresh, and the model's setValue then reaches updateList.
 */
package refactor.business.learningCourses.albumList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.Injection;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentLearingAlbumListBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import aptintent.lib.AptIntent;
import refactor.business.FZIntentCreator;

// 课程列表
public class AlbumListFragment extends BaseFragment {

    private FragmentLearingAlbumListBinding binding;
    private AlbumListModel model;
    private String categoryId;
    /**
     * getRankShowData(categoryId) must return non-null here, which holds once the model's
     * fetchRankCategory has stored an entry for this id.
     */
    private void initList() {
        final CommonRecyclerAdapter<AlbumListEntity> adapter = new CommonRecyclerAdapter<AlbumListEntity>() {
            @Override
            public BaseViewHolder<AlbumListEntity> createViewHolder(int viewType) {
                return new AlbumListVH();
            }
        };
        // Opens the album page for the tapped row, passing its albumId.
        adapter.setOnItemClickListener((view, position) -> onItemClick(adapter, view, position));
        binding.recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        // Refresh resets the model's offset to 0 and reloads; load-more advances the offset by 20
        // and appends.
        binding.recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                model.refreshRankShowList(categoryId);
            }

            @Override
            public void onLoadMore() {
                model.fetchMoreRankShowList(categoryId);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Retry from the empty placeholder does a full refresh.
        binding.recyclerView.setPlaceHolderView(Injection.createEmptyPlaceHolderWithClick(activity, this::onPlaceHolderRetry));
        binding.recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.recyclerView.setAdapter(adapter);
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not end up with a second observer.
        model.getRankShowData(categoryId).getListLiveData().observe(getViewLifecycleOwner(), list -> updateList(adapter, list));
        // Gives the layout the same AlbumListData that the observer reads.
        binding.setData(model.getRankShowData(categoryId));
    }

    private static void onItemClick(CommonRecyclerAdapter<AlbumListEntity> adapter, View view, int position) {
        AlbumListEntity item = adapter.getItem(position);
        view.getContext().startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(view.getContext(), item.getAlbumId()));
    }

    private void onPlaceHolderRetry(View view) {
        model.refreshRankShowList(categoryId);
    }

    private static void updateList(CommonRecyclerAdapter<AlbumListEntity> adapter, List<AlbumListEntity> list) {
        adapter.setDatas(list);
    }

    /**
     * The id is stored under "category_id", the key that onCreateView reads back.
     */
    public static AlbumListFragment newInstance(String categoryId) {
        Bundle arguments = new Bundle();
        arguments.putString("category_id", categoryId);

        AlbumListFragment fragment = new AlbumListFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLearingAlbumListBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        // Scoped to activity rather than to this fragment, so pages under the same activity share
        // one model and its per-category map.
        model = new ViewModelProvider(((FragmentActivity) activity)).get(AlbumListModel.class);

        if(getArguments() != null) {
            categoryId = getArguments().getString("category_id");
            initList();
        } else {
            // Without arguments there is no category id, so the list shows its error state and
            // nothing is loaded.
            binding.recyclerView.showError();
        }
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * True until the first refresh. It lives with this fragment instance, so later resumes of the
     * same instance do not reload.
     */
    private boolean needRefresh = true;

    @Override
    public void onResume() {
        super.onResume();
        // Under the pager's resume-only-current behaviour, this runs when the page first becomes
        // current; an empty id skips the refresh and leaves needRefresh set.
        if (needRefresh && !FZUtils.isEmptyString(categoryId)) {
            needRefresh = false;
            model.refreshRankShowList(categoryId);
        }
    }

    @Override
    protected boolean isLoggable() {
        return false;
    }
}
