/*
 * Base for objects with an integer position, a depth, a size and a visibility flag. The size
 * setters reject negative values, and the position can be set outright or shifted.
 */
package unnamed;

public class SpatialObject  {

	protected int  x;
	protected int  y;
	
	protected int width;
	protected int height;   
   protected int z;
	
	protected boolean visible;
	
	public static final Integer zeroInteger =
	              IntegerCache.getInstance().valueOf(0);
	
	public SpatialObject(int thisWidth, int thisHeight) {
	   
	   // Depth defaults to 3 until setPosition or translate changes it.
	   z = 3;
	   
       visible = true;
       // A negative width or height makes the constructor throw IllegalArgumentException.
       setWidth(thisWidth);
       setHeight(thisHeight);
       
	}	
    
    public final int getX() {
       return x;
    }
    
    public final int getY() {
       return y;
    }
    
    public final int getZ() {
       return z;
    }
    
	public final int getWidth() {
       return width;
	}
   
	public final int getHeight() {
       return height;
	}
    
   public final boolean isVisible()
   { return visible; }
    
    /**
     * Overridable, and Actor's constructor calls it with the position from the actor's definition.
     */
    public void setPosition(final int x, final int y, final int z)
	{ 	
		this.x = x;
		this.y = y;
        this.z = z;
	}
	
   public void onEvent(final Graphics graphics) {
      Log2.log(null);
   }

   protected final void setWidth(final int thisWidth) {
      if (thisWidth < 0) {
         throw new IllegalArgumentException();
      }
      width = thisWidth;
   }
   
   public final void setVisible(final boolean isVisible) { 
      visible = isVisible; 
   }
   
   protected final void setHeight(final int thisHeight) {
      if (thisHeight < 0) {
         throw new IllegalArgumentException();
     }
     height = thisHeight;
   }
   
    /**
     * Adds each offset with int wraparound, and no bounds are checked.
     */
    public void translate(int vX, int vY, int vZ)
    { 
         x += vX;
         y += vY;
         z += vZ;
    }
}
