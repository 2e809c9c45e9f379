/*
 * Game result for a loss; reset restores the waiting message and sets the short result text.
 */
package unnamed;

public final class LoseState extends GameResult {
	
	private final String message;	
	
	public LoseState() {
		message = "You Lose. Wait for others to finish.";
		
		getClass();
		setMessage(message);
	}
	
	@Override
	public final void reset() {
		getClass();
		setMessage(message);
		
		getClass();
		setResult("You Lose");
	}
}
