/*
 * A pull-to-refresh list whose inner list is a PagedItemListView, so the list can also page. On
 * API 9 and later the inner list is a subclass that passes overscroll to the library's
 * OverscrollHelper for edge pulls. Empty-view calls on the inner list are routed to the outer
 * widget. The first setAdapter call adds the library's loading-frame footer.
 */
package com.prilavex.peiyin.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.OverscrollHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;

/**
 * 
 * PullToRefreshListView
 * 可以刷新的ListView
 * 加入分页功能
 * 一般的刷新功能不做改动
 * 在添加了adapter之后对该ListView做setOnloadMoreListener就会加入分页功能
 */
public class PullToRefreshWeiyiListView extends PullToRefreshListView {
	public PullToRefreshWeiyiListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
    protected ListView createRefreshableView(final Context context, final AttributeSet attrs) {
        final ListView lv;
        // overScrollBy exists only from API 9 (Gingerbread), so older devices get the plain inner
        // list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            lv = new InternalListViewSDK9(context, attrs);
        } else {
            lv = new InternalListView(context, attrs);
        }
        return lv;
    }
	public PullToRefreshWeiyiListView(Context context) {
		super(context);
	}
	
	
	
	protected class InternalListView extends PagedItemListView implements
			EmptyViewMethodAccessor {
		
		public InternalListView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public void draw(Canvas canvas) {
			// swallow drawing errors so they don't crash the app
			try {
				// Exceptions thrown while drawing are printed and dropped, so a frame may be left
				// partly drawn.
				super.draw(canvas);
			} catch (Exception e) {
			
				e.printStackTrace();
			}
		}

		@Override
		public ContextMenu.ContextMenuInfo getContextMenuInfo() {
			return super.getContextMenuInfo();
		}
		
		@Override
		public void setEmptyView(View emptyView) {
			// Outside callers setting an empty view reach the outer widget, which then uses
			// setEmptyViewInternal to reach ListView's own method.
			PullToRefreshWeiyiListView.this.setEmptyView(emptyView);
		}

		@Override
		public void setEmptyViewInternal(View emptyView) {
			super.setEmptyView(emptyView);
		}
		
		/**
		 * Keeps repeated setAdapter calls from stacking the footer; it is added before
		 * super.setAdapter, as older ListView versions require, and is not selectable.
		 */
		private boolean footerAdded = false;
		@Override
		public void setAdapter(ListAdapter adapter) {
			if(!footerAdded){
				addFooterView(PullToRefreshWeiyiListView.this.mLvFooterLoadingFrame,null,false);
				footerAdded = true;
			}
			super.setAdapter(adapter);
			
		}
		
	}

	@TargetApi(9)
	final class InternalListViewSDK9 extends InternalListView {
		
		public InternalListViewSDK9(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
		
		@Override
		protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
				int scrollY, int scrollRangeX, int scrollRangeY,
				int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
			// The list's own overscroll result is returned unchanged; the helper call only adds
			// the pull effect at the edges.
			final boolean returnValue = super.overScrollBy(deltaX, deltaY,
					scrollX, scrollY, scrollRangeX, scrollRangeY,
					maxOverScrollX, maxOverScrollY, isTouchEvent);

			// Does all of the hard work...
			OverscrollHelper.overScrollBy(PullToRefreshWeiyiListView.this, deltaY,
					scrollY, isTouchEvent);
			return returnValue;
		}
	
	}
	

}
