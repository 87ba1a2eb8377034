/*
 * Describes a clickable link region on a page. Its shape comes from setCoords, its action from
 * clickBehaviour with url, page or artNr, and its extra key/value pairs from addAdditionalData. A
 * rectangle keeps two shapes: the base class builds the drawn point list from the exact rectangle,
 * and rect is then enlarged by touchSizeFactor * lineWidth on each side and used for hit testing.
 * In this class checkValid is the only code that sets valid, and the base class reports no hit
 * until valid is true. The same fields and methods can also be reached by string name through
 * getField, setField and invokeField, and unknown names go on to MapArea.
 */
package app.maparea;

import de.syritia.blaetterkatalog.xcore.binding.StringMap;

public class LinkArea extends MapArea {

	/**
	 * Multiplier for the touch margin. It is 2 after the default constructor, so with the default
	 * lineWidth of 1.8 each side of rect grows by 3.6.
	 */
	private int touchSizeFactor;
	/**
	 * Extra pairs copied into toStringMap. It stays null until the first accepted
	 * addAdditionalData call or a setField of _additionalData.
	 */
	private DynMap additionalData;

	public String areaId;
	public String clickBehaviour;
	private String highlightBehaviour;
	public String url;
	public String page;
	public String artNr;

	public LinkArea(byte b) {
		super((byte) 0);
	}

	/**
	 * Sets touchSizeFactor before the base initialization runs. Calling this on an object the
	 * default constructor already built resets additionalData to null.
	 */
	protected static void initLinkArea(LinkArea la) {
		la.touchSizeFactor = 2;
		initMapArea(la);
		la.additionalData = null;
	}

	public LinkArea() {
		// the byte constructor skips the base initialization, which initLinkArea does once
		super((byte) 0);
		initLinkArea(this);
	}

	/**
	 * The margin is touchSizeFactor * lineWidth. With 2 and 1.8 this passes −3.6 to offset and 7.2
	 * to grow on both axes, and rect is replaced by the returned values. rect must be non-null
	 * here, which setCoords makes sure of before calling. decreaseRectHitArea passes the negated
	 * amounts, so the two calls mirror each other only while touchSizeFactor and lineWidth stay
	 * unchanged.
	 */
	private void growRectHitArea() {
		rect = rect.offset(-(touchSizeFactor * lineWidth), -(touchSizeFactor * lineWidth));
		rect = rect.grow(2 * touchSizeFactor * lineWidth,
				2 * touchSizeFactor * lineWidth);
	}

	/**
	 * Returns the first problem as a message, or null when area has a point list and the chosen
	 * action has its target. Missing coordinates are reported before any action check. An
	 * unrecognised or null clickBehaviour needs no target and passes. This method only ever sets
	 * valid to true, so a later failing call leaves an earlier success in place.
	 */
	public final String checkValid() {
		// area is null when setCoords never ran or a polygon coordinate was not a number. A rect
		// with lineWidth <= 0 gives an empty array, and that passes.
		if (area == null) {
			return "coords missing";
		}
		// Action names are compared as stored. setClickBehaviour lowercases them, but a value set
		// through setField _clickBehaviour keeps its case.
		if (RuntimeHelper.equalValues(clickBehaviour, "gotolink") &&
				(url == null || url.length() == 0)) {
			return "gotolink url missing";
		}
		if (RuntimeHelper.equalValues(clickBehaviour, "jump2page") &&
				(page == null || page.length() == 0)) {
			return "jump2page page missing";
		}
		if (RuntimeHelper.equalValues(clickBehaviour, "add2cart") &&
				(artNr == null || artNr.length() == 0)) {
			return "add2cart artnr missing";
		}
		valid = true;
		return null;
	}

	/**
	 * Builds a new map on each call. Every additionalData value is converted to a string. The key
	 * iterator is driven through dynamic hasNext and next calls.
	 */
	public final StringMap toStringMap() {
		StringMap data = StringMap.create();
		if (additionalData != null) {
			DynMapKeyIterator it = new DynMapKeyIterator(additionalData);
			while (RuntimeHelper.toBool((Boolean) RuntimeHelper.callField(it, "hasNext", null))) {
				String next = RuntimeHelper.toStr(RuntimeHelper.callField(it, "next", null));
				data.put(next, RuntimeHelper.toStr(additionalData.get(next)));
			}
		}
		// art_nr is written after the copied entries, so it wins over an "art_nr" key in
		// additionalData. It appears whether or not additionalData exists.
		if (artNr != null) {
			data.put("art_nr", artNr);
		}
		return data;
	}

