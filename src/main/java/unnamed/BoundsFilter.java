/*
 * Stores a bounds actor for subclasses; this base filter accepts every actor.
 */
package unnamed;

//// @FormatterOff
public class BoundsFilter
{
protected Actor bounds = null;

public final void setBounds( final Actor bounds )
{
	this.bounds = bounds;
}

public boolean accepts( final StatefulActor object )
{
	return true;
}
}
//// @FormatterOn
