/*
 * Holds the geometry, colours and state flags of one region on a page, and turns that geometry
 * into point lists for drawing and hit testing. initAreaForRect and initAreaForPoly rebuild area
 * from a rectangle or a flat coordinate list, and getDrawCommand reports which list layout is
 * current. containsPoint tests against rect when one is set and otherwise against area, and only
 * after valid is true. Colours are read from the application configuration at initialization, and
 * getColor chooses among them by touchActive and fillRect. Fields and most methods can also be
 * reached by string name through getField, setField and invokeField.
 */
package app.maparea;

import de.syritia.blaetterkatalog.xcore.Application;
import de.syritia.blaetterkatalog.xcore.ApplicationConfig;
import de.syritia.blaetterkatalog.xcore.binding.Log;
import de.syritia.blaetterkatalog.xcore.graphics.Color;

public class MapArea extends DynamicObject {

	public Rect rect;
	public Point[] area;
	private boolean polygon;
	/**
	 * Half the band thickness of the thick outline built by initAreaForRect. It is 1.8 after
	 * initialization, and exactly 1 selects the four-corner outline.
	 */
	public double lineWidth;

	private boolean fillRect;
	public Color color;
	private Color activeColor;
	private Color fillRectColor;
	private ApplicationConfig applicationConfig;

	public boolean touchActive;
	public boolean valid;
	public boolean visible;

	/**
	 * Leaves every field at its Java default and reads no configuration. LinkArea uses it and then
	 * calls initMapArea itself.
	 */
	public MapArea(byte b) {
	}

	/**
	 * Needs Application.getConfig() to be available, because the three colours are read from it
	 * here.
	 */
	protected static void initMapArea(MapArea ma) {
		ma.applicationConfig = Application.getConfig();
		ma.valid = false;
		ma.area = null;
		ma.polygon = false;
		ma.lineWidth = 1.8;
		ma.color = ma.applicationConfig.getLinkColor();
		ma.activeColor = ma.applicationConfig.getLinkActiveColor();
		ma.fillRectColor = ma.applicationConfig.getFillRectColor();
		ma.touchActive = false;
		ma.visible = true;
		ma.fillRect = false;
	}

	public MapArea() {
		initMapArea(this);
	}

	public void shutdown() {
	}

	public boolean isValid() {
		return valid;
	}

	public final Color getColor() {
		// touchActive wins over fillRect, which wins over the plain link colour.
		if (touchActive) {
			return activeColor;
		}
		else if (fillRect) {
			return fillRectColor;
		}
		return color;
	}

	public final int getPointCount() {
		if (area != null) {
			return area.length;
		}
		return 0;
	}

	public final void initAreaForRect(Rect r) {
		// area is cleared first, so a null rect leaves no point list. Branch order matters:
		// lineWidth <= 0 gives an empty list even with fillRect set, and fillRect is checked
		// before the exact-1 test, so a filled rect of width 1 still gets six points.
		area = null;
		if (r == null) {
			Log.warn("MapArea", "initforrect failed - no rect");
			return;
		}
		double x1 = r.getLeft();
		double y1 = r.getTop();
		double x2 = r.getRight();
		double y2 = r.getBottom();
		if (lineWidth <= 0) {
			area = new Point[0];
		}
		else if (fillRect) {
			// Two triangles that share the diagonal from (x1,y1) to (x2,y2) cover the whole
			// rectangle.
			area = new Point[6];
			area[0] = new Point(x1, y2);
			area[1] = new Point(x2, y2);
			area[2] = new Point(x1, y1);
			area[3] = new Point(x1, y1);
			area[4] = new Point(x2, y2);
			area[5] = new Point(x2, y1);
		}
		else if (lineWidth == 1) {
			// The four corners, in order around the rectangle.
			area = new Point[4];
			area[0] = new Point(x1, y1);
			area[1] = new Point(x2, y1);
			area[2] = new Point(x2, y2);
			area[3] = new Point(x1, y2);
		}
		else {
			// Eight triangles, two per side, form four bands of thickness 2 * lineWidth centred on
			// the edges. With lineWidth 1.8 on a 0..100 square, the band along y2 spans y 98.2 to
			// 101.8 and x −1.8 to 101.8. Repeated corners reuse the same Point object.
			area = new Point[24];
			area[0] = new Point(x1 - lineWidth, y2 - lineWidth);
			area[1] = new Point(x1 - lineWidth, y2 + lineWidth);
			area[2] = new Point(x2 + lineWidth, y2 + lineWidth);
			area[3] = area[0];
			area[4] = area[2];
			area[5] = new Point(x2 + lineWidth, y2 - lineWidth);
			area[6] = area[5];
			area[7] = new Point(x2 + lineWidth, y1 - lineWidth);
			area[8] = new Point(x2 - lineWidth, y1 - lineWidth);
			area[9] = area[8];
			area[10] = new Point(x2 - lineWidth, y2 - lineWidth);
			area[11] = area[6];
			area[12] = area[8];
			area[13] = new Point(x1 - lineWidth, y1 - lineWidth);
			area[14] = new Point(x1 - lineWidth, y1 + lineWidth);
			area[15] = area[14];
			area[16] = new Point(x2 - lineWidth, y1 + lineWidth);
			area[17] = area[12];
			area[18] = area[14];
			area[19] = new Point(x1 - lineWidth, y2 - lineWidth);
			area[20] = new Point(x1 + lineWidth, y2 - lineWidth);
			area[21] = area[14];
			area[22] = area[20];
			area[23] = new Point(x1 + lineWidth, y1 + lineWidth);
		}
	}

