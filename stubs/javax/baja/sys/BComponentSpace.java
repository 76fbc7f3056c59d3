// Niagara 4 stand-in: the space of a station's components.
package javax.baja.sys;

public final class BComponentSpace
{
  private final BComponent root;

  BComponentSpace(BComponent root) { this.root = root; }

  public BComponent getRootComponent() { return root; }
}
