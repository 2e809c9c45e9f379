/*
 * Keeps an object's text as it stood at construction; String.valueOf turns null into "null".
 */
package unnamed;

public final class TextHolder
{
	private String text;

	public TextHolder(Object obj)
	{
		this.text = String.valueOf(obj);
	}

	@Override
	public final String toString()
	{
		return this.text;
	}
}
