/*
 * Converts the untyped values passed around by by-name access without throwing on null: null gives
 * NaN, 0, false or null, and it equals only null. callField alone needs a real DynamicObject
 * target.
 */
package app.maparea;

import java.util.Objects;

/** Conversions and calls that the runtime's by-name access uses. */
public final class RuntimeHelper {

	private RuntimeHelper() {
	}

	/** A number as it is; anything else parsed from its text, NaN when that is no number. */
	public static double toDouble(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		// A non-number is read through its text: "2.5" gives 2.5, and Boolean true gives NaN.
		return StdHelper.parseFloat(StdHelper.string(value));
	}

	public static int toInt(Object value) {
		// The cast cuts toward zero and turns NaN into 0, so 3.9 gives 3 and -3.9 gives -3.
		return (int) toDouble(value);
	}

	/** A missing flag counts as false. */
	public static boolean toBool(Boolean value) {
		return value != null && value;
	}

	/** The text of a value, null staying null. */
	public static String toStr(Object value) {
		return value == null ? null : value.toString();
	}

	public static boolean equalValues(Object a, Object b) {
		return Objects.equals(a, b);
	}

	public static Object callField(Object target, String name, Object[] args) {
		return ((DynamicObject) target).invokeField(name, args);
	}
}
