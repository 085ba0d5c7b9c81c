package refactor.business.schoolClass.event;

/**
 * Posted by the student's class page when the student is in no class: the class tab shows the join page.
 */
public class FZEventChangeJoinClass {
}
