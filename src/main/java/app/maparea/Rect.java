/*
 * Stores left, top, right and bottom, the order in which parseRect reads rect coords. contains
 * requires left at most right and top at most bottom, so a Rect built the other way round contains
 * no point.
 */
package app.maparea;

/** An axis-aligned rectangle; offset and grow give a new one. */
public class Rect {

	private final double left;
	private final double top;
	private final double right;
	private final double bottom;

	public Rect(double left, double top, double right, double bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public double getLeft() {
		return left;
	}

	public double getTop() {
		return top;
	}

	public double getRight() {
		return right;
	}

	public double getBottom() {
		return bottom;
	}

	/** Edges count as inside. */
	public boolean contains(Point p) {
		return p.x >= left && p.x <= right && p.y >= top && p.y <= bottom;
	}

	public Rect offset(double dx, double dy) {
		return new Rect(left + dx, top + dy, right + dx, bottom + dy);
	}

	/** Keeps the top left corner and widens by dw, heightens by dh. */
	public Rect grow(double dw, double dh) {
		// offset(-2, -2) followed by grow(4, 4) widens a Rect equally on every side: 10,20,110,70
		// becomes 8,18,112,72.
		return new Rect(left, top, right + dw, bottom + dh);
	}
}
