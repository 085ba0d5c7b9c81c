package refactor.business.data.javabean;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

/**
 * A dubbing of the face-dub show list (getShowDubList).
 */
public class TempDubFaceShowDubbingArt extends DubbingArt {
}
