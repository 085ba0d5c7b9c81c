/*
 * Serializable response bean for a dubbing report: a pass status, a record id and a list of
 * knowledge points, each with an id, English and Chinese text, a root and a phonetic mark.
 */
package refactor.business.dub.complete;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * Describe:配音知识点
 */
public class DubKnowledgePoints implements FZBean, Serializable {

    public int pass_status;
    public int record_id;
    public List<DubKnowledgePoint> kpLists;

    public class DubKnowledgePoint implements FZBean, Serializable {
        public String root_en;
        public String soundmark;
        public String cn;
        public String en;
        public int id;
    }

}
