package unnamed;

/**
 * A shape filled with a texture: a source set at any time is taken up at the next refresh.
 */
public abstract class TexturedElement
{
	private TextureSource source;
	private TextureSource texture;

	public abstract void update();

	public final void setTextureSource(TextureSource source)
	{
		this.source = source;
	}

	public final void refreshTexture()
	{
		// Until this runs getTexture keeps the previous source, null before the first refresh.
		texture = source;
	}

	public final TextureSource getTexture()
	{
		return texture;
	}
}
