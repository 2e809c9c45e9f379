/*
 * Strict containment test: a point lying on any edge of the rectangle counts as outside.
 */
package unnamed;

public final class Bounds2
{
	public static boolean isInside(int cellX1, int cellY1, int cellX2, int cellY2, int checkX, int checkY)
	{
		if (checkX < cellX2 && checkY < cellY2 && checkX > cellX1 && checkY > cellY1)
		{
			return true;
		}

		return false;
	}
}
