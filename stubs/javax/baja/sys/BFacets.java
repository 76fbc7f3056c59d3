// Niagara 4 stand-in: an immutable set of facets, written as key=value pairs joined by |.
package javax.baja.sys;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public final class BFacets
{
  public static final BFacets NULL = new BFacets();

  private final Map<String, String> pairs = new LinkedHashMap<>();

  private BFacets() {}

  /**
   * Values stay plain strings here; Niagara facets hold typed values.
   */
  public static BFacets make(String text)
  {
    BFacets facets = new BFacets();
    for(String pair : text.split("\\|"))
    {
      int equals = pair.indexOf('=');
      if(equals > 0)
        facets.pairs.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
      else if(!pair.isBlank())
        throw new IllegalArgumentException("Not a key=value pair: " + pair);
    }
    return facets;
  }

  public String toString()
  {
    StringJoiner text = new StringJoiner("|");
    pairs.forEach((key, value) -> text.add(key + "=" + value));
    return text.toString();
  }
}
