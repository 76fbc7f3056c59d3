// Niagara 4 stand-in: a component of a station: named children, frozen properties, slot path and nav ord.
package javax.baja.sys;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.baja.naming.BOrd;
import javax.baja.naming.SlotPath;

public class BComponent extends BObject
{
  private final Map<String, Object> slots = new LinkedHashMap<>();
  private BComponent parent;
  private String name;

  /**
   * Flags are ignored here; Niagara keeps them with the property.
   */
  protected static Property newProperty(int flags, Object defaultValue) { return new Property(defaultValue); }

  /** A component default is copied into each instance on first use. */
  public Object get(Property property)
  {
    Object value = slots.get(property.name);
    if(value == null && property.defaultValue instanceof BComponent)
    {
      try { value = property.defaultValue.getClass().getDeclaredConstructor().newInstance(); }
      catch(ReflectiveOperationException e) { throw new IllegalStateException(e); }
      add(property.name, (BComponent)value);
    }
    return value == null ? property.defaultValue : value;
  }

  /**
   * No change event fires here, unlike Niagara's set.
   */
  public void set(Property property, Object value) { slots.put(property.name, value); }
  public String getString(Property property) { return (String)get(property); }
  public boolean getBoolean(Property property) { return (Boolean)get(property); }
  public int getInt(Property property) { return (Integer)get(property); }

  public Object get(String name) { return slots.get(name); }

  public void add(String name, BComponent child)
  {
    child.name = name == null ? "_" + slots.size() : name;
    child.parent = this;
    slots.put(child.name, child);
  }

  @SuppressWarnings("unchecked")
  public <T> T[] getChildren(Class<T> cls)
  {
    return slots.values().stream().filter(cls::isInstance).toArray(n -> (T[])Array.newInstance(cls, n));
  }

  public BComponent getParent() { return parent; }
  public String getName() { return name; }

  /** The name with its $xx escapes decoded. */
  public String getDisplayName(Context cx)
  {
    return Pattern.compile("\\$(\\p{XDigit}{2})").matcher(name)
      .replaceAll(m -> Matcher.quoteReplacement(String.valueOf((char)Integer.parseInt(m.group(1), 16))));
  }

  public SlotPath getSlotPath()
  {
    return new SlotPath(parent == null ? "/" : (parent.parent == null ? "" : parent.getSlotPath().getBody()) + "/" + name);
  }

  public BOrd getNavOrd() { return BOrd.make("station:|slot:" + getSlotPath().getBody()); }

  public BComponentSpace getComponentSpace()
  {
    return parent == null ? new BComponentSpace(this) : parent.getComponentSpace();
  }

  /**
   * Does nothing here; a Niagara lease keeps the component subscribed for a while.
   */
  public void lease() {}
}
