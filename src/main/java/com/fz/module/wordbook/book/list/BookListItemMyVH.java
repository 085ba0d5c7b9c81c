/*
 * Binds one book row in the list variant chosen when the ViewModel's isMine flag is true. It sizes
 * the cover from the screen width and sets the action buttons from the item's flags. Taps go
 * through onClick: the main button asks for confirmation and then learns or adds the book, the
 * meaning view opens a publisher picker, and the add button confirms a removal. Each confirmed
 * action is delegated to the shared BookListItemViewModel. updateView relies on the binding and
 * image options created in findView.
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
import com.fz.module.wordbook.databinding.ModuleWordbookItemBookListMyBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.ArrayList;

public class BookListItemMyVH extends BaseViewHolder<BookListItem> implements View.OnClickListener {

    private ModuleWordbookItemBookListMyBinding binding;
    private final BookListItemViewModel viewModel;
    /**
     * True when the screen was opened to change the current book; it only picks the confirmation
     * text and the tracked label.
     */
    private final boolean isChange;
    private LoaderOptions loaderOptions;

    public BookListItemMyVH(BookListItemViewModel viewModel, boolean isChange) {
        this.viewModel = viewModel;
        this.isChange = isChange;
    }

    /**
     * The handlers read the item from the binding at click time, so they act on whatever item the
     * row shows when the dialog is confirmed.
     */
    private void onLearnClick(View view) {
        viewModel.learnThisBook(binding.getItem());
    }

    private void onAddClick(View view) {
        viewModel.addBook(binding.getItem());
    }

    private void onPublisherSelected(BottomOptionDialog.IOption option) {
        // The dialog's options come from getPublisherList, so each selected option must be a
        // Publisher for this cast to hold.
        viewModel.choosePublisher((Publisher) option);
    }

    private void onRemoveClick(View view) {
        viewModel.removeBook(binding.getItem());
    }

    /**
     * With progress enabled, a finished or joined book hides the main button and its label and
     * shows no add button; otherwise the add and main buttons show, with the learn icon and the
     * memorize-words text. Without progress the add button is hidden. An added book then gets a
     * separate gradient, no icon and the added text, and an unadded one gets the learn-state
     * gradient with the add icon.
     */
    private void updateButtonState() {
        if (binding.getItem().isProgressEnabled()){
            if (binding.getItem().isFinished() || binding.getItem().isJoined()){
                binding.clickTarget.setVisibility(View.INVISIBLE);
                binding.titleView.setVisibility(View.INVISIBLE);
                binding.addButton.setVisibility(View.GONE);
            }else {
                binding.clickTarget.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.VISIBLE);
                binding.addButton.setVisibility(View.VISIBLE);
                Drawable drawable = new DrawableCreator.Builder()
                        .setGradientColor(
                                Color.parseColor("#2CD3D7"),
                                Color.parseColor("#2ACF6F"))
                        .setGradientAngle(0)
                        .setCornersRadius(FZUtils.dip2px(mContext, 16))
                        .build();
                binding.clickTarget.setBackground(drawable);
                binding.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.module_wordbook_ic_learn_this_book, 0, 0, 0);
                binding.titleView.setText(R.string.memorize_words);
            }
        }else {
            binding.addButton.setVisibility(View.GONE);
            binding.clickTarget.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.VISIBLE);
            if (binding.getItem().isAdded()) {
                Drawable drawable = new DrawableCreator.Builder()
                        .setGradientColor(
                                Color.parseColor("#C4D3D3"),
                                Color.parseColor("#ACC2C2"))
                        .setGradientAngle(0)
                        .setCornersRadius(FZUtils.dip2px(mContext, 16))
                        .build();
                binding.clickTarget.setBackground(drawable);
                binding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.titleView.setText(R.string.module_wordbook_added_word_book);
            } else {
                Drawable drawable = new DrawableCreator.Builder()
                        .setGradientColor(
                                Color.parseColor("#2CD3D7"),
                                Color.parseColor("#2ACF6F"))
                        .setGradientAngle(0)
                        .setCornersRadius(FZUtils.dip2px(mContext, 16))
                        .build();
                binding.clickTarget.setBackground(drawable);
                binding.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.module_wordbook_ic_add, 0, 0, 0);
                binding.titleView.setText(R.string.memorize_words);
            }
        }
    }

    /**
     * executePendingBindings applies the bound item at once rather than on the next frame, so the
     * manual visibility and style changes from updateButtonState are set after it.
     */
    @Override
    public void updateView(BookListItem bookListItem, int position) {
        binding.setClickListener(this);
        binding.setOptions(loaderOptions);
        binding.setItem(bookListItem);
        binding.executePendingBindings();
        updateButtonState();
    }

    @Override
    public void findView(View view) {
        binding = ModuleWordbookItemBookListMyBinding.bind(view);
        ViewGroup.LayoutParams imageSize = binding.imageView.getLayoutParams();
        // The width scales with screen width, and the height keeps a 77:100 ratio. For example, a
        // width of 750 gives 154 by 200. Integer division truncates.
        imageSize.width = FZUtils.getScreenWidth(mContext) * 77 / 375;
        imageSize.height = imageSize.width * 100 / 77;
        binding.imageView.setLayoutParams(imageSize);

        // One rounded solid drawable serves as both the loading and the error placeholder.
        Drawable errorPlaceholder = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.c7))
                .setCornersRadius(FZUtils.dip2px(mContext, 8))
                .build();
        // Cover images are center-cropped and rounded, with an 8dp border width.
        loaderOptions = new LoaderOptions()
                .setBorderWidth(FZUtils.dip2px(mContext, 8))
                .setPlaceholder(errorPlaceholder)
                .setErrorPlaceholder(errorPlaceholder)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_wordbook_item_book_list_my;
    }

    @Override
    public void onClick(View v) {
        if (binding.clickTarget == v) {
            // Progress items always confirm a book change and then call learnThisBook.
            // Non-progress items confirm only when not yet added, and a tap on an added one does
            // nothing.
            if (binding.getItem().isProgressEnabled()) {
                new MainDialog.Builder(mContext)
                        .setButtonsVisible(true)
                        .setContentText(mContext.getString(R.string.module_wordbook_change_book_tip, binding.getItem().getTitle()))
                        .setLeft(R.string.lib_ui_cancel, null)
                        .setRight(R.string.module_wordbook_sure, this::onLearnClick)
                        .create()
                        .show();
            }else if (!binding.getItem().isAdded()) {
                new MainDialog.Builder(mContext)
                        .setButtonsVisible(true)
                        .setContentText(isChange
                                ? mContext.getString(R.string.module_wordbook_change_book_tip, binding.getItem().getTitle())
                                : mContext.getString(R.string.module_wordbook_add_book_tip, binding.getItem().getTitle()))
                        .setLeft(R.string.lib_ui_cancel, null)
                        .setRight(R.string.module_wordbook_sure, this::onAddClick)
                        .create()
                        .show();

                // The click is tracked when the dialog opens, whether or not the user then
                // confirms.
                TrackHelper.getInstance().trackPageClick("词书选择", null, "按钮", isChange
                        ? "更换词书" : "添加词书", binding.getItem().getTitle());
            }
        } else if (binding.meaningView == v) {
            // The publisher list is copied into a new list before being handed to the dialog.
            new BottomOptionDialog(mContext,
                    mContext.getString(R.string.module_wordbook_change_publisher),
                    new ArrayList<>(viewModel.getPublisherList()),
                    this::onPublisherSelected)
                    .show();
        } else if (binding.addButton == v) {
            // The add button leads to a removal confirmation, and confirming calls removeBook for
            // the bound item.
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
