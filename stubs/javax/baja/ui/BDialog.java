// Niagara 4 stand-in: a dialog, shown on standard output and answered on standard input.
package javax.baja.ui;

import com.tridium.ui.BOptionDialog;

public class BDialog extends BWidget
{
  /** Set when the dialog's OK button was pressed. */
  protected boolean closed;

  public void setContent(BWidget content) { add(null, content); }

  /** Asks each widget of content in turn; buttons 1 is OK alone, 3 OK and Cancel. Returns 1 for OK, 2 for Cancel. */
  public static int open(BWidget owner, String title, BWidget content, int buttons)
  {
    BDialog dialog = new BOptionDialog();
    dialog.setContent(content);
    System.out.println("== " + title + " ==");
    dialog.ask();
    if(!dialog.closed && buttons == 3)
    {
      System.out.println("ok/cancel?");
      if("cancel".equals(readLine()))
        return 2;
    }
    return 1;
  }

  public static void error(BWidget owner, String text) { System.out.println("Error: " + text); }
}
