/*
 * Payment fragment for group buys. Its purchase type is the string passed to newInstance, carried
 * through the fragment arguments.
 */
package refactor.business.commonPay.payCollage;

import android.os.Bundle;

import refactor.business.commonPay.base.BasePayFragment;

public class PayCollageFragment extends BasePayFragment {

    public static PayCollageFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        PayCollageFragment fragment = new PayCollageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getPurchaseType() {
        return type;
    }

    private String type;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so getPurchaseType returns null before onCreate runs.
        type = getArguments().getString("type");
    }

}
