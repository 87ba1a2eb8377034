/* Stand-in for AndroidX's colour lookup, which is not served here: hands on to Android's Context. */
package androidx.core.content;

import android.content.Context;

public final class a_2 {

	private a_2() {
	}

	/** The colour value of a colour resource. */
	public static int a(Context context, int colorRes) {
		return context.getColor(colorRes);
	}
}
