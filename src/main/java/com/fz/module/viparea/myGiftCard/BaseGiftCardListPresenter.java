/*
 * Base presenter for gift-card lists. It creates the network API and holds a CompositeDisposable
 * for subclass requests. It also listens on the default EventBus, so an EventUpdateMyGiftCard
 * reloads the list through subscribe.
 */
package com.fz.module.viparea.myGiftCard;

import com.fz.lib.base.mvp.ListDataContract$View;
import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.viparea.event.EventUpdateMyGiftCard;
import com.fz.module.viparea.net.INetApi;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseGiftCardListPresenter<V extends ListDataContract$View, D> extends ListDataPresenter<V, D> {

    protected INetApi netApi;
    protected CompositeDisposable disposables = new CompositeDisposable();

    public BaseGiftCardListPresenter(V view) {
        super(view);
        netApi = ServiceProvider.getInstance().getNetService().createApi(INetApi.class);
        // Registration happens once, in the constructor, and is undone in unsubscribe; calling
        // subscribe later does not register again.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(EventUpdateMyGiftCard event) {
        subscribe();
    }

    @Override
    public void unsubscribe() {
        // A disposed CompositeDisposable disposes anything added later right away, so requests
        // made after unsubscribe are cancelled at once.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }
}
