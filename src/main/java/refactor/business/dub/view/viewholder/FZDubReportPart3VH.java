/*
 * Renders the sentence-review section of a dub report from an FZDubReportHandle. updateView first
 * decides whether the whole section is shown, then fills one list for fine sentences and one for
 * general sentences. Each list is a RecyclerView driven by a CommonRecyclerAdapter that is built
 * on first use and reused afterwards. The rows of those lists are the inner FineSentenceItemVH and
 * GeneralSentenceItemVH holders. The section's views must be bound before updateView runs, because
 * it works on the bound layouts and recyclers directly; createView does that binding.
 */
package refactor.business.dub.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.view.FZScoreTextHelper;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 片段点评
 */
public class FZDubReportPart3VH extends FZBaseViewHolder<FZDubReportHandle> {
    /**
     * Container of the fine-sentence block; it is hidden when fineSentences has no data.
     */
    @BindView(R.id.layoutFineSentence)
    LinearLayout mLayoutFineSentence;//优秀句子布局
    @BindView(R.id.recyclerFineSentence)
    RecyclerView mRecyclerFineSentence;
    @BindView(R.id.layoutGeneralSentence)
    LinearLayout mLayoutGeneralSentence;//一般句子布局
    @BindView(R.id.recyclerGeneralSentence)
    RecyclerView mRecyclerGeneralSentence;

    /**
     * Both adapters start null and are built in updateView the first time their list has data, so
     * an adapter stays null if its list was always empty.
     */
    CommonRecyclerAdapter<FZDubReportHandle.Sentence> fineSentenceAdapter;//优秀句子
    CommonRecyclerAdapter<FZDubReportHandle.Sentence> generalSentenceAdapter;//一般句子

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_dub_report_part3;
    }

    /**
     * Inflates with attachToRoot false and binds the fields, then adds getItemView() to viewGroup
     * itself, so the view is attached only by this explicit call.
     */
    public void createView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutResId(), viewGroup, false);
        bindView(view);
        viewGroup.addView(getItemView());
    }

    @Override
    public void updateView(FZDubReportHandle fzDubReportHandle, int position) {
        // A null handle returns at once, leaving whatever visibility and data the previous call
        // set.
        if (fzDubReportHandle == null) {
            return;
        }
        // The whole section is hidden only when FZUtils.isListNotEmpty fails for both lists; data
        // in either list is enough to show it.
        if (!FZUtils.isListNotEmpty(fzDubReportHandle.fineSentences) && !FZUtils.isListNotEmpty(fzDubReportHandle.generalSentences)) {
            hide();
            return;
        }
        show();

        if (FZUtils.isListNotEmpty(fzDubReportHandle.fineSentences)) {
            // The adapter and layout manager are set up once; later updates only swap the data
            // through setDatas.
            if (fineSentenceAdapter == null) {
                fineSentenceAdapter = new CommonRecyclerAdapter<FZDubReportHandle.Sentence>() {
                    @Override
                    public BaseViewHolder<FZDubReportHandle.Sentence> createViewHolder(int viewType) {
                        return new FineSentenceItemVH();
                    }
                };
                mRecyclerFineSentence.setAdapter(fineSentenceAdapter);
                mRecyclerFineSentence.setLayoutManager(new LinearLayoutManager(mContext));
            }
            // Only the first fine sentence is shown: a list of three yields subList(0, 1), a
            // one-item view of that list.
            fineSentenceAdapter.setDatas(fzDubReportHandle.fineSentences.subList(0, 1));// 取第一条
            mLayoutFineSentence.setVisibility(View.VISIBLE);
        } else {
            // The section is set to GONE here and made VISIBLE again when data arrives.
            mLayoutFineSentence.setVisibility(View.GONE);
        }

        // Unlike the fine list, every general sentence is passed to the adapter.
        if (FZUtils.isListNotEmpty(fzDubReportHandle.generalSentences)) {
            if (generalSentenceAdapter == null) {
                generalSentenceAdapter = new CommonRecyclerAdapter<FZDubReportHandle.Sentence>() {
                    @Override
                    public BaseViewHolder<FZDubReportHandle.Sentence> createViewHolder(int viewType) {
                        return new GeneralSentenceItemVH();
                    }
                };
                mRecyclerGeneralSentence.setAdapter(generalSentenceAdapter);
                mRecyclerGeneralSentence.setLayoutManager(new LinearLayoutManager(mContext));
            }
            generalSentenceAdapter.setDatas(fzDubReportHandle.generalSentences);
            mLayoutGeneralSentence.setVisibility(View.VISIBLE);
        } else {
            mLayoutGeneralSentence.setVisibility(View.GONE);
        }
    }

    /**
     * show and hide do nothing while rootView is null, so calling them before the view is bound
     * has no effect.
     */
    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * 优秀句子item
     */
    public class FineSentenceItemVH extends FZBaseViewHolder<FZDubReportHandle.Sentence> {
        /**
         * Fine-sentence rows show only the English and Chinese text, with no scores.
         */
        @BindView(R.id.textEn)
        TextView mTextEn;
        @BindView(R.id.textCh)
        TextView mTextCh;

        @Override
        public int getLayoutResId() {
            return R.layout.fz_view_dub_report_find_sentence;
        }

        @Override
        public void updateView(FZDubReportHandle.Sentence sentence, int position) {
            if (sentence == null) {
                return;
            }
            mTextEn.setText(sentence.valueEn);
            mTextCh.setText(sentence.valueCh);
        }
    }


    /**
     * 一般以下item
     */
    public class GeneralSentenceItemVH extends FZBaseViewHolder<FZDubReportHandle.Sentence> {
        @BindView(R.id.textEn)
        TextView mTextEn;
        @BindView(R.id.textCh)
        TextView mTextCh;
        @BindView(R.id.textAccuracy)
        TextView mTextAccuracy;
        @BindView(R.id.textFluency)
        TextView mTextFluency;
        @BindView(R.id.textIntegrity)
        TextView mTextIntegrity;

        @Override
        public int getLayoutResId() {
            return R.layout.fz_view_dub_report_general_sentence;
        }

        @Override
        public void updateView(FZDubReportHandle.Sentence sentence, int position) {
            if (sentence == null) {
                return;
            }

            // A prepared spannableString, when present, takes precedence over the plain valueEn
            // text for the English line.
            if (sentence.spannableString != null) {
                mTextEn.setText(sentence.spannableString);
            } else {
                mTextEn.setText(sentence.valueEn);
            }

            mTextCh.setText(sentence.valueCh);
            // Appending an empty string turns each score into its text form for setText.
            mTextAccuracy.setText(sentence.accuracyScore + "");
            mTextFluency.setText(sentence.fluencyScore + "");
            mTextIntegrity.setText(sentence.integrityScore + "");
            // FZScoreTextHelper picks the text colour of each view from its score value.
            FZScoreTextHelper.setScoreTextColor(sentence.accuracyScore, mTextAccuracy, mContext);
            FZScoreTextHelper.setScoreTextColor(sentence.fluencyScore, mTextFluency, mContext);
            FZScoreTextHelper.setScoreTextColor(sentence.integrityScore, mTextIntegrity, mContext);
        }
    }
}
