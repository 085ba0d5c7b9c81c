/*
 * Hosts the exclusive pronunciation-correction screen. createIntent packs the word, both phonetic
 * transcriptions, the bad phone and the source into extras. onCreate sets the title, wires a new
 * FZSoundRectifyingPresenter to the fragment and model, and sends a tracking event with the source
 * and the user's membership level.
 */
package refactor.business.main.soundRectifying.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.login.model.FZUser;
import refactor.business.main.soundRectifying.model.FZSoundRectifyingModel;
import refactor.business.main.soundRectifying.presenter.FZSoundRectifyingPresenter;
import refactor.business.main.soundRectifying.view.FZSoundRectifyingFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 专属纠音老师 activity
 */
public class FZSoundRectifyingActivity extends FZBaseFragmentActivity<FZSoundRectifyingFragment> {

    public static Intent createIntent(Context context, String word, String ukPhoneTic,
                                      String usPhoneTic, String badPhone, String isFrom) {
        // Extra keys differ in case ("badWord", "BadPhone", "USPhoneTic"), so readers must use
        // these exact strings.
        Intent intent = new Intent(context, FZSoundRectifyingActivity.class);
        intent.putExtra("badWord", word);
        intent.putExtra("BadPhone", badPhone);
        intent.putExtra("USPhoneTic", usPhoneTic);
        intent.putExtra("UKPhoneTic", ukPhoneTic);
        intent.putExtra("isFrom", isFrom);
        return intent;
    }

    @Override
    protected FZSoundRectifyingFragment createFragment() {
        return new FZSoundRectifyingFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.titleView.setText("专属纠音老师特权");
        new FZSoundRectifyingPresenter(fragment, new FZSoundRectifyingModel());

        // report
        try {
            // Super membership is checked before plain membership, so a user for whom both hold is
            // reported as 超级会员. Any exception while building or sending the event is swallowed, so
            // tracking never interrupts onCreate.
            FZUser user = FZLoginManager.getInstance().getUser();
            String identity = "非会员";
            if (user.isSVip()) {
                identity = "超级会员";
            } else if (user.isVip()) {
                identity = "会员";
            }
            FZSensorsTrack.trackEventVarargs("correct_pronunciation", "correct_pronunciation_source",
                    getIntent().getStringExtra("isFrom"), "user_status",
                    identity);
        } catch (Exception ignored) {}
    }
}
