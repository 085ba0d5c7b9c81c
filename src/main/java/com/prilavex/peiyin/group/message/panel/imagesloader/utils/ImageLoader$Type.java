/*
 * Defines just two constants, FIFO and LIFO, with no fields or behaviour.
 */
package com.prilavex.peiyin.group.message.panel.imagesloader.utils;

public enum ImageLoader$Type {
    FIFO, LIFO;
}
