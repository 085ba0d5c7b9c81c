package refactor.business.talent.activity;

import refactor.business.talent.view.FZTalentEditFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * The talent application: the form the user fills in (its fragment builds its own presenter).
 */
public class FZTalentEditActivity extends FZBaseFragmentActivity<FZTalentEditFragment> {

    @Override
    protected FZTalentEditFragment createFragment() {
        return new FZTalentEditFragment();
    }
}
