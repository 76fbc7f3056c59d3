// Niagara 4 stand-in: a control point with its facets.
package javax.baja.control;

import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

public class BControlPoint extends BComponent
{
  /**
   * Only facets here, unlike Niagara's points, which also have out and status.
   */
  public static final Property facets = newProperty(0, BFacets.NULL);
  public BFacets getFacets() { return (BFacets)get(facets); }
  public void setFacets(BFacets v) { set(facets, v); }

  public static final Type TYPE = Sys.loadType(BControlPoint.class);
}
