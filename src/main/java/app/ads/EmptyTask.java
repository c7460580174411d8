/*
 * A task that does nothing, so its listener receives a null result.
 */
package app.ads;

public class EmptyTask implements Task<Void> {
	@Override
	public Void run() {
		return null;
	}
}
