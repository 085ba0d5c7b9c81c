/*
 * An image view that pans and zooms its bitmap by editing one matrix, keeping the picture centred
 * when it is smaller than the view and its edges flush when it is larger. Each pan or zoom first
 * changes the matrix, then constrainMatrix shifts it back into range and updates the edge flags,
 * then the matrix is reapplied with the MATRIX scale type. Flings run on one static background
 * thread shared by all instances: startFling gives it a view and velocities, and the thread posts
 * small translations to that view every 40 ms while the speed decays.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {

    /**
     * Taken lazily from getImageMatrix on the first pan or zoom, then edited in place and pushed
     * back through setImageMatrix after every change.
     */
    private Matrix imageMatrix;
    //bitmap scale larger,the scale factor is also larger
    private float maxScale;
    private float minScale;
    /**
     * The product of accepted zoomBy factors; resetZoom and zoomOut set it back.
     */
    private float currentScale=1;
    private float lastScale;
    private Bitmap bitmap;
    /**
     * constrainMatrix sets an edge flag to true when it pins or centres that side, and the fling
     * loop reads these flags to stop an axis.
     */
    private boolean atLeftBound=true;
    private boolean atRightBound=true;
    private boolean atTopBound=true;
    private boolean atBottomBound=true;

//handle fling animation
    private static FlingRunnable flingRunnable;
    public static Thread flingThread;
    static {
        // The class initializer starts a single thread when the class loads, and it loops for as
        // long as running is true.
        flingRunnable = new FlingRunnable();
        flingThread = new Thread(flingRunnable);
        flingThread.start();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    private static class FlingRunnable implements Runnable{


        public boolean running=true;

        private float velocityX;
        private float velocityY;
        private int directionX=1;
        private int directionY=1;
        private CustomImageView view;

        public void beginFling(CustomImageView view,float startX,float startY,float velocityX,float velocityY){
            this.view=view;
            // Only the sign and the size of each velocity are kept, and the size is capped at
            // 2000; for example, -3500 gives direction -1 and speed 2000.
            this.directionX=velocityX>0?1:-1;
            this.directionY=velocityY>0?1:-1;
            this.velocityX=Math.abs(velocityX)>2000?2000:Math.abs(velocityX);
            this.velocityY=Math.abs(velocityY)>2000?2000:Math.abs(velocityY);
        }

        @Override
        public void run() {

            // Each pass takes 100 off both speeds, so a capped 2000 fling posts 19 steps: 76 px
            // first, and 760 px in total along that axis.
            while (running) {
                if(view==null)continue;
                // Speed is zeroed before the decay, so an axis that reaches a bound stays stopped
                // until beginFling is called again.
                if (view.atLeftBound || view.atRightBound) velocityX=0;
                if (view.atTopBound ||view. atBottomBound) velocityY=0;


                velocityX -= 100;
                velocityY -= 100;
                // When both speeds are spent, nothing more is posted until beginFling sets new
                // speeds.
                if(velocityX<=0&&velocityY<=0)continue;
                float duration = 40 ;
                // an axis that has already slowed down to zero must not move backwards
                float dx = (float) (duration * Math.max(velocityX, 0) / 1000.0);
                float dy = (float) (duration * Math.max(velocityY, 0) / 1000.0);
                // The translation is posted so that it runs on the view's UI thread and not on
                // this background thread.
                view.post(view.new PostFling(directionX*dx, directionY*dy));
                try {
                    Thread.sleep((long) duration);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * An inner class, so that it can call translateBy on the view that created it.
     */
    private class PostFling implements Runnable {

        public PostFling(float dx, float dy) {
            this.dx = dx;
            this.dy = dy;
        }
        private float dx,dy;
        @Override
        public void run() {

                translateBy(dx,dy);
            }
    }

    /**
     * Maps the bitmap bounds through the matrix to get the displayed rectangle, then works out one
     * correction per axis. For example, in a 1000 px high view, an image 600 px high with its top
     * at 50 gives deltaY = 200 - 50 = 150, which centres it. Only the horizontal branch clears its
     * flags when neither edge is reached.
     */
    private void constrainMatrix(boolean constrainHorizontal,boolean constrainVertical) {
        if(getBitmap()==null)return;
        RectF rect = new RectF(0,0,getBitmap().getWidth(),getBitmap().getHeight());
        imageMatrix.mapRect(rect);
        float height = rect.height();
        float width = rect.width();
        float deltaX = 0,deltaY = 0;
        int viewHeight,viewWidth;

        if (constrainVertical) {
            viewHeight=getHeight();
            if (height < viewHeight) {
                atBottomBound=true;
                atTopBound=true;

                deltaY=(viewHeight - height)/2 - rect.top;

            }
            else if (rect.top > 0) {
                deltaY= -rect.top;
                atTopBound=true;
            }
            else if(rect.bottom < viewHeight) {
                deltaY = getHeight() - rect.bottom;
                atBottomBound=true;
            }
        }
        if(constrainHorizontal){
            viewWidth=getWidth();
            if (width < viewWidth) {
                atLeftBound=true;
                atRightBound=true;

                deltaX=(viewWidth - width)/2 - rect.left;

            }
            else if (rect.left > 0) {
                deltaX= -rect.left;
                atLeftBound=true;
            }
            else if(rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
                atRightBound=true;
            }
            else{
                atLeftBound=false;
                atRightBound=false;
            }
        }
        // One translation is applied after both axes are checked, so the two corrections combine.
        imageMatrix.postTranslate(deltaX, deltaY);

    }
    public static void startFling(CustomImageView view,float startX,float startY,float velocityX,float velocityY){

        flingRunnable.beginFling(view,startX,startY,velocityX,velocityY);

    }
    public void zoomOut(){
        if(imageMatrix==null){
            imageMatrix=getImageMatrix();
        }
        if(imageMatrix==null)return;
        // Pulls the scale back into the range 1 to maxScale/1.25. With maxScale 2 and currentScale
        // 1.8, the factor 1.6/1.8 brings it to 1.6. postScale has no pivot, so constrainMatrix
        // then recentres the image.
        if(currentScale>maxScale/1.25F){
            imageMatrix.postScale(maxScale/1.25F/currentScale,maxScale/1.25F/currentScale);
            constrainMatrix(true,true);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(imageMatrix);
            invalidate();
            currentScale=maxScale/1.25F;
        }else if(currentScale<1){
            imageMatrix.postScale(1/currentScale,1/currentScale);
            constrainMatrix(true,true);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(imageMatrix);
            invalidate();
            currentScale=1F;
        }
    }
    /**
     * move image
     * @param distanceX horizontal offset
     * @param distanceY vertical offset
     */
    public void translateBy(float distanceX, float distanceY) {
        if(imageMatrix==null){
            imageMatrix=getImageMatrix();
        }
        // postTranslate applies the offset in view coordinates, before the result is clamped.
        imageMatrix.postTranslate(distanceX, distanceY);
        constrainMatrix(true, true);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    /**
     * scale image
     * @param scale factor applied to the current scale
     */
    public void zoomBy(float scale,float startX,float startY){
        if(imageMatrix==null){
            imageMatrix=getImageMatrix();
        }
        lastScale=currentScale;
        currentScale*=scale;

        // A factor that would leave the range minScale to maxScale is rejected, and the old scale
        // is restored. For example, a current scale of 1.8 times 1.2 gives 2.16, which is over a
        // maxScale of 2.
        if(currentScale>maxScale||currentScale<minScale) {
            currentScale=lastScale;
            return;
        }

        // preScale applies the factor before the existing matrix, so the pivot is read in the
        // image's own coordinates.
        imageMatrix.preScale(scale,scale,startX,startY);
        constrainMatrix(true,true);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(imageMatrix);
        invalidate();
    }
    private Context context;

    public CustomImageView(Context context) {
        super(context);
        this.context=context;
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public boolean isAtLeftBound(){
        return atLeftBound;
    }
    public boolean isAtRightBound(){
        return atRightBound;
    }
    public void resetZoom(){
        // FIT_CENTER lets the view compute its own matrix again, but the cached imageMatrix field
        // is kept.
        setScaleType(ScaleType.FIT_CENTER);
        currentScale=1;
    }
    public void setOnDrawBitmapListener(OnDrawBitmapListener listener){
        drawListener=listener;
    }
    private OnDrawBitmapListener drawListener;
    @Override
    protected void onDraw(Canvas canvas) {
        // The listener runs before each draw, but only while a bitmap and a listener are both set.
        if(getBitmap()!=null&&drawListener!=null){
            drawListener.onBitmapDraw(this);
        }
        super.onDraw(canvas);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap=bm;
        // A null bitmap leaves the earlier zoom limits in place.
        if(bitmap==null)return;
            // A bitmap no wider than the screen gets a maxScale of 2. A wider one gets 2 times its
            // width over the screen width, so a 2160 px bitmap on a 1080 px screen gets 4.
            if (bitmap.getWidth() <= context.getResources().getDisplayMetrics().widthPixels) {
                maxScale = 2.0f;
            } else {
                maxScale = 2.0F * bitmap.getWidth() / context.getResources().getDisplayMetrics().widthPixels;
            }
            minScale = 0.5f;
    }


    public interface OnDrawBitmapListener{

        public void onBitmapDraw(CustomImageView view);
    }
}
