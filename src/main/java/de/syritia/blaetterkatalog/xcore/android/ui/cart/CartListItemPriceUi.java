/*
 * Builds the view tree for one cart row entirely in code and returns its root. The root lays a
 * narrow trash-icon column beside a body column. The body stacks a bold title, a short
 * description, an italic article number, a heading row, a matching row with an editable amount and
 * a read-only price, spacers and a closing divider. Each child is created from its parent's
 * context, configured, attached and then given layout params, so params always match the parent's
 * LinearLayout type. No state outlives a call.
 */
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
 * Holds no fields, so one instance can build any number of rows, each call producing a fresh tree.
 */
public final class CartListItemPriceUi {
	/**
	 * Builds the row under the given ui, attaches it there, and returns the root so the caller can
	 * reach the children through their ids.
	 */
	public View createView(g_2<? extends View> ui) {
		Function1<Context, z> factory = c_2.e_4.b();
		z cartListItem = factory.invoke(a_2.a.a(a_2.a.a(ui), 0));
		// Horizontal, so the bin column and the body sit side by side.
		cartListItem.setOrientation(LinearLayout.HORIZONTAL);

		k_2.a(cartListItem, l.a(cartListItem.getContext(),
				R.dimen.padding_normal));
		k_2.d(cartListItem, l.a(cartListItem.getContext(),
				R.dimen.padding_normal));

		/* Binlayout */ {
			Function1<Context, z> factory3 = c_2.e_4.b();
			z binLayout = factory3.invoke(a_2.a.a(a_2.a.a(cartListItem), 0));
			// The bin column gets an id of its own in addition to the icon's.
			binLayout.setId(R.id.cart_item_bin_layout);
			/* Bin icon */ {
				Function1<Context, ImageView> factory5 = j.a.a.b_2.i_4.d();
				ImageView binIcon = factory5.invoke(a_2.a.a(a_2.a.a(binLayout), 0));
				// Tints the trashcan drawable with the base tint color, so the icon follows the
				// theme color rather than the drawable's own colors.
				binIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(binIcon.getContext(), R.color.base_tint_color));
				binIcon.setId(R.id.cart_item_bin);
				binIcon.setImageResource(R.drawable.trashcan);

				a_2.a.a(binLayout, binIcon);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(j_2.b(), j_2.b());
				// Centers the icon vertically, so it stays in the middle however tall the body
				// column grows.
				layoutParams.gravity = Gravity.CENTER_VERTICAL;
				binIcon.setLayoutParams(layoutParams);
			}

			a_2.a.a(cartListItem, binLayout);
			// The bin column carries no weight, so it keeps its own width and only the weighted
			// body column takes the leftover space.
			binLayout.setLayoutParams(new LinearLayout.LayoutParams(l.b(cartListItem.getContext(), 10), j_2.a()));
		}

