/*
 * A birthday header that shows the avatar, the nickname and a notice when there are no comments.
 * setHasComment may be called before the views are bound: it stores the flag, and updateView
 * applies it again once views exist.
 */
package refactor.business.main.dynamic.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.dynamic.model.bean.FZBirthDayDetail;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZBirthDayHeaderVH extends FZBaseViewHolder<FZBirthDayDetail> {
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textNoComment)
    TextView textNoComment;

    FZBirthDayDetail detail;
    /**
     * Defaults to true, so the no-comment notice stays hidden until told otherwise.
     */
    boolean hasComment = true;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_birthday_header;
    }

    public void setHasComment(boolean hasComment) {
        this.hasComment = hasComment;
        // The view is still null before binding; only the flag is stored then.
        if (textNoComment != null) {
            textNoComment.setVisibility(hasComment ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void updateView(FZBirthDayDetail model, int position) {
        if (model != null) {
            this.detail = model;
        }
        // Skipped before binding, since textName is null then, but the detail is still kept for a
        // later call.
        if (this.detail != null && textName != null) {
            FZImageLoadHelper.create().loadAvatar(this, imgAvatar, this.detail.avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
            textName.setText(this.detail.nickname);
            setHasComment(hasComment);
        }
    }
}
