/*
 * A ConstraintLayout subclass whose only constructor is protected and passes a null context to the
 * superclass.
 */
package com.fz.module.dub.works.viewhoder;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TopicViewPagerItem extends ConstraintLayout {
    protected TopicViewPagerItem() {
        super(null);
    }
}
