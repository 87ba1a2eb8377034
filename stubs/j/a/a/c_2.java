/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class c_2 {

	public static final c_2 e_4 = new c_2();

	/** Makes a layout with Android's default, horizontal orientation. */
	public Function1<Context, z> b() {
		return z::new;
	}
}
