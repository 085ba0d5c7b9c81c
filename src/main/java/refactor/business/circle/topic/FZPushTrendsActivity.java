/*
 * Lets the user write a text post for a topic, attach photos and publish it through
 * FZPushTrendsPresenter. onCreate reads the topic from the launch intent, binds the views and sets
 * up a three-column grid. The grid's adapter draws photoFiles plus an add tile, and picks from
 * FZPhotoPickerDialog arrive in onPicked and are appended to that list. Publishing takes one of
 * two paths: with no photos the text is sent at once, otherwise the images are uploaded first and
 * showUploadedPics sends the text with the returned ids. A wait dialog covers the request and is
 * closed by the success, error and upload-failure callbacks.
 */
package refactor.business.circle.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.contract.FZPushTrendsContract$View;
import refactor.business.circle.topic.presenter.FZPushTrendsPresenter;
import refactor.business.circle.topic.vh.FZTopicDebateVH;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.utils.FZListUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPushTrendsActivity extends FZBaseActivity implements FZPushTrendsContract$View, FZPhotoPickerDialog.OnPhotoPickListener {
    @BindView(R.id.divider_debate)
    View dividerDebate;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.lay_debate)
    ViewGroup layDebate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    private GalleryCommonAdapter adapter;
    private FZPhotoPickerDialog photoPickerDialog;
    /**
     * Picked photos in the order they were added; grid positions, viewer indexes and the upload
     * all follow this order.
     */
    private ArrayList<File> photoFiles = new ArrayList<>();
    private FZPushTrendsPresenter presenter;
    private String topicId;
    private String topicTitle;
    private FZTopicBaseInfo topicInfo;

    /**
     * The extra key must match the one getTopicBaseInfo reads; onCreate dereferences the info at
     * once, so starting the screen without it throws.
     */
    public static Intent createIntent(Context context, FZTopicBaseInfo baseInfo) {
        Intent intent = new Intent(context, FZPushTrendsActivity.class);
        intent.putExtra("extra_topic_baseinfo", baseInfo);
        return intent;
    }

    /**
     * Needs presenter and the bound views, so onCreate calls it only after both exist. The row is
     * inflated without being attached, filled for position 0 with its debate controls hidden, and
     * then added to layDebate.
     */
    private void showDebateView() {
        layDebate.setVisibility(View.VISIBLE);
        dividerDebate.setVisibility(View.VISIBLE);
        FZTopicDebateVH debateVH = new FZTopicDebateVH(presenter);
        View view = LayoutInflater.from(this).inflate(debateVH.getLayoutResId(), layDebate, false);
        debateVH.bindView(view);
        debateVH.updateView(topicInfo, 0);
        debateVH.hideDebateViews(true);
        layDebate.addView(debateVH.getItemView());
    }

    class GalleryItemHolder extends RecyclerView.ViewHolder {
        ImageView imgDelete, imgItem;
        TextView tvSelected;

        public GalleryItemHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.img_item);
            imgDelete = itemView.findViewById(R.id.img_delete);
            tvSelected = itemView.findViewById(R.id.tv_selected);
        }
    }

    /**
     * Shows the photos followed by one add tile, capped at three tiles, so the add tile disappears
     * once three photos are picked.
     */
    class GalleryCommonAdapter extends RecyclerView.Adapter<GalleryItemHolder> {
        @Override
        public void onBindViewHolder(final GalleryItemHolder holder, final int position) {
            String currentPath = null;
            // A position past the last photo is the add tile: with two photos, position 2 gets no
            // path and takes the else branch.
            if (position < photoFiles.size()) {
                File file = photoFiles.get(position);
                currentPath = file.getPath();
            }
            if (!TextUtils.isEmpty(currentPath)) {
                FZImageLoadHelper.create().loadImage(getBaseContext(), holder.imgItem, currentPath);
                holder.imgDelete.setVisibility(View.VISIBLE);
                holder.tvSelected.setVisibility(View.GONE);
                holder.imgItem.setVisibility(View.VISIBLE);
            } else {
                holder.tvSelected.setVisibility(View.VISIBLE);
                holder.imgItem.setVisibility(View.GONE);
                holder.imgDelete.setVisibility(View.GONE);
            }
            // Listeners capture position at bind time; removePhoto redraws the whole grid, so
            // every tile is rebound with its current index.
            final String finalCurrentPath = currentPath;
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removePhoto(position, finalCurrentPath);
                }
            });
            holder.tvSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens only after the permissions it reports as required are
                    // granted.
                    FZPermissionUtils.getInstance().requestPermissions(FZPushTrendsActivity.this, photoPickerDialog.getRequiredPermissions(), new FZSimplePermissionListener() {
                        @Override
                        public void onGranted() {
                            photoPickerDialog.show();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            });
            holder.imgItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the picture viewer at this tile's index over the full path list from
                    // getPaths, whose order matches the grid.
                    if (!FZListUtils.isListEmpty(photoFiles)) {
                        startActivity(AptIntent.create(FZIntentCreator.class).pictureViewActivity(getBaseContext(), position, getPaths()));
                    }
                }
            });
        }

        @Override
        public GalleryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getBaseContext()).inflate(R.layout.fz_vh_push_trends_item, parent, false);
            return new GalleryItemHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // Counts the add tile: 0 photos give 1, 1 gives 2, 2 give 3, and 3 give min(3, 4) = 3,
            // which is all photos and no add tile.
            if (FZListUtils.isListEmpty(photoFiles)) {
                return 1;
            }
            int count = Math.min(3, photoFiles.size() + 1);
            return count;
        }

        private ArrayList<String> getPaths() {
            ArrayList<String> strings = new ArrayList<>();
            for (File file : photoFiles) {
                strings.add(file.getPath());
            }
            return strings;
        }
    }

    /**
     * Removes by index, not by path, and rebinds every tile, so later tiles shift down and their
     * listeners get the new positions.
     */
    public void removePhoto(int position, String finalCurrentPath) {
        photoFiles.remove(position);
        adapter.notifyDataSetChanged();
    }

    private FZTopicBaseInfo getTopicBaseInfo() {
        return (FZTopicBaseInfo) getIntent().getSerializableExtra("extra_topic_baseinfo");
    }

    /**
     * Must run before the presenter and views use topicId, topicTitle or topicInfo; a missing
     * extra makes the field access throw.
     */
    private void readTopicInfo() {
        topicInfo = getTopicBaseInfo();
        topicId = topicInfo.id;
        topicTitle = topicInfo.title;
    }

    /**
     * Only closes the wait dialog opened by onRightClick.
     */
    @Override
    public void showError(String msg) {
        dismissWaitDialog();
    }

    /**
     * It closes the wait dialog, shows the toast, broadcasts the action string and closes the
     * screen.
     */
    @Override
    public void showPublishSuccess() {
        dismissWaitDialog();
        FZToast.showRes(this, R.string.text_publish_success);
        EventBus.getDefault().post("com.fz.peiyin.ACTION_TRENDS_PUSH_SUC");
        finish();
    }

    @Override
    public void showUploadFailed(int statusCode) {
        dismissWaitDialog();
    }

    /**
     * Order matters here. Topic info is read before the presenter and views need it, ButterKnife
     * binds before any bound view is touched, and the debate row is built after the presenter
     * exists. The picker dialog is made last because it is used only from tile clicks, which
     * cannot come before onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTopicInfo();
        presenter = new FZPushTrendsPresenter(this, this);
        setContentView(R.layout.fz_activity_push_trends);
        hideToolbar();
        ButterKnife.bind(this);
        tvSubTitle.setText(topicTitle);
        adapter = new GalleryCommonAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        if (topicInfo.isDebateTopic()) {
            showDebateView();
        } else {
            dividerDebate.setVisibility(View.GONE);
        }
        photoPickerDialog = new FZPhotoPickerDialog(this, this);
        photoPickerDialog.setPickHint("topic_status");
    }

    @OnClick(R.id.v_left)
    public void onLeftClick(View v) {
        activity.onBackPressed();
    }

    @OnClick(R.id.v_right)
    public void onRightClick(View v) {
        // The presenter decides from the text, whether the topic is debating and whether the user
        // backs either side; if it refuses, nothing is sent and no wait dialog opens.
        if (presenter.checkPublishable(etContent.getText().toString(), topicInfo.isDebating(), topicInfo.isClaimSupport || topicInfo.isCounterClaimSupport)) {
            if (FZListUtils.isListEmpty(photoFiles)) {
                // Without photos the text goes out directly with no picture ids; otherwise
                // uploadImages runs and the text is sent later from showUploadedPics.
                presenter.publishTrends(etContent.getText().toString(), null, topicId);
            } else {
                presenter.uploadImages(photoFiles, getLoginUser());
            }
            // Shown after the request starts. showError, showPublishSuccess and showUploadFailed each
            // dismiss it.
            showWaitDialog();
        }
    }

    @Override
    public void showUploadedPics(String[] picIds) {
        // Joins the ids with commas and no trailing comma, so ids 7 and 9 give "7,9", and an empty
        // array gives an empty string. The text is read from the field again at this point, so
        // edits made during the upload are published.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < picIds.length; i++) {
            sb.append(picIds[i] + (i == picIds.length - 1 ? "" : ","));
        }
        presenter.publishTrends(etContent.getText().toString(), sb.toString(), topicId);
    }

    @Override
    public void onError(String message) {
        FZToast.showText(this, message);
    }

    /**
     * Appends to the end of the list and redraws, which moves the add tile one place on, or
     * removes it once there are three photos.
     */
    @Override
    public void onPicked(File file) {
        photoFiles.add(file);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void showUploadProgress(long bytesWritten, long totalSize) {

    }

    /**
     * Forwards every result to the picker dialog once it has been created.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoPickerDialog != null) {
            photoPickerDialog.onActivityResult(requestCode, resultCode, data);
        }
    }
}
