/*
 * Lists purchased collations in a lazily loaded list built from FZPurchasedCollationItemVH rows.
 * onCreate reads the type and from arguments stored by newInstance. An item click opens the
 * collation detail screen and then logs a tracking event with those two values.
 */
package refactor.business.me.purchase.view;

import refactor.common.base.FZListDataContract$Presenter;

import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import refactor.business.FZIntentCreator;
import refactor.business.learn.collation.collationDetail.FZCollationDetail;
import refactor.business.me.purchase.contract.FZPurchasedCollationContract$View;
import refactor.business.me.purchase.view.viewholder.FZPurchasedCollationItemVH;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 已购整理
 */

public class FZPurchasedCollationFragment extends FZLazyFetchListDataFragment<FZListDataContract$Presenter<FZCollationDetail>,
        FZCollationDetail> implements FZPurchasedCollationContract$View {

    private String type;
    private String from;

    public static FZPurchasedCollationFragment newInstance(String type, String from){
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("from", from);
        FZPurchasedCollationFragment instance = new FZPurchasedCollationFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // No defaults here, so a missing key leaves the field null and the event carries null.
            type = getArguments().getString("type");
            from = getArguments().getString("from");
        }
    }

    @Override
    protected FZBaseViewHolder<FZCollationDetail> createItemViewHolder() {
        return new FZPurchasedCollationItemVH();
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZCollationDetail collation = adapter.getItem(position);
        // Nothing is opened or tracked for a null item.
        if (collation == null) return;

        // The third argument is 1 when isRenJiao() is true and 0 otherwise; the last argument is
        // always true.
        startActivity(AptIntent.create(FZIntentCreator.class).collationDetailActivity(mActivity,
                collation.id,
                collation.isRenJiao()?1:0,
                true));
        FZSensorsTrack.trackEventVarargsTyped("pay_course_learn", "course_type", type, "is_from", from);
    }
}
