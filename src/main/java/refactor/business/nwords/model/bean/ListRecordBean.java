package refactor.business.nwords.model.bean;

import com.fz.lib.lib_grade.GradeResult;

/**
 * The user's recording of one row of the word page (-1 the word itself, else a sentence): its
 * file, its length so far, and its score once graded.
 */
public class ListRecordBean {
    public String filePath;
    public int recordLength;
    public boolean waitingResult;
    public GradeResult gradeResult;
    /**
     * Set once the user has revealed the score, so it stays shown.
     */
    public boolean scoreViewed;
}
