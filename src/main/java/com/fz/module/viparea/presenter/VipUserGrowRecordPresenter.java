/*
 * Pages through the user's growth records and shows them in a list view. Each fetchData call
 * requests pageSize rows from the base class's offset on the io scheduler and handles the reply on
 * the main thread. A first-page reply replaces items, while later pages append, and the view is
 * told whether the page held data. Request disposables are collected in one CompositeDisposable so
 * unsubscribe can dispose of them together.
 */
package com.fz.module.viparea.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.contract.UserGrowRecordContract$View;
import com.fz.module.viparea.data.javabean.UserGrowRecordBean;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VipUserGrowRecordPresenter extends ListDataPresenter<UserGrowRecordContract$View,UserGrowRecordBean>{

    private UserGrowRecordContract$View recordView;

    /**
     * Receives each request's Disposable in onSubscribe; unsubscribe clears it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    public VipUserGrowRecordPresenter(UserGrowRecordContract$View view) {
        super(view);
        recordView = FZUtils.ensureNotNull(view);
        recordView.setPresenter(this);
        this.pageSize = 20;
        // Injection comes last in the constructor, so mTrackService is still unset while the
        // view's setPresenter call runs.
        Router.getInstance().inject(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        recordView.showLoading();
    }

    @Override
    public void unsubscribe() {
        // clear disposes every tracked request but leaves the container usable, so disposables
        // added later are still tracked.
        mDisposables.clear();
    }

    @Override
    protected void fetchData() {
        NetRequestProvider.getNetApi().getUserGrowRecords(this.offset, this.pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response<List<UserGrowRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void handleResponse(Response<List<UserGrowRecordBean>> response) {
                        // Clearing before adding on the first page stops a refresh from
                        // duplicating rows.
                        if (isFirstPage()){
                            items.clear();
                        }
                        // Null or empty data calls showList(false) and leaves rows from earlier
                        // pages in items.
                        if (response.data != null && !response.data.isEmpty()){
                            items.addAll(response.data);
                            recordView.showList(true);
                        }else {
                            recordView.showList(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
