/*
 * Lists new words for one list mode, with the data held by a presenter shared with other views.
 * Tapping a row opens WordsLearnActivity with the presenter's whole list and the tapped index.
 * Long-pressing a row opens a delete dialog for that word. Each row shows the word, phonetics,
 * meaning and icons, and which extra fields appear depends on mode: 1 shows reads and best score,
 * 2 shows reads while learning. The grasp icon toggles a word's state through the presenter, and
 * some clicks are sent as tracking events.
 */
package refactor.business.nwords;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.nwords.contract.FZNewWordsContract$Presenter;
import refactor.business.nwords.contract.FZNewWordsContract$View;
import refactor.business.nwords.model.bean.FZNewWordsBean;
import refactor.business.nwords.model.bean.FZNewWordsStatisticalBean;
import refactor.common.base.FZListDataFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class WordsListFragment extends FZListDataFragment<FZNewWordsContract$Presenter, FZNewWordsBean> implements FZNewWordsContract$View {
    /**
     * Chosen by the creator. The code treats 1 as the grasped list and 2 as the learning list, and
     * any other value shows neither reads nor score.
     */
    private int mode;
    public WordsListFragment(int mode, FZNewWordsContract$Presenter presenter){
        super();
        this.mode = mode;
        setPresenter(presenter);
    }
    /**
     * Created in onViewCreated and reused for every long-press, with only its message text
     * changed.
     */
    SimpleDialog deleteDialog;

    //生词本学习列表页发生点击事件时的触发的神策埋点事件
    private void trackPageClick(String elementsType, String elementsContent, String recordContent) {
        Map<String, Object> data = new HashMap<>();
        data.put("page", "智能生词本");
        data.put("event_type", "点击");
        data.put("elements_type", elementsType);
        data.put("elements_content", elementsContent);
        data.put("elements_relational_content", recordContent);
        FZSensorsTrack.trackEvent("app_page_click", data);
    }

    @Override
    protected boolean onListItemLongClick(View view, int position) {
        // Remembered so the dialog's confirm callback knows which word to delete. A second
        // long-press before confirming replaces it.
        currentWord = adapter.getItem(position);
        deleteDialog.setMessageText(currentWord.word);
        deleteDialog.show();

        return true;
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the hosting activity's intent and forwarded unchanged to WordsLearnActivity.
        from = getActivity().getIntent().getStringExtra("from");
    }

    @Override
    protected void onItemClick(View view, int position) {
        // The whole loaded list is passed with the tapped index, the presenter's offset as
        // reqStart and this list's mode as is_grasp. The learn screen can therefore start mid-list
        // and keep paging.
        startActivity(WordsLearnActivity.newIntentWithWords(mActivity,
                (ArrayList<FZNewWordsBean>) mPresenter.getData(), position, mPresenter.getOffset(), mode,from));
        trackPageClick("单词", "单词", adapter.getItem(position).word);//生词表页单词点击埋点
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 0xff_ff_ff_ff is opaque white, so both the list and its empty view are drawn on white.
        refreshView.setBackgroundColor(0xff_ff_ff_ff);
        refreshView.getEmptyView().getView().setBackgroundColor(0xff_ff_ff_ff);

        ViewGroup.LayoutParams lp = refreshView.getEmptyView().getView().getLayoutParams();
        // Gives the empty view a fixed 400 dp height, converted to pixels for the current screen
        // density.
        lp.height = FZUtils.dip2px(mActivity, 400);
        refreshView.getEmptyView().getView().setLayoutParams(lp);
        refreshView.getEmptyView().setEmptyImage(R.mipmap.new_words_list_empty);

        deleteDialog = new SimpleDialog(mActivity);
        deleteDialog.setTitleText(getString(R.string.delete_word));
        deleteDialog.setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick(View v) {
            }

            @Override
            public void onConfirmClick(View v) {
                // Relies on currentWord set by the long-press that opened this dialog. It is
                // cleared afterward, so the same reference is not deleted twice.
                mPresenter.deleteWord(currentWord.id);
                currentWord = null;
            }
        });
    }

    @Override
    protected void reloadData() {
        // Hides the loading state before asking the presenter to reload from the start.
        hideLoading();
        mPresenter.refresh();
    }

    @Override
    protected BaseViewHolder<FZNewWordsBean> createItemViewHolder() {
        return new BaseViewHolder<FZNewWordsBean>() {

            TextView wordView;
            TextView symbolsView;
            TextView explainView;
            ImageView graspImage;
            ImageView addWayImage;
            TextView readsView;
            TextView scoreView;
            TextView readsLearningView;
            View tipsView;
            ImageView videoImage;

            @Override
            public void updateView(FZNewWordsBean item, int position) {
                wordView.setText(item.word);
                // The phonetics are wrapped in brackets, as in "[wɜːd]", and the view is hidden
                // when the string is empty, so no bare "[]" appears.
                symbolsView.setText(String.format("[%s]", item.usphonetic));
                symbolsView.setVisibility(FZUtils.isEmptyString(item.usphonetic) ? View.GONE : View.VISIBLE);
                explainView.setText(item.meaning);

                // uploaded == 1 shows the user-added icon. Any other value shows the system-added
                // icon.
                if (item.uploaded == 1) {
                    addWayImage.setImageResource(R.mipmap.new_words_user_add);
                } else {
                    addWayImage.setImageResource(R.mipmap.new_words_sys_add);
                }

                if (item.is_grasp == 1) {
                    graspImage.setImageResource(R.mipmap.ic_cancel_grasps);
                } else {
                    graspImage.setImageResource(R.mipmap.ic_grasps);
                }

                videoImage.setVisibility(item.have_video == 1 ? View.VISIBLE : View.GONE);

                // Because views are reused, each visibility is set in both branches so a row never
                // keeps another mode's layout.
                if (mode == 1) {//已掌握
                    readsView.setVisibility(View.VISIBLE);
                    scoreView.setVisibility(View.VISIBLE);
                    readsView.setText(String.format("跟读%s次", item.reads));
                    scoreView.setText(String.format("最高%s分", item.score));
                    addWayImage.setVisibility(View.GONE);
                } else {
                    readsView.setVisibility(View.GONE);
                    scoreView.setVisibility(View.GONE);
                    addWayImage.setVisibility(View.VISIBLE);
                }

                // Rebound on every updateView so the listener acts on the item now in this row,
                // not on the one bound before.
                graspImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends 2 when the word is already grasped and 1 otherwise, so each tap
                        // flips the state.
                        mPresenter.markWord(item.is_grasp == 1 ? 2 : 1, item.id);
                        if (mode != 1) { //生词表页按钮点击
                            trackPageClick("按钮", "已掌握", item.word);
                        }
                    }
                });

                if (mode == 2) {
                    readsLearningView.setVisibility(View.VISIBLE);
                    readsLearningView.setText(String.format("已跟读%s次", item.reads));
                } else {
                    readsLearningView.setVisibility(View.GONE);
                }
                // A per-app preference decides whether the tip overlay is shown. Tapping it hides
                // only this row's tip view until the row is rebound.
                if(FZPreferenceHelper.getInstance().isNewWordsFirstTips()) {
                    tipsView.setVisibility(View.GONE);
                } else {
                    tipsView.setVisibility(View.VISIBLE);
                    tipsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            v.setVisibility(View.GONE);
                        }
                    });
                }

            }

            // Runs once per row view, before updateView, and caches the child views that
            // updateView fills.
            @Override
            public void findView(View convertView) {
                wordView = (TextView) convertView.findViewById(R.id.tv_word);
                symbolsView = (TextView) convertView.findViewById(R.id.tv_symbols);
                explainView = (TextView) convertView.findViewById(R.id.tv_explain);
                graspImage = (ImageView) convertView.findViewById(R.id.iv_is_grasps);
                addWayImage = (ImageView) convertView.findViewById(R.id.iv_add_way);
                readsView = (TextView) convertView.findViewById(R.id.tv_reads);
                scoreView = (TextView) convertView.findViewById(R.id.tv_score);
                readsLearningView = (TextView) convertView.findViewById(R.id.tv_reads_learning);
                tipsView = convertView.findViewById(R.id.tips);
                videoImage = (ImageView) convertView.findViewById(R.id.img_video);
            }

            @Override
            public int getLayoutResId() {
                return R.layout.fragment_new_words_list_item;
            }
        };
    }

    /**
     * Required by the shared view contract. This list ignores settings and statistics updates.
     */
    @Override
    public void showSettings() {

    }

    @Override
    public void showStatistics(FZNewWordsStatisticalBean statisticalBean) {

    }

    /**
     * The word chosen by the last long-press. It is null until a long-press and after a confirmed
     * delete.
     */
    FZNewWordsBean currentWord;
}
