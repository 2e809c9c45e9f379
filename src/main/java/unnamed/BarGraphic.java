/*
 * Colored bar tied to an actor. The constructor picks a thickness of 1 to 3 from the actor's
 * width. setValue picks one of four palette styles from how far the value reaches across that
 * width. getRowY gives the row near the top or bottom edge of the actor's owner. Subclasses draw
 * from value, size and colorId.
 */
package unnamed;

public class BarGraphic extends BaseGraphic {


	private final ResourceRegistry palette;

	protected final TextureApplier renderer;

	protected Actor owner;

	private int state;

	protected int  size;

    protected int value;

	public BarGraphic(Actor owner) {
		this.palette =   ResourceRegistry.getInstance();
		this.renderer =  TextureApplier.getInstance();
		this.owner = owner;

		this.state = 0;		

		Anchors.getInstance();

		if (state != 2 && state != 0) {
			throw sneakyThrow(new Exception("Location Not Valid"));
		}
		
		// Thickness by width: above 40 gives 3, 21 to 40 gives 2, 20 or less gives 1.
		if (owner.getWidth() > 40) {
			size =  3;			
		} else if (owner.getWidth() > 20) {
			size =  2;			
		} else {
			size =  1;
		}		
	} 

	public final void setValue(int  value) {

       this.value =  value;
	   // The width is cut into quarters. With width 80 the threshold is 20: a value of 65 (over
	   // 60) gets stylePeak, 45 gets styleHigh, 25 gets styleMid, and 20 or less gets styleLow.
	   int threshold =  owner.getWidth() >> 2;

		if (this.value > (threshold * 3)) {
			color =  palette.stylePeak;
			colorId =   color.getColor();
		} else if (this.value > (threshold * 2)) {
			color =  palette.styleHigh;
			colorId =  color.getColor();
		} else if (this.value > threshold) {
			color =  palette.styleMid;
			colorId =   color.getColor();
		} else {
			color =  palette.styleLow;
			colorId =   color.getColor();
		}

	}

	protected final int getRowY() {

		int yPosition = -1;

		Anchors.getInstance();

		// State 2 puts the row 4 pixels above the owner's bottom and state 0 puts it 4 pixels
		// below the top. Any other state leaves -1.
		if (state ==  2) {
			yPosition =  owner.getOwner().getBottom() - 4;
		} else if (state ==  0) {
			yPosition =  owner.getOwner().getTop() + 4;
		}

		return yPosition;

	 }

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	protected TextureSource color;

	protected int colorId;

}
