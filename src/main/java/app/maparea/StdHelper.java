/*
 * parseFloat turns Double.parseDouble's NumberFormatException into NaN, so "12" gives 12.0 and "x"
 * gives NaN; string gives the text "null" for null.
 */
package app.maparea;

/** The runtime's standard functions. */
public final class StdHelper {

	private StdHelper() {
	}

	/** The number that the text holds, NaN when it is no number. */
	public static double parseFloat(String text) {
		try {
			return Double.parseDouble(text);
		}
		catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	public static String string(Object value) {
		return String.valueOf(value);
	}
}
