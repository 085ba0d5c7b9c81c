/*
 * Edits a dub folder's details. createIntent packs the folder's id, name, description, open and
 * default flags and tags into extras. onCreate shows a save button that hands the fragment's
 * collected form data to an FZDubFolderEditPresenter backed by a new FZDubFolderModel.
 */
package refactor.business.me.collection.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import refactor.business.me.collection.model.FZDubFolderModel;
import refactor.business.me.collection.presenter.FZDubFolderEditPresenter;
import refactor.business.me.collection.view.FZDubFolderEditFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZDubFolderEditActivity extends FZBaseFragmentActivity<FZDubFolderEditFragment> {
    FZDubFolderEditPresenter presenter;

    /**
     * The folder id is stored under the key did, not cid, and the open and default int flags are
     * passed through unchanged.
     */
    public static Intent createIntent(Context context, int cid, String name, String desc, int open, int aDefault, String[] tags) {
        Intent intent = new Intent(context, FZDubFolderEditActivity.class);
        intent.putExtra("did", cid);
        intent.putExtra("name", name);
        intent.putExtra("description", desc);
        intent.putExtra("isOpen", open);
        intent.putExtra("isDefault", aDefault);
        intent.putExtra("tags", tags);
        return intent;
    }

    @Override
    protected FZDubFolderEditFragment createFragment() {
        return new FZDubFolderEditFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("修改配音单信息");
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText("保存");
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter is assigned later in onCreate, but this code only runs on a click, and
                // by then it is set.
                presenter.saveFolder(fragment.collectFormData());
            }
        });

        presenter = new FZDubFolderEditPresenter(fragment, new FZDubFolderModel());
    }
}
