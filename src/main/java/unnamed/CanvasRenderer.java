package unnamed;

import android.graphics.Canvas;

/**
 * Graphics that draw on an Android Canvas handed over before each paint.
 */
public abstract class CanvasRenderer extends Graphics
{
	/**
	 * Called before each paint with the canvas to draw on.
	 */
	public abstract void bind(Canvas canvas);
}
