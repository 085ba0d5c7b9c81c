/*
 * Opens the special-column collection. The base class builds the fragment, and onCreate then
 * titles the toolbar and binds an FZCollectionSpecialColPresenter to that fragment, with this
 * activity registered as its edit listener.
 */
package refactor.business.me.collection.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.presenter.FZCollectionSpecialColPresenter;
import refactor.business.me.collection.view.FZCollectionSpecialColFragment;

/**
 * desc   : 专栏界面
 */
public class FZCollectionSpecialColActivity extends FZCollectionActivity<FZCollectionSpecialColFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZCollectionSpecialColActivity.class);
    }

    @Override
    protected FZCollectionSpecialColFragment createFragment() {
        return new FZCollectionSpecialColFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.collection_specialcol));
        // fragment is read after super.onCreate, and the cast requires
        // FZCollectionSpecialColFragment to implement FZCollectionContract$IView.
        presenter = new FZCollectionSpecialColPresenter((FZCollectionContract$IView) fragment);
        presenter.setEditListener(this);
    }
}
