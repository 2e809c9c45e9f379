package unnamed;

/**
 * TouchEvent Processing:<br>
 * 
 * Maps touch positions on the TouchButtons to key press and key release events.<br>
 * 
 * If a TouchButton's cell has been touched, its key is pressed;
 * it is released again by a later touch on that cell.<br>
 */
public final class TouchHandler {
	/** Current cell */
	private TouchButtonCell pressedCell;
	/** Router for key release events */
    final KeyUpRouter releaseRouter;
    /** Router for key press events */
	private final KeyEventRouter pressRouter;
	
	/** Cells which are currently pressed */
	final CellSet cellSet;
	
    /** Touch Handling according to the Touch Screen Type */
	private final TouchHandlerBase handler;

	public TouchHandler() {
		super();

	    this.releaseRouter = KeyUpRouter.getInstance();
	    this.pressRouter = KeyEventRouter.getInstance();
	    cellSet = CellSet.getInstance();
	    
		// The handler type is chosen once from the screen info, so later changes to multi-touch
		// are not picked up.
		if (TouchScreenInfo.getInstance().isMultiTouch()) {
            handler = new MultiTouchHandler(this, this);
		}
		else {
		    handler = new TouchHandlerBase(this, this);
		}
	}

	/** Release the given cell, after clearing the pressed cells. */
	private void releaseCell(TouchButtonCell cell, int id) {
		// Release events go to both the global router and the one for this device id.
		handler.clearCells(id);
		
		KeyEvent keyEvent = cell.getKeyEvent();
		releaseRouter.fireEvent(keyEvent);
		/* check correct 'Device Id' */
		KeyUpDispatcher deviceSpecificKeyStore = KeyUpRouter.getForDevice(id);
		deviceSpecificKeyStore.fireEvent(keyEvent);
		cellSet.remove(cell);
	}

	/**
	 * If the remembered cell is still pressed, it is released; otherwise the button under the
	 * point has its cell released.
	 */
	public final synchronized boolean onTouchDown(int x, int y, int id) {
		boolean result;
		
		TouchButtonCell oldCell = pressedCell;
		
		if (cellSet.contains(oldCell)) {
			pressedCell = null;
			releaseCell(oldCell, id);
			
			result = true;
		}
		else {
			ObjectList list = TouchButtonRegistry.getInstance().getList();
			int size = list.size();
			
			result = false;
			
			// Scans from the end, so later buttons win where rectangles overlap.
			for (int i = size - 1; i >= 0; i--) {
			    TouchButton touchButton = (TouchButton) list.elements[i];
			    Region rectangle = touchButton.getRectangle();
			    Dimensions position = rectangle.getPosition();
				int xStart = position.getX();
				int yStart = position.getY();
				int width = rectangle.getWidth();
				int height = rectangle.getHeight();
				
				if (Bounds2.isInside(xStart, yStart, xStart + width, yStart + height, x, y)) {
					releaseCell(touchButton.getCell(), id);
					result = true;
					break;
				}
			}
		}
		
		return result;
	}

	/**
	 * Presses the cell under the point once; moving within an already pressed cell only reports
	 * success.
	 */
	public final synchronized boolean onTouchMove(int x, int y, int id) {
		boolean result;

		int size;
		int xStart;
	    int yStart;
			
		ObjectList list = TouchButtonRegistry.getInstance().getList();
		size = list.size();
		
		result = false;
		
		// Scans from the end, so the last button added wins on overlap.
		for (int i = size - 1; i >= 0; i--) {
		    TouchButton touchButton = (TouchButton) list.elements[i];
		    Region rectangle = touchButton.getRectangle();
		    Dimensions position = rectangle.getPosition();
			xStart = position.getX();
			yStart = position.getY();
			int width = rectangle.getWidth();
			int height = rectangle.getHeight();

			if (Bounds2.isInside(xStart, yStart, xStart + width, yStart + height, x, y)) {
				TouchButtonCell cellOld = touchButton.getCell();
				
				if (!cellSet.contains(cellOld)) {
					/* release the previously pressed cells first */
				    handler.clearCells(id);
					
					pressedCell = cellOld;
					cellSet.add(cellOld);
					
					KeyEvent keyEvent = cellOld.getKeyEvent();
					pressRouter.fireEvent(keyEvent);
					/* check correct 'Device Id' */
					KeyHoldDispatcher deviceSpecificKeyStore = KeyEventRouter.getForDevice(id);
					deviceSpecificKeyStore.fireEvent(keyEvent);
				}
				
				/* if the cell is already pressed, just return success. */
				result = true;
				break;
			}
		}
		
		return result;
	}
}
