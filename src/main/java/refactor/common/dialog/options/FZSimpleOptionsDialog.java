/*
 * Presents a single-choice list of titled options, with optional subtitles, in a dialog.
 * setOptions, setOptionsWithSubtitles or setData build the items model with the first item
 * preselected. show then inflates one OptionItemVH row per item, so a data setter must run before
 * show. Tapping a row passes its position and title to the listener, moves the selection in the
 * model to that row and dismisses; the next show rebuilds the rows from the updated model.
 */
package refactor.common.dialog.options;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.common.utils.FZListUtils;
import refactor.thirdParty.FZLog;

/**
 * @description 简单的单选选项列表 dialog
 */
public class FZSimpleOptionsDialog extends Dialog {

    @BindView(R.id.mTvTitle) TextView mTvTitle;
    @BindView(R.id.mLayoutOptions) ViewGroup mLayoutOptions;
    private List<OptionItemImpl> items;
    private OnItemClickListener itemClickListener;
    /**
     * Holds the holder of the row built last; each loop pass overwrites it.
     */
    private OptionItemVH currentHolder;

    public FZSimpleOptionsDialog(Context context) {
        this(context, R.style.simpleAlertDialog);
    }

    public FZSimpleOptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_for_options);
        ButterKnife.bind(this);
    }

    /**
     * Old rows are cleared first, so showing the dialog again does not duplicate options.
     */
    private void addOptionViews() {
        mLayoutOptions.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            OptionItemImpl item = items.get(i);
            currentHolder = new OptionItemVH();
            currentHolder.bindView(LayoutInflater.from(getContext()).inflate(currentHolder.getLayoutResId(), mLayoutOptions, false));
            currentHolder.updateView(item, i);
            // The row's view id stores its position, which the click handler reads back to index
            // items.
            currentHolder.getItemView().setId(i);
            currentHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int clickPos = view.getId();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, clickPos, items.get(clickPos).title);
                    }
                    // Only the model changes here; the rows reflect it the next time show rebuilds
                    // them.
                    updateSelection(clickPos);
                    dismiss();
                }
            });
            mLayoutOptions.addView(currentHolder.getItemView());
        }
    }

    /**
     * Marks only the item at clickPos as selected and clears the rest; for 3 items and clickPos 1
     * the flags become false, true, false. A position outside the list clears every flag.
     */
    public void updateSelection(int clickPos) {
        for (int i = 0; i < items.size(); i++) {
            OptionItemImpl optionItem = items.get(i);
            if (i == clickPos) {
                optionItem.selected = true;
            } else {
                optionItem.selected = false;
            }
            items.set(i,optionItem);
        }
    }

    public void setData(List<String> stringList, List<String> subStringlist) {
        // A non-empty subtitle list of a different length is logged and dropped; 3 titles with 2
        // subtitles give 3 rows without subtitles.
        if (!FZListUtils.isEmpty(subStringlist) && stringList.size() != subStringlist.size()) {
            FZLog.d("FZSimpleOptionsDialog", "subStringlist 不为空时，其长度必须与 stringList 相同");
            subStringlist = null;
        }
        items = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            OptionItemImpl item = new OptionItemImpl();
            item.title = stringList.get(i);
            if (!FZListUtils.isEmpty(subStringlist)) {
                item.subtitle = subStringlist.get(i);
            }
            // The first option starts selected, so a freshly set non-empty list shows it as the
            // default choice.
            item.selected = (i==0);
            item.showDivider = false;
            items.add(item);
        }
    }

    public void setOptions(String[] options) {
        setOptionsWithSubtitles(options, null);
    }

    public void setOptionsWithSubtitles(String[] options, String[] subTitles) {
        List<String> optionsList = new ArrayList<>();
        for (String option : options) {
            optionsList.add(option);
        }
        List<String> subTitlesList = null;
        // A null or empty subtitle array passes null on, which setData treats as no subtitles.
        if (!FZListUtils.isArrayEmpty(subTitles)) {
            subTitlesList = new ArrayList<>();
            for (String subTitle : subTitles) {
                subTitlesList.add(subTitle);
            }
        }
        setData(optionsList, subTitlesList);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Setting a title also makes its view visible.
        mTvTitle.setText(title);
        mTvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        // Rows are rebuilt from items every time the dialog is shown.
        addOptionViews();
        super.show();
    }

    public static interface OnItemClickListener {
        void onItemClick(View clickView, int clickPos, String clickItemText);
    }
}
