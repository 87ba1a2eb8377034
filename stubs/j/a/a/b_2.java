/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class b_2 {

	public static final b_2 i_4 = new b_2();

	public i.y.c.b_2<Context, EditText> c() {
		return EditText::new;
	}

	public i.y.c.b_2<Context, ImageView> d() {
		return ImageView::new;
	}

	public i.y.c.b_2<Context, TextView> g() {
		return TextView::new;
	}

	public i.y.c.b_2<Context, View> h() {
		return View::new;
	}
}
