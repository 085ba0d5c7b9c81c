/*
 * Holds three int grade-mode constants inside an annotation type.
 */
package refactor.business.data.javaenum;

public @interface GradeMode {
    int CLOSE = -1;
    int STANDARD = 0;
    int CHILD = 1;
}
