/*
 * Loads the VIP center data in one chained request and turns it into the flat row list that the
 * fragment's adapter shows. The chain runs five calls in order: VIP package, VIP URL, privileges,
 * person space, then home wrappers. Each step saves its result or adds rows to items before
 * returning the next request, so the rows end up as header, privilege title, privilege grid, then
 * course sections. It also reloads a single course group on demand and, while registered on
 * EventBus, refreshes the user's VIP end times after a payment.
 */
package refactor.business.me.vip;

import android.text.TextUtils;

import com.fz.module.viparea.data.javabean.VipPrivilege;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventVipPaySuccess;
import refactor.business.login.model.FZUser;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.model.bean.FZPrivilegeWrapper;
import refactor.business.me.model.bean.FZVipPackage;
import refactor.business.me.model.bean.FZVipUrl;
import refactor.common.base.FZBasePresenter;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;

public class FZVipCenterPresenter extends FZBasePresenter implements VipCenterContract$Presenter {

    private VipCenterContract$View view;
    /**
     * The same list object is handed to the adapter through getItems, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<Object> items = new ArrayList<>();
    private String helpUrl;
    private String unsubscribeUrl;
    private boolean subscribed;
    private boolean hasUnsubscribeDesc;
    private String unsubscribeDesc;
    private FZMeModel meModel;
    private FZUser user;
    private List<Object> dataList = new ArrayList<>();
    /**
     * Keyed by vip_type. LinkedHashMap keeps the sections in the order each type first appears in
     * the home data.
     */
    private Map<String, List<VipCenterCourseWrapper>> courseWrappersByType = new LinkedHashMap<>();
    public FZVipCenterPresenter(VipCenterContract$View view, FZMeModel meModel) {
        this.view = view;
        // Attaches itself to the view first, so the view can reach the presenter from then on.
        view.setPresenter(this);
        this.meModel = meModel;
        this.user = FZLoginManager.getInstance().getUser();
        // This registration is undone only in unsubscribe.
        EventBus.getDefault().register(this);
    }

    private VipCenterCourseWrapper createCourseWrapper(List<FZICourseVideo> courses, FZHomeWrapper homeWrapper, boolean hasTitle) {
        tagCourses(courses, homeWrapper.module);
        VipCenterCourseWrapper wrapper = new VipCenterCourseWrapper();
        wrapper.homeWrapper = homeWrapper;
        wrapper.courses = courses;
        // The first group of a type is built with false and later ones with true, so showLine
        // marks every group after the first in a section.
        wrapper.showLine = hasTitle;

        return wrapper;
    }

    private void groupByVipType(List<FZHomeWrapper> homeWrappers) {
        for (FZHomeWrapper homeWrapper : homeWrappers) {
            // Wrappers that fail FZUtils.isListNotEmpty add no row.
            if (FZUtils.isListNotEmpty(homeWrapper.getCourseData())) {
                List<VipCenterCourseWrapper> courseWrappers = courseWrappersByType.get(homeWrapper.vip_type);
                if (courseWrappers == null) {
                    courseWrappers = new ArrayList<>();
                    courseWrappers.add(createCourseWrapper(homeWrapper.getCourseData(), homeWrapper, false));
                    courseWrappersByType.put(homeWrapper.vip_type, courseWrappers);
                } else {
                    courseWrappers.add(createCourseWrapper(homeWrapper.getCourseData(), homeWrapper, true));
                }
            }
        }

        // Each VIP type gets one title row followed by its course groups.
        for (String key : courseWrappersByType.keySet()) {
            List<VipCenterCourseWrapper> value = courseWrappersByType.get(key);
            // A section's title and description come from its first group. Example: wrappers A
            // (vip_type x), B (y) and C (x) give title x, A, C, then title y, B.
            VipCenterCourseWrapper wrapper = value.get(0);
            VipCenterTitle title = new VipCenterTitle(wrapper.homeWrapper.vip_title, wrapper.homeWrapper.vip_desc);
            items.add(title);
            items.addAll(value);
        }
    }

    private void tagCourses(List<FZICourseVideo> courses, String module) {
        // audio_strate courses get the need-buy tag; courses from every other module get the
        // regular course tag.
        if ("audio_strate".equals(module)) {
            for (FZICourseVideo course : courses) {
                FZCourseTag.applyNeedBuyTag(course);
            }
        } else {
            for (FZICourseVideo course : courses) {
                FZCourseTag.applyCourseTag(course);
            }
        }
    }

