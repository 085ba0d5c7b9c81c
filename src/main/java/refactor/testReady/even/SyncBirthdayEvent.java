/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package refactor.testReady.even;

public class SyncBirthdayEvent {
}
