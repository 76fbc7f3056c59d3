// Niagara 4 stand-in: a Niagara type, named after its class without the leading B.
package javax.baja.sys;

public final class Type
{
  private final Class<?> cls;

  Type(Class<?> cls) { this.cls = cls; }

  public String getTypeName() { return cls.getSimpleName().substring(1); }
}
