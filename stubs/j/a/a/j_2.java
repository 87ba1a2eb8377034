/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.view.ViewGroup;

/** Layout sizes. */
public final class j_2 {

	private j_2() {
	}

	public static int a() {
		return ViewGroup.LayoutParams.MATCH_PARENT;
	}

	public static int b() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}
}
