/*
 * Connects the layout's views to the fields of VideoSubtitleHeadVH and forwards clicks on the
 * audio icon and the add-word label to its onViewClicked. The constructor does all lookups at once
 * and fails fast on a missing view. unbind undoes every field assignment and listener so that the
 * holder and its views can be released.
 */
package refactor.business.main.videoSubtitle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class VideoSubtitleHeadVH_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which also marks the bindings as cleared.
     */
    private VideoSubtitleHeadVH target;

    /**
     * Kept only so that unbind can detach the click listeners later.
     */
    private View imgAudioView;
    private View tvAddWordView;

    public VideoSubtitleHeadVH_ViewBinding(final VideoSubtitleHeadVH target, View source) {
        this.target = target;

        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.imgAudio, "field 'imgAudio' and method 'onViewClicked'");
        target.imgAudio = Utils.castView(view, R.id.imgAudio, "field 'imgAudio'", ImageView.class);
        imgAudioView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhonetic = Utils.findRequiredViewAsType(source, R.id.tvPhonetic, "field 'tvPhonetic'", TextView.class);
        target.tvTranslate = Utils.findRequiredViewAsType(source, R.id.tvTranslate, "field 'tvTranslate'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tvAddWord, "field 'tvAddWord' and method 'onViewClicked'");
        target.tvAddWord = Utils.castView(view2, R.id.tvAddWord, "field 'tvAddWord'", TextView.class);
        tvAddWordView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoSubtitleHeadVH target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvWord = null;
        target.imgAudio = null;
        target.tvPhonetic = null;
        target.tvTranslate = null;
        target.tvAddWord = null;

        imgAudioView.setOnClickListener(null);
        imgAudioView = null;
        tvAddWordView.setOnClickListener(null);
        tvAddWordView = null;
    }
}
