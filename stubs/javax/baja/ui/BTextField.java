// Niagara 4 stand-in: a text field; an editable one prints [text]? and reads a line, empty keeping the text.
package javax.baja.ui;

public class BTextField extends BWidget
{
  private String text;
  private final boolean editable;

  public BTextField(String text, int visibleColumns, boolean editable)
  {
    this.text = text;
    this.editable = editable;
  }

  public String getText() { return text; }
  public void setText(String text) { this.text = text; }
  public void setVisibleColumns(int visibleColumns) {}

  protected void ask()
  {
    System.out.println(editable ? "[" + text + "]?" : text);
    String answer = editable ? readLine() : null;
    if(answer != null && !answer.isEmpty())
      text = answer;
  }
}
