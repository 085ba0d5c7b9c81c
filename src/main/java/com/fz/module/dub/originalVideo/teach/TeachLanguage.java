/*
 * Two-value option held in TeachVideoViewModel.teachLanguage, which starts at ALL.
 */
package com.fz.module.dub.originalVideo.teach;

public enum TeachLanguage {
    ALL,
    ENGLISH
}
