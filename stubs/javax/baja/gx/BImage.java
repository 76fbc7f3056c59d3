// Niagara 4 stand-in: an image; nothing is drawn.
package javax.baja.gx;

import javax.baja.sys.BIcon;

public final class BImage
{
  public static BImage make(BIcon icon) { return new BImage(); }
}
