// Niagara 4 stand-in: a border; nothing is drawn.
package javax.baja.ui;

public final class BBorder
{
  public static final BBorder solid = new BBorder();
  public static final BBorder none = new BBorder();
}
