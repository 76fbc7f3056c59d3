// Niagara 4 stand-in: insets for layout; nothing is drawn.
package javax.baja.gx;

public final class BInsets
{
  public static BInsets make(double top, double right, double bottom, double left) { return new BInsets(); }
}
