/*
 * Nests two plain holders, a prize and a certificate, under one object, and each nested class
 * implements IKeep itself. All identifiers are kept as strings, while create_time is the only
 * numeric field, a long.
 */
package com.prilavex.peiyin.data.bean;

import com.fz.module.common.data.IKeep;

public class LearnPlanCertificateInfo implements IKeep {

    public PrizeBean prize;
    public CertificateBean certificate;

    public static class PrizeBean implements IKeep{

        public String id;
        public String title;
        public String description;
        public String pic;
        public String act_redirect;
    }

    public static class CertificateBean implements IKeep {

        public String id;
        public String title;
        public String number;
        public String plan_id;
        public String tyid;
        public long create_time;
    }
}
