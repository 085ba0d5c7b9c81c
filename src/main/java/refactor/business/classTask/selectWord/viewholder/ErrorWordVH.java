/*
 * Renders the class error-word row. updateView turns each string of an ErrorWord into a
 * pill-shaped TextView inside a FlowLayout. Tapping one passes that word to the OnWordListener
 * given at construction and logs an analytics event tagged as a class error word. An empty list
 * hides the flow layout.
 */
package refactor.business.classTask.selectWord.viewholder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.peiyin.R;

import org.apmem.tools.layouts.FlowLayout;

import refactor.business.classTask.selectWord.ErrorWord;
import refactor.business.classTask.selectWord.OnWordListener;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 班级错词viewHolder
 */

public class ErrorWordVH<D extends ErrorWord> extends FZBaseViewHolder<D> {

    @BindView(R.id.layout_flow)
    FlowLayout mLayoutFlow;

    /**
     * Receives each tapped word and must be non-null, since the click handler calls it without a
     * check.
     */
    private OnWordListener listener;
    public ErrorWordVH(OnWordListener l){
        this.listener=l;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_error_word;
    }

    @Override
    public void updateView(D data, int position) {
        // getError must be non-null here; a zero-size list hides the layout without rebuilding it.
        if(data.getError().size()==0){
            mLayoutFlow.setVisibility(View.GONE);
        } else{
            mLayoutFlow.setVisibility(View.VISIBLE);
            // The holder is reused across binds, so the old chips are removed first; otherwise
            // each bind would append duplicates.
            mLayoutFlow.removeAllViews();
            for (String datum : data.getError()) {

                TextView mText = new TextView(mContext);
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                // Margins of 4dp left and right and 8dp below keep chips apart, including when
                // they wrap onto a new line.
                params.rightMargin=FZScreenUtils.dp2px(mContext, 4);
                params.leftMargin=FZScreenUtils.dp2px(mContext, 4);
                params.bottomMargin= FZScreenUtils.dp2px(mContext,8);
                mText.setLayoutParams(params);
                mText.setTextColor(ContextCompat.getColor(mContext, R.color.c4));
                // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being
                // scaled a second time.
                mText.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelSize(R.dimen.f3));
                mText.setBackgroundResource(R.drawable.oval_c8);
                mText.setPadding(FZScreenUtils.dp2px(mContext, 21),FZScreenUtils.dp2px(mContext, 7),FZScreenUtils.dp2px(mContext, 21),FZScreenUtils.dp2px(mContext, 7));
                mLayoutFlow.addView(mText);
                mText.setText(datum);
                mText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // datum is captured per loop iteration, so each chip reports its own word.
                        listener.onWordSelected(datum);

                        //填充词神策埋点
                        FZSensorsTrack.trackEventVarargs("subtitleword_select","word_type","班级错词");
                    }
                });
            }
        }
    }
}
