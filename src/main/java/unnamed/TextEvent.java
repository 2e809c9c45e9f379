/*
 * An event carrying a message, a code and an enabled flag for text handlers. The message can be
 * changed after creation, while the code and flag are fixed.
 */
package unnamed;

public final class TextEvent extends SourcedEvent {
	final public String getMessage() {
		return message;
	}
	final public void setMessage(String value) {
		message = value;
	}
	final public Integer getCode() {
		return code;
	}
	final public Boolean getFlag() {
		return enabled;
	}
	private String message;
	private final Integer code;
	private TextureSource viewport;
	private final Boolean enabled;
	
	public TextEvent(Object owner, String message, Integer code,
	    TextureSource viewport, Boolean enable)
	{
		super(owner);
		this.message = message;
		this.code = code;
		this.viewport = viewport;
		this.enabled = enable;
	}
}
