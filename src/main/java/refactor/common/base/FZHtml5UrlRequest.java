/*
 * Fetches the app's set of web page URLs and caches the first successful result for the process.
 * Callers share the single instance, call fetch with a listener, and call release when they stop
 * listening. Once bean is filled, fetch answers from it without a network call. The network
 * callbacks read the listener field when they fire, so they report to whichever listener was set
 * last, and to none after release.
 */
package refactor.common.base;

import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZHtml5UrlRequest {
  private static FZHtml5UrlRequest instance;
  protected CompositeSubscription subscriptions = new CompositeSubscription();
  private FZHtml5UrlBean bean;
  private Html5UrlRequestListener listener;

  private FZHtml5UrlRequest() {
  }

  public static FZHtml5UrlRequest getInstance() {
    if (instance == null) {
      instance = new FZHtml5UrlRequest();
    }
    return instance;
  }

  public void release() {
    try {
      listener = null;
      subscriptions.unsubscribe();
      // An unsubscribed CompositeSubscription also unsubscribes anything added later, so a fresh
      // one keeps later fetch calls working.
      subscriptions = new CompositeSubscription();
    } catch (Exception e) {

    }
  }

  public void fetch(Html5UrlRequestListener listener) {
    this.listener = listener;
    if (bean != null) {
      if (listener != null) {
        // With a cached bean, onRequestStart is skipped and the result is delivered synchronously.
        listener.onResult(bean, null);
      }
    } else {
      if (listener != null) {
        listener.onRequestStart();
      }
      subscriptions.add(FZNetBaseSubscription.subscribe(new FZBaseModel().getHtml5Url(),
          new FZNetBaseSubscriber<FZResponse<FZHtml5UrlBean>>() {

            @Override
            public void showErrorToast(String errMsg) {
              if (FZHtml5UrlRequest.this.listener != null) {
                try {
                  FZHtml5UrlRequest.this.listener.onResult(null, errMsg);
                } catch (Exception e) {
                }
              }
            }

            @Override
            public void onSuccess(FZResponse<FZHtml5UrlBean> resData) {
              // This is cached even when no listener remains. On error, bean stays null, so the
              // next fetch requests again.
              bean = resData.data;
              if (FZHtml5UrlRequest.this.listener != null) {
                try {
                  FZHtml5UrlRequest.this.listener.onResult(bean, null);
                } catch (Exception e) {
                }
              }
            }
          }));
    }
  }

  public interface Html5UrlRequestListener {
    void onRequestStart();

    void onResult(FZHtml5UrlBean data, String errorMsg);
  }

}
