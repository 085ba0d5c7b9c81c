/*
 * Builds a VIP prompt on top of a visitor list. The holder fills a count message, a three-column
 * grid of every FZEnumVipPrivilege rendered by FZVipPrivilegeVH, and a vertical list of visitors
 * rendered by FZVisitorVH. After the visitor list is laid out, a delayed snapshot of it is blurred
 * with Blurry and shown in mImgMark, and layout_content gets a fixed background color. Each
 * updateView call creates fresh adapters and registers a new layout listener.
 */
package refactor.business.me.view.viewholder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Arrays;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

import refactor.business.me.model.bean.FZEnumVipPrivilege;
import refactor.business.me.model.bean.FZVisitor;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZVisitorHideVH extends FZBaseViewHolder {
    private List<FZVisitor> visitors;
    @BindView(R.id.tv_visitor_count)
    TextView mTvVisitorLeft;
    @BindView(R.id.tv_open_vip)
    TextView mTvOpenVip;
    @BindView(R.id.rv_vip_privilege)
    RecyclerView mRvPrivilege;
    @BindView(R.id.rv_visitors)
    RecyclerView mRvVisitors;
    @BindView(R.id.img_mark)
    ImageView mImgMark;

    @Override
    public void updateView(Object object, int position) {
        // The number shown is the constant 99 formatted into open_vip_see_all_visitor, not the
        // size of visitors.
        mTvVisitorLeft.setText(mContext.getString(R.string.open_vip_see_all_visitor, 99));

        mTvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        CommonRecyclerAdapter<FZEnumVipPrivilege> adapter = new CommonRecyclerAdapter<FZEnumVipPrivilege>(Arrays.asList(FZEnumVipPrivilege.values())) {
            @Override
            public BaseViewHolder<FZEnumVipPrivilege> createViewHolder(int viewType) {
                return new FZVipPrivilegeVH();
            }
        };
        mRvPrivilege.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvPrivilege.setAdapter(adapter);
        // Both lists have nested scrolling turned off, so they do not take part in nested
        // scrolling with a parent.
        mRvPrivilege.setNestedScrollingEnabled(false);

        CommonRecyclerAdapter<FZVisitor> adapter2 = new CommonRecyclerAdapter<FZVisitor>(visitors) {
            @Override
            public BaseViewHolder<FZVisitor> createViewHolder(int viewType) {
                // The visitor holders get a null FollowListener, so taps on their avatar or
                // details do nothing in this list.
                FZVisitorVH FZVisitorVH = new FZVisitorVH(null);
                FZVisitorVH.prepare();
                return FZVisitorVH;
            }
        };

        mRvVisitors.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVisitors.setAdapter(adapter2);
        mRvVisitors.setNestedScrollingEnabled(false);
        // Once laid out, blur a snapshot of the visitor list into the mask image
        mRvVisitors.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The capture waits 500 ms after the first layout pass so the visitor rows are
                // drawn before Blurry snapshots mRvVisitors. The bitmap is wrapped with the app
                // resources so the drawable takes the screen density.
                mRvVisitors.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = Blurry.with(mContext).capture(mRvVisitors).get();
                        mImgMark.setImageDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
                        rootView.findViewById(R.id.layout_content).setBackgroundColor(Color.parseColor("#ccffffff"));
                    }
                }, 500);
                // Removing the listener right after posting makes the blur run once per
                // registration, even though later layout passes keep happening.
                mRvVisitors.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_visitor_need_vip;
    }
}