		/* Body Layout */ {
			Function1<Context, z> factory2 = j.a.a.a_2.b_4.a();
			z bodyLayout = factory2.invoke(a_2.a.a(a_2.a.a(cartListItem), 0));

			k_2.b(bodyLayout, l.a(bodyLayout.getContext(), R.dimen.padding_normal));
			k_2.c(bodyLayout, l.a(bodyLayout.getContext(), R.dimen.padding_normal));

			/* Title */ {
				Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
				TextView title = factory4.invoke(a_2.a.a(a_2.a.a(bodyLayout), 0));
				title.setId(R.id.cart_item_title);
				// Together with the single-line limit below, a long title is cut at its end with
				// an ellipsis instead of wrapping.
				title.setEllipsize(TextUtils.TruncateAt.END);
				o.b(title, 1);
				title.setMaxLines(1);
				title.setTypeface(Typeface.DEFAULT_BOLD);
				a_2.a.a(bodyLayout, title);
				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(j_2.a(), j_2.b());
				titleParams.rightMargin = l.b(bodyLayout.getContext(), 10);
				title.setLayoutParams(titleParams);
			}

			/* Short description */ {
				Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
				TextView description = factory4.invoke(a_2.a.a(a_2.a.a(bodyLayout), 0));
				description.setId(R.id.cart_item_description);
				description.setEllipsize(TextUtils.TruncateAt.END);
				// Descriptions may wrap to a second line; anything beyond that is ellipsized at
				// the end.
				description.setMaxLines(2);
				a_2.a.a(bodyLayout, description);
				LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(j_2.a(), j_2.b());
				descriptionParams.rightMargin = l.b(bodyLayout.getContext(), 10);
				description.setLayoutParams(descriptionParams);
			}

			/* Placeholder */ {
				// Spacer with no id and no content, used only to push the next block down.
				Function1<Context, View> factory4 = j.a.a.b_2.i_4.h();
				View placeholder = factory4.invoke(a_2.a.a(a_2.a.a(bodyLayout), 0));
				a_2.a.a(bodyLayout, placeholder);

				placeholder.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), l.b(bodyLayout.getContext(), 15)));
			}

			/* Articlenumber */ {
				Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
				TextView articleNumber = factory4.invoke(a_2.a.a(a_2.a.a(bodyLayout), 0));
				articleNumber.setId(R.id.cart_item_article_number);
				o.b(articleNumber, 1);
				// The italic style sets the article number apart from the bold title and plain
				// description.
				articleNumber.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
				a_2.a.a(bodyLayout, articleNumber);
				articleNumber.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), j_2.b()));
			}

			/* Placeholder */ {
				Function1<Context, View> factory4 = j.a.a.b_2.i_4.h();
				View placeholder = factory4.invoke(a_2.a.a(a_2.a.a(bodyLayout), 0));
				a_2.a.a(bodyLayout, placeholder);

				placeholder.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), l.b(bodyLayout.getContext(), 15)));
			}

			/* Heading amount, price */ {
				Function1<Context, z> factory3 = c_2.e_4.b();
				z headingLayout = factory3.invoke(a_2.a.a(a_2.a.a(bodyLayout), 0));
				headingLayout.setOrientation(LinearLayout.HORIZONTAL);

				{
					Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
					TextView amountHeading = factory4.invoke(a_2.a.a(a_2.a.a(headingLayout), 0));
					amountHeading.setText("Menge");
					a_2.a.a(headingLayout, amountHeading);
					// The weights 1 and 0.75 split the row's spare width about 57% to 43% (1/1.75
					// and 0.75/1.75); the input columns below use the same weights, so each
					// heading sits above its field.
					amountHeading.setLayoutParams(new LinearLayout.LayoutParams(l.b(headingLayout.getContext(), 0), j_2.b(), 1));
				}

				{
					Function1<Context, TextView> factory4 = j.a.a.b_2.i_4.g();
					TextView priceHeading = factory4.invoke(a_2.a.a(a_2.a.a(headingLayout), 0));
					priceHeading.setText("Preis");
					a_2.a.a(headingLayout, priceHeading);
					priceHeading.setLayoutParams(new LinearLayout.LayoutParams(l.b(headingLayout.getContext(), 0), j_2.b(), 0.75f));
				}

				a_2.a.a(bodyLayout, headingLayout);
				headingLayout.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), j_2.b()));
			}

			/* price amount */ {
				Function1<Context, z> factory3 = c_2.e_4.b();
				z priceLayout = factory3.invoke(a_2.a.a(a_2.a.a(bodyLayout), 0));
				priceLayout.setOrientation(LinearLayout.HORIZONTAL);

				/* Amount */ {
					Function1<Context, z> factory4 = c_2.e_4.b();
					z amountColumn = factory4.invoke(a_2.a.a(a_2.a.a(priceLayout), 0));

					/* field for amount */
					{
						Function1<Context, EditText> factory5 = j.a.a.b_2.i_4.c();
						EditText amount = factory5.invoke(a_2.a.a(a_2.a.a(amountColumn), 0));
						amount.setId(R.id.cart_item_amount);
						// Number input only accepts digits, so the keyboard offers no letters for
						// the amount.
						amount.setInputType(InputType.TYPE_CLASS_NUMBER);
						amount.setImeOptions(EditorInfo.IME_ACTION_DONE);
						amount.setGravity(Gravity.CENTER);
						// Pressing Done on the keyboard clears focus from the amount field, ending
						// the edit.
						amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {

							@Override
							public boolean onEditorAction(TextView v,
														  int actionId, KeyEvent event) {
								if (actionId == EditorInfo.IME_ACTION_DONE) {
									amount.clearFocus();
								}
								// Returns true for every action, not only Done, so each editor
								// action is reported as handled here.
								return true;
							}
						});

						a_2.a.a(amountColumn, amount);
						amount.setLayoutParams(new LinearLayout.LayoutParams(l.b(amountColumn.getContext(), 100), j_2.b()));
					}

					a_2.a.a(priceLayout, amountColumn);
					// Weight 1 here matches the amount heading's weight so the field lines up
					// under its heading.
					amountColumn.setLayoutParams(new LinearLayout.LayoutParams(l.b(priceLayout.getContext(), 0), j_2.b(), 1));
				}

				/* amount 2nd (price) */ {
					Function1<Context, z> factory4 = c_2.e_4.b();
					z priceColumn = factory4.invoke(a_2.a.a(a_2.a.a(priceLayout), 0));

					/* field for price */
					{
						Function1<Context, EditText> factory5 = j.a.a.b_2.i_4.c();
						EditText price = factory5.invoke(a_2.a.a(a_2.a.a(priceColumn), 0));
						price.setId(R.id.cart_item_price);
						// Disabled, so the price shows a value but cannot be edited by the user.
						price.setEnabled(false);
						price.setInputType(InputType.TYPE_CLASS_TEXT);
						price.setGravity(Gravity.CENTER);
						a_2.a.a(priceColumn, price);
						price.setLayoutParams(new LinearLayout.LayoutParams(l.b(priceColumn.getContext(), 100), j_2.b()));
					}

					a_2.a.a(priceLayout, priceColumn);
					// Weight 0.75 matches the price heading's weight, keeping the two price views
					// aligned.
					priceColumn.setLayoutParams(new LinearLayout.LayoutParams(l.b(priceLayout.getContext(), 0), j_2.b(), 0.75f));
				}

				a_2.a.a(bodyLayout, priceLayout);
				priceLayout.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), j_2.b()));
			}

			/* Placeholder */ {
				Function1<Context, View> factory4 = j.a.a.b_2.i_4.h();
				View placeholder = factory4.invoke(a_2.a.a(a_2.a.a(bodyLayout), 0));
				a_2.a.a(bodyLayout, placeholder);

				placeholder.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), l.b(bodyLayout.getContext(), 15)));
			}

			/* Divider */ {
				Function1<Context, View> factory4 = j.a.a.b_2.i_4.h();
				View divider = factory4.invoke(a_2.a.a(a_2.a.a(bodyLayout), 0));
				// Colors the divider with the side panel header divider color.
				o.b(divider, R.color.side_panel_header_divider_color);
				a_2.a.a(bodyLayout, divider);

				divider.setLayoutParams(new LinearLayout.LayoutParams(j_2.a(), l.b(bodyLayout.getContext(), 1)));
			}

			a_2.a.a(cartListItem, bodyLayout);
			// Weight 1.0 lets the body take all width the bin column leaves free.
			bodyLayout.setLayoutParams(new LinearLayout.LayoutParams(l.b(cartListItem.getContext(), 0), j_2.b(), 1.0f));
		}

		// The root is attached to ui only after every child is in place, then returned.
		a_2.a.a(ui, cartListItem);

		return cartListItem;
	}
}
