/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.content.Context;

/** Dimensions in pixels. */
public final class l {

	private l() {
	}

	public static int a(Context context, int dimenRes) {
		return context.getResources().getDimensionPixelSize(dimenRes);
	}

	public static int b(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density);
	}
}
