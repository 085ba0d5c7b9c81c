/*
 * Event with no payload that FmPayFragment posts after dismissing a scan order.
 */
package refactor.business.payDetail.fm;

public class FmPaySucEvent {
}
