package refactor.business.data.javaenum;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of class task being assigned (FZApplicationGlobalData.setTaskType), which sets how many
 * items it may hold.
 */
@IntDef({1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface GlobalDataTaskType {
}
