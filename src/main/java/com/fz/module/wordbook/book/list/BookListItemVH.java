/*
 * Renders one book row and turns taps on it into confirmed actions on the shared
 * BookListItemViewModel. findView inflates the binding, sizes the cover from the screen width and
 * builds the image loader options. updateView binds the item, the click listener and those
 * options, then sets the action button from the item's flags. onClick picks a confirmation or
 * option dialog by which view was tapped, and each dialog's confirm callback passes the currently
 * bound item to the view model. updateView relies on the binding and loaderOptions that findView
 * creates.
 */
package com.fz.module.wordbook.book.list;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.ui.dialog.BottomOptionDialog;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.databinding.ModuleWordbookItemBookListBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.ArrayList;

public class BookListItemVH extends BaseViewHolder<BookListItem> implements View.OnClickListener {
    /**
     * Only matters for a book that is not yet added: it chooses between the change-book and
     * add-book dialog wording and the tracking label.
     */
    private final boolean isChangeBookMode;
    /**
     * Shared by every row of the list; all confirm callbacks and the publisher dialog go through
     * it.
     */
    private final BookListItemViewModel viewModel;
    private ModuleWordbookItemBookListBinding binding;
    private LoaderOptions loaderOptions;

    public BookListItemVH(BookListItemViewModel viewModel, boolean isChangeBookMode) {
        this.viewModel = viewModel;
        this.isChangeBookMode = isChangeBookMode;
    }

    /**
     * Confirm callback of the change-book dialog; it reads the item from the binding at confirm
     * time, so it acts on whatever item is bound then.
     */
    private void onLearnClick(View v) {
        viewModel.learnThisBook(binding.getBookListItem());
    }

    private void onAddClick(View v) {
        viewModel.addBook(binding.getBookListItem());
    }

    /**
     * The cast holds because the dialog's options are built from viewModel.getPublisherList(), a
     * list of Publisher.
     */
    private void onPublisherChosen(BottomOptionDialog.IOption option) {
        viewModel.choosePublisher((Publisher) option);
    }

    private void onRemoveClick(View v) {
        viewModel.removeBook(binding.getBookListItem());
    }

