/*
 * Binds one textbook row on top of SyncPracticeBookVH and gives its learn-now button two roles.
 * While the album is not the user's, the button shows the add-right-now text and a tap asks the
 * listener to add it. Once isMyAlbum is true, it shows the add-success text and a tap asks the
 * listener to open it.
 */
package com.fz.module.syncpractice.addTextbook;

import android.view.View;

import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;
import com.fz.module.syncpractice.view.viewholder.SyncPracticeBookVH;

public class AddTextbookVH extends SyncPracticeBookVH<AddTextbookVH.AddTextbook> implements View.OnClickListener {

    private AddTextbook textbook;
    private OnAddTextbookListener listener;

    public AddTextbookVH(OnAddTextbookListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(AddTextbook textbook, int i) {
        super.updateView(textbook, i);

        // Kept so onClick reads the row's flag as it is at tap time, including a change made by a
        // successful add.
        this.textbook = textbook;

        if (textbook.isMyAlbum()) {
            learnNowView.setText(R.string.module_sync_practice_add_success_to_learn);
        } else {
            learnNowView.setText(R.string.module_sync_practice_add_right_now);
        }
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);

        learnNowView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (learnNowView == v) {
            // After a successful add the presenter sets isMyAlbum, so the same button opens the
            // album on the next tap.
            if (textbook.isMyAlbum()) {
                listener.onOpenTextbook(textbook);
            } else {
                listener.onAddTextbook(textbook);
            }
        }
    }

    /**
     * Row model that adds ownership and add-result flags to TextBookEntity, with the album id set
     * apart from the textbook id.
     */
    public static class AddTextbook extends TextBookEntity {
        private boolean isAddSuccess;
        private boolean isMyAlbum;

        public AddTextbook(String id, String url, String name, boolean isSyncPractice, boolean isMyAlbum, String albumId) {
            super(id, url, name, "", false, isSyncPractice);
            this.isMyAlbum = isMyAlbum;
            setAlbumId(albumId);
        }

        public boolean isAddSuccess() {
            return isAddSuccess;
        }

        public boolean isMyAlbum() {
            return isMyAlbum;
        }

        public void setAddSuccess(boolean addSuccess) {
            isAddSuccess = addSuccess;
        }

        public void setMyAlbum(boolean myAlbum) {
            isMyAlbum = myAlbum;
        }
    }

    public interface OnAddTextbookListener {
        void onAddTextbook(AddTextbook textbook);

        void onOpenTextbook(AddTextbook textbook);
    }
}
