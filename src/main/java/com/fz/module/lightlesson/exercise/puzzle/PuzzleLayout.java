/*
 * Lets the user drag four picture pieces and drop each one into its own cell of a two-by-two grid
 * of slots. A ViewDragHelper receives every touch, picks up only pieces not yet placed, and keeps
 * them inside the padded area. When a piece is released, its screen bounds are matched against the
 * slot bounds. A drop into the piece's own slot settles it onto the grid cell, scales it to the
 * slot size and then reports to the listener; any other drop settles it back to where layout put
 * it. Settling advances frame by frame through computeScroll.
 */
package com.fz.module.lightlesson.exercise.puzzle;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.customview.widget.ViewDragHelper;

import com.fz.module.lightlesson.R;

public class PuzzleLayout extends LinearLayout {
    public PuzzleLayout(Context context) {
        super(context);
    }

    private onStateChangeListener listener;
    /**
     * Each flag is set on a correct drop, before the animation starts. Once set, that piece can no
     * longer be picked up, and all four together trigger the completion callback.
     */
    private boolean placed1 = false;
    private boolean placed2 = false;
    private boolean placed3 = false;
    private boolean placed4 = false;

    /**
     * Top-left position of slot 0 in this view's coordinates, as passed to settleCapturedViewAt.
     * The other three cells are offset from it by one slot width or height. Set from outside.
     */
    public int originX;

    public int originY;

    private ViewDragHelper dragHelper;

    /**
     * Margin in pixels by which a dropped piece may overhang a slot on each side and still count
     * as inside it.
     */
    public int tolerance;

    public ImageBorderView moveImage1;
    public ImageBorderView moveImage2;
    public ImageBorderView moveImage3;
    public ImageBorderView moveImage4;

    /**
     * Screen rectangles of the four slots as {left, top, right, bottom}, matching getScreenBounds,
     * and filled in from outside. Given how onViewReleased settles pieces, indices 0 to 3 are
     * top-left, top-right, bottom-left and bottom-right.
     */
    public int[] slotBounds0 = new int[4];
    public int[] slotBounds1 = new int[4];
    public int[] slotBounds2 = new int[4];
    public int[] slotBounds3 = new int[4];

    /**
     * Each piece's laid-out top-left corner, refreshed in onLayout and used to send a wrongly
     * dropped piece back.
     */
    private Point origin1 = new Point();
    private Point origin2 = new Point();
    private Point origin3 = new Point();
    private Point origin4 = new Point();

