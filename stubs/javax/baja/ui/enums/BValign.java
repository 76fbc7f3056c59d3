// Niagara 4 stand-in: an alignment; nothing is drawn.
package javax.baja.ui.enums;

public final class BValign
{
  public static final BValign center = new BValign();
}
