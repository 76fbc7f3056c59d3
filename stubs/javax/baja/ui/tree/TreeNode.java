// Niagara 4 stand-in: a node of a tree.
package javax.baja.ui.tree;

public class TreeNode
{
}
