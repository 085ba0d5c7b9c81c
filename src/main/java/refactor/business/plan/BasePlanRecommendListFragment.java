/*
 * Shows a mixed list of recommended plan items in one RecyclerView: title rows, albums, main
 * courses, audio courses, word books, scheme entries and easy-learning entries. Taps and button
 * presses become navigation, presenter calls and analytics events. The adapter reads its rows from
 * the presenter's getData list. getItemViewType maps each row's class to a number, and
 * createViewHolder builds the holder for that number, wiring its callbacks to the presenter's add
 * or cancel methods. Add presses call the presenter first and then send a click event, exposure
 * callbacks send a browse event, and both read page status from the host activity when it is an
 * AddPlanActivity.
 */
package refactor.business.plan;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.learn.activity.FZFmCourseDetailActivity;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.plan.data.PlanPurchasedMainCourse;
import refactor.business.plan.data.PlanRecommendEntity;
import refactor.business.plan.data.PlanWordData;
import refactor.business.plan.data.PurchasedMainCourse;
import refactor.business.plan.data.TitleData;
import refactor.business.plan.impl.PlanCallback;
import refactor.business.plan.vh.CommonPlanItemVH;
import refactor.business.plan.vh.PlanPurchasedAlbumVH;
import refactor.business.plan.vh.PlanPurchasedFMVH;
import refactor.business.plan.vh.PlanPurchasedMainCourseVH;
import refactor.business.plan.vh.PlanRecommendAlbumVH;
import refactor.business.plan.vh.PlanTitleVH;
import refactor.business.plan.vh.PlanWordListItemVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.PlaceHolderViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public abstract class BasePlanRecommendListFragment<P extends BasePlanRecommendListContract$Presenter>
        extends FZLazyFetchListDataFragment<P, Object> implements BasePlanRecommendListContract$View<P> {

    /**
     * Sent by the presenter as the first argument of getRecommendPlanIndex. Outside
     * AddPlanActivity it is always "1".
     */
    @Override
    public String getPlanLevel() {
        Activity mActivity = this.mActivity;
        if (mActivity instanceof AddPlanActivity) {
            return ((AddPlanActivity) mActivity).getPlanLevelValue();
        }
        return "1";
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Rows are dispatched by runtime class. A null item, or any class not tested below (such
        // as SchemeBean or PlanWordData), makes the tap do nothing.
        Object data = adapter.getItem(position);
        if (data != null) {
            if (data instanceof PlanRecommendEntity.EasyBean) {
                PlanRecommendEntity.EasyBean easyBean = (PlanRecommendEntity.EasyBean) data;
                // Easy-learning rows open their scheme string in the web view screen instead of
                // going through a presenter call.
                FZWebViewActivity.createUrlJump(requireContext(), easyBean.scheme).start();
            } else if (data instanceof PurchasedMainCourse) {
                // The main course screen is reached through a router service looked up by path.
                // When the lookup yields null, the tap is dropped without feedback.
                MainCourseService mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                if (mainCourseService != null) {
                    mainCourseService.openCourseById(((PurchasedMainCourse) data).getId());
                }
            } else if (data instanceof FZPurchasedAlbum) {
                // The album screen receives the album id and key_is_add_plan_album set to true,
                // which the FM and title branches below do not pass.
                FZCourseAlbumActivity.createOriginJump(requireContext())
                        .putString("album_id", ((FZPurchasedAlbum) data).id)
                        .putBoolean("key_is_add_plan_album", true)
                        .start();
            } else if (data instanceof FZFmCourse) {
                FZFmCourseDetailActivity.buildCourseDetailJump(requireContext(), ((FZFmCourse) data).id, null)
                        .start();
            } else if (data instanceof TitleData) {
                TitleData titleData = (TitleData) data;
                // In the presenter shown here, moreId is only assigned for groups with four or
                // more gallery entries. For example, a title over a 3-entry group keeps moreId
                // unset, so the tap is ignored; a 4-entry group opens the more-list screen with
                // the group id.
                if (!TextUtils.isEmpty(titleData.moreId)) {
                    PlanRecommendMoreListActivity.createJump(requireContext(), titleData.title, titleData.moreId)
                            .start();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        // The adapter is built on the list the presenter returns from getData, so the rows show
        // whatever the presenter puts into that list.
        return new CommonRecyclerAdapter<Object>(mPresenter.getData()) {

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Each number here must match what getItemViewType returns for the row class.
                // Changing one side alone sends rows to the placeholder holder or to a holder
                // built for another class.
                if (viewType == 1) {
                    return new PlanTitleVH();
                } else if (viewType == 2) {
                    // Add goes through addAlbumToPlan, which sends the addPlan request.
                    // Cancel goes to onCancelAlbumPlan.
                    return new PlanRecommendAlbumVH(new PlanPurchasedAlbumVH.Callback() {
                        @Override
                        public void onCancelPlan(FZPurchasedAlbum album) {
                            mPresenter.onCancelAlbumPlan(album);
                        }

                        @Override
                        public void onExpose(FZPurchasedAlbum album) {
                            // Exposure sends an app_page_browse event. Its page_status is the
                            // add-plan input text at the moment the row is exposed, and its
                            // related content is the album id.
                            Map<String, Object> oldData = new HashMap<>();
                            oldData.put("event_type", "浏览");
                            oldData.put("page", "添加计划");
                            oldData.put("page_module", "专辑");
                            oldData.put("page_status", getPageStatus());
                            oldData.put("page_tab", "推荐计划");
                            oldData.put("elements_relational_content", album.id);
                            FZSensorsTrack.trackEvent("app_page_browse", oldData);
                        }

                        @Override
                        public void onAddPlan(FZPurchasedAlbum album) {
                            // The add request is started before tracking, so the click event is
                            // sent whether or not the request later succeeds.
                            mPresenter.addAlbumToPlan(album);
                            Map<String, Object> oldData = new HashMap<>();
                            oldData.put("event_type", "点击");
                            oldData.put("page", "添加计划");
                            oldData.put("page_module", "专辑");
                            oldData.put("page_status", getPageStatus());
                            oldData.put("page_tab", "推荐计划");
                            oldData.put("elements_type", "按钮");
                            oldData.put("elements_content", "添加");
                            oldData.put("elements_relational_content", album.id);
                            FZSensorsTrack.trackEvent("app_page_click", oldData);
                        }
                    });
                } else if (viewType == 3) {
                    return new PlanPurchasedMainCourseVH(new PlanPurchasedMainCourseVH.Callback() {
                        @Override
                        public void onCancelPlan(PlanPurchasedMainCourse course) {
                            mPresenter.onCancelMainCoursePlan(course);
                        }

                        @Override
                        public void onExpose(PlanPurchasedMainCourse course) {
                            // Course exposures use the same keys as album exposures, with a
                            // different page_module and the course id from getId().
                            Map<String, Object> oldData = new HashMap<>();
                            oldData.put("event_type", "浏览");
                            oldData.put("page", "添加计划");
                            oldData.put("page_module", "课程");
                            oldData.put("page_status", getPageStatus());
                            oldData.put("page_tab", "推荐计划");
                            oldData.put("elements_relational_content", course.getId());
                            FZSensorsTrack.trackEvent("app_page_browse", oldData);
                        }

                        @Override
                        public void onAddPlan(PlanPurchasedMainCourse course) {
                            // A course that cannot be added is opened instead, through the same
                            // router lookup as a tap on a PurchasedMainCourse row. No click event
                            // is sent on that path.
                            if (course.isCanAddPlan()) {
                                mPresenter.addMainCourseToPlan(course);
                                Map<String, Object> oldData = new HashMap<>();
                                oldData.put("event_type", "点击");
                                oldData.put("page", "添加计划");
                                oldData.put("page_module", "课程");
                                oldData.put("page_status", getPageStatus());
                                oldData.put("page_tab", "推荐计划");
                                oldData.put("elements_type", "按钮");
                                oldData.put("elements_content", "添加");
                                oldData.put("elements_relational_content", course.getId());
                                FZSensorsTrack.trackEvent("app_page_click", oldData);
                            } else {
                                MainCourseService mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                                if (mainCourseService != null) {
                                    mainCourseService.openCourseById(course.getId());
                                }
                            }
                        }
                    });
                } else if (viewType == 4) {
                    return new PlanPurchasedFMVH(new PlanPurchasedFMVH.Callback() {
                        @Override
                        public void onCancelPlan(FZFmCourse course) {
                            mPresenter.onCancelAudioPlan(course);
                        }

                        @Override
                        public void onAddPlan(FZFmCourse course) {
                            // Same order as the album add: presenter request first, then an
                            // app_page_click event carrying the audio course id.
                            mPresenter.addAudioToPlan(course);
                            Map<String, Object> oldData = new HashMap<>();
                            oldData.put("event_type", "点击");
                            oldData.put("page", "添加计划");
                            oldData.put("page_module", "听力");
                            oldData.put("page_status", getPageStatus());
                            oldData.put("page_tab", "推荐计划");
                            oldData.put("elements_type", "按钮");
                            oldData.put("elements_content", "添加");
                            oldData.put("elements_relational_content", course.getId());
                            FZSensorsTrack.trackEvent("app_page_click", oldData);
                        }

                        @Override
                        public void onExpose(FZFmCourse course) {
                            Map<String, Object> oldData = new HashMap<>();
                            oldData.put("event_type", "浏览");
                            oldData.put("page", "添加计划");
                            oldData.put("page_module", "听力");
                            oldData.put("page_status", getPageStatus());
                            oldData.put("page_tab", "推荐计划");
                            oldData.put("elements_relational_content", course.getId());
                            FZSensorsTrack.trackEvent("app_page_browse", oldData);
                        }

                    });
                } else if (viewType == 5) {
                    // Removing a word book calls addWordsToPlan, which sends the addPlan request.
                    // The click is tracked as an add.
                    return new PlanWordListItemVH(new PlanWordListItemVH.Callback() {
                        @Override
                        public void onRemoveClick(PlanWordData planWordData) {
                            mPresenter.addWordsToPlan(planWordData);
                            Map<String, Object> oldData = new HashMap<>();
                            oldData.put("event_type", "点击");
                            oldData.put("page", "添加计划");
                            oldData.put("page_module", "背单词");
                            oldData.put("page_status", getPageStatus());
                            oldData.put("page_tab", "推荐计划");
                            oldData.put("elements_type", "按钮");
                            oldData.put("elements_content", "添加");
                            oldData.put("elements_relational_content", planWordData.id);
                            FZSensorsTrack.trackEvent("app_page_click", oldData);
                        }

                        @Override
                        public void onAddClick(PlanWordData planWordData) {

                        }

                        @Override
                        public void onBind(PlanWordData planWordData) {
                            Map<String, Object> oldData = new HashMap<>();
                            oldData.put("event_type", "点击");
                            oldData.put("page", "添加计划");
                            oldData.put("page_module", "背单词");
                            oldData.put("page_status", getPageStatus());
                            oldData.put("page_tab", "推荐计划");
                            oldData.put("elements_relational_content", planWordData.id);
                            FZSensorsTrack.trackEvent("app_page_browse", oldData);
                        }
                    });
                }
                else if (viewType == 7) {
                    // Scheme rows, built by the presenter from gallery types 5 and 6, get no
                    // callback here, so this adapter gives them no add or cancel handling.
                    return new CommonPlanItemVH(null);
                } else if (viewType == 8) {
                    // Add goes through addEasyToPlan, which sends the request. Cancel goes to
                    // onCancelEasyPlan.
                    return new CommonPlanItemVH(new PlanCallback<PlanRecommendEntity.EasyBean>() {
                        @Override
                        public void onCancelPlan(PlanRecommendEntity.EasyBean easyBean) {
                            mPresenter.onCancelEasyPlan(easyBean);
                        }

                        @Override
                        public void onAddPlan(PlanRecommendEntity.EasyBean easyBean) {
                            // Request first, then the click event with the easy entry's id. The
                            // presenter marks the row as added only after the request succeeds.
                            mPresenter.addEasyToPlan(easyBean);
                            Map<String, Object> oldData = new HashMap<>();
                            oldData.put("event_type", "点击");
                            oldData.put("page", "添加计划");
                            oldData.put("page_module", "轻松学");
                            oldData.put("page_status", getPageStatus());
                            oldData.put("page_tab", "推荐计划");
                            oldData.put("elements_type", "按钮");
                            oldData.put("elements_content", "添加");
                            oldData.put("elements_relational_content", easyBean.id);
                            FZSensorsTrack.trackEvent("app_page_click", oldData);
                        }
                    });
                }
                // Any other viewType falls back to an empty placeholder holder. This includes 6,
                // which getItemViewType never returns, and whatever the base class returns for
                // unlisted classes.
                return new PlaceHolderViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                // Item classes not listed here take the base class's type.
                Object data = getItem(position);
                // The numbers only need to agree with createViewHolder above; 6 is not used.
                if (data instanceof TitleData) {
                    return 1;
                } else if (data instanceof FZPurchasedAlbum) {
                    return 2;
                } else if (data instanceof PurchasedMainCourse) {
                    return 3;
                } else if (data instanceof FZFmCourse) {
                    return 4;
                } else if (data instanceof PlanWordData) {
                    return 5;
                } else if (data instanceof PlanRecommendEntity.SchemeBean) {
                    return 7;
                } else if (data instanceof PlanRecommendEntity.EasyBean) {
                    return 8;
                }
                return super.getItemViewType(position);
            }
        };
    }

    @Override
    protected BaseViewHolder<Object> createItemViewHolder() {
        // Unused: createAdapter above builds each row's holder by its type.
        return null;
    }

    /**
     * Supplies page_status for every tracking event in this adapter: the host AddPlanActivity's
     * input text, or an empty string when hosted elsewhere.
     */
    private String getPageStatus() {
        Activity mActivity = this.mActivity;
        if (mActivity instanceof AddPlanActivity) {
            return ((AddPlanActivity) mActivity).getInputText();
        }
        return "";
    }
}
