/*
 * Two-value mode held in TeachVideoViewModel.teachMode, which starts at FULL.
 */
package com.fz.module.dub.originalVideo.teach;

public enum TeachMode {
    FULL,
    ONE
}
