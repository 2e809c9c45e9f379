package unnamed;

/**
 * The screen elements a game shows over its play; emptied when a game is built.
 */
public final class UiState extends ObjectList
{
}
