/*
 * Lets the user edit a contest's prizes: each prize is an editor view holder stacked in a
 * scrolling container. Editors are built from the presenter's prizes when the view is created, and
 * from showPrize whenever the presenter adds one. Tapping a prize image stores that holder in
 * currentPrizeVH, and the image menu, the photo picker and its callbacks all act on that holder. A
 * picked, cropped photo is previewed at once and uploaded, and the upload key becomes the holder's
 * imageUrl. A confirmed deletion calls hideDeleteButton but leaves the holder in prizeViews and
 * the container, so getPrizeList and the empty-state check count only holders whose deletable flag
 * is set.
 */
package refactor.business.contest.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.widget.SimpleDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import refactor.business.contest.contract.FZContestPrizeSetContract$IPresenter;
import refactor.business.contest.contract.FZContestPrizeSetContract$IView;
import refactor.business.contest.data.javabean.FZContestPrize;
import refactor.business.contest.data.javaimpl.IContestPrize;
import refactor.business.contest.ui.vh.FZContestPrizeSetVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.dialog.menu.MenuDialog;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.dialog.photopicker.UCropOptions;
import refactor.common.pictureView.FZPictureViewActivity;
import refactor.thirdParty.image.FZImageBridge;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZContestPrizeSetFragment extends FZBaseFragment<FZContestPrizeSetContract$IPresenter>
        implements FZContestPrizeSetContract$IView, View.OnClickListener {
    ViewGroup emptyLayout;
    Button addButton;
    FZEmptyView emptyView;
    ViewGroup prizeContainer;
    ScrollView scrollView;
    /**
     * Every holder ever added, in display order, including ones whose deletion was confirmed; code
     * that counts or collects prizes filters this list by deletable.
     */
    List<FZContestPrizeSetVH> prizeViews = new ArrayList<>();
    /**
     * Created on first use by showPhotoPicker and reused after that; onActivityResult forwards
     * results to it only once it exists.
     */
    FZPhotoPickerDialog photoPickerDialog;
    /**
     * The holder whose image was tapped last; the image menu and the picker's onPicked act on it,
     * so tapping another prize redirects any later pick to that prize.
     */
    FZContestPrizeSetVH currentPrizeVH;

    /**
     * Appends the holder to both prizeViews and the container. showTopMargin is false only for the
     * first editor built in onViewCreated. The layout-params cast requires prizeContainer to hold
     * LinearLayout params.
     */
    private void addPrizeView(FZContestPrizeSetVH prizeView, boolean showTopMargin, boolean scrollToBottom) {
        prizeViews.add(prizeView);
        View view = prizeView.getItemView();
        prizeContainer.addView(view);
        if (showTopMargin) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            // 15 passed through FZUtils.dip2px is the gap above every editor but the first.
            int margin = FZUtils.dip2px(mActivity, 15);
            // The margins are set on the params object the view already holds after addView, so no
            // setLayoutParams call is needed.
            lp.setMargins(0, margin, 0, 0);
        }
        prizeContainer.invalidate();

        if (scrollToBottom) {
            // Posted with a 300 ms delay rather than run at once, which gives the container time
            // to lay out the added view before fullScroll goes to the bottom.
            prizeContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 300);
        }
    }

    /**
     * Counts the holders whose deletable flag is set, not every holder in prizeViews; a result of
     * zero drives the empty state and the switch-off in the delete dialog.
     */
    private int countSelectedPrizes() {
        int selectedCount = 0;
        for (FZContestPrizeSetVH prizeVH : prizeViews) {
            FZContestPrizeSetVH prizeSetVH = prizeVH;
            if (prizeSetVH.deletable) selectedCount++;
        }
        return selectedCount;
    }

    /**
     * Shows the empty layout in place of the scroll view when no holder is deletable, for example
     * after the deletion of the last one is confirmed.
     */
    private void refreshEmptyState() {
        if (countSelectedPrizes() == 0) {
            scrollView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyView.showEmptyView();
        } else {
            scrollView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            emptyView.hide();
        }
    }

    public static FZContestPrizeSetFragment newInstance() {
        FZContestPrizeSetFragment fragment = new FZContestPrizeSetFragment();
        return fragment;
    }

    /**
     * Menu for a prize that already has an image. Item 0 opens the picture viewer on imageUrl,
     * item 1 reopens the picker to replace the image, and item 2 clears currentPrizeVH's URL and
     * restores the upload placeholder, so that prize's next tap goes straight to the picker.
     */
    private void showPrizeImageMenu(final String imageUrl) {
        MenuDialog dialog = new MenuDialog(mActivity);
        dialog.setTextItems(new String[] {"查看", "修改", "删除"});
        dialog.setOnItemClickListener(new MenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (position == 0) {
                    FZPictureViewActivity.createSingleIntent(mActivity, imageUrl).start();
                } else if (position == 1) {
                    showPhotoPicker();
                } else if (position == 2) {
                    currentPrizeVH.imageUrl = null;
                    currentPrizeVH.imagePrize.setImageResource(R.drawable.fz_ic_upload_image);
                }
            }
        });
        dialog.show();
    }

    /**
     * The picker crops to a 4:3 aspect ratio with a result no larger than 1000 by 750, which is
     * itself 4:3. The permissions the picker reports are requested on every call. The dialog shows
     * only when they are granted, and a denial does nothing.
     */
    private void showPhotoPicker() {
        if (photoPickerDialog == null) {
            photoPickerDialog = new FZPhotoPickerDialog(mActivity, new FZPhotoPickerDialog.OnPhotoPickListener() {
                @Override
                public void onPicked(File imageFile) {
                    // The upload starts before the local preview loads. The upload callback
                    // captures this holder, so it still updates the right one even if
                    // currentPrizeVH changes in the meantime.
                    uploadPrizeImage(imageFile, currentPrizeVH);
                    FZImageLoadHelper.create().loadImage(mActivity, currentPrizeVH.imagePrize, imageFile.getPath());
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.show(mActivity, "onPhotoPickFail");
                }

                @Override
                public void onCancel() {
                }
            });
            photoPickerDialog.setCropEnabled(true);
            photoPickerDialog.setUCropOptions(new UCropOptions() {
                @Override
                public UCrop.Options getUCropOptions() {
                    UCrop.Options options = new UCrop.Options();
                    return options;
                }

                @Override
                public int[] getAspectRatio() {
                    return new int[] {4, 3};
                }

                @Override
                public int[] getMaxResultSize() {
                    return new int[] {1000, 750};
                }
            });
        }
        FZPermissionUtils.getInstance().requestPermissions(mActivity, photoPickerDialog.getRequiredPermissions(),
                new FZSimplePermissionListener() {
                    @Override
                    public void onGranted() {
                        photoPickerDialog.show();
                    }

                    @Override
                    public void onDenied() {
                    }
                });
    }

    /**
     * Marks the holder as uploading until a callback returns, and progress reports are ignored. On
     * success the returned key becomes imageUrl. On failure imageUrl is cleared, the placeholder
     * replaces the preview set by onPicked, and a toast is shown.
     */
    private void uploadPrizeImage(final File imageFile, final FZContestPrizeSetVH prizeVH) {
        prizeVH.uploading = true;
        FZAppUtils.uploadFile(mActivity, imageFile.getPath(), getUser().upload_pictoken, new CallBack() {
            @Override
            public void onProcess(long total, long current) {
            }

            @Override
            public void onSuccess(UploadCallRet data) {
                prizeVH.uploading = false;
                prizeVH.imageUrl = data.getKey();
                FZImageBridge.getInstance().put(data.getKey(), imageFile.getPath()); // 存储图片映射
            }

            @Override
            public void onFailure(CallRet error) {
                prizeVH.uploading = false;
                prizeVH.imageUrl = null;
                prizeVH.imagePrize.setImageResource(R.drawable.fz_ic_upload_image);
                ToastUtils.showRes(mActivity, R.string.text_upload_fail);
            }
        });
    }

    @Override
    public void showPrize(FZContestPrize prize) {
        // Prizes added by the presenter always get the top gap and are scrolled into view, and
        // adding one can end the empty state.
        addPrizeView(createPrizeVH(prize), true, true);
        refreshEmptyState();
    }

    @Override
    public ArrayList<FZContestPrize> getPrizeList() {
        ArrayList<FZContestPrize> selectedPrizes = new ArrayList<>();
        for (FZContestPrizeSetVH prizeVH : prizeViews) {
            if (prizeVH.deletable) {
                FZContestPrize prize = prizeVH.buildPrize();
                selectedPrizes.add(prize);
            }
        }
        return selectedPrizes;
    }

    /**
     * Routes a holder's image and delete taps back to this fragment, then inflates the holder and
     * fills it from contestPrize with position 0.
     */
    public FZContestPrizeSetVH createPrizeVH(IContestPrize contestPrize) {
        FZContestPrizeSetVH vh = new FZContestPrizeSetVH(new FZContestPrizeSetVH.Callback() {
            @Override
            public void onImageClick(ImageView imagePrizeView, FZContestPrizeSetVH creator) {
                currentPrizeVH = creator;
                // An existing image URL opens the view, replace and remove menu; an empty URL goes
                // straight to the picker.
                if (!TextUtils.isEmpty(creator.imageUrl)) {
                    showPrizeImageMenu(currentPrizeVH.imageUrl);
                } else {
                    showPhotoPicker();
                }
            }

            @Override
            public void onDeleteClick(View deleteView, final FZContestPrizeSetVH prizeVH) {
                SimpleDialog dialog = new SimpleDialog(mActivity);
                // The count is taken before this deletion, so a size of 1 means this is the last
                // prize and selects the longer warning. With 3 prizes, the short message is shown.
                dialog.setMessage(getPrizeList().size() <= 1
                        ? "确定删除该奖项？删除所有奖项，将关闭大赛奖品设置"
                        : "确定删除该奖项？");
                dialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirmClick(View v) {
                        // The holder stays in prizeViews and in the container. The empty-state
                        // refresh and the count below both read its deletable flag after this
                        // call.
                        prizeVH.hideDeleteButton();
                        refreshEmptyState();

                        // no prize left: switch the prize setting off
                        if (countSelectedPrizes() == 0) {
                            getHoldingActivity().rightTitleView.performClick();
                        }
                    }

                    @Override
                    public void onCancelClick(View v) {
                    }
                });
                dialog.show();
            }
        });
        vh.inflateView(mActivity);
        vh.updateView(contestPrize, 0);
        return vh;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the container, scroll view, empty layout and add button are bound here; the prize
        // editors are added later in onViewCreated.
        View view = inflater.inflate(R.layout.fz_fragment_contest_prize_set, container, false);
        prizeContainer = (ViewGroup) view.findViewById(R.id.mLayoutContainer);
        scrollView = (ScrollView) view.findViewById(R.id.mScrollView);

        emptyLayout = (ViewGroup) view.findViewById(R.id.mLayoutEmpty);
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(emptyLayout);
        // Starts hidden, and only refreshEmptyState shows it later.
        emptyView.hide();

        addButton = (Button) view.findViewById(R.id.mBtnAdd);
        addButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilds one editor for each presenter prize. Only the first one gets no top gap, and no
        // scroll is requested for any of them.
        for (int i = 0; i < mPresenter.getPrizes().size(); i++) {
            addPrizeView(createPrizeVH(mPresenter.getPrizes().get(i)), i != 0, false);
            prizeContainer.invalidate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is created lazily, so results are forwarded only after it exists; any result
        // the picker started is handled inside it.
        if (photoPickerDialog != null) {
            photoPickerDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        // The add button only asks the presenter to add a prize; no editor is created here.
        if (view.getId() == R.id.mBtnAdd) {
            mPresenter.addPrize();
        }
    }
}
