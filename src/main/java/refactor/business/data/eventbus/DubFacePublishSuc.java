package refactor.business.data.eventbus;

/**
 * A face dub was published; the dubbing screens close. Its type alone is the signal.
 */
public class DubFacePublishSuc {
}
