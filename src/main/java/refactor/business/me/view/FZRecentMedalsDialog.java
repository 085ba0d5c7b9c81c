/*
 * Declares an AlertDialog subclass whose only constructor is protected.
 */
package refactor.business.me.view;

import android.app.AlertDialog;

/**
 * 最近获取徽章弹窗
 */
public class FZRecentMedalsDialog extends AlertDialog {
    protected FZRecentMedalsDialog() {
        super(null);
    }
}
