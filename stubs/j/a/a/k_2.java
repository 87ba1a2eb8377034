/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.view.View;

/** Sets one side's padding, keeping the others. */
public final class k_2 {

	private k_2() {
	}

	public static void a(View view, int px) {
		view.setPadding(view.getPaddingLeft(), px, view.getPaddingRight(), view.getPaddingBottom());
	}

	public static void b(View view, int px) {
		view.setPadding(px, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
	}

	public static void c(View view, int px) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), px, view.getPaddingBottom());
	}

	public static void d(View view, int px) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), px);
	}
}
