/*
 * Butter Knife view binding for FZPrivateMessageVH. The constructor looks up each view by id in
 * the source view and assigns it into the holder's package-visible fields, so it must run before
 * updateView touches them. unbind clears the holder reference and nulls every bound field, and a
 * second call to unbind throws.
 */
package refactor.business.message.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.emoji.EmojiTextView;

public class FZPrivateMessageVH_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    private FZPrivateMessageVH target;

    public FZPrivateMessageVH_ViewBinding(FZPrivateMessageVH target, View source) {
        this.target = target;


        // findRequiredViewAsType throws when the id is missing from the layout or the view has the
        // wrong type, and the quoted field name appears in that error.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", EmojiTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'mTvDraft'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mImgWrong = Utils.findRequiredViewAsType(source, R.id.img_wrong, "field 'mImgWrong'", ImageView.class);
        target.mImgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
        // Uses the untyped lookup because mLine is declared as a plain View.
        target.mLine = Utils.findRequiredView(source, R.id.view_line, "field 'mLine'");
        target.mTvSystemTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_title, "field 'mTvSystemTitle'", TextView.class);
        target.mTvUnFollow = Utils.findRequiredViewAsType(source, R.id.mTvUnFollow, "field 'mTvUnFollow'", TextView.class);
    }

    @Override
    public void unbind() {
        FZPrivateMessageVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call fails fast at the
        // check above.
        this.target = null;


        target.mTvName = null;
        target.mTvContent = null;
        target.mTvTime = null;
        target.mTvCount = null;
        target.mTvDraft = null;
        target.mImgHead = null;
        target.mImgWrong = null;
        target.mImgMedal = null;
        target.mLine = null;
        target.mTvSystemTitle = null;
        target.mTvUnFollow = null;
    }
}
