/*
 * Maps region codes to city and province names using a bundled raw JSON resource, held lazily in
 * two static fields. loadCityData reads the resource, keeps the text under key "100" as province
 * JSON keyed by a two-character code prefix, and parses the text under key "101" into a
 * code-to-city map. Each lookup method calls loadCityData first when the data it needs is still
 * missing.
 */
package com.prilavex.peiyin.util;

import android.content.Context;
import android.util.Log;

import com.feizhu.publicutils.StringUtils;
import com.fz.peiyin.R;
import com.google.gson.reflect.TypeToken;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.net.util.OkHttpAndVolley;
import com.prilavex.peiyin.view.CLog;

import java.util.HashMap;
import java.util.Map;

public class LocationUtil {
    /**
     * Province JSON text; getJsonString is called on it with the first two characters of a code.
     */
    private static String provinceData;
    /**
     * City name by full code; stays null until a load parses the city JSON.
     */
    private static HashMap<String, String> cityCodeMap;


    public static String getCityName(String code) {
        if (code == null || code.equals("0") || code.equals("null")) {
            return "";
        }

        if (cityCodeMap == null || StringUtils.isEmpty(provinceData)){
            loadCityData(IShowDubbingApplication.getInstance().getApplicationContext());
        }

        return cityCodeMap.get(code);
    }

    public static String getCityCode(String cityName) {
        if (StringUtils.isEmpty(cityName)){
            return "0";
        }
        if (cityCodeMap == null){
            loadCityData(IShowDubbingApplication.getInstance().getApplicationContext());
        }
        // Reverse lookup is a linear scan of the values; if two codes share a name, whichever
        // entry the HashMap iterates first is returned.
        for (Map.Entry<String,String> entry:cityCodeMap.entrySet()){
            if (cityName.equals(entry.getValue())){
                CLog.log("LocationUtil", "getCityCode:"+entry.getKey());
                return entry.getKey();
            }
        }

        // "0" is the code that getCityName and getFullCityName turn back into "".
        return "0";
    }


    public static String getFullCityName(String code){
        if (code == null || code.equals("0") || code.equals("null")) {
            return "";
        }

        if (cityCodeMap == null || StringUtils.isEmpty(provinceData)){
            loadCityData(IShowDubbingApplication.getInstance().getApplicationContext());
        }
        StringBuffer cityStringBuffer = new StringBuffer();
        // Codes shorter than two characters get no province part; for a code "ab12" the result is
        // the province for "ab", then "·" and the city for "ab12".
        if (code.length() >= 2){
            cityStringBuffer.append(FZAppUtils.getJsonString(provinceData,code.substring(0,2)));
        }
        String cityName = cityCodeMap.get(code);
        if (cityName != null){
            cityStringBuffer.append("·"+cityName);
        }
        return cityStringBuffer.toString();
    }

    public static String trimCitySuffix(Context context,String cityName){
        // Exactly one trailing character is removed when the name ends with the localized city
        // suffix.
        if (cityName != null && cityName.length() >= 1 && context != null&&cityName.endsWith(context.getString(R.string.text_city))){
            return cityName.substring(0,cityName.length()-1);
        }else {
            return cityName;
        }
    }

    public static String getProvinceName(String code){
        if (code == null || code.equals("0") || code.equals("null")) {
            return "";
        }

        // Only the province text is checked here because the city map is not used.
        if (StringUtils.isEmpty(provinceData)){
            loadCityData(IShowDubbingApplication.getInstance().getApplicationContext());
        }
        StringBuffer cityStringBuffer = new StringBuffer();

        // Requires a code of at least two characters, since there is no length check here as there
        // is in getFullCityName.
        // An unknown province code gives "" rather than the text "null".
        String province = FZAppUtils.getJsonString(provinceData,code.substring(0,2));
        cityStringBuffer.append(province == null ? "" : province);

        return cityStringBuffer.toString();
    }



    /**
     * Exceptions are logged and swallowed; provinceData is assigned before the city map is parsed,
     * so a parse failure can leave the province text set and the map unchanged.
     */
    public static void loadCityData(Context context) {
        try {
            String cityData = FZAppUtils.readRawResourceAsString(context, R.raw.unidic);
            provinceData = FZAppUtils.getJsonString(cityData, "100");
            String strCityData = FZAppUtils.getJsonString(cityData, "101");
            cityCodeMap = OkHttpAndVolley.getGson().fromJson(strCityData, new TypeToken<HashMap<String,String>>() {
            }.getType());
        }catch (Exception e){
            Log.d("SDKInit","LocationUtil-init-error"+e.getMessage());
        }
    }
}
