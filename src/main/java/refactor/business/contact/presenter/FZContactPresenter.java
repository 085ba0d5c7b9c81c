package refactor.business.contact.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.feizhu.publicutils.log.AppLog;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.business.contact.contract.FZContactContract$Presenter;
import refactor.business.contact.contract.FZContactContract$View;
import refactor.business.contact.model.FZContactModel;
import refactor.business.contact.model.FZContactsControl;
import refactor.business.contact.model.bean.FZContactInfo;
import refactor.business.contact.model.bean.FZMatchContactInfo;
import refactor.business.contact.model.bean.FZUploadContactInfo;
import refactor.business.contact.view.FZPinyinComparator;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZCharacterParser;
import refactor.common.utils.FZDesUtils;
import refactor.common.utils.FZRandomUtils;
import refactor.common.utils.FZSecurityUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * ClassName : FZContactPresenter
 * Description : 通讯录好友的Presenter
 */

public class FZContactPresenter extends FZBasePresenter
        implements FZContactContract$Presenter, FZContactsControl.IReadContactsCallBack {

    private FZContactContract$View view;
    private FZContactModel contactModel;
    private List<FZContactInfo> contactList = new ArrayList<FZContactInfo>(); //通讯录好友列表
    private List<FZContactInfo> displayContacts = new ArrayList<FZContactInfo>();//展示的联系人列表
    private FZPinyinComparator pinyinComparator;
    private Gson gson;
    private Context context; //用于使用assets
    private String clientKey;

    public FZContactPresenter(FZContactContract$View view, Context context) {
        this.view = view;
        this.context = context;
        pinyinComparator = new FZPinyinComparator();
        contactModel = new FZContactModel();
        gson = new GsonBuilder().setFieldNamingPolicy
                (FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        this.view.setPresenter(this);
        FZContactsControl.getInstance().setCallBack(this);
    }


    private void prepareContacts(List<FZContactInfo> followList) {
        List<FZContactInfo> followContacts = new ArrayList<FZContactInfo>();
        for (FZContactInfo contactInfo : contactList) {
            String pinyin = FZCharacterParser
                    .getInstance().getPinyin(contactInfo.realname);
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                contactInfo.sortLetters = sortString.toUpperCase();
            } else {
                contactInfo.sortLetters = "#";
            }
            for (FZContactInfo followInfo : followList) {
                followInfo.type = 1;
                followInfo.sortLetters = CommonData.getString(R.string.qupeiyin_contact_title);
                if (followInfo.mobile.equals(contactInfo.mobile)) {
                    followContacts.add(contactInfo);
                    break;
                }
            }
        }
        contactList.removeAll(followContacts);
        addUnfollowedContacts(followList);
        Collections.sort(contactList, pinyinComparator);
        displayContacts.addAll(contactList);
    }

    private void markFollowingState(FZMatchContactInfo matchContactInfo) {
        for (FZContactInfo info : matchContactInfo.contacts_members) {
            if (matchContactInfo.follw_users.contains(info.uid)) {
                info.is_following = 1;
            } else {
                info.is_following = 0;
            }
        }
    }

    private void addUnfollowedContacts(List<FZContactInfo> followList) {
        List<FZContactInfo> unfollowInfoList = new ArrayList<FZContactInfo>();
        for (FZContactInfo info : followList) {
            if (info.is_following == 0) {
                unfollowInfoList.add(info);
            }
        }
        contactList.addAll(unfollowInfoList);
    }

    public String buildUploadJson(boolean hasContacts) {
        FZUploadContactInfo uploadContactInfo = new FZUploadContactInfo();
        clientKey = FZRandomUtils.randomString(8);
        uploadContactInfo.client_key = clientKey;
        if (hasContacts) {
            uploadContactInfo.type = 1;
            List<FZUploadContactInfo.FZUpLoadContact> upLoadObjList = new ArrayList<>();
            FZUploadContactInfo.FZUpLoadContact uploadContact;
            for (FZContactInfo contactInfo : contactList) {
                uploadContact = new FZUploadContactInfo.FZUpLoadContact();
                uploadContact.n = contactInfo.realname;
                uploadContact.m = new ArrayList<>();
                uploadContact.m.add(contactInfo.mobile);
                upLoadObjList.add(uploadContact);

            }
            uploadContactInfo.contacts = upLoadObjList;
        } else {
            uploadContactInfo.type = 0;
            uploadContactInfo.contacts = new ArrayList<>();
        }
        String json = gson.toJson(uploadContactInfo);
        return json;
    }


    public void uploadContacts(final boolean hasContact) {
        if (FZLoginManager.getInstance().isGuest()) return;
        //1.加密数据
        Observable<String> encryptObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String base64Data = "";
                try {
                    //1.先Json化待上传的数据
                    String jsonData = buildUploadJson(hasContact);
                    //2.然后公钥加密
                    PublicKey publicKey = FZSecurityUtils
                            .loadPublicKey(context.getResources().getAssets().open("public_key.pem"));
                    byte[] encryptByte = FZSecurityUtils
                            .encrypt(jsonData.getBytes(), publicKey);
                    //3.然后Base64加密
                    base64Data = Base64.encodeToString(encryptByte, Base64.NO_WRAP); //android 自带base64加密工具
                    AppLog.debug("tag_contact", "Base64 加密之后：" + base64Data);
                } catch (Exception ex) {
                    subscriber.onError(ex);
                    subscriber.onCompleted();
                }
                subscriber.onNext(base64Data);
            }
        });

        //2.上传到服务器
        Observable<FZResponse<String>> uploadContactObservable =
                encryptObservable.flatMap(new Func1<String, Observable<FZResponse<String>>>() {
                    @Override
                    public Observable<FZResponse<String>> call(String base64Data) {

                        Observable<FZResponse<String>> errorObservable = Observable.create(new Observable.OnSubscribe<FZResponse<String>>() {
                                    @Override
                                    public void call(Subscriber<? super FZResponse<String>> subscriber) {
                                        subscriber.onNext(null);
                                        subscriber.onCompleted();
                                    }
                                });

                        if (TextUtils.isEmpty(base64Data)) {
                            return errorObservable;
                        }
                        return contactModel.uploadContacts(base64Data);
                    }
                });

        subscriptions.add(FZNetBaseSubscription.subscribe(uploadContactObservable,
                new FZNetBaseSubscriber<FZResponse<String>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<String> scanResultResponse) {
                        super.onSuccess(scanResultResponse);
                        if (hasContact)
                            FZPreferenceHelper.getInstance().setContactsCount(
                                    FZContactsControl.getInstance().getCount(),
                                    FZLoginManager.getInstance().getUser().uid + "");
                        String result = scanResultResponse.data;
                        if (TextUtils.isEmpty(result)) {
                            return;
                        }

                        //1.Des 解密
                        String decryData = FZDesUtils.decrypt(clientKey, result);
                        AppLog.debug("tag_contact", "Des解密之后的字符串：" + decryData);
                        //2.Json化
                        FZMatchContactInfo matchContactInfo = gson.fromJson(decryData,
                                new TypeToken<FZMatchContactInfo>() {
                                }.getType());

                        AppLog.debug("tag_contact", "Gson转化后：" + matchContactInfo.toString());

                        markFollowingState(matchContactInfo);
                        /** 好友数据展示 **/
                        prepareContacts(matchContactInfo.contacts_members);
                        view.setLoadMoreEnabled(false);

                    }
                }));
    }

    public void followAll() {
        StringBuilder followUids = new StringBuilder();
        for (FZContactInfo info : displayContacts) {
            if (info.is_following <= 0) {
                followUids.append(info.uid);
                followUids.append(",");
            }
        }
        if (followUids.length() > 0) {
            view.showProgress();
            subscriptions.add(
                    FZNetBaseSubscription.subscribe(contactModel.batchAddFans(
                            followUids.substring(0, followUids.length() - 1)),
                            new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String msg) {
                            super.showErrorToast(msg);
                            view.hideProgress();
                            view.showFollowAllFailed();
                        }

                        @Override
                        public void onSuccess(FZResponse fzResponse) {
                            super.onSuccess(fzResponse);
                            if (displayContacts == null || displayContacts.size() <= 0) {
                                return;
                            }
                            for (FZContactInfo friendInfo : displayContacts) {
                                friendInfo.is_following = 1;
                            }
                            view.refreshList();
                            view.showFollowAllSuccess();
                            view.hideProgress();
                        }
                    }));
        } else {
            view.showToast(R.string.followed_all_tip);
        }

    }

    public void clearContacts() {
        displayContacts.clear();
        contactList.clear();
        FZContactsControl.getInstance().loadContacts();
    }

    @Override
    public List<FZContactInfo> getContacts() {
        return displayContacts;
    }

    @Override
    public void onContactsRead(int requestType, List<FZContactInfo> masterList) {
        contactList = masterList;
        switch (requestType) {
            case 2:
                uploadContacts(false);
                break;
            case 1:
                uploadContacts(true);
                break;
            case 0:
                view.showAuthorityView();
                break;
        }
    }

    @Override
    public void followContact(final FZContactInfo contactInfo) {
        subscriptions.add(FZNetBaseSubscription.subscribe(contactModel.addFan(contactInfo.uid),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        contactInfo.is_following = 1;
                        view.refreshList();
                    }
                }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showLoading();
        clearContacts();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        FZContactsControl.getInstance().setCallBack(null);
    }
}
