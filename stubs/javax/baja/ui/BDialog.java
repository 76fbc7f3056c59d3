// Niagara 4 stand-in: a dialog, shown on standard output and answered on standard input.
package javax.baja.ui;

import com.tridium.ui.BOptionDialog;

public class BDialog extends BWidget
{
  public static final int OK = 1;
  public static final int CANCEL = 2;
  public static final int OK_CANCEL = OK | CANCEL;

  /** Set when the dialog's OK button was pressed. */
  protected boolean closed;

  public void setContent(BWidget content) { add(null, content); }

  /** Asks each widget of content in turn; returns OK or, when buttons is OK_CANCEL, CANCEL if so answered. */
  public static int open(BWidget owner, String title, BWidget content, int buttons)
  {
    BDialog dialog = new BOptionDialog();
    dialog.setContent(content);
    System.out.println("== " + title + " ==");
    dialog.ask();
    if(!dialog.closed && buttons == OK_CANCEL)
    {
      System.out.println("ok/cancel?");
      if("cancel".equals(readLine()))
        return CANCEL;
    }
    return OK;
  }

  public static void error(BWidget owner, String text) { System.out.println("Error: " + text); }
}
