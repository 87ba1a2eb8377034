/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a.k0;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import j.a.a.g_2;

public final class a_2 {

	public static final a_2 a = new a_2();

	private a_2() {
	}

	/** The Context of a parent: a view group's own, or the UI context's. */
	public Context a(ViewManager manager) {
		if (manager instanceof ViewGroup) {
			return ((ViewGroup) manager).getContext();
		}
		return ((g_2<?>) manager).getContext();
	}

	/** The Context wrapped in a theme, unless theme is 0. */
	public Context a(Context context, int theme) {
		return theme == 0 ? context : new ContextThemeWrapper(context, theme);
	}

	public void a(ViewManager parent, View view) {
		if (parent instanceof ViewGroup) {
			((ViewGroup) parent).addView(view);
		}
		else {
			parent.addView(view, null);
		}
	}
}
