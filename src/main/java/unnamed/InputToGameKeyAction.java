/*
 * Event whose source is the TouchButtonCellView passed in. getAction returns that same view, and a
 * name string is stored with it.
 */
package unnamed;

public class InputToGameKeyAction extends SourcedEvent {
	
	public InputToGameKeyAction(String name, TouchButtonCellView sourceAction) {
		super(sourceAction);
		this.name = name;
		try {
			this.action = sourceAction;
		} catch(Exception ex) {
			AppContext.getInstance().getClass();
			Log2.log(
			LogRecordFactory.create("Exception", this,
					"InputToGameKeyEventAction",
					ex));
		}
	}
	
	public final TouchButtonCellView getAction() {
		return action;
	}
	
	private String name;
	private TouchButtonCellView action;
}
