/*
 * Plain data holder for a dub test report: a rateTimes count, a nested UserRate, a
 * TestQuestionData.Achievement and a scoreRange list of integers. Values are exposed through
 * getters and setters with no checks, so unset fields keep Java defaults of 0 and null.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import java.util.List;

import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.common.base.FZBean;

public class DubTestReportData implements FZBean {

	private int rateTimes;
	private UserRate userRate;
	private TestQuestionData.Achievement achievement;
	/**
	 * Integers are stored as given; this class enforces no order, length or range on them.
	 */
	private List<Integer> scoreRange;

	public TestQuestionData.Achievement getAchievement() {
		return achievement;
	}

	public int getRateTimes() {
		return rateTimes;
	}

	public List<Integer> getScoreRange() {
		return scoreRange;
	}

	public UserRate getUserRate() {
		return userRate;
	}

	public void setAchievement(TestQuestionData.Achievement achievement) {
		this.achievement = achievement;
	}

	public void setScoreRange(List<Integer> scoreRange) {
		this.scoreRange = scoreRange;
	}

	public void setUserRate(UserRate userRate) {
		this.userRate = userRate;
	}

	/**
	 * Rating record holding the fields a to f, accuracy, fluency, integrity, speed, uid,
	 * updateTime and userRateLevel. Every numeric field is a plain int that reads 0 until set, and
	 * uid reads null.
	 */
	public static class UserRate implements FZBean {

		private int a;
		private int accuracy;
		private int b;
		private int c;
		private int d;
		private int e;
		private int f;
		private int fluency;
		private int integrity;
		private int speed;
		private String uid;
		private int updateTime;
		private int userRateLevel;

		public int getA() {
			return a;
		}

		public int getAccuracy() {
			return accuracy;
		}

		public int getB() {
			return b;
		}

		public int getC() {
			return c;
		}

		public int getD() {
			return d;
		}

		public int getE() {
			return e;
		}

		public int getF() {
			return f;
		}

		public int getFluency() {
			return fluency;
		}

		public int getIntegrity() {
			return integrity;
		}

		public int getSpeed() {
			return speed;
		}

		public String getUid() {
			return uid;
		}

		public int getUpdateTime() {
			return updateTime;
		}

		public int getUserRateLevel() {
			return userRateLevel;
		}

		public void setA(int a) {
			this.a = a;
		}

		public void setAccuracy(int accuracy) {
			this.accuracy = accuracy;
		}

		public void setB(int b) {
			this.b = b;
		}

		public void setC(int c) {
			this.c = c;
		}

		public void setD(int d) {
			this.d = d;
		}

		public void setE(int e) {
			this.e = e;
		}

		public void setF(int f) {
			this.f = f;
		}

		public void setFluency(int fluency) {
			this.fluency = fluency;
		}

		public void setIntegrity(int integrity) {
			this.integrity = integrity;
		}

		public void setSpeed(int speed) {
			this.speed = speed;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public void setUserRateLevel(int userRateLevel) {
			this.userRateLevel = userRateLevel;
		}
	}
}
