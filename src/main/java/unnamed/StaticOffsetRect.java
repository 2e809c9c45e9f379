/*
 * Bounds reported relative to a tile map, like OffsetRect, but the scene is static and shared by
 * every instance. One setScene call shifts all of them, and any getter throws a
 * NullPointerException before it is set.
 */
package unnamed;

public final class StaticOffsetRect extends Bounds {
    private static TileMap scene;

    public static void setScene(TileMap scene) {
        StaticOffsetRect.scene = scene;
    }

    @Override
    public final int getX() {
        return super.getX() - scene.getOffsetX();
    }

    @Override
    public final int getY() {
        return super.getY() - scene.getOffsetY();
    }

    @Override
    public final int getZ() {
        return super.getZ() - scene.getOffsetZ();
    }
}
