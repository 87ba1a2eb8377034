package de.syritia.blaetterkatalog.xcore.android.ui.cart;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.syritia.blaetterkatalog.xcore.android.R;

import kotlin.jvm.functions.Function1;

import j.a.a.c_2;
import j.a.a.g_2;
import j.a.a.j_2;
import j.a.a.k0.a_2;
import j.a.a.k_2;
import j.a.a.l;
import j.a.a.o;
import j.a.a.z;

/**
 * Builds one cart row as a tree of views: a bin icon column on the left, and a body column holding
 * the title, description, article number, quantity and price headings, the quantity and price
 * fields, and a closing divider.
 */
public final class CartListItemPriceUi {
	/**
	 * Attaches the finished row to ui and returns its root, so the caller gets a view that is
	 * already in place.
	 */
	public View createView(g_2<? extends View> ui) {
		Function1<Context, z> factory = c_2.e_4.b();
		a_2 ctx = a_2.a;
		z invoke = factory.invoke(ctx.a(ctx.a(ui), 0));
		z cartListItem = (z) invoke;
		// Orientation 0 is the horizontal value, so the bin column and the body sit side by side.
		cartListItem.setOrientation(0);

		k_2.a(cartListItem, l.a(cartListItem.getContext(),
				R.dimen.padding_normal));
		k_2.d(cartListItem, l.a(cartListItem.getContext(),
				R.dimen.padding_normal));

		View bin = null;
		/* Binlayout */ {
			Function1<Context, z> factory3 = c_2.e_4.b();
			a_2 ctx3 = a_2.a;
			z invoke3 = factory3.invoke(ctx3.a(ctx3.a(cartListItem), 0));
			z binLayout = (z) invoke3;
			binLayout.setId(R.id.cart_item_bin_layout);
			int image = R.drawable.trashcan;
			/* Bin icon */ {
				ImageView invoke5;
				Function1<Context, ImageView> factory5 = j.a.a.b_2.i_4.d();
				a_2 ctx5 = a_2.a;
				ImageView invoke4 = (invoke5 = factory5.invoke(ctx5.a(ctx5.a(binLayout), 0)));
				ImageView binnerInnerInnerRecursion = (ImageView) invoke4;
				binnerInnerInnerRecursion.setColorFilter(androidx.core.content.ContextCompat.getColor(binnerInnerInnerRecursion.getContext(), R.color.base_tint_color));
				binnerInnerInnerRecursion.setId(R.id.cart_item_bin);
				binnerInnerInnerRecursion.setImageResource(image);
				a_2 b;

				(b = a_2.a).a(binLayout, invoke5);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(j_2.b(), j_2.b());
				layoutParams.gravity = Gravity.CENTER_VERTICAL;
				binnerInnerInnerRecursion.setLayoutParams(layoutParams);
			}

			a_2.a.a(cartListItem, invoke3);
			bin = (LinearLayout) invoke3;
			bin.setLayoutParams(new LinearLayout.LayoutParams(l.b(cartListItem.getContext(), 10), j_2.a()));
		}

		View body = null;
		/* Body Layout */ {
			Function1<Context, z> factory2 = j.a.a.a_2.b_4.a();
			a_2 ctx2 = a_2.a;
			z invoke2 = factory2.invoke(ctx2.a(ctx2.a(cartListItem), 0));
			z bodyLayout = (z) invoke2;

			k_2.b(bodyLayout, l.a(bodyLayout.getContext(), R.dimen.padding_normal));
			k_2.c(bodyLayout, l.a(bodyLayout.getContext(), R.dimen.padding_normal));

			/* Title */ {
				Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
				a_2 ctx4 = a_2.a;
				TextView invoke4 = factory4.invoke(ctx4.a(ctx4.a(bodyLayout), 0));
				TextView title = (TextView) invoke4;
				title.setId(R.id.cart_item_title);
				// With a single line, a long title is cut off at the end with an ellipsis rather
				// than wrapping.
				title.setEllipsize(TextUtils.TruncateAt.END);
				o.b(title, 1);
				title.setMaxLines(1);
				title.setTypeface(Typeface.DEFAULT_BOLD);
				a_2.a.a(bodyLayout, invoke4);
				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(j_2.a(), j_2.b());
				titleParams.rightMargin = l.b(bodyLayout.getContext(), 10);
				title.setLayoutParams(titleParams);
			}

			/* Short description */ {
				Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
				a_2 ctx4 = a_2.a;
				TextView invoke4 = factory4.invoke(ctx4.a(ctx4.a(bodyLayout), 0));
				TextView description = (TextView) invoke4;
				description.setId(R.id.cart_item_description);
				description.setEllipsize(TextUtils.TruncateAt.END);
				// The description may wrap to two lines before it is cut off with an ellipsis.
				description.setMaxLines(2);
				a_2.a.a(bodyLayout, invoke4);
				LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(j_2.a(), j_2.b());
				descriptionParams.rightMargin = l.b(bodyLayout.getContext(), 10);
				description.setLayoutParams(descriptionParams);
			}

			/* Placeholder */ {
				View placeholder;

				Function1<Context, View> factory4 = j.a.a.b_2.i_4.h();
				a_2 ctx4 = a_2.a;
				View invoke4 = factory4.invoke(ctx4.a(ctx4.a(bodyLayout), 0));
				a_2.a.a(bodyLayout, invoke4);
				placeholder = (View) invoke4;

				// An empty view with a fixed height, used only to add vertical space between the
				// text and the input rows.
				placeholder.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), l.b(bodyLayout.getContext(), 15)));
			}

			/* Articlenumber */ {
				Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
				a_2 ctx4 = a_2.a;
				TextView invoke4 = factory4.invoke(ctx4.a(ctx4.a(bodyLayout), 0));
				TextView articleNumber = (TextView) invoke4;
				articleNumber.setId(R.id.cart_item_article_number);
				o.b(articleNumber, 1);
				articleNumber.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
				a_2.a.a(bodyLayout, invoke4);
				articleNumber.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), j_2.b()));
			}

			/* Placeholder */ {
				View placeholder;

				Function1<Context, View> factory4 = j.a.a.b_2.i_4.h();
				a_2 ctx4 = a_2.a;
				View invoke4 = factory4.invoke(ctx4.a(ctx4.a(bodyLayout), 0));
				a_2.a.a(bodyLayout, invoke4);
				placeholder = (View) invoke4;

				placeholder.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), l.b(bodyLayout.getContext(), 15)));
			}

			/* Heading amount, price */ {
				View headerLayout = null;
				{
					Function1<Context, z> factory3 = c_2.e_4.b();
					a_2 ctx3 = a_2.a;
					z invoke3 = factory3.invoke(ctx3.a(ctx3.a(bodyLayout), 0));
					z hlinearLayout = (z) invoke3;
					hlinearLayout.setOrientation(0);

					{
						Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
						a_2 ctx4 = a_2.a;
						TextView invoke4 = factory4.invoke(ctx4.a(ctx4.a(hlinearLayout), 0));
						TextView articleNumber = (TextView) invoke4;
						articleNumber.setText("Menge");
						a_2.a.a(hlinearLayout, invoke4);
						// The "Menge" and "Preis" headings split the row's spare width by weights
						// 1 and 0.75, i.e. 4:3. Their columns line up with the fields below only
						// while these weights match the ones on the amount and price containers.
						articleNumber.setLayoutParams(new LinearLayout.LayoutParams(l.b(hlinearLayout.getContext(), 0), j_2.b(), 1));
					}

					{
						Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
						a_2 ctx4 = a_2.a;
						TextView invoke4 = factory4.invoke(ctx4.a(ctx4.a(hlinearLayout), 0));
						TextView articleNumber = (TextView) invoke4;
						articleNumber.setText("Preis");
						a_2.a.a(hlinearLayout, invoke4);
						articleNumber.setLayoutParams(new LinearLayout.LayoutParams(l.b(hlinearLayout.getContext(), 0), j_2.b(), 0.75f));
					}

					a_2.a.a(bodyLayout, invoke3);
					headerLayout = (LinearLayout) invoke3;
					headerLayout.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), j_2.b()));
				}
			}

			/* price amount */ {
				View hlinearLayout = null;
				/* Outer */
				{
					Function1<Context, z> factory3 = c_2.e_4.b();
					a_2 ctx3 = a_2.a;
					z invoke3 = factory3.invoke(ctx3.a(ctx3.a(bodyLayout), 0));
					z priceLayout = (z) invoke3;
					priceLayout.setOrientation(0);

					/* Amount */
					{
						{
							Function1<Context, z> factory4 = c_2.e_4.b();
							a_2 ctx4 = a_2.a;
							z invoke4 = factory4.invoke(ctx4.a(ctx4.a(priceLayout), 0));
							z binnerramount = (z) invoke4;

							/* field for amount */
							{
								Function1<Context, EditText> factory5 = j.a.a.b_2.i_4.c();
								a_2 ctx5 = a_2.a;
								EditText invoke5 = factory5.invoke(ctx5.a(ctx5.a(binnerramount), 0));
								EditText amount = (EditText) invoke5;
								amount.setId(R.id.cart_item_amount);
								// A plain number class with no extra flags accepts digits only,
								// with no sign or decimal point.
								amount.setInputType(InputType.TYPE_CLASS_NUMBER);
								// The Done action is caught by the listener below, which uses it
								// to leave the field.
								amount.setImeOptions(EditorInfo.IME_ACTION_DONE);
								amount.setGravity(Gravity.CENTER);
								// Returns true for every editor action, so the default handling
								// never runs, whatever the action. Only Done also clears focus.
								amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {

									@Override
									public boolean onEditorAction(TextView v,
																  int actionId, KeyEvent event) {
										if (actionId == EditorInfo.IME_ACTION_DONE) {
											amount.clearFocus();
										}
										return true;
									}
								});

								a_2.a.a(binnerramount, invoke5);
								amount.setLayoutParams(new LinearLayout.LayoutParams(l.b(binnerramount.getContext(), 100), j_2.b()));
							}

							a_2.a.a(priceLayout, invoke4);
							// Weight 1 has to match the "Menge" heading so the amount field stays
							// under it.
							binnerramount.setLayoutParams(new LinearLayout.LayoutParams(l.b(priceLayout.getContext(), 0), j_2.b(), 1));
						}

					}

					/* amount 2nd (price) */ {
						Function1<Context, z> factory4 = c_2.e_4.b();
						a_2 ctx4 = a_2.a;
						z invoke4 = factory4.invoke(ctx4.a(ctx4.a(priceLayout), 0));
						z binnerprice = (z) invoke4;

						/* field for price */
						{
							Function1<Context, EditText> factory5 = j.a.a.b_2.i_4.c();
							a_2 ctx5 = a_2.a;
							EditText invoke5 = factory5.invoke(ctx5.a(ctx5.a(binnerprice), 0));
							EditText price = (EditText) invoke5;
							price.setId(R.id.cart_item_price);
							// The price field is disabled, so it can only show a value and cannot
							// be edited.
							price.setEnabled(false);
							price.setInputType(InputType.TYPE_CLASS_TEXT);
							price.setGravity(Gravity.CENTER);
							a_2.a.a(binnerprice, invoke5);
							price.setLayoutParams(new LinearLayout.LayoutParams(l.b(binnerprice.getContext(), 100), j_2.b()));
						}

						a_2.a.a(priceLayout, invoke4);
						// Weight 0.75 has to match the "Preis" heading so the price field stays
						// under it.
						binnerprice.setLayoutParams(new LinearLayout.LayoutParams(l.b(priceLayout.getContext(), 0), j_2.b(), 0.75f));
					}

					a_2.a.a(bodyLayout, invoke3);
					hlinearLayout = (LinearLayout) invoke3;
					hlinearLayout.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), j_2.b()));
				}
			}

			/* Placeholder */ {
				View placeholder;

				Function1<Context, View> factory4 = j.a.a.b_2.i_4.h();
				a_2 ctx4 = a_2.a;
				View invoke4 = factory4.invoke(ctx4.a(ctx4.a(bodyLayout), 0));
				a_2.a.a(bodyLayout, invoke4);
				placeholder = (View) invoke4;

				placeholder.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), l.b(bodyLayout.getContext(), 15)));
			}

			/* Divider */ {
				View placeholder;
				Function1<Context, View> factory4 = j.a.a.b_2.i_4.h();
				a_2 ctx4 = a_2.a;
				View invoke4 = factory4.invoke(ctx4.a(ctx4.a(bodyLayout), 0));
				// The divider is an empty view with a colour set and a height of 1, closing off
				// the row.
				o.b(invoke4, R.color.side_panel_header_divider_color);
				a_2.a.a(bodyLayout, invoke4);
				placeholder = (View) invoke4;

				placeholder.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), l.b(bodyLayout.getContext(), 1)));
			}

			a_2.a.a(cartListItem, invoke2);
			body = (LinearLayout) invoke2;
			// The body is the only weighted child of the row, so with weight 1.0 it takes all the
			// width left over after the fixed-width bin column.
			body.setLayoutParams(new LinearLayout.LayoutParams(l.b(cartListItem.getContext(), 0), j_2.b(), 1.0f));
		}

		// The row is added to ui only after all its children are built, so the caller receives it
		// complete.
		a_2.a.a(ui, invoke);

		return (LinearLayout) invoke;
	}
}
