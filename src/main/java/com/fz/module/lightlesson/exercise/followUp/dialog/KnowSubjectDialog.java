/*
 * Bottom sheet that asks the learner to pick the right text option for a title. Each click goes to
 * onOptionClick. A wrong pick is marked and a retry sound plays, and the mark is cleared 800 ms
 * later. The correct pick is marked and a success sound plays, and the dialog dismisses itself
 * after 1000 ms. The closing flag is set on the correct pick and cleared in dismiss, which stops
 * repeated correct clicks from scheduling more closes. dismiss always reports to the listener.
 */
package com.fz.module.lightlesson.exercise.followUp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.exercise.pickOption.option.PickOption;
import com.fz.module.lightlesson.exercise.pickOption.option.TextPickOption;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class KnowSubjectDialog extends Dialog {
    private RecyclerView recyclerView;
    private String title; //标题
    private TextView titleView;
    private int answerIndex; //答案index
    private KnowDialogListener listener;
    private CommonRecyclerAdapter<TextPickOption> adapter;
    private List<TextPickOption> options;//只可以传文字
    protected BaseSchedulerProvider schedulers;
    private boolean closing; //已选对，等待关闭

    public KnowSubjectDialog(Context context, String title, List<TextPickOption> options, int answerIndex, KnowDialogListener listener) {
        super(context, R.style.module_lightlesson_BottomDialog);
        this.title = title;
        this.options = options;
        this.answerIndex = answerIndex;
        this.listener = listener;
        this.schedulers = DataInjection.provideSchedulerProvider();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_dialog_bottom_speak_practice);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        // Neither the back key nor a tap outside closes it, so it stays open until dismiss is
        // called, which the correct pick does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // 设置窗口弹出动画
            window.setWindowAnimations(R.style.module_lightlesson_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        recyclerView = findViewById(R.id.rv_option);

        // The adapter and RecyclerView setup run only the first time; later onCreate calls just
        // reload the option list into the existing adapter.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<TextPickOption>() {
                @Override
                public BaseViewHolder<TextPickOption> createViewHolder(int type) {
                    return new ExplainTextPickOptionVH<>();
                }
            };

            adapter.setOnItemClickListener((view, position) -> {
                onOptionClick(view, position);
            });

            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
        adapter.setDatas(options);
    }

    private void onOptionClick(View view, int position) {
        // Positions are compared with answerIndex directly, so the order of the option list must
        // match the index given to the constructor.
        if (position != answerIndex) {
            PickOption pickOption = adapter.getItem(position);
            if (pickOption != null) {
                // The wrong option gets result 2 now and result 0 after the delay. onError does
                // the same, so the mark is cleared either way.
                pickOption.setResult(2);
            }

            // Reset the wrong option after a short delay
            Single.just(1)
                    .delay(800, TimeUnit.MILLISECONDS)
                    .subscribeOn(schedulers.computation())
                    .observeOn(schedulers.mainThread())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // Both callbacks run on the provider's mainThread scheduler, which is
                        // where the adapter is updated.
                        @Override
                        public void onSuccess(Integer o) {
                            if (pickOption != null) {
                                pickOption.setResult(0);
                            }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (pickOption != null) {
                                pickOption.setResult(0);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
            SoundHelper.getInstance().playTryAgain();
        } else {
            // A second click on the right option while the close is pending returns here, so only
            // one delayed dismiss is scheduled per opening.
            if (closing) {
                return;
            }
            closing = true;
            PickOption pickOption = adapter.getItem(position);
            if (pickOption != null) {
                pickOption.setResult(1);
            }

            SoundHelper.getInstance().playExcellent();

            // Close the dialog after a short delay
            Single.just(1)
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(schedulers.computation())
                    .observeOn(schedulers.mainThread())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Integer o) {
                            dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismiss();
                        }
                    });
        }
        // Redraws the rows at once so the mark set above shows before the delayed callbacks run.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        // Clearing the flag lets the correct option work again if the same dialog is shown later.
        closing = false;
        super.dismiss();
        // The listener must not be null, since it is called without a check on every dismiss.
        listener.onDismiss();
    }

    public interface KnowDialogListener {
        void onDismiss();
    }

}
