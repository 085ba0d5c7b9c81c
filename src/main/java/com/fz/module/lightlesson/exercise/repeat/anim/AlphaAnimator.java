/*
 * A RecyclerView item animator that animates only removals and moves; adds and changes return
 * false. animateRemove and animateMove queue holders, and runPendingAnimations starts every queued
 * removal and move together, shifting each holder into removingViews or movingViews. Each
 * animation's end callback takes its holder back out. Once all four lists are empty, so that
 * isRunning is false, it calls dispatchAnimationsFinished. Each finished removal also notifies the
 * constructor's listener.
 */
package com.fz.module.lightlesson.exercise.repeat.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Fades out removed items and slides the remaining items into place.
 */
public class AlphaAnimator extends SimpleItemAnimator {
    /**
     * The pending lists hold holders waiting for runPendingAnimations, and the other two hold
     * those whose animation has started; isRunning reads all four.
     */
    List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    List<RecyclerView.ViewHolder> removingViews = new ArrayList<>();
    List<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
    List<RecyclerView.ViewHolder> movingViews = new ArrayList<>();
    private AlphaAnimator.AnimationListener listener;

    public AlphaAnimator(AlphaAnimator.AnimationListener listener) {
        this.listener = listener;
    }

    private void runMoveAnimation(final RecyclerView.ViewHolder holder) {
        movingViews.add(holder);
        final View view = holder.itemView;
        // Runs from the offset that animateMove set back to 0, so the row glides from its old spot
        // to its new layout position over 500 ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY",
                view.getTranslationY(), 0);
        anim.setDuration(500);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchMoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchMoveFinished(holder);
                // Dropping the holder before the isRunning check lets the last animation to end
                // see every list empty and report that all animations have finished.
                movingViews.remove(holder);
                if (!isRunning()) {
                    dispatchAnimationsFinished();
                }
            }
        });

        anim.start();
    }

    private void runRemoveAnimation(final RecyclerView.ViewHolder holder) {
        removingViews.add(holder);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(500);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removingViews.remove(holder);
                dispatchRemoveFinished(holder);
                // Called once for each removed item, not once per batch.
                listener.onRemoveAnimationFinished();
                if (!isRunning()) {
                    dispatchAnimationsFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        holder.itemView.startAnimation(alpha);
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Returning true asks RecyclerView to call runPendingAnimations later, and the fade starts
        // there.
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Keeps the row drawn at its old spot in the new layout. For example, a move from y=300 to
        // y=200 sets translationY to 100, which runMoveAnimation then animates to 0. Horizontal
        // offsets are ignored.
        holder.itemView.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        return false;
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !removingViews.isEmpty() || !pendingMoves.isEmpty() || !movingViews.isEmpty();
    }

    @Override
    public void runPendingAnimations() {
        if (!pendingRemovals.isEmpty()) {
            for (RecyclerView.ViewHolder holder : pendingRemovals) {
                runRemoveAnimation(holder);
            }
            // Cleared after the loop, since every holder is now in removingViews and clearing
            // inside the loop would break the iteration.
            pendingRemovals.clear();
        }

        if (!pendingMoves.isEmpty()) {
            for (RecyclerView.ViewHolder holder : pendingMoves) {
                runMoveAnimation(holder);
            }
            pendingMoves.clear();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {

    }

    @Override
    public void endAnimations() {

    }

    public interface AnimationListener {
        void onRemoveAnimationFinished();
    }
}
