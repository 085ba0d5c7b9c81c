/*
 * Minimal contract for an upload job that begins when start is called.
 */
package com.fz.lib.trans.upload;

public interface IUploadTask {

    void start();

}
