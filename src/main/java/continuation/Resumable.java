package continuation;

/**
 * A computation that can be resumed.
 */
public interface Resumable {
}