	public final void setCoords(String coords, String type) {
		// type must not be null. Lowercasing lets RECT or Poly match. Any other shape leaves rect
		// and area unchanged.
		String shape = type.toLowerCase();
		if (RuntimeHelper.equalValues("rect", shape)) {
			rect = DynamicObject.parseRect(coords);
			// If the parse fails, rect becomes null and area keeps whatever it held before.
			if (rect != null) {
				// The point list is built before rect is enlarged. Drawing therefore uses the
				// exact bounds, while rect, which containsPoint checks first, covers the larger
				// touch area.
				initAreaForRect(rect);
				growRectHitArea();
			}
		}
		else if (RuntimeHelper.equalValues("poly", shape)) {
			// Gives a flat list of alternating x and y strings. For example, "0,0,10,0,10,10"
			// yields six entries. rect is not touched in this branch.
			DynArray poly = StringHelper.split(coords, ",");
			initAreaForPoly(poly);
		}
	}

	public final void setClickBehaviour(String b) {
		// Lowercased so that checkValid and toString match the action names whatever case the
		// source used. b must not be null.
		this.clickBehaviour = b.toLowerCase();
	}

	public final void setHighlightBehaviour(String b) {
		this.highlightBehaviour = b.toLowerCase();
	}

	public final void addAdditionalData(String key, String value) {
		// Null keys or values are dropped. The map is created on first use, so toStringMap holds
		// only art_nr until then.
		if (key == null || value == null) {
			return;
		}
		if (additionalData == null) {
			additionalData = new DynMap();
		}
		additionalData.set(key, value);
	}

	@Override
	public String toString() {
		if (RuntimeHelper.equalValues(clickBehaviour, "gotolink")) {
			return "gotolink " + url;
		}
		if (RuntimeHelper.equalValues(clickBehaviour, "jump2page")) {
			return "jump2page " + page;
		}
		if (RuntimeHelper.equalValues(clickBehaviour, "add2cart")) {
			return "add2cart " + artNr;
		}
		return "unknown linkarea";
	}

	@Override
	public final double setFieldDouble(String name, double value, boolean isSuperCall) {
		if (name != null) {
			switch (name) {
			case "_INCREASE_TOUCH_SIZE_FACTOR":
				// The int cast truncates toward zero, so 2.9 stores 2.
				touchSizeFactor = (int) value;
				return value;
			}
		}
		return super.setFieldDouble(name, value, isSuperCall);
	}

	@Override
	public final double getFieldDouble(String name, boolean isSuperCall, boolean isCache) {
		if (name != null) {
			switch (name) {
			case "_INCREASE_TOUCH_SIZE_FACTOR":
				return touchSizeFactor;
			}
		}
		return super.getFieldDouble(name, isSuperCall, isCache);
	}

	@Override
	public Object setField(String name, Object value, boolean isSuperCall) {
		if (name != null) {
			switch (name) {
			case "_INCREASE_TOUCH_SIZE_FACTOR":
				touchSizeFactor = RuntimeHelper.toInt(value);
				return value;
			case "_id":
				areaId = RuntimeHelper.toStr(value);
				return value;
			case "_clickBehaviour":
				clickBehaviour = RuntimeHelper.toStr(value);
				return value;
			case "_highlightBehaviour":
				highlightBehaviour = RuntimeHelper.toStr(value);
				return value;
			case "_url":
				url = RuntimeHelper.toStr(value);
				return value;
			case "_page":
				page = RuntimeHelper.toStr(value);
				return value;
			case "_artnr":
				artNr = RuntimeHelper.toStr(value);
				return value;
			case "_additionalData":
				additionalData = (DynMap) value;
				return value;
			}
		}
		return super.setField(name, value, isSuperCall);
	}