	/**
	 * Reads poly as alternating x and y strings. area gets the first vertex, each inner vertex
	 * twice, the last vertex once and the first vertex again. p is the index of the last vertex,
	 * and the array holds 2p+1 entries. For example, "0,0,10,0,10,10" gives p = 2 and (0,0),
	 * (10,0), (10,0), (10,10), (0,0). An odd trailing entry is dropped by the integer division.
	 */
	public final void initAreaForPoly(DynArray poly) {
		area = null;
		// Null or empty input leaves area null and polygon unchanged.
		if (poly == null || poly.length <= 0) {
			return;
		}
		int p = poly.length / 2 - 1;
		area = new Point[2 * p + 1];
		int cntr = 0;
		double x = StdHelper.parseFloat((String) poly.get(0));
		double y = StdHelper.parseFloat((String) poly.get(1));
		// A coordinate that parses to NaN discards the partial list and leaves area null. polygon
		// keeps its previous value.
		if (Double.isNaN(x) || Double.isNaN(y)) {
			Log.debug("LinkArea", "invalid poly coord: " + poly.get(0) +
					"," + poly.get(1));
			area = null;
			return;
		}
		area[cntr++] = new Point(x, y);
		for (int i = 1; i < p; i++) {
			x = StdHelper.parseFloat((String) poly.get(2 * i));
			y = StdHelper.parseFloat((String) poly.get(2 * i + 1));
			if (Double.isNaN(x) || Double.isNaN(y)) {
				Log.debug("LinkArea", "invalid poly coord: " +
						poly.get(2 * i) + "," +
						poly.get(2 * i + 1));
				area = null;
				return;
			}
			area[cntr++] = new Point(x, y);
			area[cntr++] = new Point(x, y); // segment area
		}
		x = StdHelper.parseFloat((String) poly.get(2 * p));
		y = StdHelper.parseFloat((String) poly.get(2 * p + 1));
		if (Double.isNaN(x) || Double.isNaN(y)) {
			Log.debug("LinkArea", "invalid poly coord end: " +
					poly.get(2 * p) + "," +
					poly.get(2 * p + 1));
			area = null;
			return;
		}
		area[cntr++] = new Point(x, y);
		area[cntr++] = area[0]; // geschlossenes polygon
		// Set only after a complete list. In this class, only setField _polygon sets it back to
		// false, so getDrawCommand keeps treating the area as a polygon.
		polygon = true;
	}

	public final boolean containsPoint(Point point) {
		// A non-null rect takes priority even when area holds a polygon. When rect is null, area
		// is tested, and area may itself be null.
		if (rect != null) {
			return isValid() && rect.contains(point);
		}
		return isValid() && DynamicObject.polygonContains(area, point);
	}

	public final int getDrawCommand() {
		// Returns 2 for polygons and for unfilled outlines with lineWidth exactly 1. Everything
		// else returns 4, including filled rectangles, thick outlines and the empty list from
		// lineWidth <= 0.
		if (polygon) {
			return 2;
		}
		else if (lineWidth == 1 && !fillRect) {
			return 2;
		}
		else {
			return 4;
		}
	}

	public final boolean setFillRect(boolean fill) {
		// Rebuilds area from the current rect only when the flag changes, and returns true in that
		// case. Passing the same value returns false and keeps the list. In LinkArea, rect is
		// already enlarged by the touch margin, so the rebuilt list follows the larger rectangle.
		Log.warn("MapArea", "setFillRect " + StdHelper.string(fill));
		if (fill != fillRect) {
			fillRect = fill;
			initAreaForRect(rect);
			return true;
		}
		fillRect = fill;
		return false;
	}

	@Override
	public double setFieldDouble(String name, double value, boolean isSuperCall) {
		if (name != null) {
			switch (name) {
			case "_lineWidth":
				lineWidth = value;
				return value;
			}
		}
		return super.setFieldDouble(name, value, isSuperCall);
	}

	@Override
	public double getFieldDouble(String name, boolean isSuperCall, boolean isCache) {
		if (name != null) {
			switch (name) {
			case "_lineWidth":
				return lineWidth;
			}
		}
		return super.getFieldDouble(name, isSuperCall, isCache);
	}

