/*
 * Pairs a QR code URL with an int payment type. The only constructor sets both fields.
 */
package refactor.business.data.javabean;

import androidx.annotation.Keep;

/**
 * desc : 对应实体  支付二维码
 */
@Keep
public class QrCodeEntity {

    public String code_url;

    /**
     * type 支付类型
     */
    public int type;

    public QrCodeEntity(String codeUrl,int type) {
        super();
        this.code_url = codeUrl;
        this.type = type;
    }

}
