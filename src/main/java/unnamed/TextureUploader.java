package unnamed;

import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * Uploads an image's pixels into the texture bound in the current GL context.
 */
public final class TextureUploader
{
	private static final TextureUploader instance = new TextureUploader();

	public static TextureUploader getInstance()
	{
		return instance;
	}

	public static void upload(TexturedDrawable texture)
	{
		// Level 0, border 0; a texture must be bound in the GL context current on this thread.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, texture.getBitmap(), 0);
	}
}
