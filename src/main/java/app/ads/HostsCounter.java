/*
 * Splits the text on newlines and counts the lines that hold non-blank content: "a", an empty line
 * and " b" give 2, and an empty text gives 0.
 */
package app.ads;

/**
 * Counts the host entries of a text: one a line, blank lines left out.
 */
public final class HostsCounter {
	private final String text;

	public HostsCounter(String text) {
		this.text = text;
	}

	public int count() {
		int count = 0;
		for (String line : text.split("\n")) {
			if (!line.trim().isEmpty()) {
				count++;
			}
		}
		return count;
	}
}
