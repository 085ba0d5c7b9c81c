/*
 * Loads the VIP packages available for one coupon from the network and turns them into VipPackage
 * items for the list view. fetchData runs the request on an IO thread and delivers the result on
 * the main thread. It then either replaces the shared item list and shows it, or shows the empty
 * or error state. Each request's disposable goes into one CompositeDisposable, which unsubscribe
 * disposes.
 */
package com.fz.module.viparea.ui.packageList;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javabean.VipPackageEntity;
import com.fz.module.viparea.net.INetApi;
import com.fz.module.viparea.net.Response;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PackageListPresenter extends ListDataPresenter<PackageListContract$View, VipPackage> implements PackageListContract$Presenter {
    private INetApi netApi;
    private CompositeDisposable disposables = new CompositeDisposable();
    private String couponId;

    public PackageListPresenter(PackageListContract$View view, INetApi netApi, String couponId) {
        super(view);
        this.netApi = netApi;
        this.couponId = couponId;
    }

    @Override
    protected void fetchData() {
        netApi
                .getCouponVipList(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<VipPackageEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that unsubscribe can cancel a request still in flight. Once the
                        // composite is disposed, any later request added here is disposed at once.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<VipPackageEntity>> response) {
                        // Any status other than 1 shows the error and leaves the previous items
                        // untouched; only a successful response clears them.
                        if (response.status == 1) {
                            items.clear();
                            List<VipPackageEntity> data = response.data;
                            if (FZUtils.isListNotEmpty(data)) {
                                List<VipPackage> packages = new ArrayList<>();
                                for (VipPackageEntity item : data) {
                                    // The second argument is upAmount as text when it is positive,
                                    // otherwise the amount field: upAmount 30 gives "30", while
                                    // upAmount 0 falls back to amount.
                                    packages.add(new VipPackage(item.desc, item.getUpAmount() > 0 ? String.valueOf(item.getUpAmount()) : item.amount, item.coupon_amount, item.id, item.isSvip()));
                                }
                                items.addAll(packages);
                                view.showList(false);
                            } else {
                                view.showEmpty();
                            }
                        } else {
                            view.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }
                });
    }

    @Override
    public String getCouponId() {
        return couponId;
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }
}
