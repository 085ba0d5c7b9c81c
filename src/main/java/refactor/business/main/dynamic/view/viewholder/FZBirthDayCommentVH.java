/*
 * A comment-entry panel for a birthday page. It shows the avatar and nickname, holds an EditText,
 * and passes non-empty text to a BirthDayCommentListener when send is tapped. addTo inflates and
 * appends the panel. show and hide toggle the root view and, when the top activity is an
 * FZBaseActivity, switch its toolbar title between the wish-entry title and the birthday title.
 * isShown lets callers ask which of the two states is active.
 */
package refactor.business.main.dynamic.view.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.business.main.dynamic.model.bean.FZBirthDayDetail;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZBirthDayCommentVH extends FZBaseViewHolder<FZBirthDayDetail> {
    BirthDayCommentListener listener;

    @BindView(R.id.editComment)
    EditText editComment;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;

    public FZBirthDayCommentVH(BirthDayCommentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_birthday_comment;
    }

    public void addTo(ViewGroup parent) {
        bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
        parent.addView(getItemView());
    }

    public boolean isShown() {
        // Returns false before any view has been bound, because rootView is still null, as well as
        // when the panel is hidden.
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    public void resetHint() {
        if (editComment != null) {
            // Puts the birthday_hint string into the field as its text rather than as a hint, so
            // the send check treats it as non-empty content.
            editComment.setText(mContext.getString(R.string.birthday_hint));
        }
    }

    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
            // Only an FZBaseActivity offers setToolbarTitle; any other top activity keeps its
            // current title.
            if (IShowDubbingApplication.getInstance().getTopActivity() instanceof FZBaseActivity) {
                FZBaseActivity activity = (FZBaseActivity) IShowDubbingApplication.getInstance().getTopActivity();
                activity.setToolbarTitle("送上生日祝福");
            }
        }
    }

    @Override
    public void updateView(FZBirthDayDetail d, int position) {
        // A null detail leaves the previous avatar and name in place.
        if (d != null) {
            FZImageLoadHelper.create().loadAvatar(this, imgAvatar, d.avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
            textName.setText(d.nickname);
        }
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
            if (IShowDubbingApplication.getInstance().getTopActivity() instanceof FZBaseActivity) {
                FZBaseActivity activity = (FZBaseActivity) IShowDubbingApplication.getInstance().getTopActivity();
                activity.setToolbarTitle("生日");
            }
        }
    }

    @OnClick(R.id.textSend)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textSend:
                String c = editComment.getText().toString();
                // TextUtils.isEmpty only rejects empty text, so whitespace such as " " still
                // passes and is sent.
                if (TextUtils.isEmpty(c)) {
                    FZToast.show(mContext, "生日祝福不能为空哦~");
                    return;
                }
                // The field is not cleared here.
                listener.onSendComment(c);
                break;
        }
    }

    public interface BirthDayCommentListener {
        void onSendComment(String content);
    }
}
