/*
 * Shows the payment methods as a selectable list and tracks which one is chosen. setPayWayItemList
 * turns PayWay entries into PayWayItem rows once. It splits them into visible rows and hidden
 * ones, which appear only after the "other pay way" row is tapped. Row taps, setOnePayWayEnable
 * and setBalanceEnable each update selectedPayWay and the items' selected flags, then redraw the
 * list. Call setBalance before setPayWayItemList, because the balance is copied into the balance
 * item only when that item is created.
 */
package refactor.business.commonPay.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import refactor.common.utils.FZUtils;

public class PayWayLayout extends LinearLayout {
    /**
     * Last value passed to setBalance, which updateBalanceEnable compares against the amount to
     * pay.
     */
    private float balance;
    /**
     * The adapter is built over this same list, so rows added here show after
     * notifyDataSetChanged.
     */
    private List<PayWayItem> payWayItems = new ArrayList<>();
    private List<PayWayItem> hiddenPayWayItems = new ArrayList<>();
    private CommonRecyclerAdapter<PayWayItem> payWayAdapter;
    private OnPayWaySelectListener payWaySelectListener;
    /**
     * Current choice, or null, in which case getPayWayType reports -1.
     */
    private PayWayItem selectedPayWay;
    private RecyclerView recyclerView;
    /**
     * Item whose type is 0, or null when no such pay way was given; while it is null,
     * setBalanceEnable does nothing.
     */
    private PayWayItem balancePayWay;
    private View otherPayWayLine;
    private View otherPayWayLayout;

    public PayWayLayout(Context context) {
        super(context);
        initView(context);
    }

