/*
 * Checked exception that carries only a message, for learn-module errors.
 */
package com.fz.module.learn.common;

public class LearnException extends Exception{
    public LearnException(String message) {
        super(message);
    }
}
