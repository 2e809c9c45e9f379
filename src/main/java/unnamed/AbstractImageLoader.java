package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import lombok.SneakyThrows;

/**
 * Loads each image once and keeps it by its path until cleared.
 */
public abstract class AbstractImageLoader extends ImageSource
{
	private final Hashtable images = new Hashtable();

	protected abstract Image loadFromStream(Object key, InputStream dataStream) throws IOException, InterruptedException;

	protected abstract Image createImage(String dataPath, int width, int height);

	/** The image at path; a missing or unreadable image is thrown as it is, undeclared. */
	@SneakyThrows
	public final synchronized Image load(String path)
	{
		// A path already loaded returns its kept image at once. A load that throws stores nothing,
		// so the next call for that path tries again.
		Image image = (Image) images.get(path);
		if (image == null)
		{
			InputStream stream = ResourceLoader.getInstance().openStream(path);
			try
			{
				image = loadFromStream(path, stream);
			}
			finally
			{
				// The stream is closed even when the load throws, before the image is stored.
				stream.close();
			}
			images.put(path, image);
		}
		return image;
	}

	@Override
	public final Image loadImage(String path) throws IOException, InterruptedException
	{
		return load(path);
	}

	public final synchronized void clear()
	{
		images.clear();
	}
}
