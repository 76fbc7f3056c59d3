// Niagara 4 stand-in: a nav tree; prints the components under its root, numbered, and a number picks one with a double click.
package javax.baja.workbench.nav.tree;

import java.util.ArrayList;
import java.util.List;

import javax.baja.sys.BComponent;
import javax.baja.ui.BWidget;
import javax.baja.ui.tree.TreeController;

public class BNavTree extends BWidget
{
  private final BComponent root;
  private final Selection selection = new Selection();
  private TreeController controller = new TreeController();

  public BNavTree() { this(null); }

  public BNavTree(BComponent root) { this.root = root; }

  public void setReadonly(boolean readonly) {}
  public void setController(TreeController controller) { this.controller = controller; }
  public Selection getSelection() { return selection; }

  protected void ask()
  {
    List<BComponent> nodes = new ArrayList<>();
    if(root != null)
      addBelow(root, nodes);
    for(int i = 0; i < nodes.size(); i++)
      System.out.println((i + 1) + " " + nodes.get(i).getSlotPath().getBody());
    System.out.println("number?");
    int picked = -1;
    // Text that is not a number, or the end of input, leaves picked at -1, so nothing is selected
    // or double-clicked.
    try { picked = Integer.parseInt(readLine()) - 1; }
    catch(NumberFormatException nothingPicked) {}
    if(picked >= 0 && picked < nodes.size())
    {
      selection.node = new NavTreeNode(nodes.get(picked));
      controller.doubleClick(this, selection.node);
    }
  }

  private static void addBelow(BComponent parent, List<BComponent> nodes)
  {
    for(BComponent child : parent.getChildren(BComponent.class))
    {
      nodes.add(child);
      addBelow(child, nodes);
    }
  }

  public static class Selection
  {
    private NavTreeNode node;

    public NavTreeNode getNode() { return node; }
  }
}