    public PayWayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayWayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates without attaching, then adds the view at full width and wrapped height; the views
     * looked up here are used by the later methods.
     */
    private void initView(Context context){

        View child = LayoutInflater.from(context).inflate(R.layout.fz_item_pay_way,this,false);
        recyclerView = child.findViewById(R.id.rv_pay_way);
        otherPayWayLine = child.findViewById(R.id.line_other_pay_way);
        otherPayWayLayout = child.findViewById(R.id.layout_other_pay_way);
        addView(child,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        payWayAdapter = new CommonRecyclerAdapter<PayWayItem>(payWayItems) {
            @Override
            public BaseViewHolder<PayWayItem> createViewHolder(int viewType) {
                return new PayWayItemVH();
            }
        };
        // A tap moves the selected flag to the tapped row, or leaves it on if that row was already
        // chosen. It notifies the listener on every tap and redraws even when no item is found.
        payWayAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                PayWayItem payWayItem = (PayWayItem) payWayAdapter.getItem(position);
                if(payWayItem != null){
                    if(selectedPayWay != null){
                        if(selectedPayWay != payWayItem){
                            selectedPayWay.setSelected(false);
                            payWayItem.setSelected(true);
                        }
                    }else{
                        payWayItem.setSelected(true);
                    }
                    selectedPayWay = payWayItem;
                    if(payWaySelectListener != null){
                        payWaySelectListener.onPayWaySelected(payWayItem);
                    }
                }
                refreshList();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(payWayAdapter);

        otherPayWayLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Revealing works only one way: the row and its divider are hidden, and the hidden
                // items are appended after the visible ones in their original order.
                otherPayWayLayout.setVisibility(GONE);
                otherPayWayLine.setVisibility(GONE);
                payWayItems.addAll(hiddenPayWayItems);
                payWayAdapter.notifyDataSetChanged();
            }
        });
    }

    // 获取选中支付方式的类型，未选中时返回-1
    public int getPayWayType(){
        if(selectedPayWay != null){
            return selectedPayWay.getType();
        }else{
            return -1;
        }
    }

    public PayWayItem getSelectedPayWay(){
        return selectedPayWay;
    }

    //根据余额是否够用更新余额支付方式可用状态
    public void updateBalanceEnable(float payMoney){
        // Rounds to two decimals with HALF_DOWN before comparing; e.g. balance 10 and payMoney
        // 10.004 give 10.00, so the balance item stays enabled.
        BigDecimal bigDecimal = new BigDecimal(payMoney).setScale(2, RoundingMode.HALF_DOWN);
        setBalanceEnable(balance >= bigDecimal.floatValue());
    }

    //刷新数据
    public void refreshList(){
        payWayAdapter.notifyDataSetChanged();
    }

    //设置余额
    public void setBalance(float balance) {
        this.balance = balance;
    }

    /**
     * When disabling while the balance item is selected, the selection moves to the first visible
     * item, which is marked selected only if it is not the balance item; the listener is not told.
     */
    public void setBalanceEnable(boolean enable){
        if(balancePayWay != null){
            if(!enable && balancePayWay.isSelected()){
                balancePayWay.setSelected(false);
                selectedPayWay = payWayItems.get(0);
                if (selectedPayWay != balancePayWay) {
                    selectedPayWay.setSelected(true);
                }
            }
            balancePayWay.setBalanceEnough(enable);
            balancePayWay.setEnabled(enable);
            refreshList();
        }
    }

    public void setOnPayWaySelectListener(OnPayWaySelectListener payWaySelectListener) {
        this.payWaySelectListener = payWaySelectListener;
    }

    /**
     * Enables only items of the given type in both lists, then selects the last visible item of
     * that type and notifies the listener. With types [0, 1, 2] and 2, the third item is chosen;
     * with 5, all are disabled and the first is chosen.
     */
    public void setOnePayWayEnable(int payWayType){
        if(!payWayItems.isEmpty()){
            for(PayWayItem payWayItem : payWayItems){
                payWayItem.setEnabled(payWayType == payWayItem.getType());
            }
            for(PayWayItem payWayItem : hiddenPayWayItems){
                payWayItem.setEnabled(payWayType == payWayItem.getType());
            }
        }
        if(!payWayItems.isEmpty()){
            PayWayItem payWayItem = payWayItems.get(0);
            for (int i = 0; i < payWayItems.size(); i++) {
                if (payWayType == payWayItems.get(i).getType()) {
                    payWayItem = payWayItems.get(i);
                }
            }
            if(payWayItem == null){
                return;
            }
            if(selectedPayWay != null){
                if(selectedPayWay != payWayItem){
                    selectedPayWay.setSelected(false);
                    payWayItem.setSelected(true);
                }
            }else{
                payWayItem.setSelected(true);
            }
            selectedPayWay = payWayItem;
            if(payWaySelectListener != null){
                payWaySelectListener.onPayWaySelected(payWayItem);
            }
        }
        refreshList();
    }

    /**
     * Sets one enabled state on visible and hidden items alike, leaving the selection as it was.
     */
    public void setPayWayEnable(final boolean enable){
        for(PayWayItem payWayItem : payWayItems){
            payWayItem.setEnabled(enable);
        }
        for(PayWayItem payWayItem : hiddenPayWayItems){
            payWayItem.setEnabled(enable);
        }
        refreshList();
    }

    //设置付款方式
    public void setPayWayItemList(List<PayWay> payWays) {
        // Only the first call with a non-empty list takes effect; once items exist, later lists
        // are ignored.
        if(!FZUtils.isListNotEmpty(payWays) || FZUtils.isListNotEmpty(payWayItems)){
            return;
        }

        for(PayWay payWay : payWays){
            PayWayItem payWayItem = new PayWayItem(payWay.type, payWay.tag, payWay.description, payWay.isDefault(), payWay.gateway, payWay.name);
            payWayItem.setEnabled(true);//默认可用
            // If several pay ways are flagged default, the last one becomes selectedPayWay.
            if(payWay.isDefault()){
                selectedPayWay = payWayItem;
            }
            // 类型0为余额支付
            if(payWay.type == 0){
                balancePayWay = payWayItem;
                balancePayWay.setShowBalance(true);
                balancePayWay.setBalance(balance);
            }
            // Hidden items still take part in the default and balance handling above, so a hidden
            // item can be the selection before it is shown.
            if(payWay.isHide()){
                hiddenPayWayItems.add(payWayItem);
            }else {
                payWayItems.add(payWayItem);
            }
        }
        refreshList();
        // 如果有隐藏的支付方式，显示其他支付方式
        if (hiddenPayWayItems.size() > 0) {
            otherPayWayLayout.setVisibility(VISIBLE);
            otherPayWayLine.setVisibility(VISIBLE);
        }
    }

    public interface OnPayWaySelectListener{
        void onPayWaySelected(PayWayItem payWayItem);
    }

}
