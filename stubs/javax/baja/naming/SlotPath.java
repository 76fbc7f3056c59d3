// Niagara 4 stand-in: the slot path of a component in its station, such as /Drivers/AHU1.
package javax.baja.naming;

public class SlotPath
{
  private final String body;

  public SlotPath(String body) { this.body = body; }

  public String getBody() { return body; }
}
