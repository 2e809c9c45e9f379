package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

/**
 * Decodes the images bundled with the program.
 */
public class ImageSource
{
	private static final ImageSource instance = new ImageSource();

	public static ImageSource getInstance()
	{
		return instance;
	}

	/** The image at the resource path that key names. */
	public final Image load(Object key) throws IOException
	{
		InputStream stream = ResourceLoader.getInstance().openStream(key.toString());
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read may fill only part of the buffer, so just the n bytes read are copied; -1 marks
			// the end.
			for (int n; (n = stream.read(buffer)) != -1;)
			{
				bytes.write(buffer, 0, n);
			}
			return Image.decode(bytes.toByteArray(), 0);
		}
		finally
		{
			// Closed whether reading or decoding succeeds or throws.
			stream.close();
		}
	}

	/** A width by height image with the image at path in its top left corner. */
	@SneakyThrows
	public final Image create(String path, int width, int height)
	{
		Image image = Image.create(width, height);
		// An IOException from load leaves through SneakyThrows, though create declares none.
		image.getGraphics().drawImage(load(path), 0, 0, 0);
		return image;
	}

	public Image loadImage(String path) throws IOException, InterruptedException
	{
		return load(path);
	}
}
