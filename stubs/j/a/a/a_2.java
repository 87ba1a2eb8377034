/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public final class a_2 {

	public static final a_2 b_4 = new a_2();

	/** Makes a vertical layout. */
	public Function1<Context, z> a() {
		return context -> {
			z layout = new z(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			return layout;
		};
	}
}
