/*
 * Appends through push, which sets length from the list size after each add; get reads by index
 * and throws IndexOutOfBoundsException outside 0 to length minus 1.
 */
package app.maparea;

import java.util.ArrayList;
import java.util.List;

/** A growable array of the runtime; length is kept as a field, as its callers read it. */
public class DynArray {

	public int length;
	private final List<Object> items = new ArrayList<>();

	public Object get(int index) {
		return items.get(index);
	}

	public void push(Object value) {
		items.add(value);
		length = items.size();
	}
}
