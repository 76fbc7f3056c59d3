// Niagara 4 stand-in: the types that a learned row can be added as.
package javax.baja.workbench.mgr;

import javax.baja.sys.Type;

public class MgrTypeInfo
{
  private final Type type;

  private MgrTypeInfo(Type type) { this.type = type; }

  public static MgrTypeInfo[] makeArray(Type type) { return new MgrTypeInfo[] { new MgrTypeInfo(type) }; }
}