    /**
     * Picks one of four button states. For a progress row that is finished or joined, the button,
     * title and tag are all hidden. For any other progress row, the gradient "memorize" button
     * shows with the tag. For other rows the tag is hidden, and the button is either a grey
     * outlined "added" label or the gradient "memorize" button.
     */
    private void updateButtonState() {
        if (binding.getBookListItem().isProgressEnabled()) {
            if (binding.getBookListItem().isFinished() || binding.getBookListItem().isJoined()) {
                binding.viewBg.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvTag.setVisibility(View.GONE);
            } else {
                binding.viewBg.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTag.setVisibility(View.VISIBLE);
                // Horizontal gradient with 16dp corners, built again on each bind.
                Drawable drawable = new DrawableCreator.Builder()
                        .setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                        .setGradientAngle(0)
                        .setCornersRadius(FZUtils.dip2px(mContext, 16))
                        .build();
                binding.viewBg.setBackground(drawable);
                binding.tvTitle.setText(R.string.memorize_words);
                binding.tvTitle.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            //隐藏
            binding.tvTag.setVisibility(View.GONE);
            binding.viewBg.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            if (binding.getBookListItem().isAdded()) {
                binding.viewBg.setBackgroundResource(R.drawable.module_wordbook_shape_ccd8d8_stroke_1dp);
                // Clears any compound drawable on the title so the outlined "added" label shows
                // text only.
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.tvTitle.setText(R.string.module_wordbook_added_word_book);
                binding.tvTitle.setTextColor(Color.parseColor("#666666"));
            } else {
                Drawable drawable = new DrawableCreator.Builder()
                        .setGradientColor(Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"))
                        .setGradientAngle(0)
                        .setCornersRadius(FZUtils.dip2px(mContext, 16))
                        .build();
                binding.viewBg.setBackground(drawable);
                binding.tvTitle.setText(R.string.memorize_words);
                binding.tvTitle.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    @Override
    public void updateView(BookListItem data, int pos) {
        // executePendingBindings applies the bound values right away, so the visibility and text
        // that updateButtonState writes afterwards are not replaced by a later binding pass.
        binding.setClickListener(this);
        binding.setLoaderOptions(loaderOptions);
        binding.setBookListItem(data);
        binding.executePendingBindings();

        updateButtonState();
    }

    @Override
    public void findView(View inflateView) {
        // The cover is 77/375 of the screen width and keeps a 77:100 width-to-height ratio; with a
        // 1080 px screen, 1080*77/375 gives 221 px wide and 221*100/77 gives 287 px high, using
        // integer division.
        binding = ModuleWordbookItemBookListBinding.inflateFromView(inflateView);
        ViewGroup.LayoutParams layoutParams = binding.imgCover.getLayoutParams();
        layoutParams.width = FZUtils.getScreenWidth(mContext) * 77 / 375;
        layoutParams.height = layoutParams.width * 100 / 77;
        binding.imgCover.setLayoutParams(layoutParams);

        // One rounded solid placeholder serves for both loading and load errors.
        Drawable placeholder = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.c7))
                .setCornersRadius(FZUtils.dip2px(mContext, 8))
                .build();
        // Created once per holder and reused on every updateView.
        loaderOptions = new LoaderOptions()
                .setBorderWidth(FZUtils.dip2px(mContext, 8))
                .setPlaceholder(placeholder)
                .setErrorPlaceholder(placeholder)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_book_list;
    }

    @Override
    public void onClick(View v) {
        // Identity checks against the binding's views decide which action the tap means; taps on
        // other views do nothing.
        if (binding.viewBg == v) {
            // Progress rows ask to switch the current plan to this book; confirming calls
            // learnThisBook.
            if (binding.getBookListItem().isProgressEnabled()) {//更换词书
                new MainDialog.Builder(mContext)
                        .setButtonsVisible(true)
                        .setContentText(mContext.getString(R.string.module_wordbook_change_book_tip, binding.getBookListItem().getTitle()))
                        .setLeft(R.string.lib_ui_cancel, null)
                        .setRight(R.string.module_wordbook_sure, this::onLearnClick)
                        .create()
                        .show();
            } else {
                // Tapping a book that is already added does nothing.
                if (!binding.getBookListItem().isAdded()) {
                    new MainDialog.Builder(mContext)
                            .setButtonsVisible(true)
                            .setContentText(isChangeBookMode ? mContext.getString(R.string.module_wordbook_change_book_tip, binding.getBookListItem().getTitle())
                                    : mContext.getString(R.string.module_wordbook_add_book_tip, binding.getBookListItem().getTitle()))
                            .setLeft(R.string.lib_ui_cancel, null)
                            .setRight(R.string.module_wordbook_sure, this::onAddClick)
                            .create()
                            .show();
                    // The click is tracked when the dialog opens, whether or not the user
                    // confirms.
                    TrackHelper.getInstance().trackPageClick("词书选择", null,
                            "按钮", isChangeBookMode ? "更换词书" : "添加词书", binding.getBookListItem().getTitle());
                }
            }
        } else if (binding.tvAuthor == v) {//选择教材
            // Hands the dialog a new ArrayList copy of the view model's publisher list.
            new BottomOptionDialog(mContext,
                    mContext.getString(R.string.module_wordbook_change_publisher),
                    new ArrayList<>(viewModel.getPublisherList()),
                    this::onPublisherChosen)
                    .show();
        } else if (binding.tvTag == v) {//移除计划
            // Tapping the tag asks to remove the book; confirming calls removeBook.
            new MainDialog.Builder(mContext)
                    .setButtonsVisible(true)
                    .setContentResId(R.string.module_wordbook_remove_book_tip)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setRight(R.string.module_wordbook_sure, this::onRemoveClick)
                    .create()
                    .show();
        }
    }
}
