/*
 * invoke hands its arguments to RuntimeHelper.callField, which casts target to DynamicObject, so a
 * target of another type fails only when invoked, with ClassCastException.
 */
package app.maparea;

/** A method of a dynamic object, bound to that object by name; calling it goes through its invokeField. */
public class FieldClosure {

	private final Object target;
	private final String name;

	public FieldClosure(Object target, String name) {
		this.target = target;
		this.name = name;
	}

	public Object invoke(Object... args) {
		return RuntimeHelper.callField(target, name, args);
	}
}
