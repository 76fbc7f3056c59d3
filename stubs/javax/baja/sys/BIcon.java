// Niagara 4 stand-in: an icon; nothing is drawn.
package javax.baja.sys;

import javax.baja.naming.BOrd;

public final class BIcon
{
  public static BIcon make(BOrd ord) { return new BIcon(); }
}
