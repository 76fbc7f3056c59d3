// Niagara 4 stand-in: a radio button; prints (o)? or ( )? and y selects it.
package javax.baja.ui;

public class BRadioButton extends BWidget
{
  private final ToggleCommand command;

  public BRadioButton(ToggleCommand command) { this.command = command; }

  protected void ask()
  {
    System.out.println((command.isSelected() ? "(o) " : "( ) ") + command.getLabel() + "?");
    if("y".equals(readLine()))
      command.setSelected(true);
  }
}
