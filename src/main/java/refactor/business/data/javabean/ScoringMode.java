/*
 * Holds a single string setting in use; nothing here parses its value.
 */
package refactor.business.data.javabean;

import com.fz.module.dub.data.IKeep;

public class ScoringMode implements IKeep {
    public String use;
}
