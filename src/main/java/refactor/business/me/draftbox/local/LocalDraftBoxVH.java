/*
 * Extends the draft row with a cloud label and a tap-to-upload overlay, and passes overlay taps to
 * the upload listener with the draft the row currently shows.
 */
package refactor.business.me.draftbox.local;

import android.view.View;

import refactor.business.me.draftbox.DraftBox;
import refactor.business.me.draftbox.DraftBoxVH;

public class LocalDraftBoxVH extends DraftBoxVH implements View.OnClickListener {

    private OnUploadListener uploadListener;

    public interface OnUploadListener {
        void upload(DraftBox draftBox);
    }

    public LocalDraftBoxVH(Callback callback, OnUploadListener listener) {
        super(callback);
        uploadListener = listener;
    }

    @Override
    public void updateView(DraftBox draftBox, int pos) {
        super.updateView(draftBox, pos);
        // The overlay and upload text appear only outside edit mode for uploadable drafts;
        // INVISIBLE keeps their layout space.
        uploadText.setVisibility(!draftBox.isEditable() && draftBox.isUploadable() ? View.VISIBLE : View.INVISIBLE);
        bgView.setVisibility(!draftBox.isEditable() && draftBox.isUploadable() ? View.VISIBLE : View.INVISIBLE);
        // The cloud label shows only for drafts that are not local.
        cloudText.setVisibility(draftBox.isLocal() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        // bgView is resolved by the parent findView, so the listener can only be attached after
        // super.findView.
        bgView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (bgView == v) {
            uploadListener.upload(draftBox);
        }
    }
}
