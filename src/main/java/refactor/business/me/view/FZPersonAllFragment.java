/*
 * Shows one user's home list, which mixes section titles, listening entries, main courses and dub
 * works, each drawn by its own view holder. Tapping an item, or a title's more button, opens the
 * matching screen. onCreate injects the routed services. onCreateView builds the presenter once,
 * using the uid from the activity-scoped PersonHomeViewModel, and passes every personSpace update
 * on to it. The adapter reads its items from the presenter's data, and the recycler setup turns
 * pull-to-refresh off and pins the empty view near the top.
 */
package refactor.business.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.feizhu.publicutils.ToastUtils;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.me.PersonHomeViewModel;
import refactor.business.me.contract.FZPersonAllContract$Presenter;
import refactor.business.me.contract.FZPersonAllContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZDubWork;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.moreDubExplain.MoreDubExplainActivity;
import refactor.business.me.moreMainCourse.MoreMainCourseActivity;
import refactor.business.me.presenter.FZPersonAllPresenter;
import refactor.business.me.view.viewholder.FZDubWorkVH;
import refactor.business.me.view.viewholder.FZPersonAllDubExplainVH;
import refactor.business.me.view.viewholder.FZPersonAllMainCourseVH;
import refactor.business.me.view.viewholder.FZPersonAllTitleVH;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.FZMoreViewHolder;
import refactor.common.baseUi.FZMoreViewVerticalVH;
import refactor.common.utils.FZScreenUtils;

public class FZPersonAllFragment extends FZLazyFetchListDataFragment<FZPersonAllContract$Presenter, Object> implements FZPersonAllContract$View {

    /**
     * Set when onCreate calls Router inject; onItemClick uses it without a null check for
     * main-course items.
     */
    @Autowired(name = "/serviceMainCourse/mainCourse")
    MainCourseService mMainCourseService;


