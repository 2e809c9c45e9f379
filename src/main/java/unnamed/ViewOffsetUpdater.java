package unnamed;

public final class ViewOffsetUpdater {
    public ViewOffsetUpdater() {
    }

    /**
     * Assumes the game context is a TargetHolder; links the rectangle to the current tile map.
     */
    public static void updateOffset(BaseGame game, OffsetRect boundingRect) {
        TargetHolder context = (TargetHolder) game.getGameContext();
        Tile sys = context.getTarget();
        TileMap map = sys.getTileMap();
        boundingRect.setScene(map);
    }
}
