/*
 * An exception thrown by run reaches the FailureListener instead of a result.
 */
package app.ads;

/**
 * Work that TaskRunner runs off the main thread.
 */
public interface Task<T> {
	T run() throws Exception;
}
