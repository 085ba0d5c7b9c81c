package refactor.business.learnPlan.allTollPlan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.model.bean.TollAllPlanBean;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

/**
 * Every level of the paid plan with its units. Tapping a unit that is not locked returns its id
 * under "unit_id" with RESULT_OK.
 */
@Route(path = "/learnCompat/allTollPlan", extras = 1)
public class AllTollPlanActivity extends FZBaseActivity {

    private final List<Object> mItems = new ArrayList<>();
    private CommonRecyclerAdapter<Object> mAdapter;
    private FZEmptyView mEmptyView;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public static Intent createIntent(Context context) {
        return new Intent(context, AllTollPlanActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_all_toll_plan);
        titleView.setText(R.string.all_toll_plan);
        RecyclerView recyclerView = findViewById(R.id.rv_plan);
        mAdapter = new CommonRecyclerAdapter<Object>(mItems) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                return new AllTollPlanVH();
            }
        };
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Object item = mAdapter.getItem(position);
                if (item instanceof TollAllPlanBean.Unit) {
                    TollAllPlanBean.Unit unit = (TollAllPlanBean.Unit) item;
                    if (unit.unit_status == TollAllPlanBean.Unit.STATUS_LOCK) {
                        FZToast.showRes(activity, R.string.toll_plan_unit_locked);
                        return;
                    }
                    Intent data = new Intent();
                    data.putExtra("unit_id", unit.id);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        FrameLayout layoutRoot = findViewById(R.id.layout_all_toll_plan_root);
        mEmptyView = new FZEmptyView(this);
        mEmptyView.attachTo(layoutRoot);
        mEmptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPlans();
            }
        });
        loadPlans();
    }

    private void loadPlans() {
        mEmptyView.showLoadingView();
        mSubscriptions.add(FZNetBaseSubscription.subscribe(new FZLearnPlanModel().getTollAllPlans(),
                new FZNetBaseSubscriber<FZResponse<List<TollAllPlanBean>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        mEmptyView.showErrorView();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<TollAllPlanBean>> response) {
                        super.onSuccess(response);
                        mItems.clear();
                        if (response.data != null) {
                            for (TollAllPlanBean plan : response.data) {
                                mItems.add(plan);
                                if (plan.unit != null) {
                                    mItems.addAll(plan.unit);
                                }
                            }
                        }
                        if (mItems.isEmpty()) {
                            mEmptyView.showEmptyView();
                        } else {
                            mEmptyView.hide();
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubscriptions.unsubscribe();
    }
}
