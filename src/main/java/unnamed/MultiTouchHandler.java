/*
 * Changes what happens to already pressed cells when a new cell is pressed. Only the cell that
 * TouchSelection currently reports as selected is released; its event goes to the owner's release
 * router and to the dispatcher for the device id, and then it is removed from the pressed set.
 */
package unnamed;

/**
 * Handle multi touch processing
 */
final class MultiTouchHandler extends TouchHandlerBase {
    final TouchHandler owner;
    
    public MultiTouchHandler(TouchHandler owner, TouchHandler handler) {
        super(owner, handler);
        this.owner = owner;
    }
    
    @Override
    public final void clearCells(int id) {
        TouchButtonCell selected = TouchSelection.getInstance().getSelected();
        int length = owner.cellSet.size();
        
        /* only the currently selected cell is released */
        for (int i = length - 1; i >= 0; i--) {
            // The walk runs from the end, so removeAt(i) does not shift entries that are still to
            // be visited.
            TouchButtonCell cell = owner.cellSet.get(i); 
            
            // This is a reference comparison, so if the selected cell is not in the pressed set,
            // nothing is released.
            if (selected == cell) {
                KeyEvent keyEvent = cell.getKeyEvent();
                owner.releaseRouter.fireEvent(keyEvent);
            	/* check correct 'Device Id' */
                KeyUpDispatcher deviceSpecificKeyStore = KeyUpRouter.getForDevice(id);
                deviceSpecificKeyStore.fireEvent(keyEvent);
                owner.cellSet.removeAt(i);
            }
        }
    }
}
