/*
 * Has no fields, so only its type marks it when posted on EventBus.
 */
package com.fz.lib.lib_ocr;

public class EventFinishTextSelecteActivity {
}
