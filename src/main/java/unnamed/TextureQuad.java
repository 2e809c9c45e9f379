/*
 * Draws one textured rectangle with OpenGL ES 1.0 as a four-vertex triangle strip, either a
 * sub-rectangle of the image or the whole image. Both draw methods rewrite the shared vertex array
 * for GL's upward y axis, copy it into a direct native-order buffer, bind this image's texture and
 * switch on the client states and texturing they need, turning them off again afterwards. load
 * creates and uploads the texture only when initTexture reports a new one, then checks glGetError
 * and logs the code, adding the maximum texture size for GL_INVALID_VALUE.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public final class TextureQuad extends TexturedDrawable
{
   /**
    * Room for four vertices of two floats at four bytes each, 32 bytes, in native order as GL
    * expects from direct buffers.
    */
   private FloatBuffer unitTexCoordBuffer = ByteBuffer.allocateDirect(4 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
   
   /**
    * Four vertices of x, y, z in strip order bottom-left, bottom-right, top-left, top-right; z
    * stays 0.
    */
   protected final float[] vertices = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   protected java.nio.FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
   
   /**
    * One u, v pair per vertex, in the same order as vertices.
    */
   private final float[] texCoords = new float[8];
   private java.nio.FloatBuffer texCoordBuffer = ByteBuffer.allocateDirect(texCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer(); 
   
   public TextureQuad(Image image)
   {
      super(image);
      
      // Whole-image coordinates in vertex order, with v 1 at the bottom vertices and 0 at the top,
      // the same convention drawRegion uses.
      unitTexCoordBuffer.put(0.0f);
      unitTexCoordBuffer.put(1.0f);
      unitTexCoordBuffer.put(1.0f);
      unitTexCoordBuffer.put(1.0f);
      unitTexCoordBuffer.put(0.0f);
      unitTexCoordBuffer.put(0.0f);
      unitTexCoordBuffer.put(1.0f);
      unitTexCoordBuffer.put(0.0f);
      
      // Without rewinding, the position would sit at the end and GL would read no coordinates.
      unitTexCoordBuffer.rewind();
   }
   
   @Override
   public final void drawRegion(GL10 gl, int height, float sourceX, float sourceY, float sourceW, float sourceH, int x, int y)
   {
      // Screen y grows downward and GL y upward: the top edge is height - y and the bottom is that
      // minus sourceH; with height 480, y 100 and sourceH 32 the quad spans 348 to 380.
      vertices[0] = x;
      vertices[7] = (height - y);
      vertices[1] = (vertices[7] - sourceH);
      // The quad is sourceW by sourceH pixels, so the region is drawn at its source size.
      vertices[3] = (x + sourceW);
      vertices[4] = vertices[1];
      vertices[6] = x;
      vertices[9] = vertices[3];
      vertices[10] = vertices[7];

      // Texture coordinates are the source rectangle divided by the image size; sourceX 16 and
      // sourceW 32 in a 64-wide image give u from 0.25 to 0.75.
      texCoords[0] = sourceX / getWidth();
      texCoords[1]= (sourceY + sourceH) / getHeight();
      texCoords[2] = (sourceX + sourceW) / getWidth();
      texCoords[3] = texCoords[1];
      texCoords[4] = texCoords[0];
      texCoords[5] = sourceY / getHeight();
      texCoords[6] = texCoords[2];
      texCoords[7] = texCoords[5];

      // put leaves the position at the end; resetting it to 0 lets GL read from the start and lets
      // the next put overwrite from the start instead of overflowing.
      vertexBuffer.put(vertices).position(0);
      gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
      gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
      gl.glEnable(GL10.GL_TEXTURE_2D);
      
      gl.glBindTexture (GL10.GL_TEXTURE_2D, textureId);
      
      gl.glEnableClientState (GL10.GL_TEXTURE_COORD_ARRAY); 
      texCoordBuffer.put(texCoords).position(0);
      gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
      gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

      // Turning these back off keeps this quad's arrays and texturing out of other drawing code.
      gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glDisableClientState (GL10.GL_TEXTURE_COORD_ARRAY);
      
      gl.glDisable(GL10.GL_TEXTURE_2D);
   }
   
   @Override
   public final void drawAt(GL10 gl, int x, int y)
   {
      vertices[0] = x;
      // Same layout as drawRegion but for the whole image, using the display height for the flip
      // and the fixed unit coordinates.
      vertices[7] = (DisplayInfo.getInstance().getHeight() - y);
      vertices[1] = (vertices[7] - getHeight());
      vertices[3] = (x + getWidth());
      vertices[4] = vertices[1];
      vertices[6] = x;
      vertices[9] = vertices[3];
      vertices[10] = vertices[7];

      vertexBuffer.put(vertices).position(0);
      gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
      gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
      gl.glEnable(GL10.GL_TEXTURE_2D);
      
      gl.glBindTexture (GL10.GL_TEXTURE_2D, textureId);
      gl.glEnableClientState (GL10.GL_TEXTURE_COORD_ARRAY);
      gl.glTexCoordPointer (2, GL10.GL_FLOAT, 0, unitTexCoordBuffer);
      gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

      gl.glDisableClientState (GL10.GL_VERTEX_ARRAY);
      gl.glDisableClientState (GL10.GL_TEXTURE_COORD_ARRAY);
      
      gl.glDisable(GL10.GL_TEXTURE_2D);
   }
   
   //**************************************************************************
   // GL
   //**************************************************************************
   
   @Override
   public final void load(GL gl)
   {
      GL10 gl10 = (GL10)gl;
      // Only a newly created texture is uploaded; the same context again skips both the upload and
      // the error check.
      if (super.initTexture(gl10)) {
         TextureUploader.getInstance();
         TextureUploader.upload(this);
         
         gl10.glDisable(GL10.GL_TEXTURE_2D);
         
         final GlErrorChecker logSource = GlErrorChecker.getInstance();
         // Reads a pending GL error code after the upload; any code other than GL_NO_ERROR is
         // logged with this image's description.
         final int glError = gl10.glGetError();
         if (glError != GL10.GL_NO_ERROR) {
            final FastStringBuilder errorMessage = new FastStringBuilder();
            errorMessage.append(GlLogStrings.getInstance().glErrorPrefix);
            errorMessage.append(glError);
            // For GL_INVALID_VALUE the message adds GL_MAX_TEXTURE_SIZE, for comparison with this
            // image's size.
            if (glError == GL10.GL_INVALID_VALUE) {
               errorMessage.append(" Max Texture Size: ");
               final int[] maxSize = new int[1];
               gl10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
               errorMessage.append(maxSize[0]);
            }
            errorMessage.append(" Image: ");
            errorMessage.append(toString());
            Log2.write(errorMessage.toString(), logSource, "logError");
         }
      }
   }
}//TextureQuad
