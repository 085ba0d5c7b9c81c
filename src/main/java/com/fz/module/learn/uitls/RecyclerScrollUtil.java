package com.fz.module.learn.uitls;

/**
 * Scrolling helper of the learn module's looping lists; the notice row creates one per loop and calls
 * nothing on it.
 */
public class RecyclerScrollUtil {
}
