// Niagara 4 stand-in: the context of a call; nothing reads it here.
package javax.baja.sys;

public interface Context
{
}
