// Niagara 4 stand-in: the base of all Niagara objects.
package javax.baja.sys;

public abstract class BObject
{
  public Type getType() { return Sys.loadType(getClass()); }
}
