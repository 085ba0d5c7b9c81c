/*
 * Describes a completed plan entry for the home tab: its type, tags, cover, titles, index entity,
 * progress bounds and an optional certificate.
 */
package refactor.business.plan.impl;

import java.util.List;

import refactor.business.plan.data.PlanIndexEntity;

public interface HomeTabCommonCompletedPlan {
    
    String getType();

    String getTag();

    List<String> getTags();

    String getCover();

    String getTitle();

    String getSubTitle();

    PlanIndexEntity getPlanIndexEntity();

    CertificateDelegate getCertificateDelegate();

    int getMax();

    int getProgress();
    
    /**
     * Certificate details for a completed plan: name, id, description and a creation time held as
     * a long.
     */
    interface CertificateDelegate {

        String getName();

        String getId();

        String getDescription();

        long getCreateTime();
    }
}