    /**
     * Called by the personSpace observer registered in onCreateView; the presenter receives the
     * whole space object.
     */
    private void renderPersonSpace(FZPersonSpace personSpace) {
        mPresenter.setPersonSpace(personSpace);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, so the routed course service is in place before any
        // list item can be clicked.
        Router.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The provider is scoped to the hosting activity, so the uid and personSpace come from the
        // activity's single PersonHomeViewModel instance.
        PersonHomeViewModel personHomeViewModel = new ViewModelProvider(requireActivity()).get(PersonHomeViewModel.class);
        // The new presenter is not assigned here, so this check only stops a second presenter when
        // mPresenter was already set by an earlier pass.
        if (mPresenter == null) {
            new FZPersonAllPresenter(this, new FZMeModel(), personHomeViewModel.getUid());
        }
        // This observes on the view's lifecycle, so updates stop when the view is destroyed.
        // It is registered again each time the view is created.
        personHomeViewModel.personSpace.observe(getViewLifecycleOwner(),  this::renderPersonSpace);

        // createAdapter dereferences mPresenter, so the presenter has to exist before the base
        // list view is built.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        // No single holder is needed, because the adapter below picks a holder for each view type.
        return null;
    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        CommonRecyclerAdapter<Object> commonRecyclerAdapter = new CommonRecyclerAdapter<Object>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Types 1 to 4 match the values from getItemViewType, and any other type gets an
                // FZErrorViewHolder.
                switch (viewType) {
                    case 1:
                        // The title holder's callback passes a section type, not a list position,
                        // on to openMoreDetail.
                        return (BaseViewHolder) new FZPersonAllTitleVH<>((position) -> onMoreClick(position));
                    case 2:
                        return (BaseViewHolder) new FZPersonAllDubExplainVH<>();
                    case 3:
                        return (BaseViewHolder) new FZPersonAllMainCourseVH<>();
                    case 4:
                        return (BaseViewHolder) new FZDubWorkVH<>();
                    default:
                        return new FZErrorViewHolder<Object>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The view type is chosen by the item's class; for example, an FZDubWork at any
                // position gives type 4 and is drawn by FZDubWorkVH.
                Object data = getItem(position);
                if (data instanceof FZPersonAllTitleVH.PersonAllTitle) {
                    return 1;
                } else if (data instanceof FZPersonAllDubExplainVH.PersonAllDubExplain) {
                    return 2;
                } else if (data instanceof FZPersonAllMainCourseVH.PersonAllMainCourse) {
                    return 3;
                } else if (data instanceof FZDubWork) {
                    return 4;
                }
                return super.getItemViewType(position);
            }

            private void onMoreClick(int type) {
                openMoreDetail(type);
            }
        };
        return commonRecyclerAdapter;
    }

    @Override
    protected void initRecyclerView() {
        // 更多
        refreshView.setMoreViewHolder(new FZMoreViewVerticalVH(new FZMoreViewHolder.LoadMore("已经全部加载完毕")));
        super.initRecyclerView();
        // Pull-to-refresh stays off; new data reaches the list only through renderPersonSpace.
        refreshView.setRefreshEnable(false);
        // The cast requires the empty view's parent to be a RelativeLayout, or ClassCastException
        // is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getEmptyView().getView().getLayoutParams();
        // The empty view sits 70dp below the top with wrap-content height, instead of filling the
        // list area.
        layoutParams.topMargin = FZScreenUtils.dp2px(mActivity, 70);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        refreshView.getEmptyView().getView().setLayoutParams(layoutParams);
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Items of any other type, such as section titles, do nothing when tapped.
        Object item = adapter.getItem(position);
        if (item instanceof FZPersonAllDubExplainVH.PersonAllDubExplain) {
            // 听力
            FZPersonAllDubExplainVH.PersonAllDubExplain courseInfo = (FZPersonAllDubExplainVH.PersonAllDubExplain) item;
            startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity, courseInfo.getId()));

        } else if (item instanceof FZPersonAllMainCourseVH.PersonAllMainCourse) {
            FZPersonAllMainCourseVH.PersonAllMainCourse mainCourse = (FZPersonAllMainCourseVH.PersonAllMainCourse) item;
            // A bought course goes to openOwnedCourse and an unbought one to openCourseById, both by
            // the same id.
            if (mainCourse.isBuy()) {
                mMainCourseService.openOwnedCourse(mainCourse.getId());
            } else {
                mMainCourseService.openCourseById(mainCourse.getId());
            }

        } else if (item instanceof FZDubWork) {
            // 配音作品
            FZDubWork dubWork = (FZDubWork) item;
            // Second-study works are checked before dubbing_type and go to the routed service, and
            // the tap is ignored if that route yields no service.
            if (dubWork.isSecondStudy()) {
                ModuleSecondStudyService moduleSecondStudyService = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                if (moduleSecondStudyService != null) moduleSecondStudyService.openSecondStudy(String.valueOf(dubWork.id));
            } else if ("3".equals(dubWork.dubbing_type)) {
                // For dubbing_type "3", only show_status "0" opens the face-show screen. "-1"
                // shows one toast and any other value, such as "1", shows the other; both then
                // return.
                if ("-1".equals(dubWork.show_status)) {
                    ToastUtils.show(mActivity, "作品违规，无法查看");
                    return;
                } else if (!"0".equals(dubWork.show_status)) {
                    ToastUtils.show(mActivity, "审核中，无法查看");
                    return;
                }
                FZDubFaceShowActivity
                        .Companion.originJump(requireContext()).putExtra("extra_show_id", dubWork.id).putExtra("extra_show_from", 4).setFrom("个人主页").start();
            } else {
                // Every other work opens the regular show screen for that work id, tagged with the
                // home-page source.
                startActivity(FZShowDubActivity.getOtherShowIntent(dubWork.id).putExtra("from", "个人主页"));
            }
        }
    }

    private void openMoreDetail(int type) {
        String nickname = mPresenter.getNickname();
        // A null nickname gives an empty prefix, so the title is only the section name; otherwise
        // it is the nickname followed by "的".
        nickname = nickname != null ? nickname + "的" : "";

        // Type 1 opens the listening list and type 2 the quality-course list, both for the
        // presenter's user id; any other type does nothing.
        switch (type) {
            case 1:
                startActivity(MoreDubExplainActivity.newIntent(mActivity, mPresenter.getUserId(), nickname + "听力"));
                return;
            case 2:
                startActivity(MoreMainCourseActivity.newIntent(mActivity, mPresenter.getUserId(), nickname + getString(R.string.quality_course)));
                return;
            default:
        }
    }
}
