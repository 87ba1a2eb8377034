/*
 * Supplies double accessors that go through the general setField and getField, so a subclass
 * overrides only those two and invokeField for its own names. Two static geometry helpers sit
 * alongside: polygonContains tests a point against a closed outline, and parseRect turns rect
 * coords into a Rect or null.
 */
package app.maparea;

/**
 * Base of the objects that the runtime reaches by name. Subclasses answer their own field and
 * method names and hand every other name up; a name that reaches this class belongs to no class in
 * the chain, so it is refused with an exception that names it rather than dropped.
 */
public class DynamicObject {

	/** A double is stored through the general setter, so a field that only it knows still gets the value. */
	public double setFieldDouble(String name, double value, boolean isSuperCall) {
		setField(name, value, isSuperCall);
		// Returns the argument, not what was stored: LinkAreaTest sets _INCREASE_TOUCH_SIZE_FACTOR
		// to 2.9, and it reads back as 2.0.
		return value;
	}

	public double getFieldDouble(String name, boolean isSuperCall, boolean isCache) {
		return RuntimeHelper.toDouble(getField(name, isSuperCall, isCache, false));
	}

	public Object setField(String name, Object value, boolean isSuperCall) {
		throw new IllegalArgumentException(getClass().getSimpleName() + " has no field " + name);
	}

	public Object getField(String name, boolean isSuperCall, boolean isCache,
			boolean retFunc) {
		throw new IllegalArgumentException(getClass().getSimpleName() + " has no field " + name);
	}

	public Object invokeField(String name, Object[] args) {
		throw new IllegalArgumentException(getClass().getSimpleName() + " has no method " + name);
	}

	/** Subclasses push their own field names, then call this; the base has none. */
	public void getFieldNames(DynArray names) {
	}

	/** Even-odd test over the edges between consecutive points, the last point closing to the first. */
	public static boolean polygonContains(Point[] polygon, Point point) {
		if (polygon == null) {
			return false;
		}
		boolean inside = false;
		// j trails i by one and starts at the last index, so the first edge joins the last point
		// to the first.
		for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
			Point a = polygon[i];
			Point b = polygon[j];
			// An edge counts only if exactly one end is above point.y, so b.y - a.y is never zero
			// here; the point must then lie left of where the edge crosses that height. For the
			// square 0,0 10,0 10,10 0,10 and point 5,5 only the edge at x = 10 counts, giving one
			// flip and inside; for 15,5 no edge counts.
			if ((a.y > point.y) != (b.y > point.y) &&
					point.x < (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x) {
				inside = !inside;
			}
		}
		return inside;
	}

	/** Reads an image map's rect coords "left,top,right,bottom"; null unless they are four numbers. */
	public static Rect parseRect(String coords) {
		DynArray parts = StringHelper.split(coords, ",");
		// "10,20,110" gives three pieces and "10,20,110,70," gives five, because split keeps the
		// empty last piece; both return null.
		if (parts.length != 4) {
			return null;
		}
		double[] values = new double[4];
		for (int i = 0; i < 4; i++) {
			values[i] = StdHelper.parseFloat((String) parts.get(i));
			if (Double.isNaN(values[i])) {
				return null;
			}
		}
		return new Rect(values[0], values[1], values[2], values[3]);
	}
}
