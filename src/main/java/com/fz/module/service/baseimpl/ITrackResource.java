/*
 * Lets an object supply the name under which it is tracked.
 */
package com.fz.module.service.baseimpl;

public interface ITrackResource {
    String getTrackName();
}
