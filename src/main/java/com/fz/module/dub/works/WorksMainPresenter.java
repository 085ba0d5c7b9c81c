/*
 * Loads the works square tab list once and passes it to the view. fetchTabs runs the repository
 * request on the io scheduler and delivers the result on the ui scheduler, mapping each recognised
 * server type string to a SquareShowType entry and dropping the rest. If the request fails, a
 * fixed list of five tabs named from SquareShowType is used instead. After either outcome,
 * tabsLoaded makes later subscribe calls return early, and unsubscribe disposes a request still in
 * flight.
 */
package com.fz.module.dub.works;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.works.data.TabListEntity;
import com.fz.module.dub.works.data.WorksMainTab;
import com.fz.module.service.router.Router;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WorksMainPresenter implements IBasePresenter {
    private WorksMainContract$View view;
    private DubRepository repository;

    private BaseSchedulerProvider schedulerProvider;

    private CompositeDisposable disposables;

    /**
     * This is set only inside the callbacks, so if unsubscribe cancels the request before it
     * answers, the next subscribe fetches again.
     */
    private boolean tabsLoaded = false;
    /**
     * Rebuilt from scratch in each callback before it is passed to the view.
     */
    private List<TabListEntity> tabList; // 当前缓存的 Tabs 列表


    /**
     * The presenter registers itself on the view through setPresenter at construction, so the view
     * can call subscribe later.
     */
    public WorksMainPresenter(WorksMainContract$View view, DubRepository repository, BaseSchedulerProvider schedulerProvider, String subTabType) {
        this.view = view;
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
        this.view.setPresenter(this);
        Router.getInstance().inject(this);
    }


    @Override
    public void subscribe() {
        loadTabs();
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending requests but keeps the CompositeDisposable usable, so the
        // presenter can be subscribed again.
        disposables.clear();
    }

    private void loadTabs() {
        fetchTabs();
    }

    /**
     * 拉取 Tab 列表
     */
    private void fetchTabs() {
        // Once either callback has run, no further request is made.
        if(tabsLoaded) {
            return;
        }
        // The request runs on the io scheduler, and results come back on the ui scheduler so that
        // showTabList touches views on the main thread.
        repository.getWorksMainTabs().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ResponseObserver<Response<List<WorksMainTab>>>() {
                    @Override
                    public void onDataReceived(Response<List<WorksMainTab>> response) {
                        // A response [follow_show "关注", best_show "高手秀场", some other type] yields
                        // two tabs in server order, each named by its server title.
                        tabsLoaded = true;
                        tabList = new ArrayList<>();
                        for (WorksMainTab t : response.data) {
                            // Only follow_show, best_show, face_show, seleted_show and new_show
                            // are mapped; any other type adds no tab.
                            if(t.type.equals("follow_show")) {
                                TabListEntity tabListEntity = new TabListEntity();
                                tabListEntity.setType(SquareShowType.FollowShow.type);
                                tabListEntity.setName(t.title);
                                tabList.add(tabListEntity);
                            } else if (t.type.equals("best_show")) {
                                TabListEntity tabListEntity = new TabListEntity();
                                tabListEntity.setType(SquareShowType.Best.type);
                                tabListEntity.setName(t.title);
                                tabList.add(tabListEntity);
                            } else if (t.type.equals("face_show")) {
                                TabListEntity tabListEntity = new TabListEntity();
                                tabListEntity.setType(SquareShowType.RealPeople.type);
                                tabListEntity.setName(t.title);
                                tabList.add(tabListEntity);
                            } else if (t.type.equals("seleted_show")) {
                                TabListEntity tabListEntity = new TabListEntity();
                                tabListEntity.setType(SquareShowType.CarefullyChosen.type);
                                tabListEntity.setName(t.title);
                                tabList.add(tabListEntity);
                            } else if (t.type.equals("new_show")) {
                                TabListEntity tabListEntity = new TabListEntity();
                                tabListEntity.setType(SquareShowType.Newest.type);
                                tabListEntity.setName(t.title);
                                tabList.add(tabListEntity);
                            }
                        }
                        view.showTabList(tabList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the fallback order is FollowShow, Best, RealPeople,
                        // CarefullyChosen, Newest, named by typeName; setting tabsLoaded also
                        // means a later subscribe does not retry.
                        tabsLoaded = true;
                        tabList = new ArrayList<>();

                        TabListEntity tabListEntity = new TabListEntity();
                        tabListEntity.setType(SquareShowType.FollowShow.type);
                        tabListEntity.setName(SquareShowType.FollowShow.typeName);
                        tabList.add(tabListEntity);

                        tabListEntity = new TabListEntity();
                        tabListEntity.setType(SquareShowType.Best.type);
                        tabListEntity.setName(SquareShowType.Best.typeName);
                        tabList.add(tabListEntity);

                        tabListEntity = new TabListEntity();
                        tabListEntity.setType(SquareShowType.RealPeople.type);
                        tabListEntity.setName(SquareShowType.RealPeople.typeName);
                        tabList.add(tabListEntity);

                        tabListEntity = new TabListEntity();
                        tabListEntity.setType(SquareShowType.CarefullyChosen.type);
                        tabListEntity.setName(SquareShowType.CarefullyChosen.typeName);
                        tabList.add(tabListEntity);

                        tabListEntity = new TabListEntity();
                        tabListEntity.setType(SquareShowType.Newest.type);
                        tabListEntity.setName(SquareShowType.Newest.typeName);
                        tabList.add(tabListEntity);

                        view.showTabList(tabList);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets unsubscribe cancel this request.
                        disposables.add(d);
                    }
                });
    }
}
