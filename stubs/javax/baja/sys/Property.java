// Niagara 4 stand-in: a frozen property, named after its static field by Sys.loadType.
package javax.baja.sys;

public final class Property
{
  String name;
  final Object defaultValue;

  Property(Object defaultValue) { this.defaultValue = defaultValue; }

  public String getName() { return name; }
}
