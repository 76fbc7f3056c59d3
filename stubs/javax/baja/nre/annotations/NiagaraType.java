// Niagara 4 stand-in: marks a Niagara type; agent names the types a view is an agent on.
package javax.baja.nre.annotations;

public @interface NiagaraType
{
  AgentOn[] agent() default {};
}
