/*
 * Edits a contest's prize list: the fragment displays the prizes, the presenter holds them, and
 * this activity handles loading, back and confirm. In onCreate, ARouter injects the incoming JSON
 * from "extra_prize_list", and Gson parses it into presenter.setPrizes. Confirm checks every
 * prize, rejects duplicate names, then finishes with RESULT_OK and the list as JSON under the same
 * key; an empty list returns null instead. Back leaves at once when nothing is filled in, and
 * otherwise asks before discarding.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.feizhu.publicutils.ToastUtils;
import com.fz.module.service.utils.OriginJump;
import com.fz.module.viparea.widget.SimpleDialog;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import refactor.business.contest.data.javabean.FZContestPrize;
import refactor.business.contest.presenter.FZContestPrizeSetPresenter;
import refactor.business.contest.ui.fragment.FZContestPrizeSetFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZListUtils;

public class FZContestPrizeSetActivity extends FZBaseFragmentActivity<FZContestPrizeSetFragment>
        implements View.OnClickListener {

    /**
     * Set by ARouter.inject in onCreate from the same key that createIntent writes.
     */
    @Autowired(name = "extra_prize_list")
    String mPrizeJson;
    private FZContestPrizeSetPresenter presenter;

    /**
     * Returns a builder rather than starting anything; the caller starts it and reads the result
     * back under "extra_prize_list".
     */
    public static OriginJump createIntent(Context context, String prizeData) {
        return new OriginJump(context, FZContestPrizeSetActivity.class).putString("extra_prize_list", prizeData);
    }

    /**
     * Uses the input key so the caller reads the same JSON shape it sent; a null result stands for
     * no prizes.
     */
    private void finishWithResult(String result){
        Intent intent = new Intent();
        intent.putExtra("extra_prize_list", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected FZContestPrizeSetFragment createFragment() {
        return FZContestPrizeSetFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result this activity receives is also handed to the fragment, whatever the request
        // code.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Confirm finishes without setting a result, which drops the edits; cancel does nothing here.
     */
    private void showDiscardDialog(String message) {
        new SimpleDialog(this)
                .setMessage(message)
                .setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirmClick(View v) {
                        finish();
                    }

                    @Override
                    public void onCancelClick(View v) {
                    }
                })
                .show();
    }

    /**
     * A prize is empty only when both its description and its url are empty; name and count are
     * not looked at, so a prize with only a name still counts as empty.
     */
    private boolean isPrizeEmpty(FZContestPrize prize) {
        if (!TextUtils.isEmpty(prize.prize_describe)) {
            return false;
        }
        if (!TextUtils.isEmpty(prize.prize_url)) {
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Reads the current list from the fragment through the presenter's view, so it relies on
        // presenter having been set in onCreate.
        ArrayList<FZContestPrize> list = presenter.view.getPrizeList();
        if (FZListUtils.isEmpty(list)) {
            //奖项为空时，直接退出
            super.onBackPressed();
        } else {
            // Leaves without asking only if every prize is empty. For example, two blank rows exit
            // at once, but one row with a description brings up the discard dialog.
            boolean isEmpty = true;
            for (FZContestPrize prize : list) {
                if (!isPrizeEmpty(prize)) {
                    isEmpty = false;
                    break;
                }
            }
            if (isEmpty) {
                super.onBackPressed();
            } else {
                showDiscardDialog("确定放弃编辑奖项？");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                ArrayList<FZContestPrize> list = presenter.view.getPrizeList();
                if (FZListUtils.isEmpty(list)) {
                    //奖项为空时，直接退出
                    finishWithResult(null);
                    return;
                } else {
                    //检查非空项
                    for (FZContestPrize prize : list) {
                        // Stops at the first invalid prize; isPrizeValid has already shown the
                        // matching toast.
                        if (!isPrizeValid(prize)) {
                            return;
                        }
                    }
                    // Duplicates are checked only after every prize has passed isPrizeValid, so no
                    // prize_name here is null or empty.
                    if (hasDuplicateName(list)) {
                        return;
                    }
                    try {
                        // If serialization throws, a toast is shown and the screen stays open with
                        // the edits kept.
                        String result = new Gson().toJson(list);
                        finishWithResult(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(this, "奖项设置错误");
                    }
                }
                break;
        }
    }

    /**
     * Compares each pair in both orders and reports the first match found. For names A, B, A, the
     * check i=0, j=2 matches and the toast shows "A". Matching is exact String.equals, so case or
     * spacing differences are not duplicates.
     */
    private boolean hasDuplicateName(ArrayList<FZContestPrize> list) {
        for (int i = 0; i < list.size(); i++) {
            String indexPrizeName = list.get(i).prize_name;
            for (int j = 0; j < list.size(); j++) {
                String comparePrizeName = list.get(j).prize_name;
                if (indexPrizeName.equals(comparePrizeName) && i != j) {
                    FZToast.show(this, list.get(j).prize_name + "奖项名称重复");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks in a fixed order: name, count text, parsed count, description. The first failure
     * shows its own toast and returns false, so each press shows at most one message.
     */
    private boolean isPrizeValid(FZContestPrize prize) {
        if (TextUtils.isEmpty(prize.prize_name)) {
            FZToast.show(this, "奖品名称未填写");
            return false;
        } else if (TextUtils.isEmpty(prize.prize_count)) {
            FZToast.show(this, "奖品数量未填写");
            return false;
        } else if (prize.getPrizeCount() == 0) {
            FZToast.show(this, prize.prize_name + "数量不可为0");
            return false;
        } else if (TextUtils.isEmpty(prize.prize_describe)) {
            FZToast.show(this, "奖品描述未填写");
            return false;
        }else{
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mPrizeJson is read below.
        ARouter.getInstance().inject(this);
        titleView.setText(R.string.contest_detail_prize);
        rightTitleView.setText(R.string.confirm);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(this);
        // The presenter must exist before setPrizes below and before any back or confirm press.
        presenter = new FZContestPrizeSetPresenter(fragment, null);

        if (!TextUtils.isEmpty(mPrizeJson)) {
            // Malformed JSON is ignored, and the presenter's prizes are then not set from the
            // intent.
            try {
                Type type = new TypeToken<List<FZContestPrize>>() {}.getType();
                List<FZContestPrize> prizes = new Gson().fromJson(mPrizeJson, type);
                presenter.setPrizes(prizes);
            } catch (Exception e) {
            }
        }
    }
}
