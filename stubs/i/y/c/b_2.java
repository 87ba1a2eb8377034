/* Stand-in for the layout library that CartListItemPriceUi was compiled against: hands on to Android's own views. */
package i.y.c;

/** A function of one argument. */
public interface b_2<P, R> {
	R invoke(P p);
}
