/*
 * Binds the seven views of one voice-practice list row to the matching fields of a
 * VoicePracticeViewHolder and later clears them. The constructor looks up each view by resource id
 * inside the row's root view and stores it in the holder. unbind() then sets those same fields
 * back to null. A binding can be unbound only once.
 */
package refactor.business.schoolClass.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.business.schoolClass.view.widget.WaveformViewGreen;

public class FZVoicePractceAdapter$VoicePracticeViewHolder_ViewBinding implements Unbinder {
    private FZVoicePractceAdapter.VoicePracticeViewHolder target;

    /**
     * Each lookup throws if its id is not found under source or the view has another type, and the
     * quoted field name is used in that error.
     */
    public FZVoicePractceAdapter$VoicePracticeViewHolder_ViewBinding(FZVoicePractceAdapter.VoicePracticeViewHolder target, View source) {
        this.target = target;

        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
        target.mTvUsphonetic = Utils.findRequiredViewAsType(source, R.id.tv_souding, "field 'mTvUsphonetic'", TextView.class);
        target.mWaveFormView = Utils.findRequiredViewAsType(source, R.id.view_wave, "field 'mWaveFormView'", WaveformViewGreen.class);
        target.mImgVoiceSource = Utils.findRequiredViewAsType(source, R.id.img_voice_source, "field 'mImgVoiceSource'", ImageView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mBtnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'mBtnRecord'", Button.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field first makes a second unbind() call
        // fail at the check below.
        FZVoicePractceAdapter.VoicePracticeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProgress = null;
        target.mTvWord = null;
        target.mTvUsphonetic = null;
        target.mWaveFormView = null;
        target.mImgVoiceSource = null;
        target.mTvScore = null;
        target.mBtnRecord = null;
    }
}
