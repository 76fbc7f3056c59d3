// Niagara 4 stand-in: an alignment; nothing is drawn.
package javax.baja.ui.enums;

public final class BHalign
{
  public static final BHalign center = new BHalign();
}
