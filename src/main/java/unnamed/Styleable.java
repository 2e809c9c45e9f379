package unnamed;

/**
 * Something drawn in one of the shared colours.
 */
public interface Styleable
{
	/**
	 * style is one of the shared colours, such as those in StyleTable's styles.
	 */
	void setStyle(TextureSource style);

	TextureSource getStyle();
}
