/*
 * Callback interface whose single method receives a result as an untyped Object.
 */
package com.prilavex.peiyin.util;

public interface IResuleSuccess {
    void onResult(Object object);

}
