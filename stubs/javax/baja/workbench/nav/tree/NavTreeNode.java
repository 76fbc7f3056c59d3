// Niagara 4 stand-in: a node of a nav tree, for a component.
package javax.baja.workbench.nav.tree;

import javax.baja.sys.BComponent;
import javax.baja.ui.tree.TreeNode;

public class NavTreeNode extends TreeNode
{
  private final BComponent subject;

  NavTreeNode(BComponent subject) { this.subject = subject; }

  public Object getSubject() { return subject; }
}
