// Niagara 4 stand-in: answers a tree's user actions.
package javax.baja.ui.tree;

import javax.baja.ui.BWidget;

public class TreeController
{
  private BWidget tree;

  public BWidget getTree() { return tree; }

  /** A double click on node in tree. */
  public void doubleClick(BWidget tree, TreeNode node)
  {
    this.tree = tree;
    doSelectAction(node, 0, 0);
  }

  protected void doSelectAction(TreeNode target, double x, double y) {}
}
