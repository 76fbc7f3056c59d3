// Niagara 4 stand-in: a label, printed on its own line.
package javax.baja.ui;

public class BLabel extends BWidget
{
  private final String text;

  public BLabel(String text) { this.text = text; }

  protected void ask() { System.out.println(text); }
}
