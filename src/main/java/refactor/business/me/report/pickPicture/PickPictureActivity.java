/*
 * Shows the device's pictures from the first album found, in a grid whose first cell is a camera
 * tile, with a horizontal strip of picks and a complete button that returns the picked display
 * URLs. Picks follow the album fragment's scheme: isSelected and a 1-based index on each picture,
 * a selectedCount, and selectedPictures in pick order. Tapping the camera tile checks the limit
 * and camera permission, then starts CameraProtectActivity with request code 1; onActivityResult
 * adds the shot as a new pick. Other cells open a viewer over pictureUrls, which has no entry for
 * the camera tile.
 */
package refactor.business.me.report.pickPicture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.permission.FZPermissionConstant;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.group.wrapper.CameraProtectActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBaseActivity;
import refactor.common.picturePicker.FZAlbum;
import refactor.common.picturePicker.FZMediaStoreHelper;
import refactor.common.picturePicker.FZPicture;
import refactor.common.pictureView.FZPictureViewer;
import refactor.common.utils.FZStringUtils;

public class PickPictureActivity extends FZBaseActivity {
    @BindView(R.id.gv_picture)
    GridView mGvPicture;
    @BindView(R.id.rv_select_picture)
    RecyclerView mRvSelectPicture;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.layout_select_picture)
    LinearLayout mLayoutSelectPicture;

    private CommonAdapter<FZPicture> pictureAdapter;
    private CommonRecyclerAdapter<FZPicture> selectedAdapter;
    /**
     * Index 0 holds the camera tile added in onAlbumsLoaded; real pictures follow it.
     */
    private List<FZPicture> pictures = new ArrayList<>();
    private List<FZPicture> selectedPictures = new ArrayList<>();
    /**
     * Count of pictures whose isSelected is set; it is compared with maxCount before each pick and
     * before opening the camera.
     */
    private int selectedCount;
    private ArrayList<String> pictureUrls = new ArrayList<>();

    private int maxCount;

    private void updateCompleteText() {
        mTvComplete.setText(getString(R.string.pick_picture_complete, selectedCount));
    }

    /**
     * Callers remove the picture from selectedPictures themselves; the remaining picks are
     * renumbered 1..n in pick order.
     */
    private void deselectPicture(FZPicture picture) {
        picture.isSelected = false;
        selectedCount--;
        int index = 1;
        // Pictures already flagged false are skipped, so calling this before or after the caller's
        // removal gives the same numbering; e.g. picks A=1, B=2, C=3 with A removed become B=1,
        // C=2.
        for (int i = 0; i < selectedPictures.size(); i++) {
            FZPicture pictureItem = selectedPictures.get(i);
            if (pictureItem.isSelected) {
                pictureItem.index = index;
                index++;
            }
        }
        // The grid is redrawn whole since later numbers may shift.
        pictureAdapter.notifyDataSetChanged();
        if (selectedCount == 0) {
            mLayoutSelectPicture.setVisibility(View.GONE);
        }
        updateCompleteText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the camera launch below, is handled; a cancelled or empty result
        // changes nothing.
        if (Activity.RESULT_OK == resultCode && requestCode == 1 && data != null) {
            String imagePath = data.getStringExtra("image_path");
            selectedCount++;
            // No limit check here; the tap handler checks it before starting the camera.
            FZPicture picture = new FZPicture(0, imagePath, null);
            picture.isSelected = true;
            picture.index = selectedCount;
            selectedPictures.add(picture);
            // Inserted at grid position 1, right after the camera tile, so the newest shot shows
            // first.
            pictures.add(1, picture);
            // the preview list has no entry for the camera item, so the new picture goes first
            pictureUrls.add(0, picture.getDisplayUrl());
            selectedAdapter.notifyDataSetChanged();
            pictureAdapter.notifyDataSetChanged();
            mLayoutSelectPicture.setVisibility(View.VISIBLE);
            updateCompleteText();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_report_pick_picture);
        ButterKnife.bind(this);
        titleView.setText(R.string.all_picture);

        // Defaults to 9 picks when the caller gave no max extra.
        maxCount = getIntent().getIntExtra("max", 9);

        PickPictureVH.OnPickPictureListener pickListener = new PickPictureVH.OnPickPictureListener() {
            @Override
            public void onPickPicture(FZPicture picture, int position) {
                if (picture.isSelected) { // 取消选中图片
                    selectedPictures.remove(picture);
                    selectedAdapter.notifyDataSetChanged();

                    deselectPicture(picture);
                } else {
                    // Picks stop once the count equals the limit; each pick adds only one, so the
                    // count does not pass it here.
                    if (selectedCount == maxCount) {
                        ToastUtils.show(getString(R.string.picker_select_max, maxCount));
                    } else {
                        selectedCount++;
                        picture.isSelected = true;
                        // The new pick is numbered after the current ones, e.g. with two picks it
                        // gets 3.
                        picture.index = selectedCount;

                        pictureAdapter.notifyDataSetChanged();

                        selectedPictures.add(picture);
                        mLayoutSelectPicture.setVisibility(View.VISIBLE);
                        // Only the appended last slot of the strip is inserted.
                        selectedAdapter.notifyItemInserted(selectedPictures.size() - 1);
                        updateCompleteText();
                    }
                }
            }
        };

        selectedAdapter = new CommonRecyclerAdapter<FZPicture>(selectedPictures) {
            @Override
            public BaseViewHolder<FZPicture> createViewHolder(int viewType) {
                return new SelectedPictureVH();
            }
        };
        selectedAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FZPicture picture = selectedPictures.get(position);
                // Deselecting before removal still renumbers correctly, as the flag is cleared
                // first.
                deselectPicture(picture);
                selectedPictures.remove(position);
                selectedAdapter.notifyItemRemoved(position);
            }
        });
        mRvSelectPicture.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRvSelectPicture.setAdapter(selectedAdapter);

        pictureAdapter = new CommonAdapter<FZPicture>(pictures) {
            @Override
            public BaseViewHolder<FZPicture> createViewHolder(int viewType) {
                return new PickPictureVH(pickListener);
            }
        };
        mGvPicture.setAdapter(pictureAdapter);
        mGvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid position 0 is the camera tile.
                if (position == 0) {
                    if (selectedCount == maxCount) {
                        ToastUtils.show(getString(R.string.picker_select_max, maxCount));
                    } else {
                        // Runtime permission is only needed from Android M; below that, or when
                        // already granted, the camera starts at once. If the user denies, nothing
                        // happens.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            FZPermissionUtils.getInstance().requestPermission(activity,
                                    new FZPermissionItem(Manifest.permission.CAMERA,
                                            FZPermissionConstant.getPermissionName(Manifest.permission.CAMERA)),
                                    new FZSimplePermissionListener() {
                                        @Override
                                        public void onDenied() {

                                        }

                                        @Override
                                        public void onGranted() {
                                            startActivityForResult(CameraProtectActivity.newIntent(activity), 1);
                                        }
                                    });
                        } else {
                            startActivityForResult(CameraProtectActivity.newIntent(activity), 1);
                        }
                    }
                } else {
                    FZPictureViewer
                            .getInstance()
                            .setPictureUrls(pictureUrls)
                            .setCurrentPosition(position - 1)
                            .setDeletable(false)
                            .setShowIndicator(true)
                            .show(activity);
                }
            }
        });

        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_gif", false);
        FZMediaStoreHelper.loadAlbums((FragmentActivity) activity, bundle, new FZMediaStoreHelper.AlbumsResultCallback() {
            @Override
            public void onAlbumsLoaded(List<FZAlbum> albums) {
                // Nothing is added when no albums come back, leaving the grid without even the
                // camera tile.
                if (albums != null && !albums.isEmpty()) {
                    // A placeholder picture that fills grid position 0 as the camera tile.
                    pictures.add(new FZPicture(0, "", null));
                    // Only the first album's pictures are listed.
                    pictures.addAll(albums.get(0).pictures);
                    pictureAdapter.notifyDataSetChanged();
                    for (FZPicture picture : pictures) {
                        // Entries whose display URL is empty are skipped, keeping them out of the
                        // viewer's list.
                        if (!FZStringUtils.isEmpty(picture.getDisplayUrl())) {
                            pictureUrls.add(picture.getDisplayUrl());
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        // Built from the picks in pick order and returned under picture_result; unlike the album
        // fragment, nothing is saved in PickPictureManager.
        ArrayList<String> pictureUrls = new ArrayList<>();
        for (FZPicture picture : selectedPictures) {
            pictureUrls.add(picture.getDisplayUrl());
        }
        Intent intent = new Intent();
        intent.putExtra("picture_result", pictureUrls);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
