/*
 * Wraps a list of StudyIndex entries in one object.
 */
package refactor.business.learn.model.bean;

import java.util.List;

public class StudyIndexWrapper {
    public List<StudyIndex> studyIndexes;
}
