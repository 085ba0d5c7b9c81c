package refactor.business.talent.activity;

import refactor.business.talent.view.FZTalentReviewFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * The talent application under review: what the user sent (its fragment builds its own presenter).
 */
public class FZTalentReviewActivity extends FZBaseFragmentActivity<FZTalentReviewFragment> {

    @Override
    protected FZTalentReviewFragment createFragment() {
        return new FZTalentReviewFragment();
    }
}
