package unnamed;

public final class ViewOffsetUpdater {
    public ViewOffsetUpdater() {
    }

    /**
     * Assumes the game context is a TargetHolder; links the rectangle to the current tile map.
     */
    public static void updateOffset(BaseGame game, OffsetRect boundingRect) {
        TargetHolder context = (TargetHolder) game.getGameContext();
        Tile tile = context.getTarget();
        TileMap map = tile.getTileMap();
        boundingRect.setScene(map);
    }
}
