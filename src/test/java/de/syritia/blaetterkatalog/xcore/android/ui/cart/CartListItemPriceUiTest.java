/*
 * Builds one cart row with CartListItemPriceUi inside a Robolectric activity and checks the view
 * tree it gives. The row is horizontal with equal top and bottom padding and a tinted bin icon.
 * The text fields have line limits and typefaces, and a vertical body holds the Menge and Preis
 * headings. The amount field accepts numbers only and gives up focus on Done, the price field is
 * disabled, and the body ends with a divider. The row is built against a g_2 UI context, which
 * keeps the view added to it.
 */
package de.syritia.blaetterkatalog.xcore.android.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.syritia.blaetterkatalog.xcore.android.R;
import j.a.a.g_2;

@RunWith(RobolectricTestRunner.class)
public class CartListItemPriceUiTest {

	@Test
	public void buildsTheCartRow() {
		// as on a phone: in touch mode a cleared focus is not handed to the first focusable view
		new Instrumentation().setInTouchMode(true);
		// setup runs the activity through create, start and resume, so it has a window for
		// setContentView and for focus.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// createView adds the row it builds to this context, which is what getView checks below.
		g_2<View> ui = new g_2<>(activity);
		View row = new CartListItemPriceUi().createView(ui);
		activity.setContentView(row);
		// Idling the main looper runs the tasks posted while the view was set before anything is
		// asserted.
		shadowOf(Looper.getMainLooper()).idle();

		assertSame(row, ui.getView());
		assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) row).getOrientation());
		int padding = activity.getResources().getDimensionPixelSize(R.dimen.padding_normal);
		assertEquals(padding, row.getPaddingTop());
		assertEquals(padding, row.getPaddingBottom());
		assertNotNull(row.findViewById(R.id.cart_item_bin_layout));

		ImageView bin = row.findViewById(R.id.cart_item_bin);
		int tint = activity.getColor(R.color.base_tint_color);
		// PorterDuffColorFilter equality compares colour and mode, so the bin needs the base tint
		// with SRC_ATOP.
		assertEquals(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP), bin.getColorFilter());
		assertNotNull(bin.getDrawable());

		TextView title = row.findViewById(R.id.cart_item_title);
		assertEquals(1, title.getMaxLines());
		assertEquals(TextUtils.TruncateAt.END, title.getEllipsize());
		// assertSame works because DEFAULT_BOLD and defaultFromStyle return shared cached Typeface
		// instances.
		assertSame(Typeface.DEFAULT_BOLD, title.getTypeface());
		TextView description = row.findViewById(R.id.cart_item_description);
		assertEquals(2, description.getMaxLines());
		TextView articleNumber = row.findViewById(R.id.cart_item_article_number);
		assertSame(Typeface.defaultFromStyle(Typeface.ITALIC), articleNumber.getTypeface());

		// The body is taken as the row's second child by position.
		LinearLayout body = (LinearLayout) ((LinearLayout) row).getChildAt(1);
		assertEquals(LinearLayout.VERTICAL, body.getOrientation());
		assertEquals(padding, body.getPaddingLeft());
		// The headings row must stay the body's sixth child; a child added or moved before it
		// breaks this lookup.
		LinearLayout headings = (LinearLayout) body.getChildAt(5);
		assertEquals("Menge", ((TextView) headings.getChildAt(0)).getText().toString());
		assertEquals("Preis", ((TextView) headings.getChildAt(1)).getText().toString());

		EditText amount = row.findViewById(R.id.cart_item_amount);
		assertEquals(InputType.TYPE_CLASS_NUMBER, amount.getInputType());
		// requestFocus must succeed, so the amount field has to be focusable in touch mode.
		assertTrue(amount.requestFocus());
		// This runs the field's editor-action handling as the keyboard's Done key would.
		amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertFalse(amount.isFocused());
		EditText price = row.findViewById(R.id.cart_item_price);
		assertFalse(price.isEnabled());

		// The divider is expected as the body's last child, with a plain ColorDrawable background,
		// or the cast fails.
		View divider = body.getChildAt(body.getChildCount() - 1);
		assertEquals(activity.getColor(R.color.side_panel_header_divider_color),
				((ColorDrawable) divider.getBackground()).getColor());
	}
}
