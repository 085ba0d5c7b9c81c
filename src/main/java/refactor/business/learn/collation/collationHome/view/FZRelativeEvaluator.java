/*
 * Works out the highlight box at a given point of an animation by interpolating top, left, width
 * and height linearly between the start and end boxes. Each value is truncated to an int. For
 * example, left going from 100 to 300 at fraction 0.25 gives 150.
 */
package refactor.business.learn.collation.collationHome.view;

import android.animation.TypeEvaluator;

import refactor.business.learn.collation.collationHome.model.bean.FZAnimaRelative;

public class FZRelativeEvaluator implements TypeEvaluator<FZAnimaRelative> {

    @Override
    public FZAnimaRelative evaluate(float fraction, FZAnimaRelative startValue, FZAnimaRelative endValue) {
        float startLeft = startValue.getLeft();
        float endLeft = endValue.getLeft();
        int currentLeft = (int) (startLeft + fraction * (endLeft - startLeft));

        float startTop = startValue.getTop();
        float endTop = endValue.getTop();
        int currentTop = (int) (startTop + fraction * (endTop - startTop));

        float startWidth = startValue.getWidth();
        float endWidth = endValue.getWidth();
        int currentWidth = (int) (startWidth + fraction * (endWidth - startWidth));

        float startHeight = startValue.getHeight();
        float endHeight = endValue.getHeight();
        int currentHeight = (int) (startHeight + fraction * (endHeight - startHeight));

        // The constructor takes top first and left second, the same order animateView uses, so a
        // swapped argument would mix the two axes.
        return new FZAnimaRelative(currentTop, currentLeft, currentWidth, currentHeight);
    }
}
