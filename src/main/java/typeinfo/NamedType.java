/*
 * Lets subclasses report a type name through one abstract getter.
 */
package typeinfo;

public abstract class NamedType {
	
	public abstract String getTypeName();

}
