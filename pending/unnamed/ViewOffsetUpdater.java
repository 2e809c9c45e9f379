package unnamed;

public final class ViewOffsetUpdater {
    public ViewOffsetUpdater() {
    }

    /**
     * Assumes the game context is a TankGameContext; links the rectangle to the current tile map.
     */
    public static void updateOffset(BaseGame game, OffsetRect boundingRect) {
        TankGameContext context = (TankGameContext) game.getGameContext();
        SceneSystem sys = context.getSceneSystem();
        TileMap map = sys.getTileMap();
        boundingRect.setScene(map);
    }
}
