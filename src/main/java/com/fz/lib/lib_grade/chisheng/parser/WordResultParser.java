/*
 * Turns the kernel's word-scoring JSON into a GradeResult, reading it with a plain Gson as a
 * Response around a WordResult. The overall score, reference text, audio URL, token id and raw
 * JSON are copied across. Each detail becomes a word entry whose phone list is aligned, letter
 * group by letter group, with the underscore-separated letters and prons strings of its phoneme
 * data. Entries with no recognized phone get a fixed score of 100.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.Response;
import com.fz.lib.lib_grade.chisheng.response.WordResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class WordResultParser implements IResultParser {

    @Override
    public GradeResult parseResult(String kernelResult) {

        Gson gson = new Gson();
        Response<WordResult> wordResultResponse = gson.fromJson(kernelResult, new TypeToken<Response<WordResult>>() {
        }.getType());

        WordResult result = wordResultResponse.result;
        GradeResult gradeResult = null;

        if (result != null) {
            gradeResult = new GradeResultImpl();

            gradeResult.setTotalScore(result.overall);

            gradeResult.setText(wordResultResponse.params.request.refText.toString());
            gradeResult.setAudioUrl(wordResultResponse.audioUrl);
            gradeResult.setTokenId(wordResultResponse.tokenId);
            gradeResult.setOriginalResult(kernelResult);

            List<WordResult.Detail> details = result.details;
            if (details != null) {
                List<GradeResult.WordResult> wordResultList = new ArrayList<>();
                for (WordResult.Detail detail : details) {
                    GradeResultImpl.Word gradeResultWord = new GradeResultImpl.Word();
                    gradeResultWord.score = detail.score;
                    gradeResultWord.word = detail.text;

                    List<GradeResult.WordPhoneResult> wordPhoneResultList = new ArrayList<>();
                    // Phone alignment runs only when phone data is present. It then reads
                    // detail.phoneme and splits its letters and prons on underscores into parallel
                    // arrays indexed by letter group.
                    if (detail.phone != null) {
                        String[] ph2alphas = detail.phoneme.letters.split("_");

                        String[] pronsArr = detail.phoneme.prons.split("_");
                        // "#" marks a letter without a recognized phone, so phone indices lag behind by j
                        int j = 0;
                        // Example: letters "c_a_t" with prons "k_#_t" gives c from phone 0, then a
                        // with score 100 and j=1, then t from phone 1, since i-j = 2-1.
                        for (int i = 0; i < ph2alphas.length; i++) {
                            GradeResultImpl.WordPhone gradeResultWordPhone = new GradeResultImpl.WordPhone();
                            gradeResultWordPhone.ph2alpha = ph2alphas[i];
                            if ("#".equals(pronsArr[i])) {
                                gradeResultWordPhone.score = 100;
                                j++;
                            } else {
                                gradeResultWordPhone.phone = detail.phone.get(i - j).text;
                                gradeResultWordPhone.score = detail.phone.get(i - j).score;
                            }
                            wordPhoneResultList.add(gradeResultWordPhone);
                        }
                    }
                    // The raw letters and prons strings are kept as a separate phoneme object
                    // whenever phoneme data exists, even when phone data is absent.
                    if (detail.phoneme != null) {
                        GradeResultImpl.WordPhoneme gradeResultWordPhoneme = new GradeResultImpl.WordPhoneme();
                        gradeResultWordPhoneme.letters = detail.phoneme.letters;
                        gradeResultWordPhoneme.prons = detail.phoneme.prons;
                        gradeResultWord.setWordPhonemeResult(gradeResultWordPhoneme);
                    }
                    gradeResultWord.setPhoneResults(wordPhoneResultList);
                    wordResultList.add(gradeResultWord);
                }
                // Set only inside this branch, so the word list is never assigned when the result
                // has no details.
                gradeResult.setWordResultList(wordResultList);
            }
        }

        return gradeResult;
    }
}
