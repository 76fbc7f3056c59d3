// Niagara 4 stand-in: a group of toggle commands of which one at most is selected.
package javax.baja.ui;

import java.util.ArrayList;
import java.util.List;

public class ToggleCommandGroup<T extends ToggleCommand>
{
  final List<T> commands = new ArrayList<>();

  public void add(T command)
  {
    commands.add(command);
    command.group = this;
  }
}
