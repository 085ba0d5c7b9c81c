/*
 * A Scroller that forces one fixed duration onto every scroll: 2000 ms unless setDuration changes
 * it. It can put itself into a ViewPager's private scroller field by reflection.
 */
package com.fz.module.viparea.widget;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {	
	private int duration=2000;  
          
	public ViewPagerScroller(Context context) {  
	    super(context);  
	}  
	// Replaces the pager's private scroller so this scroller's duration is used
	public void attachToPager(ViewPager pager) {
        Class<?> viewpager = ViewPager.class;
        try {	
			Field scroller = viewpager.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			// If the field is missing or cannot be set, the exception is only printed and the
			// pager keeps its own scroller.
			scroller.set(pager, this);
		} catch (Exception e) {			
			e.printStackTrace();
		}	
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	@Override  
    public void startScroll(int startX, int startY, int dx, int dy) {  
        super.startScroll(startX, startY, dx, dy,duration);  
    }  
  
    /**
     * The duration argument is ignored in favor of the field, so setDuration changes every scroll
     * started after it.
     */
    @Override  
    public void startScroll(int i, int j, int k, int l, int duration) {  
	    super.startScroll(i, j, k, l, this.duration); 
    }  
  
  
}
