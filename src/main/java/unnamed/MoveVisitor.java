package unnamed;

/**
*The move visitor. Turns a unit back when it reaches the border of the tile map.
*/
public final class MoveVisitor extends NullTransformer {

    /**
    *The value returned by every visit.
    */
    private final Boolean result;

    /**
    *Create a new move visitor.
    */
    protected MoveVisitor() {
        result = Booleans.getInstance().defaultValue;
    }

    /**
    *Visits a move command and dispatches a key that moves its unit away from the map border.
    *@param o a move command
    *@return the default result
    */
    @Override
    public final Object transform(Object o) {
        try{
        	MoveCommand command = (MoveCommand)o;
            Actor actor = command.getUnit();
                // Needs a tank whose game's world holds its level; otherwise the casts
                // throw and the catch below logs it.
                final TileMap tileMap = ((TargetHolder)((TankEntity)actor).getGame().getGameContext()).getTarget().getTileMap();
                
                // A unit within one width of the left edge turns right (5); within one width of
                // the right edge it turns left (2).
                if(actor.getX() <= actor.getWidth()) {
                    command.setLastKey(5);
                } else if(tileMap.getWidth() - actor.getWidth() <= actor.getX()) {
                    command.setLastKey(2);
                }
                // The vertical check runs after the horizontal one and overwrites it, so a unit in
                // a corner is sent up or down only.
                if(actor.getY() <= actor.getHeight()) {
                    command.setLastKey(6);
                } else if(tileMap.getHeight() - actor.getHeight() <= actor.getY()) {
                    command.setLastKey(1);
                }
                int lastKey = command.getLastKey();
                // When no edge is near, the key chosen earlier is dispatched again, unless it is
                // -1.
                if(lastKey != -1) {
                    command.dispatch(lastKey);
                }
        } catch(Exception exception) {
            AppContext.getInstance().getClass();
            AppContext.getInstance().getClass();
            Log2.log(LogRecordFactory.create("Exception", this, "visit", exception));
        }
        // Failures are only logged; the same default result is returned every time.
        return result;
    }
}
