package refactor.business.schoolClass.event;

/**
 * Posted when a teacher's authentication was submitted; the class tab reloads the identity.
 */
public class FZTeacherCommitSuccess {
}
