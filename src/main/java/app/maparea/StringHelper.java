/*
 * Splits at a literal separator, with Pattern.quote keeping characters such as "." from acting as
 * regex syntax.
 */
package app.maparea;

import java.util.regex.Pattern;

/** String functions of the runtime. */
public final class StringHelper {

	private StringHelper() {
	}

	/** Splits at each separator, keeping empty pieces; an empty text gives an empty array. */
	public static DynArray split(String text, String separator) {
		DynArray parts = new DynArray();
		// String.split would return one empty piece for empty text, not none.
		if (text.isEmpty()) {
			return parts;
		}
		// Limit -1 keeps trailing empty pieces, so "1,2," gives three.
		for (String part : text.split(Pattern.quote(separator), -1)) {
			parts.push(part);
		}
		return parts;
	}
}
