// Niagara 4 stand-in: a boolean control point.
package javax.baja.control;

public class BBooleanPoint extends BControlPoint
{
}
