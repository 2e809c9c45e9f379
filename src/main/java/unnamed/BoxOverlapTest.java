package unnamed;

public final class BoxOverlapTest extends CollisionTest
{
	@Override
	public final boolean collides( final Actor test, final Actor target )
	{
		return target.getX() < test.getLeft()
			&& target.getY() < test.getTop()
				&& target.getLeft() > test.getX()
					&& target.getTop() > test.getY();
	}
}
