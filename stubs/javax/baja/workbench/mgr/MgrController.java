// Niagara 4 stand-in: a manager's commands.
package javax.baja.workbench.mgr;

import javax.baja.ui.BWidget;
import javax.baja.ui.Command;
import javax.baja.ui.ToggleCommand;

public abstract class MgrController
{
  public final MgrCommand newCommand = new MgrCommand(null, "New");
  public final MgrCommand add = new MgrCommand(null, "Add");
  public final MgrCommand match = new MgrCommand(null, "Match");
  public final MgrCommand tagIt = new MgrCommand(null, "Tag It");
  public final ToggleCommand learnMode = new ToggleCommand(null, "Learn Mode");

  /**
   * The manager is dropped here, unlike Niagara, whose controller keeps it and returns it from
   * getManager.
   */
  public MgrController(BWidget manager) {}

  protected abstract IMgrCommand[] makeCommands();

  /** The view's commands, in its tool bar. */
  public IMgrCommand[] getCommands() { return makeCommands(); }

  public interface IMgrCommand
  {
  }

  public static class MgrCommand extends Command implements IMgrCommand
  {
    public MgrCommand(BWidget owner, String label) { super(owner, label); }
  }
}
