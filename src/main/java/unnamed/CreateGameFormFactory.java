/*
 * Builds the form for creating a lobby game: two numeric-only text fields, each paired by position
 * with a default validator, shown under the create-game state. The form comes back with its first
 * field selected and focused.
 */
package unnamed;

/**
 * Builds the form a lobby game is created from: its idle minutes and its most players, in digits.
 */
public final class CreateGameFormFactory
{
	private static final CreateGameFormFactory instance = new CreateGameFormFactory();

	public static CreateGameFormFactory getInstance()
	{
		return instance;
	}

	public static ItemListForm createGameForm(GameScreen host, PointerHandler eventSource)
	{
		final TextureSource source = host.getGameContext().getSource();
		final TextureSource dest = host.getGameContext().getDestination();
		final String empty = StringConstants.getInstance().emptyString;
		// Both fields start from the shared empty string and draw with the host context's texture
		// source and destination.
		final Widget[] fields = new Widget[]
		{
		new FieldWidget( host, new NumericOnlyFilter(), "Idle Minutes: ", empty, 2, source, dest ),
		new FieldWidget( host, new NumericOnlyFilter(), "Maximum Players: ", empty, 2, source, dest ) };
		final Validator[] checks = { Validator.getDefault(), Validator.getDefault() };
		final ItemListForm form = new ItemListForm( host, GameStates.getInstance().createGameState, "Create Game", fields, checks, eventSource );
		// Selecting index 0 and focusing that item makes the idle-minutes field take input as soon
		// as the form appears.
		form.setSelectedIndex( 0 );
		form.itemAt( 0 ).setFocused( true );
		return form;
	}
}
