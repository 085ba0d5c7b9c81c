/*
 * Shows a show's comments in a list, with data and paging handled by a CommentContract$Presenter
 * that setPresenter must supply before onActivityCreated runs. onCreate injects the services and
 * gets the ShowDetailViewModel scoped to the host activity. onCreateView inflates the binding and
 * links its comment-input visibility to that view model. onActivityCreated builds a player, an
 * adapter over the presenter's data list and the load-more hook, then subscribes the presenter.
 * One SimpleExoPlayer serves all comment rows; it is paused in onPause and released in onDestroy.
 */
package com.fz.module.dub.showDetail.comment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.Injection;
import com.fz.module.dub.databinding.ModuleDubFragmentShowCommentBinding;
import com.fz.module.dub.showDetail.ShowDetailViewModel;
import com.fz.module.dub.showDetail.bean.CommentTitle;
import com.fz.module.dub.showDetail.bean.ShowComment;
import com.fz.module.dub.showDetail.bean.ShowDetail;
import com.fz.module.dub.showDetail.vh.CommentTitleVH;
import com.fz.module.dub.showDetail.vh.CommentVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class CommentFragment extends BaseFragment implements CommentContract$View, View.OnClickListener {

    private ModuleDubFragmentShowCommentBinding binding;
    private ShowDetailViewModel viewModel;

    private CommentContract$Presenter presenter;

    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    /**
     * Shared by every CommentVH the adapter creates, so at most one comment's media drives this
     * player at a time.
     */
    private SimpleExoPlayer player;

    @Override
    public void setPresenter(CommentContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        binding.commentRecycler.showLoading();
    }

    @Override
    public void hideLoading() {
        binding.commentRecycler.hideLoading();
    }

    @Override
    public void showList(boolean flag) {
        binding.commentRecycler.showList(flag);
    }

    @Override
    public void showEmpty() {
        binding.commentRecycler.showEmpty();
    }

    @Override
    public void showError() {
        binding.commentRecycler.showError();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before the adapter because every CommentVH takes this player. A player from an
        // earlier view is released here, and the last one in onDestroy.
        if (player != null) {
            player.release();
        }
        player = ExoPlayerFactory.newSimpleInstance(activity);
        // The adapter wraps presenter.getData() directly, so presenter must already be set here or
        // this line throws NullPointerException.
        CommonRecyclerAdapter<Object> adapter = new CommonRecyclerAdapter<Object>(presenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Handles only the two view types that getItemViewType below returns; any other
                // type gets null.
                switch (viewType){
                    case 1: return new CommentTitleVH();
                    case 2: return new CommentVH(player);
                    default:
                        return null;
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Item class picks the row kind: a CommentTitle is type 1 (section header) and a
                // ShowComment is type 2 (comment row).
                if(getItem(position) instanceof CommentTitle){
                    return 1;
                }
                if(getItem(position) instanceof ShowComment){
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.commentRecycler.setAdapter(adapter);
        // Pull-to-refresh is off, so onRefresh is left empty and only load-more moves paging
        // forward.
        binding.commentRecycler.setRefreshEnable(false);
        binding.commentRecycler.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Reaching the list's end asks the presenter for the next page, which ends in
                // CommentPresenter.fetchData.
                presenter.loadMore();
            }
        });
        // The empty and error placeholder comes from Injection, which is given the presenter.
        binding.commentRecycler.setPlaceHolderView(Injection.createEmptyPlaceHolderWithPresenter(activity, presenter));
        binding.commentRecycler.setMoreViewHolder(new VerticalMoreViewHolder());
        // Called last, once the adapter, layout manager and listeners are in place.
        presenter.subscribe();
    }

    @Override
    public void onClick(View v) {
        // Both views reach this handler through the binding's click listener set in onCreateView.
        // Tapping the container hides the comment input, and tapping the entry shows it.
        if(binding.commentContainer == v){
            viewModel.isShowCommentInput.set(false);
        }else if(binding.commentEntry == v){
            viewModel.isShowCommentInput.set(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        // Scoped to the activity rather than this fragment, so other fragments of the same
        // activity that ask for ShowDetailViewModel get this same instance and its
        // isShowCommentInput state.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(ShowDetailViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleDubFragmentShowCommentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // Gives the layout the same isShowCommentInput field that onClick sets.
        binding.setCommentVisible(viewModel.isShowCommentInput);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player from the latest onActivityCreated; this assumes that method ran,
        // since player is only assigned there.
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only clears play-when-ready, so the loaded media stays ready to resume.
        player.setPlayWhenReady(false);
    }
}
