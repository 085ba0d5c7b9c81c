/*
 * Holds the options for starting a grading session as public final fields, built through the
 * nested Builder. The Builder's constructor seeds defaults, each chained setter overwrites one
 * value and returns the same builder, and create copies the values into a new config. The no-arg
 * constructor yields a config with only those defaults. The TYPETHRES constants name the values
 * meant for typeThres.
 */
package com.fz.lib.lib_grade;

import com.fz.lib.lib_grade.parser.DefaultPhonemeParser;
import com.fz.lib.lib_grade.parser.IPhonemeParser;

public class GradeStartConfig {

    /**
     * Default the Builder assigns; the four named levels below use 1 to 4, and their strictness
     * does not follow numeric order (1 strict, 2 easy, 3 very strict, 4 very easy).
     */
    public static final int TYPETHRES_DEFAULT = -1;
    /**
     * 严格，适合正式cn,us考试的句子，短句，略难词等
     */
    public static final int TYPETHRES_STRICT = 1;
    /**
     * 极其严格，适合低龄孩子，教师发音等
     */
    public static final int TYPETHRES_STRICT_VERY = 3;
    /**
     * 宽松，无所谓对错，适合很难的句子
     */
    public static final int TYPETHRES_EASY = 2;
    /**
     * 极其宽松，主要用来检查有没有读，如en句子跟读
     */
    public static final int TYPETHRES_EASY_VERY = 4;
    public final String extraJson;
    public final String phones;
    public final int rank;
    public final float precision;
    /**
     * Still copied from the Builder, where it defaults to 1.
     */
    @Deprecated
    public final float rateScale;
    public final int typeThres;
    public final boolean isOpenSymbol;
    public final boolean isOpenPhdet;
    public final boolean isOpenSyllable;
    public final boolean isOpenSyldet;
    public final boolean isOpenOutputPhones;
    public final boolean isChiYinPhonics;
    /**
     * The Builder never sets index, isKid, phones or extraJson by default, so they stay 0, false,
     * null and null unless their setters are called.
     */
    public final int index;
    public final boolean isKid;
    public final int scoreCoeff;
    /**
     * Each Builder starts with its own DefaultPhonemeParser, and every config created from that
     * builder shares the same parser object by reference.
     */
    public final IPhonemeParser phonemeParser;
    public final boolean isOpenFeedBack;
    public final boolean isAutorhythm;

    /**
     * Reads each builder field at call time, so later changes to the builder do not reach this
     * config.
     */
    private GradeStartConfig(Builder builder) {
        extraJson = builder.extraJson;
        phones = builder.phones;
        rank = builder.rank;
        precision = builder.precision;
        rateScale = builder.rateScale;
        typeThres = builder.typeThres;
        isOpenSymbol = builder.isOpenSymbol;
        isOpenPhdet = builder.isOpenPhdet;
        isOpenSyllable = builder.isOpenSyllable;
        isOpenSyldet = builder.isOpenSyldet;
        isOpenOutputPhones = builder.isOpenOutputPhones;
        isChiYinPhonics = builder.isChiYinPhonics;
        index = builder.index;
        isKid = builder.isKid;
        scoreCoeff = builder.scoreCoeff;
        phonemeParser = builder.phonemeParser;
        isOpenFeedBack = builder.isOpenFeedBack;
        isAutorhythm = builder.isAutorhythm;
    }

    /**
     * Equivalent to new Builder().create(), giving every default set in the Builder constructor.
     */
    public GradeStartConfig() {
        this(new Builder());
    }

    /**
     * Its fields are package-private, so code in this package can read or change them directly
     * without the setters.
     */
    public static final class Builder {
        int rank;
        float precision;
        String phones;
        String extraJson;
        int typeThres;
        float rateScale;
        boolean isOpenSymbol;
        boolean isOpenPhdet;
        boolean isOpenSyllable;
        boolean isOpenOutputPhones;
        boolean isOpenSyldet;
        boolean isChiYinCustomPhonics;
        boolean isChiYinPhonics;
        int index;
        boolean isKid;
        int scoreCoeff;
        IPhonemeParser phonemeParser;
        boolean isOpenFeedBack;
        boolean isAutorhythm;

        /**
         * Defaults: rank 100, precision 1, rateScale 1, scoreCoeff 2, typeThres -1; openPhdet,
         * openSyldet and openOutputPhones true; openSyllable, openSymbol, chiYinPhonics,
         * openFeedBack and isAutorhythm false.
         */
        public Builder() {
            setRank(100)
                    .setPhonemParser(new DefaultPhonemeParser())
                    .setRateScale(1)
                    .setTypeThres(TYPETHRES_DEFAULT)
                    .setPrecision(1)
                    .setScoreCoeff(2)
                    .setOpenPhdet(true)
                    .setOpenSyldet(true)
                    .setOpenSyllable(false)
                    .setOpenSymbol(false)
                    .setOpenOutputPhones(true)
                    .setChiYinPhonics(false)
                    .setOpenFeedBack(false)
                    .setIsAutorhythm(false)
            ;
        }

        /**
         * Passing null replaces the default parser, leaving the created config with a null
         * phonemeParser.
         */
        public Builder setPhonemParser(IPhonemeParser phonemParser) {
            this.phonemeParser = phonemParser;
            return this;
        }

        public Builder setPhones(String phones) {
            this.phones = phones;
            return this;
        }

        public Builder setRank(int rank) {
            this.rank = rank;
            return this;
        }

        public Builder setPrecision(float precision) {
            this.precision = precision;
            return this;
        }

        @Deprecated
        public Builder setRateScale(float rateScale) {
            this.rateScale = rateScale;
            return this;
        }

        /**
         * Not checked against the TYPETHRES constants; any int is stored as given.
         */
        public Builder setTypeThres(int typeThres) {
            this.typeThres = typeThres;
            return this;
        }

        public Builder setOpenSymbol(boolean openSymbol) {
            isOpenSymbol = openSymbol;
            return this;
        }

        public Builder setOpenPhdet(boolean openPhdet) {
            isOpenPhdet = openPhdet;
            return this;
        }

        public Builder setOpenSyllable(boolean openSyllable) {
            isOpenSyllable = openSyllable;
            return this;
        }

        public Builder setOpenSyldet(boolean openSyldet) {
            isOpenSyldet = openSyldet;
            return this;
        }

        public Builder setChiYinPhonics(boolean chiYinPhonics) {
            isChiYinPhonics = chiYinPhonics;
            return this;
        }

        public Builder setOpenOutputPhones(boolean openOutputPhones) {
            isOpenOutputPhones = openOutputPhones;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setExtraJson(String extraJson) {
            this.extraJson = extraJson;
            return this;
        }

        public Builder setIsKid(boolean isKid) {
            this.isKid = isKid;
            return this;
        }

        /**
         * Stored unchecked; zero and negative values pass through to the config.
         */
        public Builder setScoreCoeff(int scoreCoeff) {
            this.scoreCoeff = scoreCoeff;
            return this;
        }

        public Builder setOpenFeedBack(boolean openFeedBack) {
            isOpenFeedBack = openFeedBack;
            return this;
        }

        public Builder setIsAutorhythm(boolean isAutorhythm) {
            this.isAutorhythm = isAutorhythm;
            return this;
        }

        /**
         * Can be called more than once; each call returns a separate config holding the builder's
         * values at that moment.
         */
        public GradeStartConfig create() {
            return new GradeStartConfig(this);
        }
    }
}
