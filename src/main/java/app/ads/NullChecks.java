package app.ads;

public final class NullChecks {
	public static void throwNpe() {
		throw new NullPointerException();
	}

	public static void checkNotNull(Object value, String expression) {
		if (value == null) {
			throw new NullPointerException(expression + " must not be null");
		}
	}
}
