/*
 * Looks up a word passed in by the router and shows its translation in a glossary dialog, from
 * which the user can add it to their word book. Creation injects the word and starts a
 * translation. The translation callback replaces the wait dialog with the glossary dialog, and
 * closing that dialog finishes the activity. Adding stores the word in the local database and
 * posts it to the server; the request is held in a subscription set that is unsubscribed on
 * destruction.
 */
package refactor.business.dub.dubbing;

import android.content.DialogInterface;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.word.Word;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import refactor.common.login.FZLoginManager;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.translate.FZMyTranslateRequest;
import refactor.common.utils.FZSystemBarHelper;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

@Route(path = "/AppRouter/addNewWordBook")
public class AddNewWordBookActivity extends BaseActivity {

    @Autowired
    String word;

    private WaitDialog mWaitDialog;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZSystemBarHelper.setStatusBarColor(this, 0, 0.0F);
        // Must run before the emptiness check below, because this is what fills word from the
        // intent extras.
        Router.getInstance().inject(this);
        mWaitDialog = new WaitDialog(this);

        // An empty or missing word leaves nothing to translate, so the activity closes without
        // showing anything.
        if (refactor.common.utils.FZUtils.isEmpty(word)) {
            finish();
        } else {
            mWaitDialog.show();
            // The callback is registered on the shared translator before the request starts, so
            // the result reaches this activity's showGlossaryDialog.
            FZMyTranslateRequest.getInstance().setCallBack(this::showGlossaryDialog);
            FZMyTranslateRequest.getInstance().translate(word);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWaitDialog.dismiss();
        // Unsubscribing here means a pending upload no longer delivers onSuccess to this activity
        // after it is destroyed.
        mSubscriptions.unsubscribe();
    }

    /**
     * Builds a Word for the logged-in user from the translation, saves it locally and uploads it
     * as a one-element list; the wait dialog stays up until the upload succeeds. A word already in
     * the user's local book is left as it is.
     */
    private void addWordToBook(FZMyTranslateBean myTranslate) {
        List<Word> list = DataBaseHelper.getInstance().findAllWordListByWordName(FZLoginManager.getInstance().getUser()
                .getStringUid(), myTranslate.word);
        if (FZUtils.isListEmpty(list)) {
            ToastUtils.show(getString(R.string.added));
            mWaitDialog.show();

            Word data = new Word();
            data.word = myTranslate.word;
            data.uid = FZLoginManager.getInstance().getUser().uid;
            data.meaning = myTranslate.meaning;
            data.usphonetic = myTranslate.usphonetic;
            DataBaseHelper.getInstance().saveOrUpdateWord(data);

            List<Word> words = new ArrayList<>();
            words.add(data);
            uploadWords(words);
        }
    }

    /**
     * Runs when translation finishes. It swaps the wait dialog for the glossary, routes the add
     * action to addWordToBook, and ends the activity on any dismissal of the glossary.
     */
    private void showGlossaryDialog(FZMyTranslateBean bean, String sougou) {
        mWaitDialog.dismiss();
        GlossaryDialog glossaryDialog = new GlossaryDialog(this, new GlossaryDialog.GlossaryDialogListener() {
            @Override
            public void onAddToBook() {
                addWordToBook(bean);
            }

            @Override
            public void onCorrection(String word, String soundUrl, String audioPath, String originalText) {

            }
        }, bean, null);
        glossaryDialog.setOnDismissListener(dialog -> onGlossaryDismissed(dialog));
        glossaryDialog.show();
    }

    private void onGlossaryDismissed(DialogInterface dialog) {
        finish();
    }

    private void uploadWords(final List<Word> list) {
        // Builds a JSON array by appending each word's JSON, with a comma after every element but
        // the last and a closing bracket after the last one; two words with JSON a and b give
        // [a,b], one gives [a].
        StringBuffer temp = new StringBuffer();
        temp.append("[");
        for (int i = 0; i < list.size(); i++) {
            try {
                temp.append(list.get(i).getWordJson());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (i == list.size() - 1) {
                temp.append("]");
            } else {
                temp.append(",");
            }
        }
        // Added to mSubscriptions so onDestroy can cancel it; on success the wait dialog shown by
        // addWordToBook is dismissed.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                        .addWord(temp.toString()),
                new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        mWaitDialog.dismiss();
                        ToastUtils.show(getString(R.string.added));
                    }
                }));
    }

}
