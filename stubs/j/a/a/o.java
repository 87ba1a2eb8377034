/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.view.View;
import android.widget.TextView;

public final class o {

	private o() {
	}

	/** Shows exactly n lines. */
	public static void b(TextView view, int n) {
		view.setLines(n);
	}

	/** The background colour from a colour resource. */
	public static void b(View view, int colorRes) {
		view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
	}
}
