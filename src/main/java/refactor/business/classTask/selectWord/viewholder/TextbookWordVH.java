/*
 * Displays one textbook unit as a title row with an expandable set of word chips. updateView saves
 * the bound item and position and sets the title. When the unit has words and isExpand is set, it
 * fills a FlowLayout with one tappable chip per word; otherwise it hides the chips and shows the
 * closed icon. Tapping the title flips isExpand on the saved item and rebinds this holder
 * directly, so the change appears without going through the adapter. Tapping a word passes it to
 * the OnWordListener and logs an analytics event tagged as a textbook word.
 */
package refactor.business.classTask.selectWord.viewholder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import org.apmem.tools.layouts.FlowLayout;

import refactor.business.classTask.selectWord.OnWordListener;
import refactor.business.classTask.selectWord.TextbookWord;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 教材单词viewHolder
 */

public class TextbookWordVH<D extends TextbookWord> extends FZBaseViewHolder<D> {

    @BindView(R.id.tv_textbook_title)
    TextView mTvTextbookTitle;

    @BindView(R.id.layout_flow)
    FlowLayout mLayoutFlow;

    private OnWordListener listener;
    /**
     * Saved only so the title click can toggle and redraw without the adapter supplying them
     * again.
     */
    private D word;//保存数据
    private int position;//保存索引

    public TextbookWordVH(OnWordListener l){
        this.listener=l;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_textbook_word;
    }

    @Override
    public void updateView(D data, int position) {
        this.word=data;
        this.position=position;
        mTvTextbookTitle.setText(data.getUnit());

        // A unit with no words always shows collapsed, even when isExpand is true, since there is
        // nothing to reveal.
        if(data.getWords().size()==0||!data.isExpand()) {
            mLayoutFlow.setVisibility(View.GONE);
            mTvTextbookTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_search_close, 0, 0, 0);
        } else{
            mTvTextbookTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_search_open, 0, 0, 0);

            mLayoutFlow.setVisibility(View.VISIBLE);
            // Chips are rebuilt on every expanded bind, so earlier ones must be removed first or
            // they would repeat.
            mLayoutFlow.removeAllViews();
            for (String datum : data.getWords()) {

                TextView mText = new TextView(mContext);
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin=FZScreenUtils.dp2px(mContext, 4);
                params.leftMargin=FZScreenUtils.dp2px(mContext, 4);
                params.bottomMargin=FZScreenUtils.dp2px(mContext,8);
                mText.setLayoutParams(params);
                mText.setTextColor(ContextCompat.getColor(mContext, R.color.c4));
                mText.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelSize(R.dimen.f3));
                mText.setBackgroundResource(R.drawable.oval_c8);
                mText.setPadding(FZScreenUtils.dp2px(mContext, 21),FZScreenUtils.dp2px(mContext, 7),FZScreenUtils.dp2px(mContext, 21),FZScreenUtils.dp2px(mContext, 7));
                mLayoutFlow.addView(mText);
                mText.setText(datum);
                mText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each chip captures its own word string.
                        listener.onWordSelected(datum);

                        //填充词神策埋点
                        FZSensorsTrack.trackEventVarargsTyped("subtitleword_select","word_type","教材单词");
                    }
                });
            }
        }
    }

    @OnClick(R.id.tv_textbook_title)
    public void onViewClicked() {
        // Needs updateView to have run first, because word is null before any bind. Example: a
        // collapsed unit becomes expanded and is redrawn with the open icon and its chips.
        word.setExpand(!word.isExpand());
        updateView(word,position);
    }
}
