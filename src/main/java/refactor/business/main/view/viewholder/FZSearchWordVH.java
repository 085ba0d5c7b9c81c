/*
 * Shows one search word row, with an optional rank badge whose background depends on its position.
 * Choosing the constructor decides whether the rank is visible and whether the row gets the
 * theme's touch-feedback background. That background is applied once, when views are found, and
 * updateView then sets the rank number, the word text and the badge drawable on each bind.
 */
package refactor.business.main.view.viewholder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZSearchWordVH extends FZBaseViewHolder<String> {

    private boolean showRank;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.tv_word)
    TextView mTvWord;
    private boolean clickable;
    /**
     * Backgrounds for ranks 1 to 3 by index; any later position uses a fourth shared drawable.
     */
    private int[] rankBackgrounds = new int[]{
            R.drawable.bg_conner2dp_search_1,
            R.drawable.bg_conner2dp_search_2,
            R.drawable.bg_conner2dp_search_3,
    };

    /**
     * Leaves clickable false, so rows built this way get no touch-feedback background.
     */
    public FZSearchWordVH(boolean showRank) {
        this.showRank = showRank;
    }

    public FZSearchWordVH(boolean showRank,boolean clickable) {
        this.showRank = showRank;
        this.clickable = clickable;
    }

    @Override
    public void updateView(String data, int position) {
        mTvRank.setVisibility(showRank ? View.VISIBLE : View.GONE);
        // The rank is one-based: position 0 shows 1. It is set even when the badge is hidden.
        mTvRank.setText(String.valueOf(position + 1));
        if (!TextUtils.isEmpty(data)) {
            // Only the text before the first ",#," separator is shown. An empty word clears the
            // recycled row's previous text.
            String[] split = data.split(",#,");
            mTvWord.setText(split[0]);
        } else {
            mTvWord.setText("");
        }
        // Position 1 gets the second drawable; position 3 and higher fall back to
        // bg_conner2dp_search_4.
        if (position < rankBackgrounds.length) {
            mTvRank.setBackgroundResource(rankBackgrounds[position]);
        } else {
            mTvRank.setBackgroundResource(R.drawable.bg_conner2dp_search_4);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_search_word;
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        // Reads selectableItemBackground from the current theme and sets it as the row background,
        // so taps show the theme's feedback.
        if (clickable) {
            int[] attrs = new int[]{ android.R.attr.selectableItemBackground};
            TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs);
            Drawable background = typedArray.getDrawable(0);
            view.setBackgroundDrawable(background);
            // The TypedArray must be recycled once its drawable has been read.
            typedArray.recycle();
        }
    }
}
