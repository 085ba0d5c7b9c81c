/*
 * Keeps a list of module entries for a VIP home screen and fills single entries from network
 * calls. Each loader runs its request on the RxJava io scheduler and handles the reply on the
 * Android main thread. It passes every returned item to an overridable hook, writes the list into
 * the matching module entry and pushes the whole list to viewControl. Modules are found by their
 * module string through a linear search where the first match wins, and the category helpers read
 * or toggle a module's VipHomeCategory entries to pick the ids for the next request. Errors are
 * ignored and lookup helpers fall back to defaults.
 */
package com.fz.module.viparea.presenter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.base.ISimpleViewControl;
import com.fz.module.viparea.base.MySimplePresenter;
import com.fz.module.viparea.data.javabean.SVipPrivateAlbum;
import com.fz.module.viparea.data.javabean.VipAuidoStrate;
import com.fz.module.viparea.data.javabean.VipDiscountAlbum;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.net.Response;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class VipBasePresenter extends MySimplePresenter<List<VipModuleDataItem>> {

    public VipBasePresenter(ISimpleViewControl<List<VipModuleDataItem>> viewControl) {
        super(viewControl);
        // The list starts empty, so until entries are added the lookups return null and the
        // loaders change nothing.
        data = new ArrayList<>();
    }

    /**
     * Single selection: the category at index item becomes checked and every other one unchecked.
     * For example, three categories and item 1 give false, true, false. An out-of-range item
     * leaves all of them unchecked, and a module not in data makes this a no-op.
     */
    protected void selectCategory(String module, int item) {
        VipModuleDataItem moduleItem = findModule(module);
        if (moduleItem != null) {
            for (int i = 0; i < moduleItem.category.size(); i++) {
                // The cast expects every category entry to be a VipHomeCategory; any other type
                // throws out of this method, unlike the getters below, which catch it.
                VipHomeCategory category = (VipHomeCategory) moduleItem.getCategoryList().get(i);
                category.isChecked = i == item;
                moduleItem.category.set(i, category);
            }

            //替换掉原有该Module
            replaceModuleItem(module, moduleItem);
        }
    }

    /**
     * Replaces only the first entry whose module matches; with no match, data stays unchanged.
     */
    protected void replaceModuleItem(String module, VipModuleDataItem moduleItem) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getModule().equals(module)) {
                data.set(i, moduleItem);
                return;
            }
        }
    }

    /**
     * The Disposable handed to onSubscribe is dropped, so the viewControl check in onSuccess is
     * what stops a reply from being applied once viewControl is null.
     */
    public void refreshHome() {
        NetRequestProvider.getNetApi().refreshNewAlbums()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Response<ArrayList<VipNewAlbum>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Response<ArrayList<VipNewAlbum>> response) {
                    // A null viewControl or an empty reply ends here, leaving data and the view
                    // untouched.
                    if (viewControl == null) {
                        return;
                    }

                    if (FZUtils.isListEmpty(response.data)) {
                        return;
                    }

                    if (!FZUtils.isListEmpty(response.data)) {
                        for (VipNewAlbum vipNewAlbum : response.data) {
                            // The hook sees each album before the module entry is updated and
                            // shown.
                            onNewAlbumLoaded(vipNewAlbum, "会员上新速递");
                        }
                        //更新Item
                        for (int i = 0; i < data.size(); i++) {
                            // Matches the fixed key "new_album" rather than a parameter; if no
                            // entry has that key, the hook still ran but showData is never called.
                            if ("new_album".equals(data.get(i).getModule())) {
                                VipModuleDataItem dataItem = data.get(i);
                                dataItem.new_album = response.data;
                                data.set(i, dataItem);
                                viewControl.showData(data);
                                break;
                            }
                        }
                    }
                }

                // A failed request leaves the module with its previous content.
                @Override
                public void onError(Throwable e) {

                }
            });
    }

    /**
     * The field returned depends on module: svip_content gives type, pay_album gives bag_id, and
     * anything else gives class_id. Any exception falls back. For example, item 5 on a module with
     * two categories throws, which yields "tv" for svip_content and "0" otherwise. A module not in
     * data also throws here, because findModule returns null. module must be non-null, since the
     * catch calls equals on it too.
     */
    protected String getCategoryId(String module, int item) {
        try {
            if (module.equals("svip_content")) {
                return ((VipHomeCategory) findModule(module).getCategoryList().get(item)).type;
            } else if (module.equals("pay_album")) {
                return ((VipHomeCategory) findModule(module).getCategoryList().get(item)).bag_id;
            }
            return ((VipHomeCategory) findModule(module).getCategoryList().get(item)).class_id;
        } catch (Exception e) {
            if (module.equals("svip_content")) {
                return "tv";
            }
            return "0";
        }
    }

    /**
     * Returns the first entry whose module equals the argument, or null; callers that chain on the
     * result rely on their own try blocks.
     */
    protected VipModuleDataItem findModule(String module) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getModule().equals(module)) {
                return data.get(i);
            }
        }
        return null;
    }

    /**
     * Gives nature_id, or null for a missing module, an index out of range or a
     * non-VipHomeCategory entry.
     */
    protected String getCategoryNatureId(String module, int item) {
        try {
            return ((VipHomeCategory) findModule(module).getCategoryList().get(item)).nature_id;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each call builds a fresh observer that captures module, so the reply is written into the
     * entry with that name. All three branches of loadSvipContent share this handling.
     */
    protected SingleObserver<Response<List<SVipPrivateAlbum>>> createPrivateAlbumObserver(String module) {
        return new SingleObserver<Response<List<SVipPrivateAlbum>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Response<List<SVipPrivateAlbum>> response) {
                if (viewControl == null) {
                    return;
                }

                if (FZUtils.isListEmpty(response.data)) {
                    return;
                }

                if (!FZUtils.isListEmpty(response.data)) {
                    for (SVipPrivateAlbum svipPrivateAlbum : response.data) {
                        // Only items whose type is "main_course" reach the hook, but the full
                        // reply is stored below.
                        if("main_course".equals(svipPrivateAlbum.type)){
                            onPrivateAlbumLoaded(svipPrivateAlbum);
                        }
                    }
                    //更新Item
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getModule().equals(module)) {
                            VipModuleDataItem dataItem = data.get(i);
                            dataItem.svip_content = response.data;
                            data.set(i, dataItem);
                            viewControl.showData(data);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
    }

    /**
     * Returns false only when the module exists and its category at item is unchecked. A module
     * not in data makes moduleItem null, so the access throws and the catch returns true, as it
     * does for a bad index or a non-VipHomeCategory entry.
     */
    protected boolean isCategoryChecked(String module, int item) {
        VipModuleDataItem moduleItem = findModule(module);
        if (module != null) {
            try {
                return ((VipHomeCategory) moduleItem.getCategoryList().get(item)).isChecked;
            } catch (Exception e) {
                return true;
            }
        }
        return true;
    }


    /**
     * The hooks have empty default bodies. They are called on the main thread once per returned
     * item, before the entry is replaced and shown, so an override sees each item first.
     */
    protected void onAudioStrateLoaded(ISimpleCourse item) {

    }

    /**
     * typeName is a fixed label, and each of refreshHome, loadDiscountAlbums and loadVipAlbums
     * passes its own.
     */
    protected void onNewAlbumLoaded(ISimpleCourse item, String typeName) {
    }

    protected void onPrivateAlbumLoaded(ISimpleCourse item) {
    }

    /**
     * classId goes first, followed by 0 and 10 as strings, the same pair that the other paged
     * loaders send.
     */
    protected void loadAudioStrates(String module, String classId) {
        NetRequestProvider.getNetApi().getAudioStrategies(classId, String.valueOf(0), String.valueOf(10))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Response<List<VipAuidoStrate>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Response<List<VipAuidoStrate>> response) {
                    if (viewControl == null) {
                        return;
                    }

                    if (FZUtils.isListEmpty(response.data)) {
                        return;
                    }

                    if (!FZUtils.isListEmpty(response.data)) {
                        for (VipAuidoStrate vipAuidoStrate : response.data) {
                            onAudioStrateLoaded(vipAuidoStrate);
                        }

                        //更新Item
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getModule().equals(module)) {
                                VipModuleDataItem dataItem = data.get(i);
                                // The reply goes into the audio_strate field of the first entry
                                // named module.
                                dataItem.audio_strate = response.data;
                                data.set(i, dataItem);
                                viewControl.showData(data);
                                break;
                            }
                        }
                    }
                }

                // Errors are dropped; the entry keeps its old audio_strate.
                @Override
                public void onError(Throwable e) {

                }
            });
    }

    /**
     * bagId is sent with the same 0 and 10 pair; the reply lands in the entry's pay_album field.
     */
    protected void loadDiscountAlbums(String module, String bagId) {
        NetRequestProvider.getNetApi().getPayAlbums(bagId, String.valueOf(0), String.valueOf(10))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Response<List<VipDiscountAlbum>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Response<List<VipDiscountAlbum>> response) {
                    if (viewControl == null) {
                        return;
                    }

                    if (FZUtils.isListEmpty(response.data)) {
                        return;
                    }
                    if (!FZUtils.isListEmpty(response.data)) {
                        for (VipDiscountAlbum discountAlbum : response.data) {
                            // Discount albums go through onNewAlbumLoaded, the same hook that new
                            // albums use, but with their own label.
                            onNewAlbumLoaded(discountAlbum, "会员折扣系列内容");
                        }
                        //更新Item
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getModule().equals(module)) {
                                VipModuleDataItem dataItem = data.get(i);
                                dataItem.pay_album = response.data;
                                data.set(i, dataItem);
                                viewControl.showData(data);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            });
    }

    /**
     * type picks the endpoint: "tv" fetches the record list, "fm" fetches audio albums and
     * "main_course" fetches the main list. Any other value sends no request and leaves the entry
     * as it was. type must be non-null. The "tv" fallback of getCategoryId for svip_content ends
     * in the first branch.
     */
    protected void loadSvipContent(String module, String type) {
        if (type.equals("tv")) {
            NetRequestProvider.getNetApi().getRecordList(String.valueOf(0), String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPrivateAlbumObserver(module));
        } else if (type.equals("fm")) {
            NetRequestProvider.getNetApi().getAudioAlbums(String.valueOf(0), String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPrivateAlbumObserver(module));
        } else if (type.equals("main_course")) {
            // Unlike the other calls, this endpoint takes a mix of string and int arguments.
            NetRequestProvider.getNetApi().getMainList("0", -1, 0, 0, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPrivateAlbumObserver(module));
        }

    }

    /**
     * classId and productId go before the 0 and 10 pair; the reply fills the entry's vip_album
     * field.
     */
    protected void loadVipAlbums(String module, String classId, String productId) {
        NetRequestProvider.getNetApi().getVipAlbums(classId, productId, String.valueOf(0), String.valueOf(10))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Response<List<VipNewAlbum>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Response<List<VipNewAlbum>> response) {
                    if (viewControl == null) {
                        return;
                    }

                    if (FZUtils.isListEmpty(response.data)) {
                        return;
                    }
                    if (!FZUtils.isListEmpty(response.data)) {
                        for (VipNewAlbum vipNewAlbum : response.data) {
                            // Each album is reported with this loader's own label before the entry
                            // changes.
                            onNewAlbumLoaded(vipNewAlbum, "会员独享内容");
                        }
                        //更新Item
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getModule().equals(module)) {
                                VipModuleDataItem dataItem = data.get(i);
                                dataItem.vip_album = response.data;
                                data.set(i, dataItem);
                                viewControl.showData(data);
                                break;
                            }
                        }
                    }
                }

                // Errors are ignored here too, so vip_album keeps its previous value.
                @Override
                public void onError(Throwable e) {
                }
            });
    }
}
