// Niagara 4 stand-in: a enum control point.
package javax.baja.control;

public class BEnumPoint extends BControlPoint
{
}
