// Niagara 4 stand-in: a button; prints <label>? and y presses it.
package javax.baja.ui;

public class BButton extends BWidget
{
  private final Command command;

  public BButton(Command command) { this.command = command; }

  public void invokeAction() { command.doInvoke(); }

  protected void ask()
  {
    System.out.println("<" + command.getLabel() + ">?");
    if("y".equals(readLine()))
      invokeAction();
  }
}
