package refactor.business.main.dynamic.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBaseFragmentAdapter;

/**
 * Pager adapter over the feed's tab fragments, one page each in list order.
 */
public class FZDynamicFragmentAdapter extends FZBaseFragmentAdapter {

    public FZDynamicFragmentAdapter(FragmentManager fm, List<FZDynamicFragment> fragments) {
        super(fm, new ArrayList<Fragment>(fragments));
    }
}
