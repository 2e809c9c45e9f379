package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

/**
 * The player's gamer account: the first account of the game service on the device, whose name
 * is the gamer name.
 */
public final class GamerInfo
{
	private static final GamerInfo instance = new GamerInfo();

	/** The account type of the game service. */
	public static final String ACCOUNT_TYPE = "com.google";

	public static GamerInfo getInstance()
	{
		return instance;
	}

	final Account[] getAccounts()
	{
		// An empty array, not null, when the device has no such account.
		return AccountManager.get(ContextHolder.getInstance().getContext()).getAccountsByType(ACCOUNT_TYPE);
	}

	/** The gamer name, or null without an account. */
	public final String getGamerName()
	{
		Account[] accounts = getAccounts();
		// When there are several accounts, the first one is taken.
		return accounts.length > 0 ? accounts[0].name : null;
	}
}
