package unnamed;

/**
 * The serializer that game messages travel through.
 */
public final class SerializerProvider
{
	private static final SerializerProvider instance = new SerializerProvider();
	/**
	 * One serializer, made with the instance and shared by all of its users.
	 */
	public final ListSerializer serializer = new ActorSerializer();

	public static SerializerProvider getInstance()
	{
		return instance;
	}
}
