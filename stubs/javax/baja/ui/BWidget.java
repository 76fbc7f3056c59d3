// Niagara 4 stand-in: a widget that keeps its state; nothing is drawn. A dialog asks its widgets in turn on standard input.
package javax.baja.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.baja.sys.BComponent;

public class BWidget extends BComponent
{
  private boolean visible = true;

  public BWidget getParentWidget() { return getParent() instanceof BWidget ? (BWidget)getParent() : null; }

  /**
   * Only stored: ask still prompts hidden widgets, which Niagara would not show.
   */
  public void setVisible(boolean visible) { this.visible = visible; }

  /** The top widget, the dialog that holds this one. */
  public BWidget getShell()
  {
    BWidget parent = getParentWidget();
    return parent == null ? this : parent.getShell();
  }

  /** Prints this widget, one line, and reads the user's answer where it takes one; a pane asks its children. */
  protected void ask()
  {
    for(BWidget child : getChildren(BWidget.class))
      child.ask();
  }

  /** One line of standard input, read unbuffered as UTF-8 and trimmed; null at its end. */
  public static String readLine()
  {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    int c;
    try
    {
      while((c = System.in.read()) >= 0 && c != '\n')
        line.write(c);
    }
    catch(IOException e) { c = -1; }
    return c < 0 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8).trim();
  }
}
