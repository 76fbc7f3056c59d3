// Niagara 4 stand-in: a check box; prints [x]? or [ ]? and reads y or n, empty keeping it.
package javax.baja.ui;

public class BCheckBox extends BWidget
{
  private final String label;
  private boolean selected;

  public BCheckBox(String label, boolean selected)
  {
    this.label = label;
    this.selected = selected;
  }

  public boolean isSelected() { return selected; }

  protected void ask()
  {
    System.out.println((selected ? "[x] " : "[ ] ") + label + "?");
    String answer = readLine();
    if("y".equals(answer) || "n".equals(answer))
      selected = "y".equals(answer);
  }
}
