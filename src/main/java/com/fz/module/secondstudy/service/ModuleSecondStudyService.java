/*
 * Contract, looked up through ARouter as an IProvider, for saving second-study records and opening
 * its pages. It also reads the score, course id, title and cover back from an Intent that the
 * second-study flow returns.
 */
package com.fz.module.secondstudy.service;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.ArrayList;

public interface ModuleSecondStudyService extends IProvider {

    public void saveRecord(String cardName, String testcliptime);

    public void openSecondStudy(String courseId);

    public void openSecondStudyList(ArrayList<String> cardId, ArrayList<String> cardName, String bannerId, int pagerId);

    public void startSecondStudyActivity(Activity activity, ArrayList<String> cardId, ArrayList<String> cardName, String bannerId, int pagerId, int requestCode);

    int getScore(Intent intent);

    String getCourseId(Intent intent);

    String getTitle(Intent intent);

    String getCover(Intent intent);
}