    /**
     * Returns the view's rectangle in screen coordinates as {left, top, right, bottom}.
     */
    private int[] getScreenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return new int[]{x, y, x + view.getWidth(), y + view.getHeight()};
    }

    /**
     * True when the piece lies within slot i grown by tolerance on every side: both its left and
     * right edges must fall between the slot's left and right, widened by tolerance, and the same
     * holds for top and bottom. Example: slot {100, 100, 300, 300} with tolerance 20 accepts left
     * 90 and right 310 horizontally, since 90 > 80 and 310 < 320. Any i other than 0, 1 or 2
     * selects slot 3.
     */
    private boolean isInSlot(int[] bounds, int i) {
        int[] slotBounds = i == 0 ? this.slotBounds0 : i == 1 ? this.slotBounds1 : i == 2 ? this.slotBounds2 : this.slotBounds3;
        return bounds[0] > slotBounds[0] - tolerance &&
                bounds[0] < slotBounds[2] + tolerance &&
                bounds[2] < slotBounds[2] + tolerance &&
                bounds[2] > slotBounds[0] - tolerance &&
                bounds[1] > slotBounds[1] - tolerance &&
                bounds[1] < slotBounds[3] + tolerance &&
                bounds[3] < slotBounds[3] + tolerance &&
                bounds[3] > slotBounds[1] - tolerance;
    }

    public PuzzleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the piece between the left padding and the same inset from the right edge.
                // For example, width 1000, piece width 200 and padding 20 allow left values from
                // 20 to 780.
                final int leftBound = getPaddingLeft();
                final int rightBound = getWidth() - child.getWidth() - leftBound;
                final int newLeft = Math.min(Math.max(left, leftBound), rightBound);
                return newLeft;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Same clamp vertically, with the top padding used as the inset at both ends.
                final int topBound = getPaddingTop();
                final int bottomBound = getHeight() - child.getHeight() - topBound;
                final int newTop = Math.min(Math.max(top, topBound), bottomBound);
                return newTop;
            }

            @Override
            public void onViewReleased(final View releasedChild, float xvel, float yvel) {
                // Screen bounds are taken at release, before any settling moves the piece.
                final int[] bounds = getScreenBounds(releasedChild);
                int pos;
                if (releasedChild == moveImage1) {
                    // The piece's tag must hold an Integer, its correct slot index 0 to 3; a
                    // missing or non-Integer tag makes this cast throw.
                    pos = (int) moveImage1.getTag();
                    moveImage1.setShowBorder(2);
                    moveImage1.refreshBorder();
                } else if (releasedChild == moveImage2) {
                    moveImage2.setShowBorder(2);
                    moveImage2.refreshBorder();
                    pos = (int) moveImage2.getTag();
                } else if (releasedChild == moveImage3) {
                    moveImage3.setShowBorder(2);
                    moveImage3.refreshBorder();
                    pos = (int) moveImage3.getTag();
                } else if (releasedChild == moveImage4) {
                    moveImage4.setShowBorder(2);
                    moveImage4.refreshBorder();
                    pos = (int) moveImage4.getTag();
                } else {
                    // Releases of any other child are ignored.
                    return;
                }

                // first matching slot wins; when none matches the last slot is tested
                boolean inSlot = isInSlot(bounds, 0);
                int pos1;
                if (!inSlot) {
                    inSlot = isInSlot(bounds, 1);
                    pos1 = 1;
                } else {
                    pos1 = 0;
                }
                if (!inSlot) {
                    inSlot = isInSlot(bounds, 2);
                    pos1 = 2;
                }
                if (!inSlot) {
                    inSlot = isInSlot(bounds, 3);
                    pos1 = 3;
                }
                // A piece dropped into a slot that is not its own counts as a miss and goes back.
                if (inSlot && pos1 != pos) {
                    inSlot = false;
                }
                if (inSlot) {
                    int[] pos1Bounds = pos1 == 0 ? slotBounds0 : pos1 == 1 ? slotBounds1 : pos1 == 2 ? slotBounds2 : slotBounds3;
                    // Scale and cell offsets use slot 0's size and piece 1's size for every piece,
                    // so all slots are handled as one size. For example, a 200-wide slot and a
                    // 250-wide piece give scaleX 0.8.
                    final float scaleX = (float) (slotBounds0[2] - slotBounds0[0]) / moveImage1.getWidth();
                    final float scaleY = (float) (slotBounds0[3] - slotBounds0[1]) / moveImage1.getHeight();
                    releasedChild.setPadding(0, 0, 0, 0);
                    // Marking the piece placed now stops tryCaptureView from picking it up again
                    // while it animates.
                    if (releasedChild == moveImage1) {
                        placed1 = true;
                    } else if (releasedChild == moveImage2) {
                        placed2 = true;
                    } else if (releasedChild == moveImage3) {
                        placed3 = true;
                    } else if (releasedChild == moveImage4) {
                        placed4 = true;
                    }
                    int w = slotBounds0[2] - slotBounds0[0];
                    int h = slotBounds0[3] - slotBounds0[1];
                    // Cells form a two-by-two grid from originX, originY. For example, origin (50,
                    // 80) with w 200 and h 150 puts slot 3 at (250, 230).
                    if (pos1 == 0) {
                        dragHelper.settleCapturedViewAt(originX, originY);
                    } else if (pos1 == 1) {
                        dragHelper.settleCapturedViewAt(originX + w, originY);
                    } else if (pos1 == 2) {
                        dragHelper.settleCapturedViewAt(originX, originY + h);
                    } else {
                        dragHelper.settleCapturedViewAt(originX + w, originY + h);
                    }
                    // With no pivot arguments the scale is around the piece's top-left corner, so
                    // the piece shrinks onto the cell it settles at. fillAfter keeps the scaled
                    // size after the animation ends.
                    ScaleAnimation animation = new ScaleAnimation(1.0f, scaleX, 1.0f, scaleY);
                    animation.setDuration(500);
                    animation.setFillAfter(true);
                    // Copied to a final local so the anonymous listener can read it.
                    final int finalPos1 = pos1;
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hiding the piece and the completion check run only when a listener
                            // is set. The listener gets the slot number counted from 1.
                            if (listener != null) {
                                if (finalPos1 == 0) {
                                    listener.onPieceSettled(1);
                                } else if (finalPos1 == 1) {
                                    listener.onPieceSettled(2);
                                } else if (finalPos1 == 2) {
                                    listener.onPieceSettled(3);
                                } else {
                                    listener.onPieceSettled(4);
                                }
                                if (releasedChild == moveImage1) {
                                    moveImage1.setVisibility(View.INVISIBLE);
                                } else if (releasedChild == moveImage2) {
                                    moveImage2.setVisibility(View.INVISIBLE);
                                } else if (releasedChild == moveImage3) {
                                    moveImage3.setVisibility(View.INVISIBLE);
                                } else {
                                    moveImage4.setVisibility(View.INVISIBLE);
                                }
                                // Checked after each correct drop, so the callback fires on the
                                // drop that sets the last flag.
                                if (placed1 && placed2 && placed3 && placed4) {
                                    listener.onAllPiecesPlaced();
                                }
                            }
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    releasedChild.startAnimation(animation);
                } else {
                    // Sent back to the position recorded at the last layout pass.
                    if (releasedChild == moveImage1) {
                        moveImage1.setShowBorder(1);
                        moveImage1.refreshBorder();
                        dragHelper.settleCapturedViewAt(origin1.x, origin1.y);
                    } else if (releasedChild == moveImage2) {
                        moveImage2.setShowBorder(1);
                        moveImage2.refreshBorder();
                        dragHelper.settleCapturedViewAt(origin2.x, origin2.y);
                    } else if (releasedChild == moveImage3) {
                        moveImage3.setShowBorder(1);
                        moveImage3.refreshBorder();
                        dragHelper.settleCapturedViewAt(origin3.x, origin3.y);
                    } else if (releasedChild == moveImage4) {
                        moveImage4.setShowBorder(1);
                        moveImage4.refreshBorder();
                        dragHelper.settleCapturedViewAt(origin4.x, origin4.y);
                    }
                }

                // Requests a redraw so computeScroll keeps driving the settle started above.
                invalidate();
            }

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                if (child == moveImage1 && !placed1) {
                    moveImage1.setShowBorder(0);
                    moveImage1.refreshBorder();
                    return true;
                } else if (child == moveImage2 && !placed2) {
                    moveImage2.setShowBorder(0);
                    moveImage2.refreshBorder();
                    return true;
                } else if (child == moveImage3 && !placed3) {
                    moveImage3.setShowBorder(0);
                    moveImage3.refreshBorder();
                    return true;
                } else if (child == moveImage4 && !placed4) {
                    moveImage4.setShowBorder(0);
                    moveImage4.refreshBorder();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // All four pieces must exist under these ids, since onLayout reads them directly.
        moveImage1 = (ImageBorderView) findViewById(R.id.iv_move_1);


        moveImage2 = (ImageBorderView) findViewById(R.id.iv_move_2);

        moveImage3 = (ImageBorderView) findViewById(R.id.iv_move_3);

        moveImage4 = (ImageBorderView) findViewById(R.id.iv_move_4);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Lets the helper take over the gesture once it captures a piece.
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Records the pieces' positions after each layout pass; these are the spots that wrong
        // drops return to.
        super.onLayout(changed, l, t, r, b);
        origin1.x = moveImage1.getLeft();
        origin1.y = moveImage1.getTop();

        origin2.x = moveImage2.getLeft();
        origin2.y = moveImage2.getTop();

        origin3.x = moveImage3.getLeft();
        origin3.y = moveImage3.getTop();

        origin4.x = moveImage4.getLeft();
        origin4.y = moveImage4.getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture coming to this view, so the helper sees the
        // moves and the release.
        dragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Receives settled and all-placed events. It may be null, in which case pieces stay visible
     * after settling.
     */
    public void setListener(onStateChangeListener listener) {
        this.listener = listener;
    }
}
