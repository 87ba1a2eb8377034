/*
 * Takes one live iterator over the map's keys at construction, so an instance walks them only
 * once; adding a key afterwards makes next throw ConcurrentModificationException.
 */
package app.maparea;

import java.util.Iterator;

/** Walks a DynMap's keys; the runtime calls hasNext and next on it by name. */
public class DynMapKeyIterator extends DynamicObject {

	private final Iterator<String> keys;

	public DynMapKeyIterator(DynMap map) {
		keys = map.entries.keySet().iterator();
	}

	@Override
	public Object invokeField(String name, Object[] args) {
		if (name != null) {
			switch (name) {
			case "hasNext":
				return keys.hasNext();
			case "next":
				return keys.next();
			}
		}
		return super.invokeField(name, args);
	}
}
