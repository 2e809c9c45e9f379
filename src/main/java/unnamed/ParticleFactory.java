/*
 * Shares one image set built under the name particle; the private constructor leaves getInstance
 * handing out only it.
 */
package unnamed;

/**
 * The images of a particle.
 */
public final class ParticleFactory extends UnitImages
{
	private static final ParticleFactory instance = new ParticleFactory();

	private ParticleFactory()
	{
		super("particle");
	}

	public static ParticleFactory getInstance()
	{
		return instance;
	}
}
