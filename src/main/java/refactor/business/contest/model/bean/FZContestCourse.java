/*
 * Course entry of a contest that reuses the home course bean and is made Serializable.
 */
package refactor.business.contest.model.bean;

import java.io.Serializable;

import refactor.business.main.model.bean.FZHomeWrapper;

public class FZContestCourse extends FZHomeWrapper.Course implements Serializable{

}
