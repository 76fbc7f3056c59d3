// Niagara 4 stand-in: the types that a view is an agent on.
package javax.baja.nre.annotations;

public @interface AgentOn
{
  String[] types();
}
