// Niagara 4 stand-in: loads a type and names its frozen properties after their fields.
package javax.baja.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class Sys
{
  public static Type loadType(Class<?> cls)
  {
    for(Field field : cls.getDeclaredFields())
    {
      if(field.getType() == Property.class && Modifier.isStatic(field.getModifiers()))
      {
        try { ((Property)field.get(null)).name = field.getName(); }
        catch(IllegalAccessException e) { throw new IllegalStateException(e); }
      }
    }
    return new Type(cls);
  }
}
