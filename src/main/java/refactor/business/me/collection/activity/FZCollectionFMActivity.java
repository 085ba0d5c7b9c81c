/*
 * Opens the purchased FM collection. The base class builds the fragment, and onCreate then titles
 * the toolbar and binds an FZCollectionFMPresenter to that fragment, with this activity as its
 * edit listener.
 */
package refactor.business.me.collection.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.presenter.FZCollectionFMPresenter;
import refactor.business.me.collection.view.FZCollectionFMFragment;

public class FZCollectionFMActivity extends FZCollectionActivity<FZCollectionFMFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZCollectionFMActivity.class);
    }

    @Override
    protected FZCollectionFMFragment createFragment() {
        return new FZCollectionFMFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.purchase_FM));
        // fragment is read after super.onCreate, and the cast requires FZCollectionFMFragment to
        // implement FZCollectionContract$IView.
        presenter = new FZCollectionFMPresenter((FZCollectionContract$IView) fragment);
        presenter.setEditListener(this);
    }
}
