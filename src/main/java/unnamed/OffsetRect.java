/*
 * Bounds whose getters report coordinates relative to a tile map: each one subtracts the scene's
 * offset on that axis, so x 100 with offset 40 gives 60. setScene must run before any getter, or
 * the getters throw a NullPointerException.
 */
package unnamed;

public final class OffsetRect extends Bounds {
    private TileMap scene;

    @Override
    public final int getX() {
        return super.getX() - scene.getOffsetX();
    }

    public final void setScene(TileMap scene) {
        this.scene = scene;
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
