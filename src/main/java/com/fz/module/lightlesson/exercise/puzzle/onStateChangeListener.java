/*
 * Callbacks from PuzzleLayout: one piece settled into slot 1 to 4, and all four placed.
 */
package com.fz.module.lightlesson.exercise.puzzle;

public interface onStateChangeListener {
    void onPieceSettled(int index);
    void onAllPiecesPlaced();
}
