package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens resources bundled with the program: "/name" from the top, "resource:/name" the same way,
 * and a plain name in the folder that ResourceSettings gives.
 */
public final class ResourceLoader
{
	private static final ResourceLoader instance = new ResourceLoader();

	public static ResourceLoader getInstance()
	{
		return instance;
	}

	public final InputStream openStream(String name) throws IOException
	{
		if (name.startsWith("resource:"))
		{
			// resource:/a.png becomes /a.png and is then found from the top.
			name = name.substring("resource:".length());
		}
		if (!name.startsWith("/"))
		{
			String folder = ResourceSettings.getInstance().getPath();
			// With the folder img, a.png becomes /img/a.png; an empty folder gives /a.png.
			name = "/" + (folder.length() > 0 ? folder + "/" : "") + name;
		}
		InputStream stream = ResourceLoader.class.getResourceAsStream(name);
		// A missing resource throws FileNotFoundException rather than returning null.
		if (stream == null)
		{
			throw new FileNotFoundException(name);
		}
		return stream;
	}
}
