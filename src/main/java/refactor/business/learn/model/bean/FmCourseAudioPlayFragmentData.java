/*
 * Tags the data for each page of an audio play view with a type code, so one collection can hold
 * all of them and be dispatched on getType. Each of the four nested subclasses returns its own
 * TYPE_ constant. The subtitle and dub-list variants carry URLs and ids, set once in their
 * constructors. The intro and player variants carry no data.
 */
package refactor.business.learn.model.bean;

import com.fz.module.common.data.IKeep;

public abstract class FmCourseAudioPlayFragmentData implements IKeep {
    /**
     * Codes 0 to 3 are distinct, one per subclass, so adding a variant needs a new unused code.
     */
    public static final int TYPE_SRT = 0;
    public static final int TYPE_INTRO = 1;
    public static final int TYPE_PLAYER = 2;
    public static final int TYPE_DUBLIST = 3;

    public abstract int getType();

    public static class SrtFragmentData extends FmCourseAudioPlayFragmentData {
        public String srtUrl;
        public boolean isAiArt;
        public String uniqueId;

        public SrtFragmentData(String srtUrl, boolean isAiArt, String uniqueId) {
            this.srtUrl = srtUrl;
            this.isAiArt = isAiArt;
            this.uniqueId = uniqueId;
        }

        @Override
        public int getType() {
            return TYPE_SRT;
        }
    }

    public static class IntroFragmentData extends FmCourseAudioPlayFragmentData {

        @Override
        public int getType() {
            return TYPE_INTRO;
        }
    }
    public static class PlayerFragmentData extends FmCourseAudioPlayFragmentData {

        @Override
        public int getType() {
            return TYPE_PLAYER;
        }
    }

    public static class DubListFragmentData extends FmCourseAudioPlayFragmentData{
        public String audioId;
        public String id;
        public String srtUrl;
        public String picUrl;

        public DubListFragmentData( String audioId, String id, String srtUrl, String picUrl){
            this.audioId = audioId;
            this.id = id;
            this.srtUrl = srtUrl;
            this.picUrl = picUrl;
        }

        @Override
        public int getType() {
            return TYPE_DUBLIST;
        }
    }
}
