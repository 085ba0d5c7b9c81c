/*
 * Draws the picker screen: a picture grid, an album list that slides up over a dimming mask, and
 * send and preview buttons. It forwards each user action to the presenter, which answers through
 * the view methods. The presenter must be registered with setPresenter before onCreateView,
 * because the grid's holders and the single-mode check read it there; onViewCreated then starts
 * album loading. Picture holders report check-box taps through onPictureSelect, while grid taps go
 * to the presenter directly. returnResult hands the result intent to the host activity and closes
 * it.
 */
package com.fz.lib.lib_ocr.photopicker;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fz.lib.lib_ocr.R;
import com.fz.lib.lib_ocr.databinding.LibOcrFragmentPicturePickerBinding;
import com.fz.lib.utils.FZUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.List;

public class FZPicturePickerFragment extends Fragment implements FZPicturePickerContract$View, FZPictureVH.OnPictureSelectListener {

    private LibOcrFragmentPicturePickerBinding binding;

    private CommonAdapter<FZPicture> pictureAdapter;
    private CommonAdapter<FZAlbum> albumAdapter;

    private FZPicturePickerContract$Presenter presenter;
    /**
     * Tracks whether the album list is shown, so tapping the album bar alternates between opening
     * and closing it.
     */
    private boolean albumPanelVisible;
    /**
     * Height of the album list, measured on its first opening and cached; 0 means it has not been
     * measured yet.
     */
    private int panelHeight;
    /**
     * Host activity, captured in onCreateView and used for toasts, results and finishing.
     */
    private FragmentActivity activity;

