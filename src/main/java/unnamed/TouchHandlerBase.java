/*
 * The default release strategy for TouchHandler. clearCells releases every cell in the owner's
 * pressed set: each cell's key event goes to the shared release router and to the dispatcher for
 * the device id, and the cell is then removed from the set.
 */
package unnamed;

class TouchHandlerBase {
    final TouchHandler owner;
    
    protected final TouchHandler otherHandler;

    public TouchHandlerBase(TouchHandler owner, TouchHandler handler) {
        super();

        this.owner = owner;
        otherHandler = handler;
    }

    /** Clear all currently selected cells */
    public void clearCells(int id) {
        // Walks backwards so that removeAt(i) never skips an entry.
        for (int i = owner.cellSet.size() - 1; i >= 0; i--) {
            TouchButtonCell cell = owner.cellSet.get(i);
            KeyEvent keyEvent = cell.getKeyEvent();
            owner.releaseRouter.fireEvent(keyEvent);
            /* check correct 'Device Id' */
            KeyUpDispatcher deviceSpecificKeyStore = KeyUpRouter.getForDevice(id);
            deviceSpecificKeyStore.fireEvent(keyEvent);
            owner.cellSet.removeAt(i);
        }
    }
}
