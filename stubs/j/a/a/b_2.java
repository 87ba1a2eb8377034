/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class b_2 {

	public static final b_2 i_4 = new b_2();

	public Function1<Context, EditText> c() {
		return EditText::new;
	}

	public Function1<Context, ImageView> d() {
		return ImageView::new;
	}

	public Function1<Context, TextView> g() {
		return TextView::new;
	}

	public Function1<Context, View> h() {
		return View::new;
	}
}
