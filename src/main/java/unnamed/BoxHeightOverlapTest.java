/*
 * Tests two actors for overlap: strict on X and Y, so touching edges miss, plus an inclusive
 * overlap of their depth-to-Z ranges.
 */
package unnamed;

public final class BoxHeightOverlapTest extends CollisionTest
{
	@Override
	public final boolean collides( final Actor test, final Actor target )
	{
		return target.getX() < test.getRight()
			&& target.getY() < test.getBottom()
				&& target.getRight() > test.getX()
					&& target.getBottom() > test.getY()
						&& target.getZ() >= test.getDepth()
							&& target.getDepth() <= test.getZ();		
	}
}
