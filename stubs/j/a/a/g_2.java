/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

/** The UI context a caller makes on a Context: views built for it use that Context, and it keeps the view added to it. */
public class g_2<T> implements ViewManager {

	private final Context context;
	private View view;

	public g_2(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public View getView() {
		return view;
	}

	@Override
	public void addView(View view, ViewGroup.LayoutParams params) {
		this.view = view;
	}

	@Override
	public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
		view.setLayoutParams(params);
	}

	@Override
	public void removeView(View view) {
		if (this.view == view) {
			this.view = null;
		}
	}
}
