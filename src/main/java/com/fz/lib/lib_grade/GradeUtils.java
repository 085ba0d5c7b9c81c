/*
 * Loads the bundled phonogram JSON resource with Gson and returns a new map from each entry's key
 * to the entry, adding alias keys for a few entries.
 */
package com.fz.lib.lib_grade;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GradeUtils {

    public static Map<String, GradePhonogram> getGradePhonograms(Context context) {
        Map<String, GradePhonogram> gradePhonogramMap = new HashMap<>();
        Map<String, String> specialMap = new HashMap<>();
        // An entry whose key is listed here is stored twice, for example one keyed "oo" under both
        // "oo" and "oh".
        specialMap.put("oo", "oh");
        specialMap.put("ir", "ia");
        specialMap.put("ar", "ea");
        specialMap.put("ur", "ua");
        try {
            InputStream is = context.getResources().openRawResource(R.raw.phonogram);
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            List<GradePhonogram> list = new Gson().fromJson(inputStreamReader, new TypeToken<List<GradePhonogram>>() {
            }.getType());
            if (list != null) {
                for (GradePhonogram gradePhonogram : list) {
                    String specialKey = specialMap.get(gradePhonogram.key);
                    if (specialKey != null) {
                        gradePhonogramMap.put(specialKey, gradePhonogram);
                    }
                    // A repeated key, including an alias equal to another entry's key, keeps
                    // whichever entry comes last in the list.
                    gradePhonogramMap.put(gradePhonogram.key, gradePhonogram);
                }
            }
            try {
                inputStreamReader.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gradePhonogramMap;
    }
}
