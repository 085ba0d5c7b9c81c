/*
 * Empty marker that AlbumPayFragment posts on EventBus each time its scan order is dismissed.
 */
package refactor.business.payDetail.album;

public class AlbumPaySucEvent {
    // 专辑支付成功时派发
}
