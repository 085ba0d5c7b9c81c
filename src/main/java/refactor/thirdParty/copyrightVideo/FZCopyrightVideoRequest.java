package refactor.thirdParty.copyrightVideo;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;

import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.HttpLogInterceptor;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.copyrightVideo.waiyanshe.FZWaiyansheRequest;
import refactor.thirdParty.copyrightVideo.waiyanshe.FZWaiyansheResponse;
import refactor.thirdParty.copyrightVideo.waiyanshe.bean.FZWaiyanshe;
import refactor.thirdParty.copyrightVideo.wawayaya.FZWawayayaRequest;
import refactor.thirdParty.copyrightVideo.wawayaya.FZWawayayaResponse;
import refactor.thirdParty.copyrightVideo.wawayaya.bean.FZWawayaya;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FZCopyrightVideoRequest {
    /**
     * Shared by every caller and replaced on each fetch, so a subscription lives only until the
     * next fetch starts.
     */
    public static CompositeSubscription subscriptions;
    FZCopyrightVideoRequestApi api;

    public interface FZCopyrightVideoRequestListener {
        void onSuccess(String mediaUrl);
    }

    public static CompositeSubscription renewSubscriptions()
    {
        if(subscriptions!=null)
        {
            // cancel the requests of the previous call
            subscriptions.unsubscribe();
            subscriptions=null;
        }
        subscriptions=new CompositeSubscription();
        return subscriptions;
    }

    public static void fetchWaiyansheMedia(String book, String unit, final FZCopyrightVideoRequestListener listener) {
        Observable<FZWaiyansheResponse<FZWaiyanshe>> observable = FZWaiyansheRequest.getInstance().queryCourse(book, unit);
        renewSubscriptions().add(FZNetBaseSubscription.subscribe(observable,
                new Subscriber<FZWaiyansheResponse<FZWaiyanshe>>() {
                    // onCompleted does nothing, so an observable that completes without emitting
                    // never calls the listener.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors report null, the same as an unusable response, so the listener
                        // cannot tell the two apart.
                        try {
                            listener.onSuccess(null);
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onNext(FZWaiyansheResponse<FZWaiyanshe> response) {
                        try {
                            String link = null;
                            if (response != null && response.code == 0 && response.data != null && !TextUtils.isEmpty(response.data.media)) {
                                link = response.data.media;
                            }
                            listener.onSuccess(link);
                        } catch (Exception e) {}
                    }
                }));
    }

    public static void fetchWawayayaCourseUrl(String grade, String volume, String lesson, final FZCopyrightVideoRequestListener listener) {
        Observable<FZWawayayaResponse<FZWawayaya>> observable = FZWawayayaRequest.getInstance().queryBook(grade, volume, lesson);
        renewSubscriptions().add(FZNetBaseSubscription.subscribe(observable, new Subscriber<FZWawayayaResponse<FZWawayaya>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    listener.onSuccess(null);
                } catch (Exception e1) {
                }
            }

            @Override
            public void onNext(FZWawayayaResponse<FZWawayaya> response) {
                try {
                    String link = null;
                    // Follows the same rule as the other provider, but success comes from
                    // isSuccess() and the URL from retInfo.courseUrl; anything else yields null.
                    if (response != null && response.isSuccess() && response.retInfo != null && !TextUtils
                            .isEmpty(response.retInfo.courseUrl)) {
                        link = response.retInfo.courseUrl;
                    }
                    listener.onSuccess(link);
                } catch (Exception e) {
                }
            }
        }));
    }

    /**
     * Built once per instance. Later calls return the cached api and ignore baseUrl, so using a
     * different base URL needs a new instance.
     */
    protected FZCopyrightVideoRequestApi getApi(String baseUrl) {
        if(api==null) {
            // Every request and response body is logged through FZLog, whose log() drops bodies
            // that start with '{'.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new HttpLogInterceptor(new FZLog())
                                            .setLevel(HttpLogInterceptor.Level.BODY)
                            )
                            .build())
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            api = retrofit.create(FZCopyrightVideoRequestApi.class);
        }
        return api;
    }

    protected String md5(String string) {
        // Null or empty input returns an empty string rather than a hash.
        if (!TextUtils.isEmpty(string)) {
            MessageDigest digest = null;
            byte[] bytes;
            try {
                digest = MessageDigest.getInstance("MD5");
                bytes = digest.digest(string.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("Huh, MD5 should be supported?", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Huh, UTF-8 should be supported?", e);
            }

            // Two hex digits per byte, so the 16-byte MD5 digest becomes a 32-character lowercase
            // string.
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte aByte : bytes) {
                // Masking removes sign extension: byte -1 becomes 255 and prints as ff rather than
                // ffffffff.
                int byteValue = aByte & 0xFF;

                // toHexString drops leading zeros, so values under 16 are padded: byte 10 gives 0
                // plus a, that is 0a.
                if (byteValue < 0x10) {
                    hex.append("0");
                }

                hex.append(Integer.toHexString(byteValue));
            }

            return hex.toString();
        } else {
            return "";
        }
    }
}
