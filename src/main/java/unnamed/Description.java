/*
 * Immutable wrapper whose string form is the text given at construction.
 */
package unnamed;

public final class Description
{
private final String text;

Description( final String text )
{
	this.text = text;
}

@Override
public final String toString()
{
	return text;
}
}
