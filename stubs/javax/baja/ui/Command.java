// Niagara 4 stand-in: a command of a widget.
package javax.baja.ui;

public class Command
{
  private final String label;

  public Command(BWidget owner, String label) { this.label = label; }

  public String getLabel() { return label; }
  public void setEnabled(boolean enabled) {}
  public void setFlags(int flags) {}

  public CommandArtifact doInvoke() { return null; }
}
