/*
 * Hosts CooperationListFragment under a title bar recoloured to the cooperation colour with white
 * text. It reads the initiator from the intent and builds a CooperationListPresenter that connects
 * the fragment, a new FZShowDubModel and that initiator.
 */
package refactor.business.dub.cooperation.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;

import refactor.business.dub.model.FZShowDubModel;
import refactor.common.base.FZBaseFragmentActivity;

public class CooperationListActivity extends FZBaseFragmentActivity<CooperationListFragment> {

    private CooperationInitiator initiator;


    @Override
    protected void initViews() {
        super.initViews();

        // Yields null when the intent lacks "extra", and the presenter and fragment later call
        // getters on this object.
        initiator = (CooperationInitiator) getIntent().getSerializableExtra("extra");
    }

    @Override
    protected int getStatusBarColor() {
        return  R.color.cooperation_head;
    }

    @Override
    protected CooperationListFragment createFragment() {
        return new CooperationListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setBackgroundResource(R.color.cooperation_head);
        titleView.setText(R.string.cooperation_list);
        titleView.setTextColor(Color.WHITE);
        dividerView.setVisibility(View.GONE);
        leftTitleIcon.setColorFilter(Color.WHITE);
        setStatusBarDark(false);

        // Depends on initViews having already set initiator; otherwise the presenter receives
        // null.
        new CooperationListPresenter(fragment, new FZShowDubModel(), initiator);
    }
}