    @Override
    public void setPresenter(FZPicturePickerContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void returnResult(Intent data) {
        activity.setResult(Activity.RESULT_OK,data);
        activity.finish();
    }

    @Override
    public void showAlbums(List<FZAlbum> albums, String currentAlbum) {
        albumAdapter.setDatas(albums);
        binding.tvAlbum.setText(currentAlbum);
        binding.tvTitle.setText(currentAlbum);
    }

    @Override
    public void showPictures(List<FZPicture> pictures) {
        pictureAdapter.setDatas(pictures);
    }

    @Override
    public void updateSelectionCount(int count, int maxCount) {
        // With 3 of 9 pictures selected, the preview label gets (3) and the send label (3/9), and
        // both are enabled; at 0 both return to plain labels and are disabled.
        if (count > 0) {
            binding.tvPreview.setText("预览(" + count + ")");
            binding.tvPreview.setEnabled(true);
            binding.tvSend.setText("发送(" + count + "/" + maxCount + ")");
            binding.tvSend.setEnabled(true);
        } else {
            binding.tvPreview.setText("预览");
            binding.tvSend.setText("发送");
            binding.tvSend.setEnabled(false);
            binding.tvPreview.setEnabled(false);
        }

    }

    @Override
    public void showSelectionLimit(int maxCount, int position) {
        // The grid redraw puts back the unselected look on a cell whose check mark was flipped
        // before the presenter refused it.
        Toast.makeText(activity, "你最多只能选择" + maxCount + "张图片", Toast.LENGTH_LONG).show();
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_ocr_fragment_picture_picker, container, false);
        binding = LibOcrFragmentPicturePickerBinding.bind(view);
        activity = getActivity();
        // Each picture holder gets this fragment as its listener and hides its check box in single
        // mode, so the presenter must already be set here.
        pictureAdapter = new CommonAdapter<FZPicture>() {
            @Override
            public BaseViewHolder<FZPicture> createViewHolder(int viewType) {
                return new FZPictureVH(FZPicturePickerFragment.this, presenter.isSingleSelect());
            }
        };
        binding.gvPictures.setAdapter(pictureAdapter);

        albumAdapter = new CommonAdapter<FZAlbum>() {
            @Override
            public BaseViewHolder<FZAlbum> createViewHolder(int viewType) {
                return new FZAlbumVH();
            }
        };

        binding.lvAlbum.setAdapter(albumAdapter);
        binding.lvAlbum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.selectAlbum(position);
                toggleAlbumPanel(false);
            }
        });

        binding.gvPictures.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FZPicture picture = (FZPicture) pictureAdapter.getItem(position);
                // A missing entry or a file no longer on disk only raises a toast. Otherwise the
                // tap always asks to select, never to deselect, and in single mode this returns
                // the picture at once.
                if (picture == null || !FZUtils.isFileExists(picture.path)) {
                    Toast.makeText(activity, "图片不存在!", Toast.LENGTH_LONG).show();
                } else {
                    presenter.setPictureSelected(true, position);
                }
            }
        });

        // Single mode has no send or preview step, because a tap ends the picker with that
        // picture.
        if (presenter.isSingleSelect()) {
            binding.tvSend.setVisibility(View.GONE);
            binding.tvPreview.setVisibility(View.GONE);
        }
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The presenter's selected paths go back under the selected_pictures key.
                intent.putExtra("selected_pictures", presenter.getSelectedPaths());
                returnResult(intent);
            }
        });

        binding.layoutAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAlbumPanel(!albumPanelVisible);
            }
        });

        binding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view and both adapters exist, because the presenter's
        // callback fills both adapters.
        presenter.loadAlbums(activity);
    }

    /**
     * Opens or closes the album list with a 300 ms slide and fade, and fades the dimming mask
     * along with it.
     */
    public void toggleAlbumPanel(boolean show) {
        if (show) {
            final ViewTreeObserver observer = binding.lvAlbum.getViewTreeObserver();
            // On the first opening the list is made visible but fully transparent, so it is laid
            // out and measured before it is animated.
            if (panelHeight == 0) {
                binding.lvAlbum.setVisibility(View.VISIBLE);
                binding.lvAlbum.setAlpha(0f);

                // the panel height is only known after the first layout pass
                observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself so measuring and animating happen once;
                        // returning true lets this frame draw.
                        observer.removeOnPreDrawListener(this);
                        panelHeight = binding.lvAlbum.getMeasuredHeight();
                        // The list starts at the bottom bar's top and moves up by its own height,
                        // so it ends just above the bar; for example, height 600 and bar top 1800
                        // end at y 1200.
                        binding.lvAlbum.setY(binding.layoutBottom.getTop());
                        binding.lvAlbum.animate().
                                yBy(-panelHeight)
                                .alpha(1)
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(300)
                                .setListener(null)
                                .start();
                        return true;
                    }
                });
            } else {
                // Later openings reuse the cached height and animate at once.
                binding.lvAlbum.setVisibility(View.VISIBLE);
                binding.lvAlbum.setAlpha(0f);
                binding.lvAlbum.setY(binding.layoutBottom.getTop());
                binding.lvAlbum.animate().
                        yBy(-panelHeight)
                        .alpha(1)
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(300)
                        .setListener(null)
                        .start();
            }
            // The mask fades in to 0.8 alpha at the same time as the list.
            binding.viewMark.setVisibility(View.VISIBLE);
            binding.viewMark.animate()
                    .alpha(0.8f)
                    .setDuration(300)
                    .start();
            albumPanelVisible = true;
        } else {
            // Closing slides the list down by the same cached height and fades it out; the list
            // and the mask are set GONE only when this animation ends.
            binding.lvAlbum.animate()
                    .yBy(panelHeight)
                    .alpha(0f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.lvAlbum.setVisibility(View.GONE);
                            binding.viewMark.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
            binding.viewMark.animate()
                    .alpha(0)
                    .setDuration(300)
                    .start();
            // The flag changes at once, not when the animation ends, so a quick second tap
            // reverses the closing.
            albumPanelVisible = false;
        }
    }

    @Override
    public void onPictureSelect(boolean isSelected, int position) {
        presenter.setPictureSelected(isSelected, position);
    }
}