	@Override
	public Object setField(String name, Object value, boolean isSuperCall) {
		if (name != null) {
			switch (name) {
			case "_lineWidth":
				lineWidth = RuntimeHelper.toDouble(value);
				return value;
			case "_polygon":
				polygon = RuntimeHelper.toBool((Boolean) value);
				return value;
			case "_rect":
				rect = (Rect) value;
				return value;
			case "_area":
				area = (Point[]) value;
				return value;
			case "_fillRect":
				fillRect = RuntimeHelper.toBool((Boolean) value);
				return value;
			case "_color":
				color = (Color) value;
				return value;
			case "_activeColor":
				activeColor = (Color) value;
				return value;
			case "_fillRectColor":
				fillRectColor = (Color) value;
				return value;
			case "touchActive":
				touchActive = RuntimeHelper.toBool((Boolean) value);
				return value;
			case "visible":
				visible = RuntimeHelper.toBool((Boolean) value);
				return value;
			case "_valid":
				valid = RuntimeHelper.toBool((Boolean) value);
				return value;
			case "_applicationConfig":
				applicationConfig = (ApplicationConfig) value;
				return value;
			}
		}
		return super.setField(name, value, isSuperCall);
	}

	@Override
	public Object getField(String name, boolean isSuperCall, boolean isCache,
			boolean retFunc) {
		// Field names return current values. Method names return a FieldClosure for this object.
		// Any other name goes to the base class.
		if (name != null) {
			switch (name) {
			case "_lineWidth":
				return lineWidth;
			case "_polygon":
				return polygon;
			case "_rect":
				return rect;
			case "_area":
				return area;
			case "_fillRect":
				return fillRect;
			case "_color":
				return color;
			case "_activeColor":
				return activeColor;
			case "_fillRectColor":
				return fillRectColor;
			case "touchActive":
				return touchActive;
			case "visible":
				return visible;
			case "_applicationConfig":
				return applicationConfig;
			case "_valid":
				return valid;
			case "setLineWidth":
				return new FieldClosure(this, "setLineWidth");
			case "isMap":
				return new FieldClosure(this, "isMap");
			case "isValid":
				return new FieldClosure(this, "isValid");
			case "setValid":
				return new FieldClosure(this, "setValid");
			case "initAreaForPoly":
				return new FieldClosure(this, "initAreaForPoly");
			case "initAreaForRect":
				return new FieldClosure(this, "initAreaForRect");
			case "getColor":
				return new FieldClosure(this, "getColor");
			case "points":
				return new FieldClosure(this, "points");
			case "getPoints":
				return new FieldClosure(this, "getPoints");
			case "getPoint":
				return new FieldClosure(this, "getPoint");
			case "containsPoint":
				return new FieldClosure(this, "containsPoint");
			case "getDrawCommand":
				return new FieldClosure(this, "getDrawCommand");
			case "setFillRect":
				return new FieldClosure(this, "setFillRect");
			case "setColor":
				return new FieldClosure(this, "setColor");
			case "shutdown":
				return new FieldClosure(this, "shutdown");
			}
		}
		return super.getField(name, isSuperCall, isCache, retFunc);
	}

	@Override
	public Object invokeField(String name, Object[] args) {
		// Methods with no result clear cont and return null, so only unmatched names reach the
		// base class.
		boolean cont = true;
		if (name != null) {
			switch (name) {
			case "isMap":
				return isMap();
			case "isValid":
				return isValid();
			// getPoints hands back the area array itself. getPoint expects a non-null area and an
			// index from 0 to getPointCount() − 1.
			case "getPoints":
				return area;
			case "getPoint":
				int index = RuntimeHelper.toInt(args[0]);
				return area[index];
			case "containsPoint":
				return containsPoint((Point) args[0]);
			case "setLineWidth":
				// Only stores the width. initAreaForRect must run again for the point list to use
				// it.
				lineWidth = RuntimeHelper.toDouble(args[0]);
				cont = false;
				break;
			case "setColor":
				color = (Color) args[0];
				cont = false;
				break;
			case "points":
				return getPointCount();
			case "getDrawCommand":
				return getDrawCommand();
			case "setValid":
				valid = RuntimeHelper.toBool((Boolean) args[0]);
				cont = false;
				break;
			case "initAreaForPoly":
				initAreaForPoly((DynArray) args[0]);
				cont = false;
				break;
			case "initAreaForRect":
				initAreaForRect((Rect) args[0]);
				cont = false;
				break;
			case "shutdown":
				shutdown();
				cont = false;
				break;
			case "getColor":
				return getColor();
			case "setFillRect":
				return setFillRect(RuntimeHelper.toBool((Boolean) args[0]));
			}
		}
		if (cont) {
			return super.invokeField(name, args);
		}
		return null;
	}

	@Override
	public void getFieldNames(DynArray names) {
		// This class's names are pushed first, and the base class appends its own after them.
		names.push("_fillRectColor");
		names.push("_fillRect");
		names.push("visible");
		names.push("touchActive");
		names.push("_applicationConfig");
		names.push("_activeColor");
		names.push("_color");
		names.push("_lineWidth");
		names.push("_polygon");
		names.push("_area");
		names.push("_rect");
		names.push("_valid");
		super.getFieldNames(names);
	}

	public boolean isMap() {
		// Always true in this class, and LinkArea does not override it.
		return true;
	}
}
