/*
 * One shared object exposes a fixed registration code text and a key name.
 */
package unnamed;

public final class RegistrationCode
{
	private static final RegistrationCode instance = new RegistrationCode();

	/**
	 * Only read here, so getRegistrationCode and toString report this initial text.
	 */
	private String			    registrationCode = "No Registration Code";

	/**
	 * Names a key, not the code itself.
	 */
	public final String 		registrationKey = "registrationid";

	private RegistrationCode ()
	{
	}

	public static RegistrationCode getInstance()
	{
		return instance;
	}

	public final String getRegistrationCode()
	{			
		return this.registrationCode;
	}	

	public final String toString()
	{			
		return "Registration Code: " + this.registrationCode;
	}		
}
