/*
 * Lists a person's dub works without pull-to-refresh and opens a screen when a work is tapped. The
 * presenter is built in onCreateView with the uid from the activity-scoped PersonHomeViewModel.
 * Each personSpace update from that view model sets the presenter's work limit. onItemClick picks
 * the destination by checking, in order: a null item, second-study works, works with dubbing_type
 * "3", and finally top works against ordinary ones.
 */
package refactor.business.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.feizhu.publicutils.ToastUtils;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.me.PersonHomeViewModel;
import refactor.business.me.contract.FZPersonWorksContract$Presenter;
import refactor.business.me.contract.FZPersonWorksContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZDubWork;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.presenter.FZPersonWorksPresenter;
import refactor.business.me.view.viewholder.FZDubWorkVH;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZMoreViewHolder;
import refactor.common.baseUi.FZMoreViewVerticalVH;
import refactor.common.utils.FZScreenUtils;

/**
 * 作品列表
 */
public class FZPersonWorksFragment extends FZLazyFetchListDataFragment<FZPersonWorksContract$Presenter, FZDubWork>
        implements FZPersonWorksContract$View {

    /**
     * Each personSpace emission passes its shows value to the presenter as the work limit.
     */
    private void onPersonSpaceLoaded(FZPersonSpace personSpace) {
        mPresenter.setWorkLimit(personSpace.shows);
    }

    @Override
    protected FZBaseViewHolder<FZDubWork> createItemViewHolder() {
        return new FZDubWorkVH<>();
    }

    /**
     * The load-more footer is set before the base setup runs. Afterwards refreshing is turned off,
     * and the empty view is pinned to the top, 70 dp down, with wrap-content height.
     */
    @Override
    protected void initRecyclerView() {
        refreshView.setMoreViewHolder(new FZMoreViewVerticalVH(new FZMoreViewHolder.LoadMore(getString(R.string.text_all_loading_completed))));
        super.initRecyclerView();
        refreshView.setRefreshEnable(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getEmptyView().getView().getLayoutParams();
        layoutParams.topMargin = FZScreenUtils.dipToPx(mActivity, 70);
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        refreshView.getEmptyView().getView().setLayoutParams(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model lookup, presenter creation and observer registration all run only while
        // mPresenter is null.
        if (mPresenter == null) {
            // The view model is scoped to the host activity, so the uid and personSpace are shared
            // with anything else that gets this view model from the same activity.
            PersonHomeViewModel personHomeViewModel = new ViewModelProvider(requireActivity()).get(PersonHomeViewModel.class);
            new FZPersonWorksPresenter(this, new FZMeModel(), personHomeViewModel.getUid());
            personHomeViewModel.personSpace.observe(
                    getViewLifecycleOwner(),
                    this::onPersonSpaceLoaded
            );
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onItemClick(View view, int position) {
        // If getItem returns null, the tap is ignored.
        FZDubWork dubWork = adapter.getItem(position);
        if(dubWork == null) {
            return;
        }

        if(dubWork.isSecondStudy()) {
            // The service is looked up by path, and if none comes back the tap does nothing. The
            // work id is passed as a string.
            ModuleSecondStudyService server = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
            if(server != null) {
                server.openSecondStudy(dubWork.id + "");
            }
            return;
        }

        // For type "3", show_status decides the outcome. "-1" shows a violation toast, "0" opens
        // the face show screen, and any other value, such as "1", shows an under-review toast.
        if ("3".equals(dubWork.dubbing_type)) {
            if("-1".equals(dubWork.show_status)) {
                ToastUtils.show(mActivity, "作品违规，无法查看");
                return;
            } else if(!"0".equals(dubWork.show_status)) {
                ToastUtils.show(mActivity, "审核中，无法查看");
                return;
            }

            // Opens with the work id, from code 4 and the personal home page as source label.
            FZDubFaceShowActivity.Companion.originJump(requireContext())
                    .putExtra("extra_show_id", dubWork.id)
                    .putExtra("extra_show_from", 4)
                    .setFrom("个人主页")
                    .start();
            return;
        }

        Intent intent;
        // Top works open through the other-show intent with only the id. Other works also pass 1,
        // the owner's uid as a string and the list position.
        if(dubWork.isTopWork) {
            intent = FZShowDubActivity.getOtherShowIntent(dubWork.id);
        } else {
            intent = FZShowDubActivity.getShowIntentWithUser(dubWork.id, 1, dubWork.uid + "", position);
        }
        intent.putExtra("from", "个人主页");
        startActivity(intent);
    }
}
