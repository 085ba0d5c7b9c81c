/*
 * Lists users' dubbing recordings for one audio lesson, with likes and playback inside the list.
 * The course id comes from the arguments in onCreate and can be replaced by updateDubList, which
 * hands it to the presenter and reloads. A dub-submitted event also reloads. When the host is
 * FZFmCourseAudioPlayActivity, the list height follows that activity's player-height stream and
 * the empty state's button starts dubbing there. The subscription and EventBus registration are
 * released in onDestroy.
 */
package refactor.business.learn.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.contract.FZFmCourseDubListContract$Presenter;
import refactor.business.learn.contract.FZFmCourseDubListContract$View;
import refactor.business.learn.model.FZFmDubSubmitSucEvent;
import refactor.business.learn.model.bean.FmCourseAudioPlayFragmentData;
import refactor.business.learn.model.bean.FmDubShow;
import refactor.business.learn.presenter.FZFmCourseDubListPresenter;
import refactor.business.learn.view.viewholder.FZFmShowDubItemAnimController;
import refactor.business.learn.view.viewholder.FZFmShowDubItemVH;
import refactor.common.base.FZPlaceHolderView;

public class FZFmCourseDubListFragment extends ListDataFragment<FZFmCourseDubListContract$Presenter, FmDubShow> implements FZFmCourseDubListContract$View {


    /**
     * Set from the "id" argument in onCreate and replaced by updateDubList.
     */
    private String courseId;
    private FZPlaceHolderView placeHolderView;

    /**
     * The bundle keys must match the ones read back in onCreate.
     */
    public static FZFmCourseDubListFragment newInstance(FmCourseAudioPlayFragmentData.DubListFragmentData data) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", data.audioId);
        bundle.putString("id", data.id);
        bundle.putString("srtUrl", data.srtUrl);
        bundle.putString("picUrl", data.picUrl);
        FZFmCourseDubListFragment fragment = new FZFmCourseDubListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseViewHolder<FmDubShow> createItemViewHolder() {
        return new FZFmShowDubItemVH(new FZFmShowDubItemVH.Callback() {
            @Override
            public void onSupportClick(int position) {
                // A like tap is forwarded by position; the presenter owns the toggle.
                presenter.toggleSupport(position);
            }
        });
    }

    public void updateDubList(FmCourseAudioPlayFragmentData.DubListFragmentData data) {
        String audioId = data.audioId;
        courseId = data.id;
        // The presenter is given the new course id before refresh reloads the list.
        presenter.setCourseId(courseId);
        presenter.refresh();
    }

    /**
     * The placeholder is customised after the base empty handling; its button only acts when the
     * host is the audio play activity.
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        placeHolderView.getErrorTextView().setGravity(Gravity.CENTER);
        placeHolderView.setEmptyImage(R.drawable.module_common_ic_empty);
        placeHolderView.setEmptyButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof FZFmCourseAudioPlayActivity) {
                    ((FZFmCourseAudioPlayActivity)activity).startDub();
                }
            }
        }, "立即跟读");
        placeHolderView.getEmptyTextView().setBackgroundResource(R.drawable.bg_common_btn);
        placeHolderView.getEmptyTextView().setTextColor(Color.WHITE);
        placeHolderView.showEmpty();
        placeHolderView.getErrorTextView().setText("点赞多的，都是来得早的\n快来读一段吧～");
    }

    @Override
    public void showList(boolean enabled) {
        super.showList(enabled);
    }

    /**
     * Holds the player-height subscription; it is disposed in onDestroy, not onDestroyView.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String audioId = getArguments().getString("audioId");
        courseId = getArguments().getString("id");
        String srtUrl = getArguments().getString("srtUrl");
        String picUrl = getArguments().getString("picUrl");
        // The presenter is built here with the view and the argument course id, before any view is
        // created.
        new FZFmCourseDubListPresenter(this, courseId);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops the shared item animation singleton when this list's views go away.
        FZFmShowDubItemAnimController.getInstance().stop();
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(FZFmDubSubmitSucEvent event) {
        // 刷新列表
        FZLogger.log("FZFmCourseDubListFragment", "收到fm配音成功event，刷新数据...");
        presenter.refresh();
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // The lesson audio player and its notification are stopped before dub playback toggles, so
        // the two don't play together.
        FZFmAudioPlayer.getInstance().stop();
        FmNotifyManager.getInstance().release();
        presenter.togglePlay(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared play manager whenever the fragment leaves the foreground.
        FZAudioPlayManager.getInstance().pause();
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        // showEmpty uses this placeholder, so content views must be built before an empty state is
        // shown.
        placeHolderView = new FZPlaceHolderView(requireContext());
        recyclerView.setPlaceHolderView(placeHolderView);
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.c1));

       if (activity instanceof FZFmCourseAudioPlayActivity) {
           // Each height emitted by the host becomes the swipe layout's height, so the list fills
           // whatever space the player leaves.
           Disposable disposable = ((FZFmCourseAudioPlayActivity) activity).getPlayerHeight().subscribe(new Consumer<Integer>() {
               @Override
               public void accept(Integer height) throws Exception {
                   ViewGroup.LayoutParams lp = recyclerView.getXSwipeRefreshLayout().getLayoutParams();
                   lp.height = height;
                   recyclerView.getXSwipeRefreshLayout().setLayoutParams(lp);
               }
           });
           disposables.add(disposable);
       }
    }
}
