/*
 * Declares the binding contract for the show report item. It holds references to the report's root
 * layout, a constraint Group, the reason list and five text views, plus a ShowReport variable
 * whose setter a concrete subclass implements. The static bind methods attach a binding to a
 * report view that is already inflated.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.ShowReport;

public abstract class ModuleDubItemShowReportBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so a single
     * call shows or hides them together.
     */
    public final Group reportGroup;
    public final ConstraintLayout rootLayout;
    public final RecyclerView reasonList;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView countText;
    public final TextView tagText;
    public final TextView contentText;

    protected View.OnClickListener mListener;
    protected ShowReport report;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order;
     * only eight of them are kept in fields.
     */
    protected ModuleDubItemShowReportBinding(Object _bindingComponent, View _root, int _localFieldCount, final Group reportGroup, final Guideline left_line, final ImageView iv_select, final ImageView iv_select_2, final ConstraintLayout rootLayout, final RecyclerView reasonList, final TextView reportTitle, final TextView reportReason, final TextView nameText, final TextView timeText, final TextView reportTypeHint, final TextView originContentTitle, final TextView originNameText, final TextView originTimeText, final TextView originContentText, final TextView countText, final TextView tagText, final TextView reasonTitle, final TextView reasonHint, final TextView contentText, final TextView submitText, final View viewLine, final View viewLine_2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportGroup = reportGroup;
        this.rootLayout = rootLayout;
        this.reasonList = reasonList;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
        this.tagText = tagText;
        this.contentText = contentText;
    }

    /**
     * The subclass implements this setter to store the report and update the views.
     */
    public abstract void setReport(ShowReport report);


    /**
     * Binds with the default binding component. The view must be the root of
     * module_dub_item_show_report, because the result is cast to this type.
     */
    public static ModuleDubItemShowReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDubItemShowReportBinding bind(View view, Object component) {
        return (ModuleDubItemShowReportBinding) ViewDataBinding.bind(component, view, R.layout.module_dub_item_show_report);
    }
}
