package com.fz.module.dub.originalVideo.bean;

/**
 * A knowledge point of a course: its HTML text and an optional video.
 */
public class JKKnowledgePoint {

    public String knowledgePoint;
    public String knowledgePointsVideo;

    public JKKnowledgePoint(String knowledgePoint, String knowledgePointsVideo) {
        this.knowledgePoint = knowledgePoint;
        this.knowledgePointsVideo = knowledgePointsVideo;
    }
}
