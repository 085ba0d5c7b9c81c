/*
 * Opens the purchased TV collection. The base class builds the fragment, and onCreate then titles
 * the toolbar and binds an FZCollectionTVPresenter to that fragment, with this activity as its
 * edit listener.
 */
package refactor.business.me.collection.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.presenter.FZCollectionTVPresenter;
import refactor.business.me.collection.view.FZCollectionTVFragment;

public class FZCollectionTVActivity extends FZCollectionActivity<FZCollectionTVFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZCollectionTVActivity.class);
    }

    @Override
    protected FZCollectionTVFragment createFragment() {
        return new FZCollectionTVFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.purchase_TV));
        // fragment is read after super.onCreate, and the cast requires FZCollectionTVFragment to
        // implement FZCollectionContract$IView.
        presenter = new FZCollectionTVPresenter((FZCollectionContract$IView) fragment);
        presenter.setEditListener(this);
    }
}
