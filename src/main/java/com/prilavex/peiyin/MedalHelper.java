/*
 * Offers one static method that takes an ImageView and an integer medal type.
 */
package com.prilavex.peiyin;

import android.widget.ImageView;

public class MedalHelper {

    public static void showMedal(ImageView medal, int medalType) {

    }


}
