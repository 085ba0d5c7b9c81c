/*
 * Builds the intent for the album picker and, once created, hosts a PickAlbumPictureFragment and
 * attaches a PickAlbumPicturePresenter to it with the pick limit and user id taken from the
 * extras.
 */
package refactor.business.me.report.pickPicture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 相册图片选择Activity
 */

public class PickAlbumPictureActivity extends FZBaseFragmentActivity<PickAlbumPictureFragment> {
    public static Intent newIntent(Context context, int max, String uid) {
        Intent intent = new Intent(context, PickAlbumPictureActivity.class);
        intent.putExtra("max", max);
        intent.putExtra("uid", uid);
        return intent;
    }

    @Override
    protected PickAlbumPictureFragment createFragment() {
        return new PickAlbumPictureFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.album);
        // Falls back to 9 picks when the caller put no max extra.
        final int max = getIntent().getIntExtra("max", 9);
        final String uid = getIntent().getStringExtra("uid");
        // The presenter is not kept in a field here; its constructor registers itself on the
        // fragment through setPresenter.
        new PickAlbumPicturePresenter(fragment, new FZMeModel(), max, uid);
    }
}
