/*
 * Abstract RelativeLayout that inflates a subclass-supplied layout into itself and then lets the
 * subclass look up its child views. setData stores the bound item and asks the subclass to redraw
 * from it. Each constructor runs inflateLayout then initView, so views exist before initView looks
 * them up.
 */
package com.baidu.android.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.android.itemview.helper.IData;

public abstract class BaseRelativeLayout<T> extends RelativeLayout implements
		IData<T> {
	protected T mItem;

	public BaseRelativeLayout(Context context) {
		super(context);
		// These run inside the superclass constructor chain, before the subclass's own field
		// initialisers, so subclass fields are still default-valued in getLayoutResourceId and
		// initView.
		inflateLayout();
		initView();
	}

	protected void inflateLayout() {
		// The two-argument inflate attaches the inflated views to this layout as children.
		LayoutInflater.from(getContext()).inflate(getLayoutResourceId(), this);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getViewById(int id) {
		return (T) findViewById(id);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getViewWithTag(Object tag) {
		return (T) findViewWithTag(tag);
	}

	@Override
	public void setData(T data) {
		// mItem is assigned before the notification, so notifyDataChanged can read the new item
		// from it.
		mItem = data;
		notifyDataChanged();
	}

	/**
	 * notify item's content change
	 * */
	protected abstract void notifyDataChanged();

	protected abstract int getLayoutResourceId();

	protected abstract void initView();

	public BaseRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateLayout();
		initView();
	}

	public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflateLayout();
		initView();
	}

}
