/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package j.a.a;

import android.content.Context;
import android.widget.LinearLayout;

public class z extends LinearLayout {

	public z(Context context) {
		super(context);
	}
}
