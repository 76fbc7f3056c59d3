// Niagara 4 stand-in: a command that is selected or not; selecting one of a group deselects the others.
package javax.baja.ui;

public class ToggleCommand extends Command
{
  private boolean selected;
  ToggleCommandGroup<?> group;

  public ToggleCommand(BWidget owner, String label) { super(owner, label); }

  public boolean isSelected() { return selected; }

  public void setSelected(boolean selected)
  {
    if(selected && group != null)
      group.commands.forEach(command -> command.setSelected(false));
    this.selected = selected;
  }
}