	@Override
	public Object getField(String name, boolean isSuperCall, boolean isCache,
			boolean retFunc) {
		// Field names return current values. Method names return a FieldClosure naming this object
		// and the method. Any other name goes to MapArea.
		if (name != null) {
			switch (name) {
			case "_INCREASE_TOUCH_SIZE_FACTOR":
				return touchSizeFactor;
			case "_id":
				return areaId;
			case "_clickBehaviour":
				return clickBehaviour;
			case "_highlightBehaviour":
				return highlightBehaviour;
			case "_url":
				return url;
			case "_page":
				return page;
			case "_artnr":
				return artNr;
			case "_additionalData":
				return additionalData;
			case "toString":
				return new FieldClosure(this, "toString");
			case "checkValid":
				return new FieldClosure(this, "checkValid");
			case "setId":
				return new FieldClosure(this, "setId");
			case "setCoords":
				return new FieldClosure(this, "setCoords");
			case "setClickBehaviour":
				return new FieldClosure(this, "setClickBehaviour");
			case "setHighlightBehaviour":
				return new FieldClosure(this, "setHighlightBehaviour");
			case "setUrl":
				return new FieldClosure(this, "setUrl");
			case "setPage":
				return new FieldClosure(this, "setPage");
			case "setArtNr":
				return new FieldClosure(this, "setArtNr");
			case "toStringMap":
				return new FieldClosure(this, "toStringMap");
			case "addAdditionalData":
				return new FieldClosure(this, "addAdditionalData");
			case "increaseRectHitArea":
				return new FieldClosure(this, "increaseRectHitArea");
			case "decreaseRectHitArea":
				return new FieldClosure(this, "decreaseRectHitArea");
			}
		}
		return super.getField(name, isSuperCall, isCache, retFunc);
	}

	@Override
	public Object invokeField(String name, Object[] args) {
		// Methods that return a value return it directly. Methods with no result clear cont and
		// return null, so only unmatched names reach MapArea.invokeField. args must hold as many
		// entries as the branch reads: one for the setters, two for setCoords and
		// addAdditionalData.
		boolean cont = true;
		if (name != null) {
			switch (name) {
			case "toString":
				return toString();
			case "setId":
				// setId has no typed method; it writes areaId directly.
				areaId = RuntimeHelper.toStr(args[0]);
				cont = false;
				break;
			case "checkValid":
				return checkValid();
			case "setClickBehaviour":
				setClickBehaviour(RuntimeHelper.toStr(args[0]));
				cont = false;
				break;
			case "setHighlightBehaviour":
				setHighlightBehaviour(RuntimeHelper.toStr(args[0]));
				cont = false;
				break;
			case "setUrl":
				url = RuntimeHelper.toStr(args[0]);
				cont = false;
				break;
			case "setPage":
				page = RuntimeHelper.toStr(args[0]);
				cont = false;
				break;
			case "setArtNr":
				artNr = RuntimeHelper.toStr(args[0]);
				cont = false;
				break;
			case "toStringMap":
				return toStringMap();
			case "setCoords":
				setCoords(RuntimeHelper.toStr(args[0]), RuntimeHelper.toStr(args[1]));
				cont = false;
				break;
			case "addAdditionalData":
				// Both arguments pass through toStr first, and addAdditionalData drops the pair if
				// either converted value is null.
				addAdditionalData(RuntimeHelper.toStr(args[0]), RuntimeHelper.toStr(args[1]));
				cont = false;
				break;
			case "increaseRectHitArea":
				growRectHitArea();
				cont = false;
				break;
			case "decreaseRectHitArea":
				// Passes the negated amounts of growRectHitArea. With factor 2 and width 1.8,
				// offset gets 3.6 and grow gets −7.2 on both axes.
				rect = rect.offset(touchSizeFactor * lineWidth,
						touchSizeFactor * lineWidth);
				rect = rect.grow(-2 * touchSizeFactor * lineWidth,
						-2 * touchSizeFactor * lineWidth);
				cont = false;
				break;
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
		names.push("_additionalData");
		names.push("_artnr");
		names.push("_page");
		names.push("_url");
		names.push("_highlightBehaviour");
		names.push("_clickBehaviour");
		names.push("_INCREASE_TOUCH_SIZE_FACTOR");
		names.push("_id");
		super.getFieldNames(names);
	}
}
