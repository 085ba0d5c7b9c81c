/*
 * A ViewPager whose current page image can be pinch-zoomed, panned and flung, and which reports
 * short taps and one-second long presses. On each touch event it takes the adapter's current view
 * as the target image and resets the zoom of any image that was left behind. Events go to the
 * pager's own swipe handling only while a page swipe is in progress, or when a pan pushes against
 * the image's left or right bound. Otherwise they become zoomBy or translateBy calls on the image.
 * pagerScrolling, updated in onPageScrolled, switches between those two paths.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilavex.peiyin.view.adapter.PicPagerAdapter;

public class PicViewPager extends ViewPager {
	
	private OnViewPagerClickListener clickListener;
	private OnViewPagerLongClickListener longClickListener;
	
	private PicPagerAdapter pagerAdapter;
	private CustomImageView currentImage;
	/**
	 * Remembers the image touched last, so that after a page change its zoom is reset once.
	 */
	private CustomImageView previousImage;
	/**
	 * Distance between the first two pointers at the previous pinch event; the ratio to the new
	 * distance gives each zoom step.
	 */
	private float lastSpacing;
	private float midX;
	private float midY;
	private float lastTouchX;
	private float lastTouchY;
	private float currentX;
	private float currentY;
	private GestureDetector gestureDetector;
	private int pointerCount=0;
	/**
	 * Set when a finger lifts after a pinch, so the next single-finger move does not pan the
	 * image.
	 */
	private boolean skipMove = false;
	private boolean pagerScrolling = false;
	private boolean longPressPending = false;
	private int downX=0;
	private int downY=0;
	/**
	 * Cleared by moving past 20 px, by a second finger or by a pointer going up; the click also
	 * needs a release within 200 ms.
	 */
	private boolean clickPending=false;
	private long downTime=0;
	/**
	 * Flings reach the image only when no page swipe is running; the fling centre is the midpoint
	 * between the down event and the current event.
	 */
	private GestureDetector.SimpleOnGestureListener gestureListener=new GestureDetector.SimpleOnGestureListener(){
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){
			if (e1 != null && e2 != null && !pagerScrolling) {
				if (currentImage != null) {
                     CustomImageView.startFling(currentImage, (e2.getX() + e1.getX()) / 2, (e2.getY() + e1.getY()) / 2, velocityX, velocityY);
                }
			}
			return true;
		}
	};

	public PicViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.gestureDetector = new GestureDetector(context, gestureListener);
	}
	
	private void updateMidPoint(MotionEvent event){
		// Midpoint of the first two pointers, e.g. x0 = 100 and x1 = 300 give midX = 200; it is
		// fixed at pinch start and used for the whole pinch.
		midX=event.getX(0)+(event.getX(1)-event.getX(0))/2.0f;
		midY=event.getY(0)+(event.getY(1)-event.getY(0))/2.0f;
	}
	
	private float spacing(MotionEvent event){
		float dx=event.getX(0)-event.getX(1);
		float dy=event.getY(0)-event.getY(1);
		// Euclidean distance, e.g. dx = 30 and dy = 40 give 50.
		return (float) Math.sqrt(dx*dx+dy*dy);
	}
	
	@Override
	protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
		// An offset of at least 0.01 counts as swiping; smaller offsets count as settled on a
		// page.
		if(positionOffset>=0.01){
			pagerScrolling=true;
		}else{
			pagerScrolling=false;
		}
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without a PicPagerAdapter every event is consumed and the pager never swipes.
		if(pagerAdapter==null){
			return true;
		}
		currentImage=pagerAdapter.currentView;
		if(previousImage!=null && previousImage!=currentImage){
			previousImage.resetZoom();
		}
		previousImage=currentImage;
		
		// With no current image the pager behaves like a plain ViewPager.
		if (pagerAdapter==null || currentImage == null){
			return super.onTouchEvent(event);
		}
		// Every event is fed to the detector so flings are seen regardless of the branch taken
		// below.
		gestureDetector.onTouchEvent(event);
        switch(event.getAction() & MotionEvent.ACTION_MASK){
        case MotionEvent.ACTION_DOWN:
        	pointerCount=1;
        	longPressPending = true;
        	clickPending = true;
        	downTime = System.currentTimeMillis();
        	downX  = (int) event.getX();
        	downY  = (int)event.getY();
        	// Captured per press; a delayed check from an earlier press sees a different downTime
        	// and does nothing, and the first check to fire clears longPressPending so the
        	// listener runs once.
        	final long startTime = downTime;
        	postDelayed(new Runnable(){

				@Override
				public void run() {
					if(longPressPending && downTime == startTime && longClickListener !=null){
						longPressPending = false;
						longClickListener.onPageLongClick(PicViewPager.this);
					}
					
				}
        		
        		
        	}, 1000);
        	postDelayed(new Runnable(){

				@Override
				public void run() {
				
					if(longPressPending  && downTime == startTime && longClickListener !=null){
						longPressPending = false;
						longClickListener.onPageLongClick(PicViewPager.this);
					}
				}
        		
        	}, 1000);
        	// Down is always forwarded so the ViewPager can begin tracking a possible swipe.
        	super.onTouchEvent(event);
        	break;
        case MotionEvent.ACTION_POINTER_DOWN:
        	pointerCount+=1;
        	longPressPending = false;
        	if(pagerScrolling){
        		super.onTouchEvent(event);
        	}else{
        		// A second finger outside a swipe starts a pinch and rules out a click.
        		lastSpacing=spacing(event);
        		updateMidPoint(event);
        		clickPending = false;
        	}
        	longPressPending = false;
        	break;
        case MotionEvent.ACTION_UP:
        	pointerCount=0;
        	longPressPending = false;
        	if(pagerScrolling){
        		super.onTouchEvent(event);
        	}
        	pagerScrolling=false;
        	 long q = System.currentTimeMillis() - downTime;
            // A click needs no movement past 20 px, no second finger and under 200 ms between down
            // and up.
            if(clickPending && clickListener  != null && q < 200 ){
       		 clickListener.onPageClick(this);
       	 }
        	break;
        case MotionEvent.ACTION_POINTER_UP:
        	pointerCount-=1;
        	longPressPending = false;
        	super.onTouchEvent(event);
        	if(!pagerScrolling){
        		// the next move event after a pinch must not pan the image
        		skipMove = true;
        		// Ending a pinch outside a swipe calls zoomOut on the image.
        		currentImage.zoomOut();
        	}
        	clickPending = false;
        	break;
        case MotionEvent.ACTION_MOVE:
        	if(Math.abs(downX-event.getX()) > 20 || Math.abs(downY-event.getY())>20){
        		longPressPending = false;
        		clickPending = false;
        	}
        	
        	if(pagerScrolling){
        		super.onTouchEvent(event);
        		
        	}else if(pointerCount>=2){
        		float tempSpacing=spacing(event);
        		// Incremental factor, e.g. spacing growing from 100 to 120 gives 1.2; lastSpacing
        		// is updated so each event applies only its own step.
        		float zoomDelta=tempSpacing/lastSpacing;
        		lastSpacing=tempSpacing;
        		currentImage.zoomBy(zoomDelta, midX, midY);
        	}else{
        		if(skipMove){
        			skipMove=false;
        		}else{
        			currentX=event.getX();
        			currentY=event.getY();
        			float deltaX=currentX-lastTouchX;
        			float deltaY=currentY-lastTouchY;
        			// Dragging right at the left bound, or left at the right bound, is handed to
        			// the pager so the user can turn the page.
        			if((deltaX>0.0f && currentImage.isAtLeftBound()) || (deltaX<0.0f && currentImage.isAtRightBound())){
        				super.onTouchEvent(event);
        			}else{
        				currentImage.translateBy(deltaX, deltaY);
        			}
        		}
        	}
        	break;
        default:
        	longPressPending = false;
        	break;
        }
        // Recorded for every event, so pan deltas are measured from the previous event rather than
        // from the down point.
        lastTouchX=event.getX();
        lastTouchY=event.getY();
        
		return true;
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		 // Other adapter types still reach ViewPager but leave pagerAdapter unchanged.
		 if(adapter instanceof PicPagerAdapter){
			 this.pagerAdapter=(PicPagerAdapter)adapter;
		 }
		super.setAdapter(adapter);
	}
	
	public void setOnViewPagerClickListener(OnViewPagerClickListener clickListener){
		this.clickListener = clickListener;
	}
	public interface OnViewPagerClickListener{
		public void onPageClick(final PicViewPager pager);
	}
	public interface OnViewPagerLongClickListener{
		public void onPageLongClick(final PicViewPager pager);
	}
	public void setOnViewPagerLongClickListener(OnViewPagerLongClickListener ll) {
		this.longClickListener = ll;
		
	}
	
}