    @Override
    public String getHelpUrl() {
        return helpUrl;
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public void refreshCourseWrapper(final VipCenterCourseWrapper courseWrapper) {
        FZHomeWrapper homeWrapper = courseWrapper.homeWrapper;
        // Asks for this one wrapper's data by id and module, with the fixed argument 4.
        subscriptions.add(FZNetBaseSubscription.subscribe(meModel.getHomeData
                (homeWrapper.id, homeWrapper.module, 4), new FZNetBaseSubscriber<FZResponse<FZHomeWrapper>>() {

            @Override
            public void onSuccess(FZResponse<FZHomeWrapper> fzResponse) {
                super.onSuccess(fzResponse);
                // The wrapper's courses list is emptied and refilled in place, so the adapter row
                // already holding this wrapper sees the new courses.
                courseWrapper.courses.clear();
                tagCourses(fzResponse.data.getCourseData(), courseWrapper.homeWrapper.module);
                courseWrapper.courses.addAll(fzResponse.data.getCourseData());
                view.showContent();
            }

            // Errors while refreshing a course group are ignored.
            @Override
            public void showErrorToast(String msg) {
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVipPaySuccess(FZEventVipPaySuccess event) {
        // Only vip_endtime and svip_endtime are copied here, while the load chain also copies
        // is_vip. A null data body leaves the user untouched.
        subscriptions.add(FZNetBaseSubscription.subscribe(meModel.getPersonSpace
                (user.uid + ""), new FZNetBaseSubscriber<FZResponse<FZPersonSpace>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZPersonSpace> fzPersonSpaceFZResponse) {
                super.onSuccess(fzPersonSpaceFZResponse);
                if (fzPersonSpaceFZResponse.data != null) {
                    FZPersonSpace data = fzPersonSpaceFZResponse.data;
                    FZLoginManager.getInstance().getUser().vip_endtime = data.vip_endtime;
                    FZLoginManager.getInstance().getUser().svip_endtime = data.svip_endtime;
                    FZLoginManager.getInstance().persistUser();
                    view.showContent();
                }
            }
        }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Clearing both containers first lets a repeated subscribe rebuild the list instead of
        // appending a second copy.
        view.showLoading();
        items.clear();
        courseWrappersByType.clear();
        subscriptions.add(FZNetBaseSubscription.subscribe(meModel.getVipPackage(view.getScreenWidth()).flatMap(new Func1<FZResponse<FZVipPackage>, Observable<FZResponse<FZVipUrl>>>() {
            @Override
            public Observable<FZResponse<FZVipUrl>> call(FZResponse<FZVipPackage> fzVipPackageFZResponse) {
                if (fzVipPackageFZResponse.data != null) {
                    // A null body leaves helpUrl unchanged, and the chain still goes on.
                    helpUrl = fzVipPackageFZResponse.data.help_url;
                }
                return meModel.getVipUrl();
            }
        }).flatMap(new Func1<FZResponse<FZVipUrl>, Observable<FZResponse<List<FZPrivilegeWrapper>>>>() {
            @Override
            public Observable<FZResponse<List<FZPrivilegeWrapper>>> call(FZResponse<FZVipUrl> fzVipUrlFZResponse) {
                // Only the first product is read. With no products, the header is still added
                // using whatever subscribed and unsubscribeUrl already hold.
                if (!fzVipUrlFZResponse.data.products.isEmpty()) {
                    unsubscribeUrl = fzVipUrlFZResponse.data.products.get(0).unsubscribe_url;
                    subscribed = fzVipUrlFZResponse.data.products.get(0).status == 1;
                    unsubscribeDesc = fzVipUrlFZResponse.data.products.get(0).unsubscribe_desc;
                    if (!TextUtils.isEmpty(unsubscribeDesc)) {
                        hasUnsubscribeDesc = true;
                    }
                }
                items.add(new VipCenterHead(subscribed, unsubscribeUrl));
                return meModel.getPrivileges();
            }
        }).flatMap(new Func1<FZResponse<List<FZPrivilegeWrapper>>, Observable<FZResponse<FZPersonSpace>>>() {
            @Override
            public Observable<FZResponse<FZPersonSpace>> call(FZResponse<List<FZPrivilegeWrapper>> privileges) {
                // All privilege groups are merged into one list and shown as a single wrapper,
                // which is hidden when the user is a VIP. The title row carries the same list.
                List<VipPrivilege> list = new ArrayList<>();
                for (FZPrivilegeWrapper wrapper : privileges.data) {
                    list.addAll(wrapper.list);
                }

                FZPrivilegeWrapper wrapper = new FZPrivilegeWrapper();
                wrapper.list = list;
                wrapper.isHide = user.isVip();
                items.add(new VipCenterTitle("VIP特权", "", 1, list));
                items.add(wrapper);
                return meModel.getPersonSpace(user.uid + "");
            }
        }).flatMap(new Func1<FZResponse<FZPersonSpace>, Observable<FZResponse<List<FZHomeWrapper>>>>() {
            @Override
            public Observable<FZResponse<List<FZHomeWrapper>>> call(FZResponse<FZPersonSpace> fzPersonSpaceFZResponse) {
                // Copies the end times and is_vip onto the logged-in user and persists it before
                // the home data is requested.
                FZPersonSpace data = fzPersonSpaceFZResponse.data;
                FZLoginManager.getInstance().getUser().vip_endtime = data.vip_endtime;
                FZLoginManager.getInstance().getUser().svip_endtime = data.svip_endtime;
                FZLoginManager.getInstance().getUser().is_vip = data.is_vip;
                FZLoginManager.getInstance().persistUser();
                return meModel.getHomeWrappers();
            }
        }), new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // An error from any step of the chain arrives here and switches the view to its
                // failed state. Rows already added by earlier steps stay in items.
                view.showLoadFailed();
            }

            @Override
            public void onSuccess(FZResponse<List<FZHomeWrapper>> listFZResponse) {
                super.onSuccess(listFZResponse);
                // Course sections are appended after the header and privilege rows added earlier
                // in the chain.
                groupByVipType(listFZResponse.data);
                view.showContent();
            }
        }));
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Pairs with the registration in the constructor.
        EventBus.getDefault().unregister(this);
    }
}
